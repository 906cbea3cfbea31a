/*
 * Describes one liquid-level device for responses: its facility, code, device type, monitoring
 * mode, infrastructure link and well geometry, with the mounting configuration nested as a
 * WaterLevelDeviceConfigInfoDTO. Lombok supplies accessors, and equals and hashCode include the
 * BaseDTO fields.
 */
package com.valdanix.huzhou.jcyj.dto.response.basic;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "液位设备详情")
public class WaterLevelDeviceDTO extends BaseDTO {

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

    /**
     * Numeric code for the monitoring mode; typeName holds its display text, and nothing in this
     * class keeps the two in step.
     */
    @Schema(description = "液位监测方式")
    private Integer type;

    @Schema(description = "液位监测方式中文")
    private String typeName;

    @Schema(description = "基础设施id")
    private String infrastructureId;

    @Schema(description = "基础设施类型")
    private Integer infrastructureType;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "井底标高(m)")
    private Double bottomElevation;

    @Schema(description = "井底深(m)")
    private Double wellDeep;

    @Schema(description = "窨井编码")
    private String pointCode;

    /**
     * Equality compares this nested object field by field through its own Lombok-generated equals.
     */
    @Schema(description = "液位详情")
    private WaterLevelDeviceConfigInfoDTO waterLevelDeviceConfigInfo;
}
