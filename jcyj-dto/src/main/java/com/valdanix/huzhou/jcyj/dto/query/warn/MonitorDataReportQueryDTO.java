/*
 * Holds the parameters for a monitoring data report: a year-month date, a station type, a
 * facility, and selections of factors and device types. Lombok provides a no-argument constructor
 * and setters, and equals includes the fields from BaseQuery.
 */
package com.valdanix.huzhou.jcyj.dto.query.warn;

import com.valdanix.huzhou.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Schema(description = "数据查询实体类")
public class MonitorDataReportQueryDTO  extends BaseQuery {


    /**
     * 因子id集合
     */
    @Schema(description = "因子id集合")
    private String excessiveFactorIds;

    /**
     * 选择日期 年-月
     */
    @Schema(description = "选择日期 年-月")
    private String date;

    /**
     * 类型 1液位流量站 2水质监测站 3雨量站
     */
    @Schema(description = "类型 1液位流量站 2水质监测站 3雨量站")
    private Integer type;

    /**
     * 设施类型
     */
    @Schema(description = "设施类型")
    private Integer facilityType;

    /**
     * 设施id
     */
    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "租户")
    private String tenantId;

    /**
     * Like excessiveFactorIds, several values go into a single String.
     */
    @Schema(description = "类型集合")
    private String deviceTypes;
}
