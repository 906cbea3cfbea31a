/*
 * One row of a grouped count, pairing a category label with the number of items in it.
 */
package com.valdanix.huzhou.jcyj.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "数量统计")
public class CountStatisticDTO {

    @Schema(description = "分类")
    private String category;

    @Schema(description = "数量")
    private Integer count;
}
