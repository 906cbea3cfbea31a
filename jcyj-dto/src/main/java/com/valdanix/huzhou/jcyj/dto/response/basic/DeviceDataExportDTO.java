/*
 * Carries one device monitoring reading for JSON responses and Excel export. Jackson serializes
 * every field, while EasyExcel writes only the fields marked @ExcelProperty and places them in
 * columns 0 to 8 by their index values, not by field order.
 */
package com.valdanix.huzhou.jcyj.dto.response.basic;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 设备表DTO
 * 
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "设备监测数据")
@ExcelIgnoreUnannotated
public class DeviceDataExportDTO implements Serializable {
	/**
	 * Lombok's all-args constructor takes fields in declaration order, so reordering fields
	 * silently swaps same-typed arguments at call sites.
	 */
	@Schema(description = "设备编码")
	@ExcelProperty(value = "设备编码", index = 0)
	private String code;
	/**
	 * Left out of the spreadsheet because the class ignores unannotated fields, so only the type
	 * name is exported.
	 */
	@Schema(description = "设备类型id")
	private Integer deviceTypeId;
	@Schema(description = "设备类型名称")
	@ExcelProperty(value = "设备类型名称", index = 1)
	private String deviceTypeName;
	/**
	 * This numeric code appears in JSON only. The Excel column uses facilityTypeName, and nothing
	 * in this class derives one from the other.
	 */
	@Schema(description = "所属设施类型 1管网 2窨井 3河道 4泵站 5闸站 6入河排口 7污水厂 8易涝点 9下穿桥 10雨量站")
	private Integer facilityType;
	@ExcelProperty(value = "所属设施类型", index = 2)
	private String facilityTypeName;
	@Schema(description = "所属设施id")
	private String facilityId;
	@Schema(description = "所属设施名称")
	@ExcelProperty(value = "所属设施名称", index = 3)
	private String facilityName;
	/**
	 * The pattern and GMT+8 zone apply to Jackson output only.
	 */
	@Schema(description = "数据更新时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@ExcelProperty(value = "数据更新时间", index = 4)
	private LocalDateTime updateTime;
	/**
	 * Each instance holds one factor, so a device with several factors yields several export rows.
	 */
	@Schema(description = "因子编码")
	@ExcelProperty(value = "因子编码", index = 5)
	private String factorCode;
	@Schema(description = "因子名称")
	@ExcelProperty(value = "因子名称", index = 6)
	private String factorName;
	/**
	 * BigDecimal keeps the reading free of binary floating-point rounding in JSON.
	 */
	@Schema(description = "因子数值")
	@ExcelProperty(value = "因子数值", index = 7)
	private BigDecimal monitorValue;
	@Schema(description = "因子数据单位")
	@ExcelProperty(value = "因子单位", index = 8)
	private String unit;
	
}
