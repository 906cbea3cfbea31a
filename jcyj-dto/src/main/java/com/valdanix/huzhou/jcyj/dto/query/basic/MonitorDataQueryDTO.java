/*
 * Query conditions for monitoring data, built by Lombok @Data on top of BaseQuery. With
 * @EqualsAndHashCode(callSuper = true), equals and hashCode also cover the inherited BaseQuery
 * fields, not just the device, facility and monitoring-item filters declared here.
 */
package com.valdanix.huzhou.jcyj.dto.query.basic;

import com.valdanix.huzhou.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 监测数据 查询条件
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class MonitorDataQueryDTO extends BaseQuery {
    @Parameter(description = "租户id")
    private String tenantId;

    /**
     * Identifies the device by its code and name; unlike DeviceQueryDTO, this class has no numeric
     * device id field.
     */
    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备类型id")
    private Integer deviceTypeId;

    @Schema(description = "所属设施类型 监测站点类1水质 2流量 3液位4电导率 5液位电导率 6工业园区大型水质 7工业园区小型水质 8LED板")
    private Integer facilityType;

    @Schema(description = "所属监测站点id")
    private String facilityId;

    @Schema(description = "所属监测站点名称")
    private String facilityName;

    @Schema(description = "监测项目id")
    private Integer monitorItemId;
}
