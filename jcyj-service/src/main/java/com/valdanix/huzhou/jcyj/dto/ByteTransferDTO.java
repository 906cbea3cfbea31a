package com.valdanix.huzhou.jcyj.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * Only named by IFileService.uploadByStream, which keeps no content of it.
 */
@Data
@Schema(description = "字节流上传")
public class ByteTransferDTO {
}
