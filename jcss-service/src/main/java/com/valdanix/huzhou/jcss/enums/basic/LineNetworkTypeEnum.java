/*
 * Network types for Line.networkType. getValue gives the label shown, so RAIN yields 雨水, while
 * getKey, the @JsonValue of IBaseEnum, is what JSON carries.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 管网类型
 */
public enum LineNetworkTypeEnum implements IBaseEnum {
    RAIN(1, "雨水"),
    SEWAGE(2, "污水"),
    COMBINED(3, "合流");

    private final int key;
    private final String value;

    LineNetworkTypeEnum(int key, String value) {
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
