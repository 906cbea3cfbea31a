/*
 * Paging query with an optional time window; both bounds are Long counts of seconds since the
 * epoch, not milliseconds.
 */
package com.valdanix.huzhou.jcyj.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "时间段查询基础dto")
public class TimeBaseQuery extends BaseQuery {

    @Schema(description = "开始时间(秒级时间戳)")
    private Long startTime;

    @Schema(description = "结束时间(秒级时间戳)")
    private Long endTime;
}
