/*
 * Builds the shared failure result that Feign fallback classes return instead of a remote
 * response.
 */
package com.valdanix.huzhou.jcss.ui;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

public abstract class AbstractCallback {

    public RestResultDTO fallback() {
        return RestResultDTO.newFail(String.format("接口调用失败 %s", "触发熔断"));
    }

}
