/*
 * Holds a warning centre query built on TimeBaseQuery. Bean validation rejects any request where
 * warnType or timeType is null, and reports the message set on that field.
 */
package com.valdanix.huzhou.jcyj.dto.query.warn;

import com.valdanix.huzhou.jcyj.dto.query.TimeBaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

import javax.validation.constraints.NotNull;

@EqualsAndHashCode(callSuper = true)
@Data
public class WarnCenterQueryDTO extends TimeBaseQuery {


    @Schema(description = "预警类型 0-监测数值预警  1-设备离线预警  2-设备故障预警")
    @NotNull(message = "预警类型不为空")
    private  Integer warnType;

    @Schema(description = "时间类型 0-今日(小时)  1-本周/本月/自定义(天)  2-全年(月)")
    @NotNull(message = "时间类型不为空")
    private  Integer timeType;

    /**
     * No constraint is set here, so this list may be null or empty.
     */
    @Schema(description = "预警因子业务Code集合")
    private List<String> warnFactorBusinessCodes;
}
