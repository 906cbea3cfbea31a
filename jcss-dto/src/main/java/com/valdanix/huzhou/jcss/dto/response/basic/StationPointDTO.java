/*
 * Has no fields, so the equals that @Data generates treats any two instances as equal.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "站点点位")
public class StationPointDTO {
}
