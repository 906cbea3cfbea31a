/*
 * Laying methods for Line.layWay, with OTHER as 4 for anything else. Keys must stay unique,
 * because IBaseEnum.fromValue returns the first constant whose key matches.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 埋设方式
 */
public enum LineLayWayEnum implements IBaseEnum {
    BURIED(1, "直埋"),
    OVERHEAD(2, "架空"),
    PIPE_JACKING(3, "顶管"),
    OTHER(4, "其他");

    private final int key;
    private final String value;

    LineLayWayEnum(int key, String value) {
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
