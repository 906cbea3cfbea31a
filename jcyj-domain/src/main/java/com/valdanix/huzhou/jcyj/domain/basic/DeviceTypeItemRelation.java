/*
 * Links a device type to an original monitoring item as one row of hzps_device_type_item_relation,
 * mapped through MyBatis-Plus annotations only.
 */
package com.valdanix.huzhou.jcyj.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 设备类型和原始监测项的关系
 **/
@Data
@TableName("hzps_device_type_item_relation")
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DeviceTypeItemRelation extends AbstractBaseModel {

    /**
     * Holds the same Integer type id as Device.deviceTypeId.
     */
    @TableField(value = "device_type_id")
    private Integer deviceTypeId;

    /**
     * Holds the id of the monitoring item linked to that type.
     */
    @TableField(value = "item_id")
    private Integer itemId;

    /**
     * Stores an integer code as given.
     */
    @TableField(value = "type")
    private Integer type;
}
