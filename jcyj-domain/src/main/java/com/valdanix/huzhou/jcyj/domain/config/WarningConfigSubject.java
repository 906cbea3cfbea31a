/*
 * Maps one hzps_warning_config_subject row: a monitored object (single well or box culvert, per
 * warnItem), its manhole facility and flow meter device ids, an enabled flag and a level type. Two
 * more fields are not columns: the factor list and a minimum liquid level for starting warnings.
 */
package com.valdanix.huzhou.jcyj.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
@TableName("hzps_warning_config_subject")
public class WarningConfigSubject extends AbstractBaseModel {


    /**
     * 预警对象(21: 单井，22: 箱涵)
     */
    @TableField("warn_item")
    private Integer warnItem;

    /**
     * 井盖设施主题ID
     */
    @TableField("facilities_id")
    private String facilitiesId;

    /**
     * 流量计设备(主题) ID
     */
    @TableField("device_id")
    private String deviceId;

    /**
     * 是否启用(1:启用;2:禁用)
     */
    @TableField("is_enabled")
    private Integer isEnabled;

    /**
     * 预警等级类型(1:通用井盖;2:厂站井盖)
     */
    @TableField("warn_level_type")
    private Integer warnLevelType;

    /**
     * Filled in code, never by MyBatis-Plus, giving the nesting subject to factor to level band,
     * since each WarningConfigFactor holds its own WarningConfig list.
     */
    @TableField(exist = false)
    private List<WarningConfigFactor> warningConfigFactors;

    /**
     * 最小启动预警液位
     */
    @TableField(exist = false)
    private BigDecimal minWaringLiquidLevel;
}
