/*
 * Serves water monitoring history over POST under /monitorWaterHistory in four forms: a page, a
 * plain list, and per-device views across all factors in paged and unpaged form. Every handler
 * passes its MonitorWaterQueryDTO body to MonitorWaterHistoryService as received and wraps the
 * result in a success RestResponse. The handlers take only the body, so any filtering the service
 * applies comes from fields the client supplies.
 */
package com.valdanix.huzhou.jcyj.controller.warn;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.huzhou.jcyj.controller.BaseController;
import com.valdanix.huzhou.jcyj.domain.warn.MonitorWaterHistory;
import com.valdanix.huzhou.jcyj.dto.query.warn.MonitorWaterQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.MonitorStationDeviceFactorDataDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.MonitorStationDeviceFactorDataListDTO;
import com.valdanix.huzhou.jcyj.service.api.warn.MonitorWaterHistoryService;
import com.valdanix.huzhou.jcyj.support.RestResponse;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * This prefix has no /api segment, so the paged query lives at /monitorWaterHistory/page.
 */
@RequestMapping(value = "/monitorWaterHistory")
@RestController
@CrossOrigin
@Tag(name = "监测历史")
public class MonitorWaterHistoryController extends BaseController {
	
	@Resource
	MonitorWaterHistoryService monitorWaterHistoryService;
	
	@Operation(summary = "历史数据分页查询")
	@PostMapping(value = "/page")
	public RestResponse<IPage<MonitorWaterHistory>> page(@Parameter(description = "查询") @RequestBody MonitorWaterQueryDTO query) {
	    // The page holds MonitorWaterHistory domain objects rather than a response DTO, so fields
	    // added to that class can appear in this JSON.
	    return RestResponse.newSuccess(monitorWaterHistoryService.page(query));
	}

	@Operation(summary = "历史数据列表查询")
	@PostMapping(value = "/list")
	public RestResponse<List<MonitorWaterHistory>> list(@Parameter(description = "查询") @RequestBody MonitorWaterQueryDTO query) {
	    return RestResponse.newSuccess(monitorWaterHistoryService.list(query));
	}

	/**
	 * Both per-device endpoints take the same query type. This one returns a single
	 * MonitorStationDeviceFactorDataDTO, while the unpaged one below returns a list of
	 * MonitorStationDeviceFactorDataListDTO.
	 */
	@Operation(summary = "设备所有因子历史数据列表查询")
	@PostMapping(value = "/getAllFactorDataByDeviceId")
	public RestResponse<MonitorStationDeviceFactorDataDTO> getAllFactorDataByDeviceId(@Parameter(description = "查询") @RequestBody MonitorWaterQueryDTO query) {
	    return RestResponse.newSuccess(monitorWaterHistoryService.getAllFactorDataByDeviceId(query));
	}

	@Operation(summary = "设备所有因子历史数据列表查询(不分页)")
	@PostMapping(value = "/getAllFactorDataListByDeviceId")
	public RestResponse<List<MonitorStationDeviceFactorDataListDTO>> getAllFactorDataListByDeviceId(@Parameter(description = "查询") @RequestBody MonitorWaterQueryDTO query) {
	    return RestResponse.newSuccess(monitorWaterHistoryService.getAllFactorDataListByDeviceId(query));
	}

}
