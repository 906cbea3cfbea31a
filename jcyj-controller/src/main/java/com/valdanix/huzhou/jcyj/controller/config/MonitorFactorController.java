/*
 * Serves monitor factors under /api/monitorFactor by handing each request to MonitorFactorService
 * and wrapping the result with RestResponse.newSuccess. Save, update, page and list first put the
 * tenant id obtained through BaseController on the body object. Delete and getEnum pass no tenant.
 * Page returns MonitorFactorDTO objects, while list returns MonitorFactor domain objects.
 */
package com.valdanix.huzhou.jcyj.controller.config;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.huzhou.jcyj.controller.BaseController;
import com.valdanix.huzhou.jcyj.domain.config.MonitorFactor;
import com.valdanix.huzhou.jcyj.dto.query.config.MonitorFactorQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.MonitorFactorDTO;
import com.valdanix.huzhou.jcyj.service.api.config.MonitorFactorService;
import com.valdanix.huzhou.jcyj.support.RestResponse;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/monitorFactor")
@CrossOrigin
@Tag(name = "监测因子")
public class MonitorFactorController extends BaseController {

    @Resource
    MonitorFactorService monitorFactorService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResponse<String> save(HttpServletRequest request,@Parameter(description = "入参") @RequestBody MonitorFactorDTO dto){
        // Overwrites any body tenant id with the request's tenant before the service stores the
        // factor.
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(monitorFactorService.save(dto),"保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResponse<String> update(HttpServletRequest request,@Parameter(description = "入参") @RequestBody MonitorFactorDTO dto){
        // Update follows the same order as save: stamp the tenant, then delegate.
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(monitorFactorService.update(dto),"更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping(value = "/delete")
    public RestResponse<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The service's return value is not used; the response carries null data and only the
        // delete message. The ids are strings from a JSON array such as ["3","8"].
        monitorFactorService.deleteById(ids);
        return RestResponse.newSuccess(null,"删除成功");
    }

    @Operation(summary = "分页查询")
    @PostMapping(value = "/page")
    public RestResponse<IPage<MonitorFactorDTO>> page(HttpServletRequest request, @Parameter(description = "查询") @RequestBody MonitorFactorQueryDTO query) {
        // The tenant is set on the query object, so any tenant filter the service applies uses the
        // caller's tenant.
        query.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(monitorFactorService.page(query));
    }

    @Operation(summary = "无分页查询")
    @PostMapping(value = "/list")
    public RestResponse<List<MonitorFactor>> list(HttpServletRequest request, @Parameter(description = "查询") @RequestBody MonitorFactorQueryDTO query) {
        // Unlike page, this returns domain objects rather than DTOs and has no paging.
        query.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(monitorFactorService.getList(query));
    }

    @Operation(summary = "获取因子集合")
    @PostMapping(value = "/getEnum")
    public RestResponse<List<HashMap<String,String>>> getEnum() {
        return RestResponse.newSuccess(monitorFactorService.getEnum());
    }
}
