/*
 * Defines the nine columns of a device warning record Excel export as header and field pairs. They
 * are read through getTitle, getField or the header-to-field map from getMap.
 */
package com.valdanix.huzhou.jcyj.enums.warn;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * @Description: 设备预警记录导出Excel列标题笔记
 */
public enum  DeviceWarnRecordExcelColumnEnum implements IBaseEnum {


	ONE("应用设施类型", "facilityTypeName"),

	TWO("应用设施名称", "facilityName"),

	THREE("应用设备类型", "deviceTypeName"),

	FOUR("应用设备编码", "deviceCode"),

	FIVE("预警类型", "warnType"),

	SIX("预警状态", "warnStatus"),

	SEVEN("预警时间", "warnTime"),

	EIGHT("预警结束时间", "endTime"),

	NINE("持续时长", "duration");

	private final String title;
	private final String field;

	DeviceWarnRecordExcelColumnEnum(String title, String field) {
		this.title = title;
		this.field = field;
	}

	/**
	 * Returns null for every column, and getKey returns 0, so neither identifies a column.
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
	 * The headers are all distinct, so nine entries result, e.g. "持续时长" maps to "duration"; the
	 * HashMap order is not the declaration order.
	 */
	public static Map<String, String> getMap() {
		Map<String, String> map = Maps.newHashMap();
		for(DeviceWarnRecordExcelColumnEnum value : DeviceWarnRecordExcelColumnEnum.values()){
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
