/*
 * Manhole forms for Point.form, keyed 1 to 12. The first seven count connections, from one-way up
 * to more than five; keys 8 to 11 name special forms and 12 is OTHER.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 窨井形式
 */
public enum PointFormEnum implements IBaseEnum {
    /**
     * IBaseEnum.fromValue(PointFormEnum.class, 7) walks these in declaration order and returns
     * OVER_FIVE_WAY.
     */
    ONE_WAY(1, "一通"),
    TWO_WAY_STRAIGHT(2, "二通直"),
    TWO_WAY_TURN(3, "二通转"),
    THREE_WAY(4, "三通"),
    FOUR_WAY(5, "四通"),
    FIVE_WAY(6, "五通"),
    OVER_FIVE_WAY(7, "五通以上"),
    BLIND(8, "暗井"),
    SIDE_II(9, "侧立型Ⅱ"),
    PLANE_I(10, "平面型Ⅰ"),
    PLANE_III(11, "平面型Ⅲ"),
    OTHER(12, "其他");

    private final int key;
    private final String value;

    PointFormEnum(int key, String value) {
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
