/*
 * Defines the fourteen columns of a data factor warning Excel export, pairing each Chinese header
 * with the field it reads, and exposes them as a header-to-field map through getMap.
 */
package com.valdanix.huzhou.jcyj.enums.warn;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * @Description: 数据因子预警Excel列标题枚举类
 */
public enum  NumberDeviceWarningExcelColumnEnum implements IBaseEnum {


	ONE("监测站点类型", "facilityTypeName"),

	TWO("监测站点名称", "facilityName"),

	THREE("监测设备类型", "deviceTypeName"),

	FOUR("监测设备编码", "deviceCode"),

	FIVE("预警级别", "warnLevel"),

	SIX("预警名称", "warnName"),

	SEVEN("预警状态", "warnStatusName"),

	EIGHT("预警项目", "warnFactorName"),

	NINE("当前数值", "warnValue"),

	TEN("预警下限", "minVal"),

	ELEVEN("预警上限", "maxVal"),

	TWELVE("预警时间", "warnTime"),

	THIRTEEN("结束时间", "endTime"),

	FOURTEEN("持续时长", "duration");

	private final String title;
	private final String field;

	NumberDeviceWarningExcelColumnEnum(String title, String field) {
		this.title = title;
		this.field = field;
	}

	/**
	 * Returns null for every column; with getKey fixed at 0, columns are told apart only by title
	 * and field.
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
	 * All fourteen headers differ, so none is overwritten, e.g. "预警下限" maps to "minVal" and "预警上限"
	 * to "maxVal"; the HashMap does not keep column order.
	 */
	public static Map<String, String> getMap() {
		Map<String, String> map = Maps.newHashMap();
		for(NumberDeviceWarningExcelColumnEnum value : NumberDeviceWarningExcelColumnEnum.values()){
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
