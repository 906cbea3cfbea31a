/*
 * Holds one monitoring station's record, with its location geometry, parent facility and device
 * readings, as a serializable response body. Lombok @Data generates its accessors, equals,
 * hashCode and toString, and the Schema annotations describe each field in the generated OpenAPI
 * docs.
 */
package com.valdanix.huzhou.jcyj.dto.response.basic;

import com.valdanix.huzhou.jcyj.dto.response.gis.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 基础监测站点设施监测数据
 */
@Data
@Schema(description = "监测站点设施监测数据")
public class MonitorStationDataDTO implements Serializable {

    @Schema(description = "记录id")
    private Integer id;

    @Schema(description = "行政区划")
    private String divisionId;

    @Schema(description = "片区id")
    private Integer districtId;

    @Schema(description = "监测站点名称")
    private String name;

    /**
     * type is a code from 1 to 8 whose meanings are given in its description; nothing here checks
     * that the value falls in that range.
     */
    @Schema(description = "类型 1水质 2流量 3液位 4电导率 5液位电导率 6工业园区大型水质 7工业园区小型水质 8 LED板")
    private Integer type;

    @Schema(description = "所属设施类型 1管网 2窨井 3河道 4泵站 5闸站 6入河排口 7污水厂 8易涝点 9下穿桥 10雨量站")
    private Integer facilityType;

    @Schema(description = "所属设施类型名")
    private String facilityTypeName;

    @Schema(description = "所属设施id")
    private String facilityId;

    @Schema(description = "所属设施名称")
    private String facilityName;

    @Schema(description = "设备数量")
    private Integer deviceNumber;

    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * Factors appear in two views: deviceDataList nests them under each device, while
     * factorDataList holds the full set in one list.
     */
    @Schema(description = "设备列表-因子列表")
    private List<DeviceDataDTO> deviceDataList;

    @Schema(description = "全部因子列表")
    private List<DeviceFactorDataDTO> factorDataList;
}
