/*
 * Client view of a file row: name, address, type, and the business type and id that tie it to a
 * record; storage id, size and view count are left out.
 */
package com.valdanix.huzhou.jcyj.dto.response.file;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "文件")
public class FileDTO {

    @Schema(description = "主键")
    private Integer id;

    @Schema(description = "文件名称")
    private String fileName;

    @Schema(description = "文件地址")
    private String address;

    @Schema(description = "文件类型")
    private Integer fileType;

    @Schema(description = "业务类型")
    private Integer businessType;

    @Schema(description = "业务id")
    private Integer businessId;
}
