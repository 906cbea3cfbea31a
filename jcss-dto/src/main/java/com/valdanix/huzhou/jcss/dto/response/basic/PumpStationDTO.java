/*
 * Pump station view with the PumpStation entity's code, name and facilityId but no tenantId;
 * equals and hashCode include BaseDTO's fields through callSuper.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "泵站")
public class PumpStationDTO extends BaseDTO {

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "基础设施id")
    private String facilityId;
}
