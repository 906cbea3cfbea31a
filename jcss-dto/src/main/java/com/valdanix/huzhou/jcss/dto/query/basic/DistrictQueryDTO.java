/*
 * District query that adds type and name filters to the inherited tenant, user, division and
 * paging fields.
 */
package com.valdanix.huzhou.jcss.dto.query.basic;

import com.valdanix.huzhou.jcss.dto.query.BaseQueryDTO;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "片区查询")
public class DistrictQueryDTO extends BaseQueryDTO {

    @Schema(description = "片区类型")
    private Integer type;

    @Schema(description = "名称")
    private String name;
}
