/*
 * Serves real-time water monitoring under /monitorWaterReal through MonitorWaterRealService. A
 * POST returns a paged flow and speed chart for the query in its body, and a GET returns water
 * levels at flood-prone points for a display screen, scoped to the request's tenant. Both wrap the
 * service result in a success RestResponse.
 */
package com.valdanix.huzhou.jcyj.controller.warn;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.huzhou.jcyj.controller.BaseController;
import com.valdanix.huzhou.jcyj.dto.query.warn.MonitorDataReportQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.FlowSpeedChart;
import com.valdanix.huzhou.jcyj.dto.response.warn.MonitorWaterRealDTO;
import com.valdanix.huzhou.jcyj.service.api.warn.MonitorWaterRealService;
import com.valdanix.huzhou.jcyj.support.RestResponse;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping(value = "/monitorWaterReal")
@RestController
@CrossOrigin
@Tag(name = "监测实时")
public class MonitorWaterRealController extends BaseController {
	
	@Resource
	MonitorWaterRealService monitorWaterRealService;
    
    /**
     * The Java method is named pageReport but mapped to /flowSpeedChart; clients depend only on
     * the path, so renaming the method leaves them unaffected.
     */
    @Operation(summary = "窨井流量流速分页")
    @PostMapping(value = "/flowSpeedChart")
    public RestResponse<IPage<FlowSpeedChart>> pageReport (@Parameter(description = "查询") @RequestBody MonitorDataReportQueryDTO query) {
        return RestResponse.newSuccess(monitorWaterRealService.flowSpeedChart(query));
    }

    @Operation(summary = "大屏获取易涝点液位")
    @GetMapping(value = "/screenPointMonitor")
    public RestResponse<List<MonitorWaterRealDTO>> screenPointMonitor (HttpServletRequest request) {
    	// Takes no body; the tenant id from BaseController is the only input passed to the
    	// service.
    	return RestResponse.newSuccess(monitorWaterRealService.screenPointMonitor(super.getTenantId(request)));
    }

}
