package com.valdanix.huzhou.jcss.enums.basic;

/**
 * 基础设施类型. The key is an Integer so that comparing it with a station's facility type, which may
 * be null, does not unbox.
 */
public enum FacilityTypeEnum {
    LINE(1, "管网"),
    POINT(2, "窨井"),
    RIVER(3, "河道"),
    PUMP_STATION(4, "泵站"),
    GATE_STATION(5, "闸站"),
    OUTLET(6, "入河排口"),
    SEWAGE_PLANT(7, "污水厂"),
    WATERLOGGED_POINT(8, "易涝点"),
    UNDERPASS_BRIDGE(9, "下穿桥"),
    DISTRICT(11, "片区");

    private final Integer key;
    private final String value;

    FacilityTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
