/*
 * Names three water-level sensing methods: ultrasonic, pressure, and both combined. Each has group
 * type 1, a key from 1 to 3 and display text. Keys resolve to maps, names, text or group type
 * through the same linear scan.
 */
package com.valdanix.huzhou.jcyj.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

import java.util.Map;

public enum WaterLevelTypeEnum implements IBaseEnum {
    ULTRASONIC(1, 1, "超声波"),
    PRESSURETYPE(1, 2, "压力式"),
    ULTRASONIC_PRESSURETYPE(1, 3, "超声波+压力式");
    private Integer type;
    private Integer key;
    private String value;

    WaterLevelTypeEnum(Integer type, Integer key, String value) {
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

    public Integer getType() {
        return type;
    }

    public static Map<Integer, String> getMap() {

        Map<Integer, String> map = Maps.newHashMap();
        for (WaterLevelTypeEnum value : WaterLevelTypeEnum.values()) {
            map.put(value.getKey(), value.getValue());
        }
        return map;
    }

    public static Map<Integer, String> getMapByType(Integer type) {

        Map<Integer, String> map = Maps.newHashMap();
        for (WaterLevelTypeEnum value : WaterLevelTypeEnum.values()) {
            // Every constant carries type 1, so getMapByType(1) returns all three entries and any
            // other argument returns none. Equals on the constant's type with a null argument just
            // returns false.
            if(value.getType().equals(type)){
                map.put(value.getKey(), value.getValue());
            }

        }
        return map;
    }

    public static String getNameByKey(Integer key) {
        String name = null;
        for (WaterLevelTypeEnum value : WaterLevelTypeEnum.values()) {
            // A null key throws NullPointerException when unboxed for the int comparison. Keys are
            // unique, so key 2 resolves only to PRESSURETYPE.
            if (value.getKey() == key) {
                name = value.name();
            }
        }
        return name;
    }

    public static String getValueByKey(Integer key) {
        String name = null;
        for (WaterLevelTypeEnum value : WaterLevelTypeEnum.values()) {
            if (value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
    }

    public static Integer getTypeByKey(Integer key) {
        Integer type = null;
        for (WaterLevelTypeEnum value : WaterLevelTypeEnum.values()) {
            // Returns the boxed group type; for example, key 3 gives 1. A key outside 1 to 3
            // returns null.
            if (value.getKey() == key) {
                type = value.getType();
            }
        }
        return type;
    }
}
