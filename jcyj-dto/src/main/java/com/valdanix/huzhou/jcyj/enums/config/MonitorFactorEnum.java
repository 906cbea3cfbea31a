/*
 * Lists monitoring factors, each carrying an int key, a code string, a Chinese display name and an
 * external field name (sdsFactor). getNameByKey turns a key into the display name.
 * getValueBySdsFactor turns an external field name into the code string. Both scan values() in
 * declaration order and return null when nothing matches.
 */
package com.valdanix.huzhou.jcyj.enums.config;

import cn.hutool.core.util.StrUtil;

import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

/**
 * @Description: 监测因子映射表
 */
public enum MonitorFactorEnum implements IBaseEnum {

    /**
     * 溶解氧
     */
    RJY(1, "RJY", "溶解氧","dissolvedOxygen"),

    /**
     * 透明度
     */
    TMD(2, "TMD", "透明度","transparency"),

    /**
     * 氨氮
     */
    ND(3, "ND", "氨氮","ammoniaNitrogen"),

    /**
     * ORP
     */
    ORP(4, "ORP", "ORP","orp"),

    /**
     * COD
     */
    COD(5, "COD", "COD","cod"),

    /**
     * PH
     */
    PH(6, "PH", "PH","ph"),

    /**
     * 电导率
     */
    DDL(7, "DDL", "电导率","conductivity"),

    /**
     * 流量
     */
    FLOW(8, "FLOW", "流量","instantaneousFlow"),

    /**
     * 流速
     */
    SPEED(9, "SPEED", "流速","instantaneousVelocity"),

    /**
     * 液位  液质液位高度
     */
    LIQUID_LEVEL(10, "LIQUID_LEVEL", "液位深度","liquidQualityLevelHeight"),

    /**
     * 水位
     */
    WATER_LEVEL(11, "WATER_LEVEL", "水位","liquidFlowLevelHeight"),

    /**
     * 倾斜角度
     */
    TILT_ANGLE(12, "TILT_ANGLE", "倾斜角度","coverAngle"),

    /**
     * 电池状态
     */
    BATTERY_STATE(13, "BATTERY_STATE", "电池状态","batteryStatus"),

    /**
     * 井盖状态
     */
    COVER_STATE(14, "COVER_STATE", "井盖状态","coverStatus"),

    /**
     * 雨量
     */
    RAIN_FALL(15, "RAIN_FALL", "雨量","instantaneousRainfall"),

    /**
     * 积涝深度
     */
    WATERLOG_DEPTH(16, "WATERLOG_DEPTH", "积涝深度","pondingDepthOfPavement"),

    /**
     * 流量液位高度
     */
    FLOW_LEVEL_HEIGHT(17, "FLOW_LEVEL_HEIGHT", "流量液位高度","liquidFlowLevelHeight"),

    /**
     * 浊度
     */
    ZD(18, "ZD", "浊度","ZD"),

    /**
     * 进水量
     */
    JS(19, "JS", "进水量","JS"),

    /**
     * 出水量
     */
    CS(23, "CS", "出水量","CS"),

    /**
     * 瞬时进水量
     */
    JS_MOMENT_WATER(24, "JS_MOMENT_WATER", "瞬时进水量","JS_MOMENT_WATER"),

    /**
     * 瞬时出水量
     */
    CS_MOMENT_WATER(25, "CS_MOMENT_WATER", "瞬时出水量","CS_MOMENT_WATER"),

    /**
     * 进水PH值
     */
    JS_PH(26, "JS_PH", "进水PH值","JS_PH"),

    /**
     * 出水PH值
     */
    CS_PH(27, "CS_PH", "出水PH值","CS_PH"),

    /**
     * 进水cod
     */
    JS_COD(28, "JS_COD", "进水cod","JS_COD"),

    /**
     * 出水cod
     */
    CS_COD(29, "CS_COD", "出水cod","CS_COD"),

    /**
     * 进水氨氮
     */
    JS_ND(30, "JS_ND", "进水氨氮","JS_ND"),

    /**
     * 出水氨氮
     */
    CS_ND(31, "CS_ND", "出水氨氮","CS_ND"),

    /**
     * 进水总磷
     */
    JS_PHOSPHORUS(32, "JS_PHOSPHORUS", "进水总磷","JS_PHOSPHORUS"),

    /**
     * 出水总磷
     */
    CS_PHOSPHORUS(33, "CS_PHOSPHORUS", "出水总磷","CS_PHOSPHORUS"),

    /**
     * 进水总氮
     */
    JS_NITROGEN(34, "JS_NITROGEN", "进水总氮","JS_NITROGEN"),

    /**
     * 出水总氮
     */
    CS_NITROGEN(35, "CS_NITROGEN", "出水总氮","CS_NITROGEN");

    /**
     * Keys run from 1 to 19 and then from 23 to 35, so a lookup of 20, 21 or 22 finds nothing; the
     * field is boxed, but getKey unboxes it.
     */
    private final Integer key;
    /**
     * For every entry the code string equals the constant's own name, e.g. ORP has value "ORP";
     * getValue returns this string, not the Chinese name.
     */
    private final String value;
    private final String name;
    /**
     * From ZD onward the external name equals the code string, while earlier entries use
     * camel-case names such as dissolvedOxygen.
     */
    private final String sdsFactor;

    MonitorFactorEnum(Integer key, String value, String name,String sdsFactor) {
        this.key = key;
        this.value = value;
        this.name = name;
        this.sdsFactor = sdsFactor;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getSdsFactor() {
        return sdsFactor;
    }

    /**
     * The key is a primitive int, so there is no null case; the method returns the Chinese name,
     * e.g. 4 gives "ORP" and 23 gives "出水量".
     */
    public static String getNameByKey(int key) {
        for (MonitorFactorEnum factorEnum : MonitorFactorEnum.values()) {
            if (key == factorEnum.getKey()) {
                return factorEnum.getName();
            }
        }
        return null;
    }

    public static String getValueBySdsFactor(String sdsFactor) {
        // StrUtil.isEmpty treats both null and "" as empty, which also keeps the equalsIgnoreCase
        // call below off a null receiver.
        if (StrUtil.isEmpty(sdsFactor)) {
            return null;
        }
        // This is a case-insensitive exact match, and the first hit in declaration order wins, so
        // "JS_COD" yields "JS_COD". "liquidFlowLevelHeight" is shared by WATER_LEVEL and
        // FLOW_LEVEL_HEIGHT and yields "WATER_LEVEL".
        for (MonitorFactorEnum factorEnum : MonitorFactorEnum.values()) {
            if (sdsFactor.equalsIgnoreCase(factorEnum.getSdsFactor())) {
                return factorEnum.getValue();
            }
        }
        return null;
    }
}
