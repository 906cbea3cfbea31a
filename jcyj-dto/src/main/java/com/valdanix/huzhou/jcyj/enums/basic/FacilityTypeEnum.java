/*
 * Lists ten facility kinds, each with a group type, a distinct integer key and Chinese display
 * text. The static methods build key-to-text maps or find a constant's name or text from its key
 * by scanning all constants. Every constant has group type 1.
 */
package com.valdanix.huzhou.jcyj.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

import java.util.Map;

public enum FacilityTypeEnum implements IBaseEnum {
    LINE(1, 1, "管网"),
    POINT(1, 2, "窨井"),
    RIVER(1, 3, "河道"),
    PUMP_STATION(1, 4, "泵站"),
    GATE_STATION(1, 5, "闸站"),
    OUTLET(1, 6, "入河排口"),
    SEWAGE_PLANT(1, 7, "污水厂"),
    WATERLOGGED_POINT(1, 8, "易涝点"),
    UNDERPASS_BRIDGE(1, 9, "下穿桥"),
    RAIN_STATION(1, 10, "雨量站");
    private final Integer type;
    private final Integer key;
    private final String value;

    FacilityTypeEnum(Integer type, Integer key, String value) {
        this.type = type;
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

    /**
     * Includes every constant regardless of type. isShow is not overridden, so IBaseEnum.toMap
     * returns the same pairs.
     */
    public static Map<Integer,String> getMap(){

        Map<Integer,String> map= Maps.newHashMap();
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            map.put(value.getKey(),value.getValue());
        }
        return map;
    }

    /**
     * Only constants whose type equals the argument are included; type 1 are the monitoring
     * facilities a device may belong to.
     */
    public static Map<Integer, String> getMapByType(Integer type) {
        Map<Integer, String> map = Maps.newHashMap();
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            // All constants have type 1. So type 1 yields the same ten entries as getMap, and any
            // other value, null included, yields an empty map.
            if (value.type.equals(type)) {
                map.put(value.getKey(), value.getValue());
            }
        }
        return map;
    }

    public static String getNameByKey(Integer key){
        String name = null;
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            // The argument is unboxed for the int comparison, so a null key throws
            // NullPointerException. Keys are distinct, so at most one constant matches, and an
            // unknown key returns null.
            if(value.getKey() == key){
                name = value.name();
            }
        }
        return name;
    }

    public static String getValueByKey(Integer key){
        String name = null;
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            if(value.getKey() == key){
                name = value.getValue();
            }
        }
        return name;
    }
}
