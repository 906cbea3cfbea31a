package com.valdanix.huzhou.jcyj.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备类型
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("hzps_device_type")
public class DeviceType extends AbstractBaseModel {

    /**
     * 名称
     */
    @TableField(value = "name")
    private String name;

    /**
     * 编码
     */
    @TableField(value = "code")
    private String code;

    /**
     * 排序
     */
    @TableField(value = "sort")
    private Integer sort;

    /**
     * 类型
     */
    @TableField(value = "type")
    private Integer type;

    /**
     * 监测项目id, comma separated, filled by the mapper SQL
     */
    @TableField(exist = false)
    private String itemIds;

    /**
     * 监测项目名称, comma separated, filled by the mapper SQL
     */
    @TableField(exist = false)
    private String itemNames;
}
