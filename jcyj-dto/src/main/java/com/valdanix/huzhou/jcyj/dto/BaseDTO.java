/*
 * Base response DTO holding the row id and tenant id, with Lombok @Data generating accessors,
 * equals and hashCode.
 */
package com.valdanix.huzhou.jcyj.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;

@Data
@Schema(description = "基础dto")
public class BaseDTO implements Serializable {

    @Schema(description = "主键")
    private Integer id;

    @Schema(description = "租户id")
    private String tenantId;
}
