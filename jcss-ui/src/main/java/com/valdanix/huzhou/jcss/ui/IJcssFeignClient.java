/*
 * Declares one remote task-paging call. Spring Cloud OpenFeign generates its implementation and
 * finds zhsw-jcss-webboot through service discovery.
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
 * Calls go to the service registered as zhsw-jcss-webboot. When a call fails, IJcssFallback
 * answers instead.
 */
@FeignClient(name="zhsw-jcss-webboot", contextId = "iJcssFeignClient", fallback = IJcssFallback.class)
public interface IJcssFeignClient {

    /**
     * Paths here carry the huzhou-jcss prefix. The tenant goes in the tenantId header. The query
     * object has no Feign binding annotation, since ParameterObject only documents it, so it is
     * encoded as the body of the POST.
     */
    @RequestMapping(value = "/cloud/huzhou-jcss/api/v101/task/page", method = RequestMethod.POST)
    RestResultDTO<DataStoreDTO<TaskVO>> page(@Parameter(description = "租户ID") @RequestHeader("tenantId")String tenantId,
                                             @ParameterObject TaskQueryDTO queryDTO);
}
