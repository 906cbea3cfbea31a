/*
 * Exposes REST endpoints under /api/point that save, update, delete and query point records. Each
 * endpoint hands its input to the injected PointService and wraps the result in a RestResultDTO
 * success response. Before delegating, save and update stamp the caller's tenant id onto the DTO,
 * and list and page also stamp the user id, using the inherited BaseController helpers. Scoping
 * therefore comes from the request, not from the client's JSON. Delete and the single-record
 * lookups pass their arguments straight through.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PointDTO;
import com.valdanix.huzhou.jcss.service.basic.PointService;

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
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/point")
@CrossOrigin
@Tag(name = "窨井")
public class PointController extends BaseController {

    @Resource
    private PointService pointService;

    /**
     * 保存
     */
    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<Integer> save(HttpServletRequest request, @Parameter(description = "入参") @RequestBody PointSaveUpdateDTO dto) {
        // This runs after the JSON body is bound, so it overwrites any tenantId the client sent in
        // the body with the request's tenant.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(pointService.save(dto), "保存成功");
    }

    /**
     * 修改
     */
    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Integer> update(HttpServletRequest request, @Parameter(description = "入参") @RequestBody PointSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(pointService.update(dto), "更新成功");
    }

    /**
     * 删除
     */
    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<Integer> ids) {
        // The ids arrive as a JSON array body and go to the service unchanged, with no tenant or
        // user applied here.
        pointService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * id获取信息
     */
    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<PointDTO> getById(Integer id) {
        // The id is bound from the id query parameter, and whatever the service returns is wrapped
        // directly as the response data.
        return RestResultDTO.newSuccess(pointService.getById(id));
    }

    /**
     * code获取信息
     */
    @Operation(summary = "根据code获取信息")
    @GetMapping("/getByCode")
    @Parameter(name = "code", description = "code")
    public RestResultDTO<PointDTO> getByCode(String code) {
        return RestResultDTO.newSuccess(pointService.getByCode(code));
    }

    /**
     * 查询列表
     */
    @Operation(summary = "查询列表")
    @PostMapping("/list")
    public RestResultDTO<List<PointDTO>> list(HttpServletRequest request, @Parameter(description = "查询") @RequestBody PointQueryDTO query) {
        // Both tenant id and user id are overwritten on the query before it reaches the service.
        // This means list and page results are scoped by the same request-derived values, whatever
        // the body said.
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(pointService.list(query));
    }

    /**
     * 分页查询
     */
    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public RestResultDTO<IPage<PointDTO>> page(HttpServletRequest request, @Parameter(description = "查询") @RequestBody PointQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(pointService.page(query));
    }

}
