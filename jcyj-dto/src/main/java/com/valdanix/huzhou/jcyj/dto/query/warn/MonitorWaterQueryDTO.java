/*
 * Filter for one device's historical readings between a start and an end time, plus the inherited
 * page number and page size.
 */
package com.valdanix.huzhou.jcyj.dto.query.warn;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.huzhou.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 监测历史数据 查询条件
 */
@Data
public class MonitorWaterQueryDTO extends BaseQuery {

    @Schema(description = "设备id")
    private Integer deviceId;

    /**
     * Both bounds are read from and written to JSON as text in the pattern yyyy-MM-dd HH:mm:ss.
     */
    @Schema(description = "开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime startTime;

    @Schema(description = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime endTime;
}
