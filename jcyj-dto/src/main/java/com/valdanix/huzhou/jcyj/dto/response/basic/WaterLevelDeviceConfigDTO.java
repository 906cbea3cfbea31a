/*
 * Describes one water-level device's configuration and latest reading for a paged listing. It
 * extends BaseDTO, and callSuper makes the inherited fields count in the Lombok-generated equals
 * and hashCode.
 */
package com.valdanix.huzhou.jcyj.dto.response.basic;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@Schema(description = "液位设备分页")
@EqualsAndHashCode(callSuper = true)
public class WaterLevelDeviceConfigDTO extends BaseDTO {


    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "所属设施名称")
    private String facilityName;

    @Schema(description = "设备编码")
    private String code;

    @Schema(description = "设备类型id")
    private Integer deviceTypeId;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    @Schema(description = "液位监测方式")
    private Integer type;

    @Schema(description = "液位监测方式中文")
    private String typeName;

    @Schema(description = "实时数据")
    private BigDecimal monitorValue;

    /**
     * countValue is monitorValue after the formula named by formulaCode is applied; this class
     * only carries both values and computes neither.
     */
    @Schema(description = "计算后数据")
    private BigDecimal countValue;

    @Schema(description = "计算公式")
    private String formulaCode;

    @Schema(description = "设备id")
    private Integer deviceId;

    /**
     * The two mounting heights are boxed Double and may be null, unlike the BigDecimal readings
     * above.
     */
    @Schema(description = "设备距离井底高度")
    private Double deviceBottomHeight;

    @Schema(description = "设备距离地面高度")
    private Double deviceGroundHeight;

    @Schema(description = "窨井编码")
    private String pointCode;
}
