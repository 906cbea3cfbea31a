/*
 * Response payload for one monitoring factor: its codes, name, related items, unit, sort position
 * and remark. Lombok generates the accessors, and its equals and hashCode also compare the fields
 * inherited from BaseDTO.
 */
package com.valdanix.huzhou.jcyj.dto.response.config;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "监测因子")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MonitorFactorDTO extends BaseDTO {

    @Schema(description = "项目编码")
    private String code;

    @Schema(description = "业务编码")
    private String businessCode;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "业务编码")
    private String itemIds;

    @Schema(description = "业务编码名称")
    private String itemNames;

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "排序")
    private Integer sort;

    @Schema(description = "备注")
    private String remark;
}
