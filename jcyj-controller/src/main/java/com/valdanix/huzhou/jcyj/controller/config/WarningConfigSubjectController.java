/*
 * Serves warning rule subjects under /api/warningConfigSubject by passing each request to
 * WarningConfigSubjectService and wrapping the result with RestResponse.newSuccess. Save, update
 * and page first put the tenant id obtained through BaseController on the body. Delete,
 * getByConfigId and getFactorsFromIds forward their arguments without a tenant. The last of these
 * turns a posted set of facility ids into the list of monitor factors the service returns for
 * them.
 */
package com.valdanix.huzhou.jcyj.controller.config;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.huzhou.jcyj.controller.BaseController;
import com.valdanix.huzhou.jcyj.domain.config.MonitorFactor;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfigSubject;
import com.valdanix.huzhou.jcyj.dto.query.config.WarningConfigSubjectQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.WarningConfigSubjectDTO;
import com.valdanix.huzhou.jcyj.service.api.config.WarningConfigSubjectService;
import com.valdanix.huzhou.jcyj.support.RestResponse;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/warningConfigSubject")
@CrossOrigin
@Tag(name = "预警规则")
public class WarningConfigSubjectController extends BaseController {

    @Resource
    WarningConfigSubjectService warningConfigSubjectService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResponse<String> save(HttpServletRequest request,@Parameter(description = "入参") @RequestBody WarningConfigSubjectDTO dto){
        // Replaces any tenant id in the body with the request's tenant before the rule is saved.
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(warningConfigSubjectService.save(dto),"保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResponse<String> update(HttpServletRequest request,@Parameter(description = "入参") @RequestBody WarningConfigSubjectDTO dto){
        // Update uses the same tenant stamping as save before calling the service.
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(warningConfigSubjectService.update(dto),"更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping(value = "/delete")
    public RestResponse<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The service's result is dropped; the response carries null data and the delete message
        // only.
        warningConfigSubjectService.deleteById(ids);
        return RestResponse.newSuccess(null,"删除成功");
    }

    @Operation(summary = "分页查询")
    @PostMapping(value = "/page")
    public RestResponse<IPage<WarningConfigSubjectDTO>> page(HttpServletRequest request, @Parameter(description = "查询") @RequestBody WarningConfigSubjectQueryDTO query) {
        // The tenant is added to the query so paging runs with the caller's tenant.
        query.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(warningConfigSubjectService.page(query));
    }

    @Operation(summary = "获取详情")
    @GetMapping(value = "/getByConfigId")
    public RestResponse<WarningConfigSubject> getByConfigId(@RequestParam Integer configId) {
        return RestResponse.newSuccess(warningConfigSubjectService.getByConfigId(configId));
    }

    @Operation(summary = "选择设施获取因子")
    @PostMapping(value = "/getFactorsFromIds")
    public RestResponse<List<MonitorFactor>> getFactorsFromIds(@Parameter(description = "设施id集合") @RequestBody Collection<String> ids) {
        return RestResponse.newSuccess(warningConfigSubjectService.getFactorsFromIds(ids));
    }
}
