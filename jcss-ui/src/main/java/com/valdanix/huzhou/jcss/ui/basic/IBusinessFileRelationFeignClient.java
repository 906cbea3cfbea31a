/*
 * Declares the HTTP contract for saving, updating, deleting and listing business-file relations on
 * the zhsw-jcss-webboot service. OpenFeign generates the implementation, and failed calls are
 * routed to the fallback class, which yields null for every method. Write operations post JSON
 * bodies and report a Boolean, while the listing sends the query object as URL parameters.
 */
package com.valdanix.huzhou.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.BusinessFileRelationDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * contextId keeps this client's bean distinct from the other clients that target the same service
 * name.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iBusinessFileRelationFeignClient", fallback = IBusinessFileRelationFallback.class)
public interface IBusinessFileRelationFeignClient {

    @RequestMapping(value = "/cloud/huzhou-jcss/api/businessFileRelation/save", method = RequestMethod.POST)
    RestResultDTO<Boolean> save(@RequestBody BusinessFileRelationDTO dto);

    @RequestMapping(value = "/cloud/huzhou-jcss/api/businessFileRelation/update", method = RequestMethod.POST)
    RestResultDTO<Boolean> update(@RequestBody BusinessFileRelationDTO dto);

    @RequestMapping(value = "/cloud/huzhou-jcss/api/businessFileRelation/delete", method = RequestMethod.POST)
    RestResultDTO<Boolean> delete(@RequestBody List<Integer> idList);

    @RequestMapping(value = "/cloud/huzhou-jcss/api/businessFileRelation/deleteByParams", method = RequestMethod.POST)
    RestResultDTO<Boolean> deleteByParams(@RequestBody BusinessFileRelationQueryDTO queryDTO);

    /**
     * GET carries no body, so the query DTO's fields are expanded into query-string parameters.
     */
    @RequestMapping(value = "/cloud/huzhou-jcss/api/businessFileRelation/list", method = RequestMethod.GET)
    RestResultDTO<List<BusinessFileRelationDTO>> list(@SpringQueryMap BusinessFileRelationQueryDTO queryDTO);
}
