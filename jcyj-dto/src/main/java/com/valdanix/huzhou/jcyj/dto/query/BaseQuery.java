/*
 * Paging parameters for query DTOs, defaulting to the first page with ten rows each.
 */
package com.valdanix.huzhou.jcyj.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "分页查询基础dto")
public class BaseQuery {

    @Schema(description = "当前页")
    private Long current = 1L;

    @Schema(description = "每页条数")
    private Long size = 10L;
}
