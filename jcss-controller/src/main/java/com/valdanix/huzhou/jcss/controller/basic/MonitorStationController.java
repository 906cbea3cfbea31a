/*
 * Serves monitoring station facilities under /api/monitorStation through MonitorStationService,
 * plus an Excel export through ExportService. Save, update and delete return the service's Boolean
 * result. The read endpoints are GET mappings whose query object is bound from URL parameters
 * rather than a JSON body. List, page and export fill tenant and user from the request through
 * BaseController before querying. Export reuses the list query, so an export with the same
 * parameters contains the rows the list endpoint would return.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.MonitorStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.MonitorStationDTO;
import com.valdanix.huzhou.jcss.service.ExportService;
import com.valdanix.huzhou.jcss.service.basic.MonitorStationService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/monitorStation")
@CrossOrigin
@Tag(name = "监测站点设施")
public class MonitorStationController extends BaseController {

    @Resource
    private MonitorStationService monitorStationService;
    /**
     * Builds the Excel download for exportExcel from the rows it is given.
     */
    @Resource
    private ExportService exportService;

    @Operation(summary = "新增")
    @PostMapping("/save")
    public RestResultDTO<Boolean> save(HttpServletRequest request,
                                       @Parameter(description = "入参") @RequestBody MonitorStationSaveUpdateDTO dto) {
        // Replaces any tenantId in the body with the request's tenant before the service call.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(monitorStationService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Boolean> update(HttpServletRequest request,
                                         @Parameter(description = "入参") @RequestBody MonitorStationSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(monitorStationService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Boolean> delete(@Parameter(description = "主键集合") @RequestBody List<Integer> ids) {
        // Returns a single Boolean from the service for the whole batch of ids rather than one
        // result per id.
        return RestResultDTO.newSuccess(monitorStationService.deleteByIds(ids), "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/get")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<MonitorStationDTO> get(HttpServletRequest request, Integer id) {
        // The tenant is passed as a separate argument next to the id instead of being set on a
        // DTO.
        return RestResultDTO.newSuccess(monitorStationService.detailById(super.getTenantId(request),id));
    }
    @Operation(summary = "根据查询参数返回idName集合")
    @GetMapping("/idNameMapByParams")
    @Parameter(name = "query", description = "查询参数")
    public RestResultDTO<Map<Integer, String>> idNameMapByParams(MonitorStationQueryDTO query) {
        // The query is handed over exactly as bound from the URL parameters, with no tenant or
        // user filled in.
        return RestResultDTO.newSuccess(monitorStationService.idNameMapByParams(query));
    }

    @Operation(summary = "查询列表")
    @GetMapping("/list")
    public RestResultDTO<List<MonitorStationDTO>> list(HttpServletRequest request,
                                                       MonitorStationQueryDTO dto) {
        // Each query field is filled from the URL parameter of the same name; tenant and user are
        // then overwritten from the request.
        dto.setTenantId(super.getTenantId(request));
        dto.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(monitorStationService.getList(dto));
    }

    @Operation(summary = "分页查询")
    @GetMapping("/page")
    public RestResultDTO<IPage<MonitorStationDTO>> page(HttpServletRequest request,
                                                        MonitorStationQueryDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        dto.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(monitorStationService.getPage(dto));
    }

    @Operation(summary = "导出Excel")
    @GetMapping("exportExcel")
    public ResponseEntity<byte[]> exportExcel(HttpServletRequest request, MonitorStationQueryDTO dto,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        dto.setTenantId(super.getTenantId(request));
        dto.setUserId(super.getUserId(request));
        // All matching rows are loaded through getList, not a single page.
        List<MonitorStationDTO> list = monitorStationService.getList(dto);
        return exportService.exportExcel("监测站点数据", extension, null, list);
    }

}
