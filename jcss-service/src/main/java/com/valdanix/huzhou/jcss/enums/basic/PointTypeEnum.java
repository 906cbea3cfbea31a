/*
 * Manhole types for Point.type, keyed 1 to 13 with OTHER last. Jackson writes each constant as its
 * integer key through IBaseEnum's @JsonValue; IBaseEnum.fromValue(PointTypeEnum.class, 10) returns
 * INTERCEPT, and 14 throws IllegalArgumentException.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 窨井类型
 */
public enum PointTypeEnum implements IBaseEnum {
    DRAIN(1, "排水井"),
    HOUSEHOLD(2, "接户井"),
    VALVE(3, "闸阀井"),
    OVERFLOW(4, "溢流井"),
    INVERTED_SIPHON(5, "倒虹井"),
    VENT(6, "透气井"),
    PRESSURE(7, "压力井"),
    INSPECTION(8, "检测井"),
    FLAP(9, "拍门井"),
    INTERCEPT(10, "截流井"),
    WATER_SEAL(11, "水封井"),
    DROP(12, "跌水井"),
    OTHER(13, "其他");

    private final int key;
    private final String value;

    PointTypeEnum(int key, String value) {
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
