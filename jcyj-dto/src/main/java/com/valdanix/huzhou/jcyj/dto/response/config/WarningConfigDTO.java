/*
 * Response payload for one threshold tier of a warning rule, carried as an element of the
 * warningConfigs list in WarningConfigFactorDTO.
 */
package com.valdanix.huzhou.jcyj.dto.response.config;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "预警规则子表")
public class WarningConfigDTO extends BaseDTO {
    @Schema(description = "主体规则id")
    private Integer configFactorId;

    @Schema(description = "预警名称")
    private String warnName;

    @Schema(description = "预警等级")
    private Integer warnLevel;

    /**
     * Both bounds are boxed Doubles, so either may be null. This class has no NON_NULL rule, so a
     * null bound is then written as JSON null.
     */
    @Schema(description = "上限阀值")
    private Double maxVal;

    @Schema(description = "下限阀值")
    private Double minVal;

    @Schema(description = "时间阈值")
    private Double proofVal;
}
