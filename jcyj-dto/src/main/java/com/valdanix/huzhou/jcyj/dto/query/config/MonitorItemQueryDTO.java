/*
 * Monitoring item search filter on tenant and item name plus inherited paging; the generated
 * equals ignores the page fields.
 */
package com.valdanix.huzhou.jcyj.dto.query.config;

import com.valdanix.huzhou.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 监测项目 查询条件
 */
@Data
public class MonitorItemQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "项目名称")
    private String itemName;
}
