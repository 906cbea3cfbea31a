/*
 * Handles REST calls under /api/river by working on River entities directly. Request DTOs are
 * copied into entities with Hutool's BeanUtil and passed to RiverService's save, updateById,
 * removeByIds, getById, list and page methods. Results are copied back into detail or list DTOs.
 * The tenant id from the inherited BaseController is stamped onto incoming DTOs before copying,
 * and the list and page queries filter on that tenant id alone.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import cn.hutool.core.bean.BeanUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcss.domain.basic.River;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.RiverQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.RiverSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.RiverDetailDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.RiverListDTO;
import com.valdanix.huzhou.jcss.service.basic.RiverService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * （River）控制层
 */
@RestController
@RequestMapping("/api/river")
@Tag(name = "河道")
public class RiverController extends BaseController {

    @Autowired
    private RiverService riverService;

    /**
     * 保存
     */
    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<Integer> save(HttpServletRequest request, @Parameter(description = "入参") @RequestBody RiverSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        // The tenant id has to be set before this copy, because the entity is built from the DTO's
        // properties. The response reads entity.getId() after save, so it carries whatever id the
        // insert wrote back into the entity.
        River entity = BeanUtil.copyProperties(dto, River.class);
        riverService.save(entity);
        return RestResultDTO.newSuccess(entity.getId(), "保存成功");
    }

    /**
     * 修改
     */
    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Integer> update(HttpServletRequest request, @Parameter(description = "入参") @RequestBody RiverSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        River entity = BeanUtil.copyProperties(dto, River.class);
        // updateById matches the row by the id copied from the DTO, so the body must carry the id
        // of the record to change.
        riverService.updateById(entity);
        return RestResultDTO.newSuccess(entity.getId(), "更新成功");
    }

    /**
     * 删除
     */
    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<Integer> ids) {
        riverService.removeByIds(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * id获取信息
     */
    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<RiverDetailDTO> getById(Integer id) {
        // The entity is copied into RiverDetailDTO by matching property names, and fields with no
        // counterpart stay unset.
        return RestResultDTO.newSuccess(BeanUtil.copyProperties(riverService.getById(id), RiverDetailDTO.class));
    }

    /**
     * 查询列表
     */
    @Operation(summary = "查询列表")
    @PostMapping("/list")
    public RestResultDTO<List<RiverListDTO>> list(HttpServletRequest request, @Parameter(description = "查询") @RequestBody RiverQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        // Tenant equality is the only condition, and eq adds it only when the tenant id is
        // non-null. With a null tenant the wrapper has no condition and every river row is listed.
        return RestResultDTO.newSuccess(BeanUtil.copyToList(riverService.list(new LambdaQueryWrapper<River>().eq(query.getTenantId() != null, River::getTenantId, query.getTenantId())), RiverListDTO.class));
    }

    /**
     * 分页查询
     */
    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public RestResultDTO<IPage<RiverListDTO>> page(HttpServletRequest request, @Parameter(description = "查询") @RequestBody RiverQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        // Page number and size come from the query: for example, current 2 with size 10 asks for
        // the second block of ten rows. convert maps each record to RiverListDTO and keeps the
        // page's totals and paging values.
        IPage<River> page = riverService.page(new Page<>(query.getCurrent(), query.getSize()), new LambdaQueryWrapper<River>().eq(query.getTenantId() != null, River::getTenantId, query.getTenantId()));
        return RestResultDTO.newSuccess(page.convert(entity -> BeanUtil.copyProperties(entity, RiverListDTO.class)));
    }

}
