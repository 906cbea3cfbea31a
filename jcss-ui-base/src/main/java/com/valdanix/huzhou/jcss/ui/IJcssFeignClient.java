/*
 * Declares a Feign client that posts task page queries to the service registered as
 * zhsw-jcss-webboot. The tenant is passed as a request header. When a call fails, the failure
 * result from the fallback class is returned instead.
 */
package com.valdanix.huzhou.jcss.ui;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.dto.TaskQueryDTO;
import com.valdanix.huzhou.jcss.vo.TaskVO;

import io.swagger.v3.oas.annotations.Parameter;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * contextId keeps this client's bean apart from other clients that target the same service name.
 */
@FeignClient(
        name = "zhsw-jcss-webboot",
        contextId = "iJcssFeignClient",
        fallback = IJcssFallback.class
)
public interface IJcssFeignClient {


    @RequestMapping(value = "/cloud/jcss/api/v101/task/page", method = RequestMethod.POST)
    RestResultDTO<DataStoreDTO<TaskVO>> page(@Parameter(description = "租户ID") @RequestHeader(value = "tenantId") String tenantId, @ParameterObject TaskQueryDTO taskQueryDTO);

}
