/*
 * Response model describing one warning rule: whether it is a data or device warning, the
 * facilities or device it applies to, whether it is switched on, whether it is single- or
 * multi-level, and the list of per-factor warning details it holds.
 */
package com.valdanix.huzhou.jcyj.dto.response.config;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Schema(description = "预警规则")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class WarningConfigSubjectDTO extends BaseDTO {

    @Schema(description = "预警类型 1数据预警  2设备预警")
    private Integer warnItem;
    @Schema(description = "应用设施id")
    private String facilitiesId;

    @Schema(description = "应用设施名称集合")
    private String facilitiesNames;

    @Schema(description = "应用设备id")
    private String deviceId;

    @Schema(description = "应用设备名称")
    private String deviceName;
    @Schema(description = "是否启用")
    private Integer isEnabled;

    @Schema(description = "是否启用中文")
    private String isEnabledName;
    @Schema(description = "预警等级类型 1单级预警 2多级预警")
    private Integer warnLevelType;
    @Schema(description = "预警等级类型中文")
    private String warnLevelTypeName;
    @Schema(description = "预警详细集合")
    private List<WarningConfigFactorDTO> warningConfigFactors;
    @Schema(description = "设备预警预警时长")
    private Double proofVal;
}
