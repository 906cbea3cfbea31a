/*
 * Gate station types keyed by the codes stored in GateStation.type; Jackson writes each constant
 * as its key, since IBaseEnum marks getKey with @JsonValue.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 闸站类型
 */
public enum GateStationTypeEnum implements IBaseEnum {
    SEWAGE_INTERCEPTION(1, "截污闸"),
    RIVER_DRAINAGE(2, "河道排涝闸");

    private final int key;
    private final String value;

    GateStationTypeEnum(int key, String value) {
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
