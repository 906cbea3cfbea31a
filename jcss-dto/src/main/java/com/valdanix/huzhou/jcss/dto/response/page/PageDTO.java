/*
 * Generic page of results: records holds the items of one page, while total, size, current and
 * pages describe the whole query.
 */
package com.valdanix.huzhou.jcss.dto.response.page;

import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import lombok.Data;

@Data
@Schema(description = "分页")
public class PageDTO<T> {

    @Schema(description = "数据")
    private List<T> records;

    /**
     * Nothing in this class keeps pages in step with total and size; whoever fills it must set
     * each field.
     */
    @Schema(description = "总数")
    private Long total;

    @Schema(description = "每页条数")
    private Long size;

    @Schema(description = "当前页")
    private Long current;

    @Schema(description = "总页数")
    private Long pages;
}
