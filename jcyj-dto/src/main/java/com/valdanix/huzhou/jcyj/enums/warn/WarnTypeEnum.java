/*
 * Warning type codes: getKey gives the stored number (0 threshold exceeded, 1 device offline, 2
 * device failure) and getValue gives the matching display label.
 */
package com.valdanix.huzhou.jcyj.enums.warn;

import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

public enum WarnTypeEnum implements IBaseEnum {

    /**
     * 0 设备超阈值预警  1设备离线预警  2设备故障预警
     */
    DEVICE_THRESHOLD_EXCEEDED(0, "设备超阈值预警"),
    DEVICE_OFFLINE(1, "设备离线预警"),
    DEVICE_FAILURE(2, "设备故障预警"),

    ;

    private final int value;
    private final String name;

    WarnTypeEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return value;
    }
}
