/*
 * Carries one monitoring factor's report figures: the current maximum, minimum and average, and
 * for each of these a compared value and a percentage. Lombok generates the accessors, and
 * equals/hashCode also include the BaseDTO fields.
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
public class ReportFactor extends BaseDTO {
    @Schema(description = "因子id")
    private Integer factorId;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "最大值")
    private BigDecimal maxVal;

    @Schema(description = "最小值")
    private BigDecimal minVal;

    @Schema(description = "平均值")
    private BigDecimal avgVal;

    /**
     * The hb fields hold the comparison the schema labels 环比 (against the previous period). Each
     * value is paired with a String percentage, so whoever fills the object decides the text
     * format.
     */
    @Schema(description = "环比最大值")
    private BigDecimal hbMaxVal;

    @Schema(description = "环比最大值百分比")
    private String hbMaxValPercentage;

    @Schema(description = "环比最小值")
    private BigDecimal hbMinVal;

    @Schema(description = "环比最小值百分比")
    private String hbMinValPercentage;

    @Schema(description = "环比平均值")
    private BigDecimal hbAvgVal;

    @Schema(description = "环比平均值百分比")
    private String hbAvgValPercentage;

    /**
     * The tb fields mirror the hb set for the comparison the schema labels 同比 (against the same
     * period a year earlier), with the same value-and-percentage pairing.
     */
    @Schema(description = "同比最大值")
    private BigDecimal tbMaxVal;

    @Schema(description = "同比最大值百分比")
    private String tbMaxValPercentage;

    @Schema(description = "同比最小值")
    private BigDecimal tbMinVal;

    @Schema(description = "同比最小值百分比")
    private String tbMinValPercentage;

    @Schema(description = "同比平均值")
    private BigDecimal tbAvgVal;

    @Schema(description = "同比平均值百分比")
    private String tbAvgValPercentage;
}
