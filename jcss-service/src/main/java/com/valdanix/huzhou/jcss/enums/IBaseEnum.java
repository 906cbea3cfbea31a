package com.valdanix.huzhou.jcss.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;

/**
 * Keyed enum: an integer code stored in the database and the label shown for it.
 */
public interface IBaseEnum {

    /**
     * 根据枚举key获取枚举类型，如果不存在抛出异常
     */
    static <T extends IBaseEnum> T fromValue(Class<T> enumType, int key) {
        for (T object : enumType.getEnumConstants()) {
            if (Objects.equals(key, object.getKey())) {
                return object;
            }
        }
        throw new IllegalArgumentException("No enum value " + key + " of " + enumType.getCanonicalName());
    }

    /**
     * 获取枚举类型展示的名称
     */
    String getValue();

    /**
     * 获取枚举类型的标识
     */
    @JsonValue
    int getKey();
}
