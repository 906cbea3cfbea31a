/*
 * Lists the columns of a device data Excel export, each pairing a Chinese header with a field
 * name; getMap turns them into a header-to-field map.
 */
package com.valdanix.huzhou.jcyj.enums.warn;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * @Description: 设备数据导出Excel列标题笔记
 */
public enum DeviceDataExcelColumnEnum implements IBaseEnum {


    ONE("设备编码", "code"),

    TWO("设备类型名称", "deviceTypeName"),

    THREE("所属设施类型", "facilityTypeName"),

    FOUR("所属设施名称", "facilityName"),

    FIVE("数据更新时间", "updateTime"),

    SIX("因子编码", "factorCode"),

    SEVEN("因子名称", "factorName"),

    EIGHT("因子数值", "monitorValue"),

    NINE("因子单位", "unit");

    private final String title;
    private final String field;

    DeviceDataExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Both IBaseEnum methods return the same fixed value for every column (null here, 0 below), so
     * only getTitle and getField tell columns apart.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }

    /**
     * The HashMap keeps no column order, so the order ONE to NINE comes only from values(). The
     * headers are distinct, so all nine entries survive, e.g. "设备编码" maps to "code".
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (DeviceDataExcelColumnEnum value : DeviceDataExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }
}
