/*
 * Ranks six administrative division levels by a gap-free integer key, from 1 (province) to 6
 * (natural village). Lookups by key or by display text return null when nothing matches. One-step
 * navigation up and down depends on those keys being consecutive.
 */
package com.valdanix.huzhou.jcyj.enums;

import cn.hutool.core.util.StrUtil;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * 行政区划层级枚举
 */
public enum DivisionLevelEnum implements IBaseEnum {

    LEVEL_PROVINCE(1, "省"), LEVEL_CITY(2, "市"), LEVEL_DISTRICT(3, "区/县"),
	LEVEL_VILLAGE(4, "乡镇/街道"), LEVEL_RUSTIC(5, "居委会"), LEVEL_NATURAL_VILLAGE(6, "自然村");

    private final Integer key;

    private final String value;

    // 依赖前面定义的枚举元素静态初始化，需要定义在枚举元素之后
    private static final Integer MAX_LEVEL;

    private static final Integer MIN_LEVEL;

    static {
	// MAX_LEVEL is the lowest level's key (6), so walking down stops at LEVEL_NATURAL_VILLAGE.
	MAX_LEVEL = LEVEL_NATURAL_VILLAGE.getKey();
	MIN_LEVEL = LEVEL_PROVINCE.getKey();
    }

    DivisionLevelEnum(Integer key, String value) {
	this.key = key;
	this.value = value;
    }

    public int getKey() {
	return key;
    }

    public String getValue() {
	return value;
    }

    @Nullable
    public static DivisionLevelEnum getByKey(@Nullable Integer key) {
	// A null key skips the scan and yields null. The int from getKey is boxed before equals, so
	// Integer 3 matches LEVEL_DISTRICT.
	if (Objects.nonNull(key)) {
	    for (DivisionLevelEnum item : DivisionLevelEnum.values()) {
		if (key.equals(item.getKey())) {
		    return item;
		}
	    }
	}

	return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable Integer key) {
	DivisionLevelEnum divisionLevelEnum = getByKey(key);
	return divisionLevelEnum == null ? null : divisionLevelEnum.getValue();
    }

    @Nullable
    public static Integer getKeyByValue(@Nullable String value) {
	// Blank or null text returns null. Matching ignores case, so "区/县" returns 3.
	if (StrUtil.isNotBlank(value)) {
	    for (DivisionLevelEnum item : DivisionLevelEnum.values()) {
		if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
		    return item.getKey();
		}
	    }
	}

	return null;
    }

    /**
     * 获取当前枚举值上一级，如果当前已是最顶级，返回null
     */
    public DivisionLevelEnum getHigherLevel() {
	// 获取当前值
	Integer thisLevel = this.getKey();

	// 即使已到最顶级，顶级层级也是元素的level
	if (thisLevel <= MIN_LEVEL) {
	    return null;
	}

	// Keys run 1 to 6 without gaps, so key minus one always exists here; for example,
	// LEVEL_DISTRICT (3) gives LEVEL_CITY (2).
	return getByKey(thisLevel - 1);
    }

    /**
     * 获取当前枚举值下一级，如果当前已是最下级，返回null
     */
    public DivisionLevelEnum getLowerLevel() {
	// 获取当前值
	Integer thisLevel = this.getKey();

	// Only LEVEL_NATURAL_VILLAGE (6) stops here with null. Any other level steps to key plus one;
	// for example, 4 gives LEVEL_RUSTIC.
	if (thisLevel >= MAX_LEVEL) {
	    return null;
	}

	return getByKey(thisLevel + 1);
    }

}
