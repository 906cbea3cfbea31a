/*
 * One gate-station row of a paged list response, carrying the river and the type each as an id
 * with a readable name.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 *
 * @description: 闸站列表分页dto
 */
@Schema(description = "闸站列表分页dto")
@Data
public class GateAttachmentListDTO extends BaseDTO {
    @Schema(description = "编码")
    private String code;
    @Schema(description = "名称")
    private String name;
    @Schema(description = "所属河道")
    private Integer riverId;

    @Schema(description = "所属河道名称")
    private String riverName;

    /**
     * Per the schema, 1 is a sewage-interception gate and 2 a river drainage gate; typeName holds
     * the matching label.
     */
    @Schema(description = "闸站类型 1截污闸、2河道排涝闸")
    private Integer type;

    @Schema(description = "闸站类型名称")
    private String typeName;

    @Schema(description = "闸门宽度")
    private Double gateWidth;

    @Schema(description = "权属单位")
    private String ownershipUnit;
}
