/*
 * Maps the enable and disable status codes to Chinese labels, with static lookups in both
 * directions that scan values() and return null when nothing matches.
 */
package com.valdanix.huzhou.jcyj.enums.config;

import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

/**
 * Description:通用是否 启用 禁用 枚举类
 */
public enum IsEnableEnum implements IBaseEnum {

	/**
	 * 启用
	 */
	ENABLE(0, "启用"),


	/**
	 * 禁用
	 */
	DISABLE(1, "禁用");

	/**
	 * ENABLE is 0 and DISABLE is 1, so 0 means enabled here; getKey unboxes this Integer to int.
	 */
	private Integer type;
	private String name;

	IsEnableEnum(Integer type, String name) {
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
	 * The label match is exact and case-sensitive, so "禁用" gives 1 and a null or unknown label
	 * gives null.
	 */
	public static Integer getTypeByValue(String value) {
		Integer result = null;
		IsEnableEnum[] enums = IsEnableEnum.values();
		for (int i = 0; i < enums.length; i++) {
			IsEnableEnum item = enums[i];
			if (item.getValue().equals(value)) {
				result = item.getKey();
				break;
			}
		}
		return result;
	}

	/**
	 * The key is unboxed for the int comparison, so a null key throws NullPointerException; an
	 * unknown key such as 2 returns null.
	 */
	public static String getNameByKey(Integer key) {
		String result = null;
		IsEnableEnum[] enums = IsEnableEnum.values();
		for (int i = 0; i < enums.length; i++) {
			IsEnableEnum item = enums[i];
			if (item.getKey() == key) {
				result = item.getValue();
				break;
			}
		}
		return result;
	}
}
