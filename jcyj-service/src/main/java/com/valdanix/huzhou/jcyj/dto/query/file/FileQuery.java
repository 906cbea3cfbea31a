/*
 * Parameters for saving one file record: its name, storage master address, storage id, suffix and
 * numeric file type.
 */
package com.valdanix.huzhou.jcyj.dto.query.file;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "文件保存")
public class FileQuery {

    @Schema(description = "文件名称")
    private String fileName;

    @Schema(description = "文件服务地址")
    private String seaWeedfsMasterUrl;

    @Schema(description = "文件存储id")
    private String dfsId;

    /**
     * The suffix is a field separate from fileName.
     */
    @Schema(description = "文件后缀")
    private String suffix;

    @Schema(description = "文件类型")
    private Integer fileType;
}
