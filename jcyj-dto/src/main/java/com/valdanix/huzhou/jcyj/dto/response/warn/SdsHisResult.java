/*
 * Response wrapper that pairs rc and err with a payload typed as SdsRetHisDTO.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import lombok.Data;

@Data
public class SdsHisResult {
    private Integer rc;
    private SdsRetHisDTO ret;
    private String err;
}
