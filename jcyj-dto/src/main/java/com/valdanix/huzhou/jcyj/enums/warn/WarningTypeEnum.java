/*
 * Separates data warnings (0) from device warnings (1), pairing each code with a Chinese label and
 * offering lookups by label and by key that return null on no match.
 */
package com.valdanix.huzhou.jcyj.enums.warn;

import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

/**
 * 预警类型枚举
 */
public enum WarningTypeEnum implements IBaseEnum  {

    /**
     * 数据
     */
    DATA(0, "数据"),


    /**
     * 设备
     */
    DEVICE(1, "设备");

    /**
     * Codes here start at 0, unlike WarningItemEnum, whose data and device entries are 1 and 2, so
     * a code from one cannot be read with the other's lookups.
     */
    private Integer type;
    private String name;

    WarningTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

    /**
     * "设备" returns 1; the match is exact, so null or any other string returns null.
     */
    public static Integer getTypeByValue(String value) {
        Integer result = null;
        WarningTypeEnum[] enums = WarningTypeEnum.values();
        for (int i = 0; i < enums.length; i++) {
            WarningTypeEnum item = enums[i];
            if (item.getValue().equals(value)) {
                result = item.getKey();
                break;
            }
        }
        return result;
    }

    /**
     * A null key throws NullPointerException when it is unboxed for the comparison; 0 returns
     * "数据".
     */
    public static String getNameByKey(Integer key) {
        String result = null;
        WarningTypeEnum[] enums = WarningTypeEnum.values();
        for (int i = 0; i < enums.length; i++) {
            WarningTypeEnum item = enums[i];
            if (item.getKey() == key) {
                result = item.getValue();
                break;
            }
        }
        return result;
    }
}
