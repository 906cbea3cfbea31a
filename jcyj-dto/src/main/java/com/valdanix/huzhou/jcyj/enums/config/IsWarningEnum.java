/*
 * Maps device online (0) and offline (1) status codes to Chinese labels, with static lookups both
 * ways that return null when nothing matches.
 */
package com.valdanix.huzhou.jcyj.enums.config;

import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

/**
 * Description:设备预警状态
 */
public enum IsWarningEnum implements IBaseEnum {

	/**
	 * 在线
	 */
	ONLINE(0, "在线"),


	/**
	 * 离线
	 */
	OFFLINE(1, "离线");

	private Integer type;
	private String name;

	IsWarningEnum(Integer type, String name) {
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
	 * The label match is case-sensitive, so "离线" yields 1 and a null or unknown label yields null.
	 */
	public static Integer getTypeByValue(String value) {
		Integer result = null;
		IsWarningEnum[] enums = IsWarningEnum.values();
		for (int i = 0; i < enums.length; i++) {
			IsWarningEnum item = enums[i];
			if (item.getValue().equals(value)) {
				result = item.getKey();
				break;
			}
		}
		return result;
	}

	/**
	 * The key is unboxed before the comparison, so a null key throws NullPointerException; a key
	 * such as 5 returns null.
	 */
	public static String getNameByKey(Integer key) {
		String result = null;
		IsWarningEnum[] enums = IsWarningEnum.values();
		for (int i = 0; i < enums.length; i++) {
			IsWarningEnum item = enums[i];
			if (item.getKey() == key) {
				result = item.getValue();
				break;
			}
		}
		return result;
	}
}
