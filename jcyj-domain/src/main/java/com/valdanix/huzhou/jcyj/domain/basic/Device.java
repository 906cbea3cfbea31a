package com.valdanix.huzhou.jcyj.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 设备表
 **/
@Data
@TableName("hzps_device")
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Device extends AbstractBaseModel {
    /**
     * 设备编码
     */
    @TableField(value = "code")
    private String code;

    /**
     * 设备类型id
     */
    @TableField(value = "device_type_id")
    private Integer deviceTypeId;

    /**
     * 设施类型
     */
    @TableField(value = "facility_type")
    private Integer facilityType;

    /**
     * 设施id
     */
    @TableField(value = "facility_id")
    private String facilityId;

    /**
     * 责任人id
     */
    @TableField(value = "duty_user_id")
    private String dutyUserId;

    /**
     * 电话
     */
    @TableField(value = "phone")
    private String phone;

    /**
     * 备注
     */
    @TableField(value = "remark")
    private String remark;

    /**
     * 在线状态
     */
    @TableField(value = "is_online")
    private Boolean online;


}
