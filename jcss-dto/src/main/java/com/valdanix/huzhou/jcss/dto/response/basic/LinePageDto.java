package com.valdanix.huzhou.jcss.dto.response.basic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of lines that also carries the total length of every line the query matches.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管网分页")
public class LinePageDto<T> extends Page<T> {

    @Schema(description = "管网总长度(km)")
    private Double lineLength;

    public LinePageDto() {
    }

    public LinePageDto(int current, int size) {
        super(current, size);
    }
}
