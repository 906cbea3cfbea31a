/*
 * Carries one device's identity, type, owning facility, online state and per-factor monitoring
 * data as a serializable response object, with Lombok generating accessors, equals, hashCode and
 * toString.
 */
package com.valdanix.huzhou.jcyj.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 设备表DTO
 * 
 *
 */
@Data
@Schema(description = "设备监测数据")
public class DeviceDataDTO implements Serializable {

	@Schema(description = "记录id")
	private Integer id;
	@Schema(description = "设备编码")
	private String code;
	@Schema(description = "设备类型id")
	private Integer deviceTypeId;
	@Schema(description = "设备类型名称")
	private String deviceTypeName;
	@Schema(description = "监测项目id集合")
	private List<Integer> itemIdList;
	@Schema(description = "所属设施类型 监测站点类1水质 2流量 3液位4电导率 5液位电导率 6工业园区大型水质 7工业园区小型水质 8LED板")
	private Integer facilityType;
	@Schema(description = "所属设施类型名")
	private String facilityTypeName;
	/**
	 * Held as a String, unlike the Integer record and type ids.
	 */
	@Schema(description = "所属设施id 监测站点 id")
	private String facilityId;
	@Schema(description = "所属设施名称")
	private String facilityName;
	/**
	 * Boxed Boolean, so it can be null when online state is unknown.
	 */
	@Schema(description = "是否在线")
	private Boolean isOnline;
	/**
	 * Has no Schema description, unlike the other fields.
	 */
	private List<DeviceFactorDataDTO> factorDataList;
}
