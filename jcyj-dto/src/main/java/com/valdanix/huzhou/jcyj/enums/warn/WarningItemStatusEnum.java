/*
 * Records which bound a warning item crossed: 1 for above the upper limit and 2 for below the
 * lower limit. Lookups from label to code and from code to label return null when nothing matches.
 */
package com.valdanix.huzhou.jcyj.enums.warn;

import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

/**
 * WarningItem项目预警状态枚举
 */
public enum WarningItemStatusEnum implements IBaseEnum  {

    /**
     * 超过报警上限
     */
    EXCEED(1, "超过报警上限"),

    /**
     * 低于报警下限
     */
    LOWER(2, "低于报警下限");

    /**
     * Codes start at 1, so 0 matches neither status and getNameByKey(0) returns null.
     */
    private Integer type;
    private String name;

    WarningItemStatusEnum(Integer type, String name) {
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
     * The match on the Chinese label is exact, so "低于报警下限" gives 2; a null label gives null
     * because equals runs on the constant's label.
     */
    public static Integer getTypeByValue(String value) {
        Integer result = null;
        WarningItemStatusEnum[] enums = WarningItemStatusEnum.values();
        for (int i = 0; i < enums.length; i++) {
            WarningItemStatusEnum item = enums[i];
            if (item.getValue().equals(value)) {
                result = item.getKey();
                break;
            }
        }
        return result;
    }

    /**
     * The key is unboxed for ==, so a null key throws NullPointerException instead of returning
     * null.
     */
    public static String getNameByKey(Integer key) {
        String result = null;
        WarningItemStatusEnum[] enums = WarningItemStatusEnum.values();
        for (int i = 0; i < enums.length; i++) {
            WarningItemStatusEnum item = enums[i];
            if (item.getKey() == key) {
                result = item.getValue();
                break;
            }
        }
        return result;
    }
}
