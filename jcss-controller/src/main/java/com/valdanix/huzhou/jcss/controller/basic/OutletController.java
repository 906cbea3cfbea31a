/*
 * Serves river outlet records under /api/outlet, working on the Outlet entity directly through
 * OutletService's generic save, update, remove and query methods. For save and update, the
 * caller's tenant from BaseController is set on the request DTO first. The DTO is then copied into
 * the entity with Hutool's BeanUtil. Entities are copied back into detail or list DTOs the same
 * way. List and page filter only by tenant, and page keeps its paging numbers while converting
 * records.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import cn.hutool.core.bean.BeanUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcss.domain.basic.Outlet;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.OutletQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.OutletSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.OutletDetailDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.OutletListDTO;
import com.valdanix.huzhou.jcss.service.basic.OutletService;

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

@RestController
@RequestMapping("/api/outlet")
@Tag(name = "入河排口")
public class OutletController extends BaseController {

	/**
	 * Injected by type; every endpoint delegates to its generic methods.
	 */
	@Autowired
	private OutletService outletService;

	@Operation(summary = "保存")
	@PostMapping("/save")
	public RestResultDTO<Integer> save(HttpServletRequest request,
									   @Parameter(description = "入参") @RequestBody OutletSaveUpdateDTO dto) {
		dto.setTenantId(super.getTenantId(request));
		// Copying after the tenant is set carries that tenant into the entity.
		Outlet entity = BeanUtil.copyProperties(dto, Outlet.class);
		outletService.save(entity);
		// The id is read from the entity once save returns, so the response holds whatever id the
		// save left there.
		return RestResultDTO.newSuccess(entity.getId(), "保存成功");
	}

	@Operation(summary = "修改")
	@PostMapping("/update")
	public RestResultDTO<Integer> update(HttpServletRequest request,
										 @Parameter(description = "入参") @RequestBody OutletSaveUpdateDTO dto) {
		dto.setTenantId(super.getTenantId(request));
		Outlet entity = BeanUtil.copyProperties(dto, Outlet.class);
		outletService.updateById(entity);
		// Answers with the id from the request, not with a count of changed rows.
		return RestResultDTO.newSuccess(entity.getId(), "更新成功");
	}

	@Operation(summary = "删除")
	@PostMapping("/delete")
	public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<Integer> ids) {
		// Removes all ids from the JSON body list in one call; the response carries no data.
		outletService.removeByIds(ids);
		return RestResultDTO.newSuccess(null, "删除成功");
	}

	@Operation(summary = "根据id获取信息")
	@GetMapping("/getById")
	@Parameter(name = "id", description = "id")
	public RestResultDTO<OutletDetailDTO> getById(Integer id) {
		// The id is bound from the URL query parameter and the found entity is copied into the
		// detail DTO.
		return RestResultDTO.newSuccess(BeanUtil.copyProperties(outletService.getById(id), OutletDetailDTO.class));
	}

	@Operation(summary = "查询列表")
	@PostMapping("/list")
	public RestResultDTO<List<OutletListDTO>> list(HttpServletRequest request,
												   @Parameter(description = "查询") @RequestBody OutletQueryDTO query) {
		query.setTenantId(super.getTenantId(request));
		// The tenant condition applies only when tenantId is non-null; a null tenant leaves the
		// wrapper empty and lists every outlet.
		return RestResultDTO.newSuccess(BeanUtil.copyToList(outletService.list(new LambdaQueryWrapper<Outlet>().eq(query.getTenantId() != null, Outlet::getTenantId, query.getTenantId())), OutletListDTO.class));
	}

	@Operation(summary = "分页查询")
	@PostMapping("/page")
	public RestResultDTO<IPage<OutletListDTO>> page(HttpServletRequest request,
													@Parameter(description = "查询") @RequestBody OutletQueryDTO query) {
		query.setTenantId(super.getTenantId(request));
		// current and size from the query form the page request, e.g. current 3 with size 20
		// covers rows 41 to 60, under the same tenant condition as list.
		IPage<Outlet> page = outletService.page(new Page<>(query.getCurrent(), query.getSize()), new LambdaQueryWrapper<Outlet>().eq(query.getTenantId() != null, Outlet::getTenantId, query.getTenantId()));
		// convert keeps the total and paging values and maps each Outlet to an OutletListDTO.
		return RestResultDTO.newSuccess(page.convert(entity -> BeanUtil.copyProperties(entity, OutletListDTO.class)));
	}

}
