/*
 * Request body for creating or updating a monitoring station. The Schema annotations only document
 * the API, while Lombok's Data generates the getters, setters, equals, hashCode and toString.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;
import com.valdanix.huzhou.jcss.dto.response.gis.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "监测站点设施")
public class MonitorStationSaveUpdateDTO extends BaseDTO {

    @Schema(description = "行政区划")
    private String divisionId;

    @Schema(description = "片区id")
    private Integer districtId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "分类 1雨水监测 2污水监测 3其他")
    private Integer category;

    @Schema(description = "类型 1水质 2流量 3液位 4电导率 5液位电导率 6工业园区大型水质 7工业园区小型水质 8 LED板")
    private Integer type;

    @Schema(description = "详细地址")
    private String address;

    @Schema(description = "所在道路")
    private String roadName;

    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * Read together with facilityId: this code tells which kind of facility that id belongs to.
     */
    @Schema(description = "所属设施类型 1管网 2窨井 3河道 4泵站 5闸站 6入河排口 7污水厂 8易涝点 9下穿桥")
    private Integer facilityType;

    @Schema(description = "所属设施id")
    private String facilityId;
}
