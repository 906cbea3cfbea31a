/*
 * Section shapes for Line.sectionForm, keyed 1 to 4.
 * IBaseEnum.fromValue(LineSectionFormEnum.class, 3) returns TRAPEZOID; a key outside 1 to 4 raises
 * IllegalArgumentException naming the key and this enum.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 断面形式
 */
public enum LineSectionFormEnum implements IBaseEnum {
    ROUND(1, "圆形"),
    RECTANGLE(2, "矩形"),
    TRAPEZOID(3, "梯形"),
    OTHER(4, "其他");

    private final int key;
    private final String value;

    LineSectionFormEnum(int key, String value) {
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
