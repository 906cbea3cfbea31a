/*
 * Declares the HTTP contract for fetching points from zhsw-jcss-webboot, either as a map keyed by
 * Integer id or as one point by id, with failures routed to the point fallback.
 */
package com.valdanix.huzhou.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PointDTO;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "zhsw-jcss-webboot", contextId = "iPointFeignClient", fallback = IPointFallback.class)
public interface IPointFeignClient {

    /**
     * The parameter has no annotation, so Feign encodes it as the POST request body.
     */
    @RequestMapping(value = "/cloud/huzhou-jcss/api/point/pointMapByParams", method = RequestMethod.POST)
    RestResultDTO<Map<Integer, PointDTO>> pointMapByParams(PointQueryDTO queryDTO);

    @RequestMapping(value = "/cloud/huzhou-jcss/api/point/getById", method = RequestMethod.GET)
    RestResultDTO<PointDTO> get(@RequestParam("id") Integer id);
}
