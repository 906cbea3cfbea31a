/*
 * Declares the read-only HTTP contract for monitor stations on zhsw-jcss-webboot: list, page,
 * fetch by id, an id-to-name map and station-point info. OpenFeign builds the proxy, and failed
 * calls fall back to the monitor-station fallback class. Query DTOs travel as URL parameters
 * because every route here is a GET.
 */
package com.valdanix.huzhou.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.MonitorStationDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.StationPointDTO;
import com.valdanix.huzhou.jcss.dto.response.page.PageDTO;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Shares its service name with the other jcss clients, and the distinct contextId gives it a
 * separate bean and configuration.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iMonitorStationFeignClient", fallback = IMonitorStationFallback.class)
public interface IMonitorStationFeignClient {

    @RequestMapping(value = "/cloud/huzhou-jcss/api/monitorStation/list", method = RequestMethod.GET)
    RestResultDTO<List<MonitorStationDTO>> getList(@SpringQueryMap MonitorStationQueryDTO queryDTO);

    @RequestMapping(value = "/cloud/huzhou-jcss/api/monitorStation/idNameMapByParams", method = RequestMethod.GET)
    RestResultDTO<Map<Integer,String>> idNameMapByParams(@SpringQueryMap MonitorStationQueryDTO queryDTO);

    /**
     * Sends the id as the query parameter named id; for example, get("7") requests
     * .../monitorStation/get?id=7.
     */
    @RequestMapping(value = "/cloud/huzhou-jcss/api/monitorStation/get", method = RequestMethod.GET)
    RestResultDTO<MonitorStationDTO> get(@RequestParam("id") String id);

    @RequestMapping(value = "/cloud/huzhou-jcss/api/monitorStation/page", method = RequestMethod.GET)
    RestResultDTO<PageDTO<MonitorStationDTO>> page(@SpringQueryMap MonitorStationQueryDTO queryDTO);

    /**
     * Takes no input, so the server alone decides which stations and points are returned.
     */
    @RequestMapping(value = "/cloud/huzhou-jcss/api/monitorStation/getInfoByStationPoint", method = RequestMethod.GET)
    RestResultDTO<List<StationPointDTO>> getInfoByStationPoint();
}
