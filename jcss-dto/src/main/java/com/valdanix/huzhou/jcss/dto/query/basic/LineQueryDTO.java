/*
 * Pipe-line query that carries only the inherited tenant, user, division and paging fields.
 */
package com.valdanix.huzhou.jcss.dto.query.basic;

import com.valdanix.huzhou.jcss.dto.query.BaseQueryDTO;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管网查询")
public class LineQueryDTO extends BaseQueryDTO {
}
