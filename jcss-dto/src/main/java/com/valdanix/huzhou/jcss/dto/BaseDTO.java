/*
 * Id and tenant fields that the facility request and response DTOs all inherit.
 */
package com.valdanix.huzhou.jcss.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "基础dto")
public class BaseDTO {

    @Schema(description = "主键")
    private Integer id;

    @Schema(description = "租户id")
    private String tenantId;
}
