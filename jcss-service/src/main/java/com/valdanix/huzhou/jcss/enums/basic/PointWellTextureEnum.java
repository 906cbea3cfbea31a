/*
 * Cover materials for Point.wellTexture, keyed 1 to 6 with no OTHER entry, so a stored 7 has no
 * constant and IBaseEnum.fromValue throws IllegalArgumentException for it.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 井盖材质
 */
public enum PointWellTextureEnum implements IBaseEnum {
    CAST_IRON(1, "铸铁"),
    STEEL(2, "钢"),
    CONCRETE(3, "砼"),
    PLASTIC(4, "塑料"),
    FRP(5, "玻璃钢"),
    MARBLE(6, "大理石");

    private final int key;
    private final String value;

    PointWellTextureEnum(int key, String value) {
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
