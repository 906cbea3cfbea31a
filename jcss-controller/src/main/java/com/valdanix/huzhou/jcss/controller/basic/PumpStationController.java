/*
 * Serves REST endpoints under /api/pumpStation that create, update, delete and look up pump
 * station records through PumpStationService, wrapping each result in a RestResultDTO. Save,
 * update, list and page first overwrite the DTO's tenant id with the one the inherited
 * BaseController reads from the request. Unlike the point endpoints, list and page are GET
 * requests that bind the query DTO from request parameters and set no user id.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.huzhou.jcss.service.basic.PumpStationService;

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

/**
 * 泵站
 */
@RestController
@RequestMapping("/api/pumpStation")
@CrossOrigin
@Tag(name = "泵站")
public class PumpStationController extends BaseController {

    @Resource
    private PumpStationService pumpStationService;

    /**
     * 新增
     */
    @Operation(summary = "新增")
    @PostMapping("/save")
    public RestResultDTO<Integer> save(HttpServletRequest request, @Parameter(description = "入参") @RequestBody PumpStationSaveUpdateDTO dto) {
        // Any tenantId sent in the body is overwritten, so the service always receives the
        // caller's tenant. The service's Integer result becomes the response data.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(pumpStationService.save(dto), "保存成功");
    }

    /**
     * 修改
     */
    @Operation(summary = "新增")
    @PostMapping("/update")
    public RestResultDTO<Integer> update(HttpServletRequest request, @Parameter(description = "入参") @RequestBody PumpStationSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(pumpStationService.update(dto), "更新成功");
    }

    /**
     * 删除
     */
    @Operation(summary = "删除")
    @PostMapping("/deleteByIds")
    public RestResultDTO<Void> deleteByIds(@Parameter(description = "主键集合") @RequestBody List<Integer> ids) {
        // The body is a JSON array of ids, passed to the service as a list with no tenant applied.
        pumpStationService.deleteByIds(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * id获取信息
     */
    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<PumpStationDTO> getById(Integer id) {
        return RestResultDTO.newSuccess(pumpStationService.getById(id));
    }

    /**
     * 查询列表
     */
    @Operation(summary = "查询列表")
    @GetMapping("/list")
    public RestResultDTO<List<PumpStationDTO>> list(HttpServletRequest request, PumpStationQueryDTO dto) {
        // Without @RequestBody, Spring fills the query DTO from URL query-string parameters, so
        // filter and paging fields come from the query string. The tenant id is then overwritten
        // after that binding.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(pumpStationService.list(dto));
    }

    /**
     * 分页查询
     */
    @Operation(summary = "分页查询")
    @GetMapping("/page")
    public RestResultDTO<IPage<PumpStationDTO>> page(HttpServletRequest request, PumpStationQueryDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(pumpStationService.page(dto));
    }

}
