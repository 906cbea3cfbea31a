/*
 * Holds the maximum, minimum and average of one factor on one device, tagged with a current date
 * and a comparison date. Lombok's equals/hashCode include the BaseDTO fields.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 监测数据报表因子dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "监测数据报表因子")
public class ReportFactorValue extends BaseDTO {
    @Schema(description = "因子id")
    private Integer factorId;

    @Schema(description = "设备id")
    private Integer deviceId;

    @Schema(description = "最大值")
    private BigDecimal maxVal;

    @Schema(description = "最小值")
    private BigDecimal minVal;

    @Schema(description = "平均值")
    private BigDecimal avgVal;

    /**
     * Both dates are plain strings, so their format is set by the producer and is not checked
     * here.
     */
    @Schema(description = "当前日期")
    private String date;

    @Schema(description = "比较日期")
    private String compareDate;
}
