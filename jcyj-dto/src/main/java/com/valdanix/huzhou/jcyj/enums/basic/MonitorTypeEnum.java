/*
 * Enumerates eight monitoring point kinds, keyed 1 to 8, with Chinese display text. A linear scan
 * turns a key into a map entry, a constant name or display text.
 */
package com.valdanix.huzhou.jcyj.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

import java.util.Map;

public enum MonitorTypeEnum implements IBaseEnum {
    WATER_QUALITY(1, "市政管网水质监测点"),
    WATER_FLOW(2, "管网流量监测点"),
    WATER_LEVEL(3, "窨井液位监测点"),
    WATER_QUALITY_DDL(4, "窨井电导率监测点"),
    WATER_LEVEL_DDL(5, "窨井液位电导率监测点"),
    BIG_WATER_QUALITY(6, "工业园区大型水质"),
    SMALL_WATER_QUALITY(7, "工业园区小型水质"),
    LED_BOARD(8, "LED板");
    private final Integer key;
    private final String value;

    MonitorTypeEnum(Integer key, String value) {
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
     * The result is a HashMap with no ordering guarantee, so callers needing key order must sort
     * it.
     */
    public static Map<Integer, String> getMap() {

        Map<Integer, String> map = Maps.newHashMap();
        for (MonitorTypeEnum value : MonitorTypeEnum.values()) {
            map.put(value.getKey(), value.getValue());
        }
        return map;
    }

    public static String getNameByKey(Integer key) {
        String name = null;
        for (MonitorTypeEnum value : MonitorTypeEnum.values()) {
            // Unboxing the argument makes a null key throw NullPointerException. An unknown key
            // such as 9 leaves name null, and key 3 returns "WATER_LEVEL".
            if (value.getKey() == key) {
                name = value.name();
            }
        }
        return name;
    }

    public static String getValueByKey(Integer key) {
        String name = null;
        for (MonitorTypeEnum value : MonitorTypeEnum.values()) {
            // Same scan as getNameByKey, but it returns display text; for example, key 8 gives
            // "LED板".
            if (value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
    }
}
