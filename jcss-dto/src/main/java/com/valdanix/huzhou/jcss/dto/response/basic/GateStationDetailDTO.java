/*
 * Carries one gate station's details for responses, repeating code, name, riverId, type, gateWidth
 * and ownershipUnit of the GateStation entity; with callSuper, equals and hashCode also compare
 * BaseDTO's fields.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "闸站详情")
public class GateStationDetailDTO extends BaseDTO {

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "所属河道")
    private Integer riverId;

    /**
     * The codes are the keys of GateStationTypeEnum, so IBaseEnum.fromValue turns 1 into
     * SEWAGE_INTERCEPTION and 2 into RIVER_DRAINAGE.
     */
    @Schema(description = "闸站类型 1截污闸、2河道排涝闸")
    private Integer type;

    @Schema(description = "闸门宽度")
    private Double gateWidth;

    @Schema(description = "权属单位")
    private String ownershipUnit;
}
