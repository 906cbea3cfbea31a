/*
 * Latest reading of one factor on one device, sent to clients: the MonitorWaterReal columns plus
 * the factor's code, name and unit and the owning facility's id and name.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "实时监测数据")
public class MonitorWaterRealDTO extends BaseDTO {

    @Schema(description = "设备id")
    private Integer deviceId;

    /**
     * Holds the factor id, named after the excessive_factor_id column of the real-time table.
     */
    @Schema(description = "因子id")
    private Integer excessiveFactorId;

    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime monitorTime;

    @Schema(description = "监测值")
    private BigDecimal monitorValue;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "单位")
    private String unit;

    /**
     * The facility id is a String here, while deviceId and the factor id are Integer.
     */
    @Schema(description = "所属设施id")
    private String facilityId;

    @Schema(description = "所属设施名称")
    private String facilityName;
}
