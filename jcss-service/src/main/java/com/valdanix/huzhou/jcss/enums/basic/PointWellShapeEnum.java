/*
 * Cover shapes for Point.wellShape. Unlike LineSectionFormEnum, where 2 is RECTANGLE, here 2 is
 * TRIANGLE and 3 is RECTANGLE, so the two enums cannot be swapped.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 井盖形状
 */
public enum PointWellShapeEnum implements IBaseEnum {
    ROUND(1, "圆形"),
    TRIANGLE(2, "三角形"),
    RECTANGLE(3, "矩形");

    private final int key;
    private final String value;

    PointWellShapeEnum(int key, String value) {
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
