/*
 * Holds the filters for a rule configuration lookup by device, warning type and warning factor.
 * Every filter is a nullable Integer.
 */
package com.valdanix.huzhou.jcyj.dto.query.warn;

import com.valdanix.huzhou.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "规则配置查询")
public class WarningMonitorQueryDTO extends BaseQuery {

    @Schema(description = "设备id")
    private Integer deviceId;

    /**
     * The field is spelled waringType, so Lombok generates getWaringType and setWaringType from
     * that name.
     */
    @Schema(description = "类型 0数据 1设备")
    private Integer waringType;


    @Schema(description = "预警因子")
    private Integer warningFactor;
}
