/*
 * Gravity or pressure flow for Line.pressureType. Since IBaseEnum.fromValue takes an int, a null
 * pressureType must be checked before the lookup, or unboxing it fails.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 压力类型
 */
public enum LinePressureTypeEnum implements IBaseEnum {
    GRAVITY(1, "重力"),
    PRESSURE(2, "压力");

    private final int key;
    private final String value;

    LinePressureTypeEnum(int key, String value) {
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
