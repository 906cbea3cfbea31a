/*
 * Manhole categories for Point.category, with the same 1 rain, 2 sewage, 3 combined numbering as
 * LineNetworkTypeEnum, so a code means the same kind of water in both.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 井类别
 */
public enum PointCategoryEnum implements IBaseEnum {
    RAIN(1, "雨水井"),
    SEWAGE(2, "污水井"),
    COMBINED(3, "合流井");

    private final int key;
    private final String value;

    PointCategoryEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }
}
