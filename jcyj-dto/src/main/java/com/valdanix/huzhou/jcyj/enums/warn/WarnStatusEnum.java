/*
 * Warning status codes: key 0 means the warning is still ongoing and key 1 means it has ended,
 * with getValue giving the display label.
 */
package com.valdanix.huzhou.jcyj.enums.warn;

import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

public enum WarnStatusEnum  implements IBaseEnum {
    /**
     * 0 持续中  1 已结束
     */
    ONGOING(0, "持续中"),
    ENDED(1, "已结束"),
    ;

    private final int value;
    private final String name;

    WarnStatusEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return value;
    }
}
