/*
 * Holds the filters used to look up warning configuration subjects, on top of the fields in
 * BaseQuery. Lombok's @Data generates the accessors, equals, hashCode and toString; without
 * callSuper, equals and hashCode compare only the fields declared here.
 */
package com.valdanix.huzhou.jcyj.dto.query.config;

import com.valdanix.huzhou.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class WarningConfigSubjectQueryDTO extends BaseQuery {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "报警类型 1数据预警  2设备预警")
    private Integer warnItem;

    @Schema(description = "应用设施")
    private String name;

    @Schema(description = "预警等级类型 1单级预警 2多级预警")
    private Integer warnLevelType;

    @Schema(description = "是否启用 0启用 1禁用")
    private Integer isEnabled;

    @Schema(description = "配置id")
    private Integer configId;

    /**
     * This is one String, not a list, so a caller that wants several facilities must put all of
     * the ids into this single value.
     */
    @Schema(description = "所属设施ids集合")
    private String facilityIds;
}
