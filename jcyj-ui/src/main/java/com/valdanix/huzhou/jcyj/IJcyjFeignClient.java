/*
 * Declares an OpenFeign client for the zhsw-jcyj-webboot service that fetches one page of tasks
 * for a tenant. Calls go through the proxy that Spring Cloud OpenFeign generates. When a call
 * fails and fallbacks are enabled, IJcyjFallback answers instead with a fixed failure result.
 */
package com.valdanix.huzhou.jcyj;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcyj.dto.TaskQueryDTO;
import com.valdanix.huzhou.jcyj.vo.TaskVO;

import io.swagger.v3.oas.annotations.Parameter;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "zhsw-jcyj-webboot",fallback = IJcyjFallback.class)
public interface IJcyjFeignClient {

    /**
     * Sent as POST. The tenant ID goes out as a request header named after the parameter.
     */
    @RequestMapping(value = "/cloud/jcyj/api/v101/task/page",method = RequestMethod.POST)
    public RestResultDTO<DataStoreDTO<TaskVO>> page(
            @ParameterObject
            @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC)
                    Pageable pageable,
            @Parameter(description = "租户ID")
            @RequestHeader String tenantId,
            @ParameterObject
                    TaskQueryDTO queryDTO) ;


}
