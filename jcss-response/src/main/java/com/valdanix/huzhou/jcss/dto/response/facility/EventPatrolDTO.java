/*
 * Reports event or patrol counts for the current and previous period plus a comparison value;
 * Lombok's @Data generates the accessors.
 */
package com.valdanix.huzhou.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "事件巡查信息dto")
public class EventPatrolDTO {

    @Schema(description = "类型 1事件 2巡查")
    private Integer type;

    @Schema(description = "当前个数")
    private Integer nowCount;

    @Schema(description = "上周期个数")
    private Integer lastCount;

    @Schema(description = "对比值")
    private Double compareValue;
}
