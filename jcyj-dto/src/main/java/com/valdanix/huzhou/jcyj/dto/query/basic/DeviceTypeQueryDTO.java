/*
 * Device type search filter on id, tenant and name, plus inherited paging; the generated equals
 * ignores the inherited page fields.
 */
package com.valdanix.huzhou.jcyj.dto.query.basic;

import com.valdanix.huzhou.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 设备类型 查询条件
 */
@Data
public class DeviceTypeQueryDTO extends BaseQuery {

    @Schema(description = "主键id")
    private Integer id;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "名称")
    private String name;
}
