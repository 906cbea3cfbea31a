/*
 * Monitoring item sent to clients, mirroring the MonitorItem table columns plus the inherited id
 * and tenant id.
 */
package com.valdanix.huzhou.jcyj.dto.response.config;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "监测项目")
public class MonitorItemDTO extends BaseDTO {

    @Schema(description = "项目名称")
    private String itemName;

    @Schema(description = "项目编码")
    private String code;

    /**
     * Sort is a nullable Integer, so a missing value stays null rather than 0.
     */
    @Schema(description = "排序")
    private Integer sort;
}
