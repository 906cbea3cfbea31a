package com.valdanix.huzhou.jcyj.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Shared contract for keyed enums. Every helper needs an enum class, because getEnumConstants
 * returns null for any other class and the loop would then throw.
 */
public interface IBaseEnum extends Serializable {

    /**
     * 根据枚举key获取枚举类型，如果不存在抛出异常
     * 
     * @param enumType
     * @param key
     * @param <T>
     * @return
     */
    public static <T extends IBaseEnum> T fromValue(Class<T> enumType, int key) {
        // Boxing both ints makes Objects.equals compare numbers. No match throws, while fromValue2
        // returns null instead.
        for (T object : enumType.getEnumConstants()) {
            if (Objects.equals(key, object.getKey())) {
                return object;
            }
        }
        throw new IllegalArgumentException(
                "No enum value " + key + " of " + enumType.getCanonicalName());
    }

    /**
     * 根据枚举key获取枚举类型，如果不存在返回null
     *
     * @param enumType
     * @param key
     * @param <T>
     * @return
     */
    public static <T extends IBaseEnum> T fromValue2(Class<T> enumType, int key) {
        for (T object : enumType.getEnumConstants()) {
            if (Objects.equals(key, object.getKey())) {
                return object;
            }
        }
        return null;
    }

    /**
     * 根据枚举名称获取枚举类型，如果不存在抛出异常
     * 
     * @param enumType
     * @param name
     * @param <T>
     * @return
     */
    public static <T extends IBaseEnum> T fromName(Class<T> enumType, String name) {
        for (T object : enumType.getEnumConstants()) {
            // This matches the display text from getValue, not Enum.name(), and the match is
            // case-sensitive.
            if (Objects.equals(name, object.getValue())) {
                return object;
            }
        }
        throw new IllegalArgumentException(
                "No enum name " + name + " of " + enumType.getCanonicalName());
    }

    /**
     * 根据枚举名称获取枚举类型，如果不存在返回null
     *
     * @param enumType
     * @param name
     * @param <T>
     * @return
     */
    public static <T extends IBaseEnum> T fromName2(Class<T> enumType, String name) {
        for (T object : enumType.getEnumConstants()) {
            if (Objects.equals(name, object.getValue())) {
                return object;
            }
        }
        return null;
    }

    /**
     * 判断两个枚举类型是否相等
     * 
     * @param t1
     * @param t2
     * @param <T>
     * @return
     */
    public static <T extends IBaseEnum> boolean equals(T t1, T t2) {
        // Only keys are compared. A null on either side gives false, even when both are null.
        return t1 != null && t2 != null && t1.getKey() == t2.getKey();
    }

    /**
     * 将枚举转换层Map
     * 
     * @param enumType
     * @param <T>
     * @return
     */
    public static <T extends IBaseEnum> Map<Integer, String> toMap(Class<T> enumType) {
        // Constants whose isShow is false are left out. If two constants share a key, the later
        // one wins.
        Map<Integer, String> map = Maps.newHashMap();
        for (T t : enumType.getEnumConstants()) {
            // 数据库中已关闭，不显示
            if (t.isShow()) {
                map.put(t.getKey(), t.getValue());
            }
        }
        return map;
    }

    /**
     * 将枚举转换层Map
     * 
     * @param enumType
     * @param <T>
     * @return
     */
    public static <T extends IBaseEnum> Map<String, String> toStringMap(Class<T> enumType) {
        Map<String, String> map = Maps.newHashMap();
        for (T t : enumType.getEnumConstants()) {
            // 数据库中已关闭，不显示
            if (t.isShow()) {
                // The map key is the enum key as text, and the map value is the display text.
                map.put(String.valueOf(t.getKey()), t.getValue());
            }
        }
        return map;
    }

    /**
     * 获取枚举类型的标识
     * 
     * @param enumType
     * @param <T>
     * @return
     */
    public static <T extends IBaseEnum> List<Integer> getValues(Class<T> enumType) {
        List<Integer> list = Lists.newArrayList();
        // Unlike toMap, this includes constants whose isShow is false.
        for (T t : enumType.getEnumConstants()) {
            list.add(t.getKey());
        }
        return list;
    }

    /**
     * 获取枚举类型的名称
     * 
     * @param enumType
     * @param <T>
     * @return
     */
    public static <T extends IBaseEnum> List<String> getNames(Class<T> enumType) {
        List<String> list = Lists.newArrayList();
        for (T t : enumType.getEnumConstants()) {
            list.add(t.getValue());
        }
        return list;
    }

    /**
     * 枚举的标识是否存在
     * 
     * @param enumType
     * @param value
     * @param <T>
     * @return
     */
    public static <T extends IBaseEnum> boolean containsValue(Class<T> enumType, int value) {
        for (T t : enumType.getEnumConstants()) {
            if (value == t.getKey()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 枚举的名称是否存在
     * 
     * @param enumType
     * @param value
     * @param <T>
     * @return
     */
    public static <T extends IBaseEnum> boolean containsValue(Class<T> enumType, String value) {
        for (T t : enumType.getEnumConstants()) {
            // A null value throws NullPointerException.
            if (value.equals(t.getValue())) {
                return true;
            }
        }
        return false;
    }

    /*
     * 获取枚举类型展示的名称
     *
     * @return
     */
    String getValue();

    /**
     * 获取枚举类型的标识
     * 
     * 
     * @return
     */
    @JsonValue
    int getKey();

    /**
     * 是否在数据库中已关闭
     * 
     * 
     * @return true:已启用
     */
    default boolean isShow() {
        // By default every constant is shown.
        return true;
    }

}
