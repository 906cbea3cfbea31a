/*
 * Declares a Feign client for monitor stations on zhsw-jcss-webboot. Two POST calls send the query
 * object as a JSON body: one returns a list of stations, the other a map from id to name. A GET
 * call fetches one station by id. Failed calls fall back to the matching fallback class.
 */
package com.valdanix.huzhou.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.MonitorStationDTO;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(
        name = "zhsw-jcss-webboot",
        contextId = "iMonitorStationFeignClient",
        fallback = IMonitorStationFallback.class
)
public interface IMonitorStationFeignClient {

    @RequestMapping(value = "/cloud/jcss/api/monitorStation/list", method = RequestMethod.POST)
    RestResultDTO<List<MonitorStationDTO>> getList(@RequestBody MonitorStationQueryDTO params);

    @RequestMapping(value = "/cloud/jcss/api/monitorStation/idNameMapByParams", method = RequestMethod.POST)
    RestResultDTO<Map<Integer, String>> idNameMapByParams(@RequestBody MonitorStationQueryDTO params);

    /**
     * The id goes in the query string under the name id; the explicit name is needed because Feign
     * cannot read parameter names.
     */
    @RequestMapping(value = "/cloud/jcss/api/monitorStation/get", method = RequestMethod.GET)
    RestResultDTO<MonitorStationDTO> get(@RequestParam("id") Integer id);
}
