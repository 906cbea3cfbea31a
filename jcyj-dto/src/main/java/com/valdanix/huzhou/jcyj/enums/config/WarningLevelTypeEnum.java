/*
 * Distinguishes single-level (1) from multi-level (2) warnings, pairing each code with a Chinese
 * label and offering label-to-code and code-to-label lookups that return null on no match.
 */
package com.valdanix.huzhou.jcyj.enums.config;

import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

public enum WarningLevelTypeEnum  implements IBaseEnum  {
	

	/**
	 * 单级预警
	 */
	SINGLESTAGE(1, "单级预警"),
	

	/**
	 * 多级预警
	 */
	MULTISTAGE(2, "多级预警");

	private Integer type;
	private String name;

	WarningLevelTypeEnum(Integer type, String name) {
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
	 * The match is case-sensitive, so "多级预警" gives 2, while any other string, including null,
	 * gives null.
	 */
	public static Integer getTypeByValue(String value) {
		Integer result = null;
		WarningLevelTypeEnum[] enums = WarningLevelTypeEnum.values();
		for (int i = 0; i < enums.length; i++) {
			WarningLevelTypeEnum item = enums[i];
			if (item.getValue().equals(value)) {
				result = item.getKey();
				break;
			}
		}
		return result;
	}

	/**
	 * The Integer key is unboxed for ==, so null throws NullPointerException; 1 gives "单级预警".
	 */
	public static String getNameByKey(Integer key) {
		String result = null;
		WarningLevelTypeEnum[] enums = WarningLevelTypeEnum.values();
		for (int i = 0; i < enums.length; i++) {
			WarningLevelTypeEnum item = enums[i];
			if (item.getKey() == key) {
				result = item.getValue();
				break;
			}
		}
		return result;
	}
}
