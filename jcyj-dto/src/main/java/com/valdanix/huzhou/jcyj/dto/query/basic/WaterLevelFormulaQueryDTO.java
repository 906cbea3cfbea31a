/*
 * Query conditions for water-level formula lookups: a Lombok @Data bean over BaseQuery whose
 * equals and hashCode also include the inherited fields through callSuper = true.
 */
package com.valdanix.huzhou.jcyj.dto.query.basic;

import com.valdanix.huzhou.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WaterLevelFormulaQueryDTO extends BaseQuery{
    /**
     * Holds several facility types in a single String, alongside the single-valued category and
     * type Integer filters below.
     */
    @Schema(description = "设备类型集合")
    private String facilityTypes;
    @Parameter(description = "行政区划id")
    private String divisionId;
    @Schema(description = "因子业务编码")
    private String businessCode;
    @Schema(description = "搜索设施id集合")
    private String facilityIds;
    @Schema(description = "设施分类")
    private Integer category;
    @Schema(description = "设施类型")
    private Integer type;
    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "用户id")
    private String userId;
}
