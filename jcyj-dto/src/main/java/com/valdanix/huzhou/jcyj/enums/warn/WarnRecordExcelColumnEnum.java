/*
 * Describes the fifteen columns of a warning-record spreadsheet, each pairing a header title with
 * the name of the record field it holds; getMap turns them into a title-to-field lookup.
 */
package com.valdanix.huzhou.jcyj.enums.warn;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

import java.util.Map;

public enum WarnRecordExcelColumnEnum implements IBaseEnum {

    ONE("应用设施类型", "facilityTypeName"),
    TWO("应用设施名称", "facilityName"),
    THREE("应用设备类型", "deviceTypeName"),
    FOUR("应用设备编码", "deviceCode"),
    FIVE("预警等级", "warnLevel"),
    SIX("预警名称", "warnName"),
    SEVEN("预警状态", "warnStatus"),
    EIGHT("预警类型", "warnType"),
    NINE("预警因子", "warnFactor"),
    TEN("预警值", "warnValue"),
    ELEVEN("下限阀值", "minVal"),
    TWELVE("上限阀值", "maxVal"),
    THIRTEEN("预警时间", "warnTime"),
    FOURTEEN("预警结束时间", "endTime"),
    FIFTEEN("持续时长", "duration"),
    ;

    WarnRecordExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    private final String title;
    private final String field;

    /**
     * Builds a new HashMap of header title to field name on every call, so callers may change it
     * freely. Its iteration order is not the declaration order, and if two constants ever shared a
     * title, the later one would replace the earlier.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        WarnRecordExcelColumnEnum[] values = WarnRecordExcelColumnEnum.values();
        for (WarnRecordExcelColumnEnum value : values) {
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

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
