/*
 * Describes one basic facility for API responses: its names, road, division, owning facility,
 * address, latest data time, status flags and real-time readings. Lombok's @Data supplies
 * accessors and equality over all fields.
 */
package com.valdanix.huzhou.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "基础设施dto")
public class BasicFacilityDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "道路名称")
    private String roadName;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "所属设施类型")
    private String belongFacilityType;

    @Schema(description = "所属设施id")
    private String belongFacilityId;

    @Schema(description = "所属设施名称")
    private String belongFacilityName;

    @Schema(description = "详细地址")
    private String address;

    @Schema(description = "最新数据时间")
    private String dataTime;

    /**
     * These flags are boxed Booleans, so null is possible alongside true and false.
     */
    @Schema(description = "是否在线")
    private Boolean online;

    @Schema(description = "是否在报警")
    private Boolean onWarning;

    @Schema(description = "实时监测数据")
    private List<RealDataDTO> dataList;

}
