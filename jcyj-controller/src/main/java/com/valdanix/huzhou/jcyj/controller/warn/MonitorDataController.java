/*
 * Exposes paged queries and file exports of monitoring data over HTTP POST, grouped three ways: by
 * facility, by device type and by monitoring item. Each handler reads a MonitorDataQueryDTO from
 * the JSON body. It overwrites the query's tenant id with the one BaseController derives from the
 * request, then hands the query to MonitorDataService. Query handlers wrap the returned page in a
 * success RestResponse; export handlers return nothing and leave the service to write the file
 * into the servlet response.
 */
package com.valdanix.huzhou.jcyj.controller.warn;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.huzhou.jcyj.controller.BaseController;
import com.valdanix.huzhou.jcyj.dto.query.basic.MonitorDataQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceDataDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.MonitorStationDataDTO;
import com.valdanix.huzhou.jcyj.service.api.monitordata.MonitorDataService;
import com.valdanix.huzhou.jcyj.support.RestResponse;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every path below is relative to this prefix, so the facility query is served at
 * /api/monitorData/monitorDataByMonitorStationPage.
 */
@RequestMapping(value = "/api/monitorData")
@RestController
@CrossOrigin
@Tag(name = "监测数据")
public class MonitorDataController extends BaseController {
	
	@Resource
	MonitorDataService monitorDataService;
	
    @Operation(summary = "按所属设施查询")
    @PostMapping(value = "/monitorDataByMonitorStationPage")
    public RestResponse<IPage<MonitorStationDataDTO>> monitorDataByMonitorStationPage (HttpServletRequest request,
    		@Parameter(description = "查询") @RequestBody MonitorDataQueryDTO query) {
    	// The tenant is set after the body has been bound, so any tenantId the client sent is
    	// replaced and results stay scoped to the request's tenant.
    	query.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(monitorDataService.monitorDataByMonitorStationPage(query));
    }
    
    /**
     * The device-type and monitoring-item queries both return pages of DeviceDataDTO rows; only
     * the facility query returns MonitorStationDataDTO.
     */
    @Operation(summary = "按设备类型查询")
    @PostMapping(value = "/monitorDataByDeviceTypePage")
    public RestResponse<IPage<DeviceDataDTO>> monitorDataByDeviceTypePage (HttpServletRequest request,
    		@Parameter(description = "查询") @RequestBody MonitorDataQueryDTO query) {
    	query.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(monitorDataService.monitorDataByDeviceTypePage(query));
    }
    
    @Operation(summary = "按监测项目查询")
    @PostMapping(value = "/monitorDataByMonitorItemPage")
    public RestResponse<IPage<DeviceDataDTO>> monitorDataByMonitorItemPage (HttpServletRequest request,
    		@Parameter(description = "查询") @RequestBody MonitorDataQueryDTO query) {
    	query.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(monitorDataService.monitorDataByMonitorItemPage(query));
    }
    
    /**
     * Returns void because the service writes the export straight into the response, so headers
     * and body are set there and no RestResponse wraps the output.
     */
    @Operation(summary = "按所属设施导出")
    @PostMapping(value = "/exportMonitorDataByMonitorStation")
    public void exportMonitorDataByMonitorStation(HttpServletRequest request, HttpServletResponse response,
    		@Parameter(description = "查询") @RequestBody MonitorDataQueryDTO query) {
    	query.setTenantId(super.getTenantId(request));
        monitorDataService.exportMonitorDataByMonitorStation(query, response);
    }
    
    @Operation(summary = "按设备类型导出")
    @PostMapping(value = "/exportMonitorDataByDeviceType")
    public void exportMonitorDataByDeviceType (HttpServletRequest request, HttpServletResponse response,
    		@Parameter(description = "查询") @RequestBody MonitorDataQueryDTO query) {
    	query.setTenantId(super.getTenantId(request));
        monitorDataService.exportMonitorDataByDeviceType(query, response);
    }
    
    @Operation(summary = "按监测项目导出")
    @PostMapping(value = "/exportMonitorDataByMonitorItem")
    public void exportMonitorDataByMonitorItem (HttpServletRequest request, HttpServletResponse response,
    		@Parameter(description = "查询") @RequestBody MonitorDataQueryDTO query) {
    	query.setTenantId(super.getTenantId(request));
        monitorDataService.exportMonitorDataByMonitorItem(query, response);
    }
    
}
