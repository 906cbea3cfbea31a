/*
 * Serves monitor items under /api/monitorItem by passing each request to MonitorItemService and
 * wrapping the result with RestResponse.newSuccess. The save, update, page and list handlers first
 * put the tenant id obtained through BaseController on the incoming object. Delete passes its ids
 * unchanged. Page yields MonitorItemDTO pages, while list yields plain MonitorItem domain objects.
 */
package com.valdanix.huzhou.jcyj.controller.config;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.huzhou.jcyj.controller.BaseController;
import com.valdanix.huzhou.jcyj.domain.config.MonitorItem;
import com.valdanix.huzhou.jcyj.dto.query.config.MonitorItemQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.MonitorItemDTO;
import com.valdanix.huzhou.jcyj.service.api.config.MonitorItemService;
import com.valdanix.huzhou.jcyj.support.RestResponse;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/monitorItem")
@CrossOrigin
@Tag(name = "监测项目")
public class MonitorItemController extends BaseController {

    @Resource
    MonitorItemService monitorItemService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResponse<String> save(HttpServletRequest request,@Parameter(description = "入参") @RequestBody MonitorItemDTO dto){
        // The tenant from the request replaces whatever the body carried before the service saves.
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(monitorItemService.save(dto),"保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResponse<String> update(HttpServletRequest request,@Parameter(description = "入参") @RequestBody MonitorItemDTO dto){
        // Same tenant stamping as save, followed by the update call.
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(monitorItemService.update(dto),"更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping(value = "/delete")
    public RestResponse<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The result of deleteById is discarded, and the response holds null data with the delete
        // message.
        monitorItemService.deleteById(ids);
        return RestResponse.newSuccess(null,"删除成功");
    }

    @Operation(summary = "分页查询")
    @PostMapping(value = "/page")
    public RestResponse<IPage<MonitorItemDTO>> page(HttpServletRequest request, @Parameter(description = "查询") @RequestBody MonitorItemQueryDTO query) {
        // Paging values come from the JSON body, and the tenant comes from the request.
        query.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(monitorItemService.page(query));
    }

    @Operation(summary = "无分页查询")
    @PostMapping(value = "/list")
    public RestResponse<List<MonitorItem>> list(HttpServletRequest request, @Parameter(description = "查询") @RequestBody MonitorItemQueryDTO query) {
        // Returns MonitorItem domain objects without paging, unlike page, which returns DTOs.
        query.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(monitorItemService.getList(query));
    }
}
