package com.valdanix.huzhou.jcyj.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 监测因子
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("hzps_monitor_factor")
public class MonitorFactor extends AbstractBaseModel {

    /**
     * 因子名称
     */
    @TableField(value = "factor_name")
    private String factorName;

    /**
     * 因子编码
     */
    @TableField(value = "code")
    private String code;

    /**
     * 业务编码
     */
    @TableField(value = "business_code")
    private String businessCode;

    /**
     * 单位
     */
    @TableField(value = "unit")
    private String unit;

    /**
     * 排序
     */
    @TableField(value = "sort")
    private Integer sort;

    /**
     * 备注
     */
    @TableField(value = "remark")
    private String remark;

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
