/*
 * Pipe materials for Line.lineTexture, keyed 1 to 6 with OTHER last. The numbering differs from
 * PointWellTextureEnum: here 1 is concrete and 3 cast iron, there 1 is cast iron and 3 concrete.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 管材
 */
public enum LineTextureEnum implements IBaseEnum {
    CONCRETE(1, "砼"),
    STEEL(2, "钢"),
    CAST_IRON(3, "铸铁"),
    PVC(4, "PVC"),
    PE(5, "PE"),
    OTHER(6, "其他");

    private final int key;
    private final String value;

    LineTextureEnum(int key, String value) {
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
