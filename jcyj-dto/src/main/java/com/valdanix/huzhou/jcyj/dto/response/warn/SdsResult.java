/*
 * Same rc, ret and err shape as SdsHisResult, but ret is an untyped Object.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import lombok.Data;

@Data
public class SdsResult {
    private Integer rc;
    private Object ret;
    private String err;
}
