/*
 * Describes file kinds by owning type, key and Chinese label. getMap builds a key-to-label map of
 * all kinds, and getMapByType builds one filtered by type. The getXByKey methods return one
 * attribute for a key, or null. With only DEVICE (type 1, key 1), each map holds at most one
 * entry.
 */
package com.valdanix.huzhou.jcyj.enums.file;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * @Description: 文件所属类型和类型
 */
public enum FileTypeEnum implements IBaseEnum {

    /**
     * 设备台账
     */
    DEVICE(1,1, "设备台账");

    private Integer type; //文件所属类型
    private Integer key; //类型
    private String value; //类型中文名称

    FileTypeEnum(Integer type, Integer key, String value) {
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

    /**
     * The map is keyed by key, so two kinds sharing a key would leave only the later one in the
     * map.
     */
    public static Map<Integer, String> getMap() {
        Map<Integer, String> map = Maps.newHashMap();
        for (FileTypeEnum value : FileTypeEnum.values()) {
            map.put(value.getKey(), value.getValue());
        }
        return map;
    }

    /**
     * An unmatched or null type yields an empty map rather than null, since equals is called on
     * the constant's type.
     */
    public static Map<Integer, String> getMapByType(Integer type) {
        Map<Integer, String> map = Maps.newHashMap();
        for (FileTypeEnum value : FileTypeEnum.values()) {
            if (value.getType().equals(type)) {
                map.put(value.getKey(), value.getValue());
            }
        }
        return map;
    }

    /**
     * Returns the constant name ("DEVICE"), not the label. The loop has no break, so the last
     * match wins, and a null key throws NullPointerException on unboxing.
     */
    public static String getNameByKey(Integer key) {
        String name = null;
        for (FileTypeEnum value : FileTypeEnum.values()) {
            if (value.getKey() == key) {
                name = value.name();
            }
        }
        return name;
    }

    /**
     * Uses the same scan as getNameByKey but returns the label, e.g. key 1 gives "设备台账".
     */
    public static String getValueByKey(Integer key) {
        String name = null;
        for (FileTypeEnum value : FileTypeEnum.values()) {
            if (value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
    }

    public static Integer getTypeByKey(Integer key) {
        Integer type = null;
        for (FileTypeEnum value : FileTypeEnum.values()) {
            if (value.getKey() == key) {
                type = value.getType();
            }
        }
        return type;
    }
}
