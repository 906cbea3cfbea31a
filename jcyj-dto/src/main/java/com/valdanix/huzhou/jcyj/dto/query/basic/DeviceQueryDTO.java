/*
 * Query conditions for monitoring-device records: a Lombok @Data bean extending BaseQuery, whose
 * fields each describe one device search filter, with Swagger annotations documenting each field
 * for the API.
 */
package com.valdanix.huzhou.jcyj.dto.query.basic;

import com.valdanix.huzhou.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 监测设备档案 查询条件
 *
 */
@Data
public class DeviceQueryDTO extends BaseQuery {

    @Schema(description = "主键id")
    private Integer id;

    @Parameter(description = "租户id")
    private String tenantId;
    @Schema(description = "编码")
    private String code;

    @Schema(description = "设备类型id")
    private Integer deviceTypeId;

    /**
     * Takes the facility type codes 1 to 8 listed in the schema description; it is an Integer, so
     * it can also be left null.
     */
    @Schema(description = "所属设施类型 监测站点类1水质 2流量 3液位4电导率 5液位电导率 6工业园区大型水质 7工业园区小型水质 8LED板")
    private Integer facilityType;

    @Schema(description = "所属设施id")
    private String facilityId;

    @Schema(description = "所属设施名称")
    private String facilityName;

    @Schema(description = "监测项目id")
    private Integer monitorItemId;

    /**
     * Holds several facility ids in one String, unlike the single-valued facilityId above.
     */
    @Schema(description = "所属设施ids集合")
    private String facilityIds;
}
