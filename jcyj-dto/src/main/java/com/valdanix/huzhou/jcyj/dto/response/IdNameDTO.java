/*
 * Minimal id and display-name pair, for lists where only a key and a label are needed.
 */
package com.valdanix.huzhou.jcyj.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "id和名称")
public class IdNameDTO {

    @Schema(description = "主键")
    private Integer id;

    @Schema(description = "名称")
    private String name;
}
