/*
 * Maps a hzps_warning_config_factory row that links one warning factor to a config by configId,
 * and carries the factor's level bands and name in fields outside the table.
 */
package com.valdanix.huzhou.jcyj.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
@TableName("hzps_warning_config_factory")
public class WarningConfigFactor extends AbstractBaseModel {
    /**
     * 预警表主键(算法配置表)
     */
    @TableField("config_id")
    private Integer configId;
    /**
     * 预警因子
     */
    @TableField("warn_factor_id")
    private Integer warnFactorId;

    @TableField("sort")
    private Integer sort;

    /**
     * Not loaded from the table; stays null until code fills it with this factor's WarningConfig
     * bands.
     */
    @TableField(exist = false)
    private List<WarningConfig> warningConfigs;

    /**
     * Also not a column, so it is set only in code.
     */
    @TableField(exist = false)
    private String factorName;
}
