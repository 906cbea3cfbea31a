/*
 * Holds the filters for a monitoring data query: tenant, online and alarm state, infrastructure
 * type, device type and monitor type. Because callSuper is true, equals and hashCode also include
 * the fields from BaseQuery.
 */
package com.valdanix.huzhou.jcyj.dto.query.dataquery;

import com.valdanix.huzhou.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class DataQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;
    /**
     * 是否在线
     */
    @Parameter(description = "是否在线")
    private Integer isOnline;
    /**
     * 是否报警
     */
    @Schema(description = "是否报警")
    private Integer isAlarm;
    /**
     * 基础设施站点类型
     */
    @Schema(description = "基础设施站点类型")
    private String infrastructureType;
    /**
     * 设备类型
     */
    @Schema(description = "设备类型")
    private String deviceType;

    /**
     * 监测类型
     */
    @Schema(description = "监测类型")
    private String monitorType;
}
