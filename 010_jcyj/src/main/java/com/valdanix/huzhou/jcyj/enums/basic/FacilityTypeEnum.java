package com.valdanix.huzhou.jcyj.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * Keys 1 to 10 are unique, so each lookup below finds at most one constant.
 */
public enum FacilityTypeEnum implements IBaseEnum {
    LINE(1, "管网"),
    POINT(2, "窨井"),
    RIVER(3, "河道"),
    PUMP_STATION(4, "泵站"),
    GATE_STATION(5, "闸站"),
    OUTLET(6, "入河排口"),
    SEWAGE_PLANT(7, "污水厂"),
    WATERLOGGED_POINT(8, "易涝点"),
    UNDERPASS_BRIDGE(9, "下穿桥"),
    RAIN_STATION(10, "雨量站");
    private final Integer key;
    private final String value;

    FacilityTypeEnum(Integer key, String value) {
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

    public static Map<Integer,String> getMap(){

        Map<Integer,String> map= Maps.newHashMap();
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            map.put(value.getKey(),value.getValue());
        }
        return map;
    }

    /**
     * Returns the constant name, for example "PUMP_STATION" for 4. An unknown key gives null, and
     * a null key is unboxed and throws NullPointerException.
     */
    public static String getNameByKey(Integer key){
        String name = null;
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            if(value.getKey() == key){
                name = value.name();
            }
        }
        return name;
    }

    /**
     * Same scan as getNameByKey, but returns the display text, for example "泵站" for 4.
     */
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
