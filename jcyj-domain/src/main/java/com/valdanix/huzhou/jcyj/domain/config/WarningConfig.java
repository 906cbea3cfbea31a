/*
 * Maps one row of hzps_warning_config, a single warning level band (level code, level name, upper,
 * lower and reminder values) linked to an algorithm config row through configFactorId.
 */
package com.valdanix.huzhou.jcyj.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok equality here also calls the AbstractBaseModel equality, so two bands with the same
 * values but different inherited fields are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@TableName("hzps_warning_config")
public class WarningConfig extends AbstractBaseModel {

    /**
     * 算法配置表主键
     */
    @TableField("config_factor_id")
    private Integer configFactorId;

    /**
     * 预警等级编码(1:红色(特急/一级) 2:橙色/二级 3:黄色/三级 )参见字典代码,warning_level
     */
    @TableField(value = "warn_level")
    private Integer warnLevel;

    /**
     * 预警等级名称
     */
    @TableField(value = "warn_name")
    private String warnName;

    /**
     * 预警上限值
     */
    @TableField(value = "max_val")
    private Double maxVal;

    /**
     * 预警下限值
     */
    @TableField(value = "min_val")
    private Double minVal;

    /**
     * 预警提醒值
     */
    @TableField(value = "proof_val")
    private Double proofVal;

    /**
     * Not a table column, so MyBatis-Plus neither reads nor writes it and it stays null unless set
     * in code.
     */
    @TableField(exist = false)
    private Integer warnLevelType;
}
