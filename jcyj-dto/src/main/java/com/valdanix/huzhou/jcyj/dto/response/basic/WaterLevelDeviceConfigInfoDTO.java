/*
 * Carries a liquid-level device's mounting heights with its formula and device ids for responses;
 * Lombok generates accessors, and equality also compares the inherited BaseDTO fields.
 */
package com.valdanix.huzhou.jcyj.dto.response.basic;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "液位设备分页")
public class WaterLevelDeviceConfigInfoDTO extends BaseDTO {

    @Schema(description = "设备距离井底高度")
    private Double deviceBottomHeight;

    @Schema(description = "设备距离地面高度")
    private Double deviceGroundHeight;

    @Schema(description = "公式id")
    private Integer formulaId;

    @Schema(description = "设备id")
    private Integer deviceId;
}
