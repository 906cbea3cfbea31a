/*
 * Pairs external sensor field codes with internal factor codes, with lookups in both directions
 * that return the first match in declaration order, or null.
 */
package com.valdanix.huzhou.jcyj.enums.warn;

import com.valdanix.huzhou.jcyj.enums.IBaseEnum;

public enum  ApiFactorEnum  implements IBaseEnum {


	PH("1308194", "PH"),



	RJY("2300001", "RJY"),



	DDL("3300002", "SZ_DDL"),




	ZD("4300001", "ZD"),



	COND_DDL("cond_sensor_value", "YW_DDL"),

	FLOW("flowmeter_sensor_total_value","FLOW"),

	WATER_LEVEL("flowmeter_sensor_depth_value","LIQUID_LEVEL"),

	ULTRASONICCOUNT("ultrasonic_value","ULTRASONIC"),

	ULTRASONIC("ultrasonic_value_original","LIQUID_LEVEL"),

	COD("cod_sensor_value", "COD");

	private String type;
	private String name;

	ApiFactorEnum(String type, String name) {
		this.type = type;
		this.name = name;
	}

	@Override
	public String getValue() {
		return name;
	}

	/**
	 * Every constant returns 0; the string code comes from getKeys instead.
	 */
	@Override
	public int getKey() {
		return 0;
	}

	public String getKeys(){
		return type;
	}


	/**
	 * "LIQUID_LEVEL" belongs to both WATER_LEVEL and ULTRASONIC, so it always yields
	 * "flowmeter_sensor_depth_value"; a null value yields null.
	 */
	public static String getTypeByValue(String value) {
		String result = null;
		ApiFactorEnum[] enums = ApiFactorEnum.values();
		for (int i = 0; i < enums.length; i++) {
			ApiFactorEnum item = enums[i];
			if (item.getValue().equals(value)) {
				result = item.getKeys();
				break;
			}
		}
		return result;
	}

	/**
	 * The match on the external code is exact, e.g. "cond_sensor_value" yields "YW_DDL"; null or
	 * unknown codes yield null.
	 */
	public static String getNameByKey(String key) {
		String result = null;
		ApiFactorEnum[] enums = ApiFactorEnum.values();
		for (int i = 0; i < enums.length; i++) {
			ApiFactorEnum item = enums[i];
			if (item.getKeys().equals(key)) {
				result = item.getValue();
				break;
			}
		}
		return result;
	}


}
