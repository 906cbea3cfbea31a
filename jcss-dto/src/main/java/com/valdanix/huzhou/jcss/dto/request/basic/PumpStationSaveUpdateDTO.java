/*
 * Body for pump-station save and update: a code and a name on top of the inherited id and tenant.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "泵站保存dto")
public class PumpStationSaveUpdateDTO extends BaseDTO {

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;
}
