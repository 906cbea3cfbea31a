/*
 * Two warning categories, data (1) and device (2), mapped to Chinese labels, with static lookups
 * by label and by key that return null when no constant matches.
 */
package com.valdanix.huzhou.jcyj.enums.config;

import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

public enum WarningItemEnum  implements IBaseEnum  {
	

	/**
	 * 数据预警
	 */
	DATASTAGE(1, "数据预警"),
	

	/**
	 * 设备预警
	 */
	DEVICESTAGE(2, "设备预警");

	private Integer type;
	private String name;

	WarningItemEnum(Integer type, String name) {
		this.type = type;
		this.name = name;
	}

	@Override
	public String getValue() {
		return name;
	}

	@Override
	public int getKey() {
		return type;
	}

	/**
	 * The label match is exact, so "设备预警" returns 2; a null label returns null because equals is
	 * called on the constant's label.
	 */
	public static Integer getTypeByValue(String value) {
		Integer result = null;
		WarningItemEnum[] enums = WarningItemEnum.values();
		for (int i = 0; i < enums.length; i++) {
			WarningItemEnum item = enums[i];
			if (item.getValue().equals(value)) {
				result = item.getKey();
				break;
			}
		}
		return result;
	}

	/**
	 * Key 1 returns "数据预警" and 0 returns null; a null key throws NullPointerException when it is
	 * unboxed.
	 */
	public static String getNameByKey(Integer key) {
		String result = null;
		WarningItemEnum[] enums = WarningItemEnum.values();
		for (int i = 0; i < enums.length; i++) {
			WarningItemEnum item = enums[i];
			if (item.getKey() == key) {
				result = item.getValue();
				break;
			}
		}
		return result;
	}
}
