/*
 * Flow directions keyed by Line.flowDirection codes; IBaseEnum.fromValue(LineDirectionEnum.class,
 * 2) scans the constants in order and returns REVERSE, while 3 throws IllegalArgumentException.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 流向
 */
public enum LineDirectionEnum implements IBaseEnum {
    FORWARD(1, "正向"),
    REVERSE(2, "反向");

    private final int key;
    private final String value;

    LineDirectionEnum(int key, String value) {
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
