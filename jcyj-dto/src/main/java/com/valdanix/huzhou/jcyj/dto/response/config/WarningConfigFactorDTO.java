/*
 * Response payload for a warning rule on one factor, with the rule's threshold tiers nested as
 * WarningConfigDTO objects.
 */
package com.valdanix.huzhou.jcyj.dto.response.config;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "预警规则")
public class WarningConfigFactorDTO extends BaseDTO {
    @Schema(description = "预警主体id")
    private Integer configId;

    @Schema(description = "超标因子id")
    private Integer warnFactorId;

    /**
     * Only the schema description gives 0 and 1 their meaning; nothing in this class keeps other
     * values out.
     */
    @Schema(description = "排序 0升序 1降序")
    private Integer sort;

    @Schema(description = "预警详细集合")
    private List<WarningConfigDTO> warningConfigs;
}
