/*
 * Handles warning records under /api/warningRecord: paged and unpaged queries, a file export,
 * relieving one alarm, saving, updating and deleting records, and three alarm statistics. The
 * page, list, save and update handlers overwrite the tenant id in their body with the one
 * BaseController derives from the request before calling WarningRecordService. Export also asserts
 * that a tenant exists and passes the login info along. Relieve, delete and the statistics
 * handlers forward their input unchanged, and results go back through RestResponse.newSuccess,
 * some with a fixed message.
 */
package com.valdanix.huzhou.jcyj.controller.warn;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.huzhou.jcyj.controller.BaseController;
import com.valdanix.huzhou.jcyj.dto.query.warn.WarnCenterQueryDTO;
import com.valdanix.huzhou.jcyj.dto.query.warn.WarningRecordQueryDTO;
import com.valdanix.huzhou.jcyj.dto.query.warn.WarningRecordSaveDTO;
import com.valdanix.huzhou.jcyj.dto.response.CountStatisticDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.WarnDeviceCountStatisticDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.WarnFacilityCountStatisticDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.WarningRecordDTO;
import com.valdanix.huzhou.jcyj.enums.UnifiedExceptionEnum;
import com.valdanix.huzhou.jcyj.service.api.warn.WarningRecordService;
import com.valdanix.huzhou.jcyj.support.RestResponse;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预警记录 
 */
@RequestMapping(value = "/api/warningRecord")
@RestController
@CrossOrigin
@Tag(name = "预警记录")
public class WarningRecordController extends BaseController {
	
	@Resource
	WarningRecordService warningRecordService;
	
    @Operation(summary = "分页查询")
    @PostMapping(value = "/page")
    public RestResponse<IPage<WarningRecordDTO>> page (HttpServletRequest request, 
    		@Parameter(description = "查询") @RequestBody WarningRecordQueryDTO query) {
    	query.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(warningRecordService.page(query));
    }

	@Operation(summary = "导出")
	@PostMapping(value = "/export")
    public void export(HttpServletRequest request,
                       HttpServletResponse response,
                       @Parameter(description = "查询")
                       @RequestBody WarningRecordQueryDTO query) {
        // Spring's Assert.hasText throws IllegalArgumentException with the TENANT_EMPTY message
        // when the tenant is null, empty or only whitespace, so the export never starts without a
        // tenant.
        Assert.hasText(super.getTenantId(request), UnifiedExceptionEnum.TENANT_EMPTY.getMessage());
        query.setTenantId(super.getTenantId(request));
        // The request and response go to the service so it can write the file directly; this
        // handler returns void and produces no RestResponse.
        warningRecordService.warningRecordExport(request, response,super.getLoginInfo(request),query);
    }
    
    /**
     * Uses the same query type and tenant handling as page, but the service returns every match as
     * one list instead of a page.
     */
    @Operation(summary = "无分页大屏预警")
    @PostMapping(value = "/list")
    public RestResponse<List<WarningRecordDTO>> list (HttpServletRequest request,
    		@Parameter(description = "查询") @RequestBody WarningRecordQueryDTO query) {
    	query.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(warningRecordService.list(query));
    }
    
    @GetMapping(value = "/relieve/{id}")
    @Operation(summary = "解除告警")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "记录id")
    })
    public RestResponse<Boolean> relieve (@PathVariable("id") Integer id) {
        return RestResponse.newSuccess(warningRecordService.relieve(id));
    }

    @Operation(summary = "保存")
    @PostMapping(value = "/save")
    public RestResponse<Integer> save(HttpServletRequest request, @Parameter(description = "入参") @RequestBody WarningRecordSaveDTO dto) {
    	dto.setTenantId(super.getTenantId(request));
        // The Integer from the service is returned together with a fixed success message.
        return RestResponse.newSuccess(warningRecordService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping(value = "/update")
    public RestResponse<Integer> update(HttpServletRequest request, @Parameter(description = "入参") @RequestBody WarningRecordDTO dto) {
    	// Update binds WarningRecordDTO rather than WarningRecordSaveDTO, so the fields it accepts
    	// follow that response class.
    	dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(warningRecordService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping(value = "/delete")
    public RestResponse<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
    	// Ids arrive as a JSON array of strings, for example ["3","7"]; the reply carries null
    	// data and only the success message.
    	warningRecordService.deleteById(ids);
        return RestResponse.newSuccess(null, "删除成功");
    }
    
	/**
	 * All three statistics handlers pass WarnCenterQueryDTO to the service as received, so any
	 * filtering relies on the body alone.
	 */
	@Operation(summary = "报警类型统计")
	@PostMapping(value = "/alarmTypeDistribution")
	public RestResponse<List<CountStatisticDTO>> alarmTypeDistribution(@Parameter(description = "入参") @RequestBody WarnCenterQueryDTO dto) {
	    return RestResponse.newSuccess(warningRecordService.alarmTypeDistribution(dto), "成功");
	}
	
	@Operation(summary = "设施报警统计")
	@PostMapping(value = "/facilityAlarmDistribution")
	public RestResponse<WarnFacilityCountStatisticDTO> facilityAlarmDistribution(@Parameter(description = "入参") @RequestBody WarnCenterQueryDTO dto) {
	    return RestResponse.newSuccess(warningRecordService.facilityAlarmDistribution(dto), "成功");
	}

	@Operation(summary = "设备报警统计")
	@PostMapping(value = "/deviceAlarmDistribution")
	public RestResponse<WarnDeviceCountStatisticDTO> deviceAlarmDistribution(@Parameter(description = "入参") @RequestBody WarnCenterQueryDTO dto) {
	    return RestResponse.newSuccess(warningRecordService.deviceAlarmDistribution(dto), "成功");
	}
    
}
