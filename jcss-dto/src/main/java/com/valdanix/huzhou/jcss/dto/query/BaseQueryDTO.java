/*
 * Shared query fields: the caller's identity, the divisions the user may see, and paging, which
 * defaults to page 1 with 10 rows when omitted.
 */
package com.valdanix.huzhou.jcss.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Set;
import lombok.Data;

@Data
@Schema(description = "查询基础dto")
public class BaseQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "有权限的行政区划id")
    private Set<String> permissionDivisionIds;

    @Schema(description = "当前页")
    private Long current = 1L;

    @Schema(description = "每页条数")
    private Long size = 10L;
}
