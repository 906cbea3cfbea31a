package com.valdanix.huzhou.jcss.enums.gis;

/**
 * 空间类型; the lower-cased name is the type of a GeometryInfoDTO.
 */
public enum GisCategoryEnum {
    POINT,
    LINE,
    POLYGON;

    /**
     * Finds the constant whose lower-cased name is the given one, or null.
     */
    public static GisCategoryEnum findByName(String name) {
        for (GisCategoryEnum value : values()) {
            if (value.name().toLowerCase().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
