/*
 * Narrow response that pairs a rule id with a time threshold, a field named like the proofVal in
 * WarningConfigDTO but without the tier data.
 */
package com.valdanix.huzhou.jcyj.dto.response.config;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "获得预警时间")
public class WarningConfigProofValDTO extends BaseDTO {

    @Schema(description = "主体规则id")
    private Integer configId;

    @Schema(description = "时间阈值")
    private Double proofVal;
}
