/*
 * Exposes district records under /api/district as thin REST endpoints that hand each request to
 * DistrictService and wrap the result in a RestResultDTO success envelope. Save, update and list
 * first stamp values onto the incoming DTO, taken from the request through BaseController: the
 * caller's tenant for all three, and the user as well for list. So the service sees those values
 * rather than any sent in the body. Delete and getById pass their arguments straight through.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.DistrictSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.huzhou.jcss.service.basic.DistrictService;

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
@RequestMapping("/api/district")
@CrossOrigin
@Tag(name = "片区")
public class DistrictController extends BaseController {

	@Resource
	private DistrictService districtService;

	@Operation(summary = "保存")
	@PostMapping("/save")
	public RestResultDTO<Integer> save(HttpServletRequest request,
									   @Parameter(description = "入参") @RequestBody DistrictSaveUpdateDTO dto) {
		// Overwrites any tenantId in the body with the one resolved from the request, before the
		// service runs.
		dto.setTenantId(super.getTenantId(request));
		return RestResultDTO.newSuccess(districtService.save(dto), "保存成功");
	}

	@Operation(summary = "修改")
	@PostMapping("/update")
	public RestResultDTO<Integer> update(HttpServletRequest request,
										 @Parameter(description = "入参") @RequestBody DistrictSaveUpdateDTO dto) {
		dto.setTenantId(super.getTenantId(request));
		return RestResultDTO.newSuccess(districtService.update(dto), "更新成功");
	}

	@Operation(summary = "删除")
	@PostMapping("/delete")
	public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<Integer> ids) {
		// Takes the whole id collection from the JSON body, e.g. [3, 7], and deletes it in one
		// call; the response carries no data.
		districtService.deleteById(ids);
		return RestResultDTO.newSuccess(null, "删除成功");
	}

	@Operation(summary = "根据id获取信息")
	@GetMapping("/getById")
	@Parameter(name = "id", description = "id")
	public RestResultDTO<DistrictDTO> getById(Integer id) {
		// The id is bound from the URL query parameter of the same name and passed on unchanged.
		return RestResultDTO.newSuccess(districtService.getById(id));
	}

	@Operation(summary = "查询列表")
	@PostMapping("/list")
	public RestResultDTO<List<DistrictDTO>> list(HttpServletRequest request,
												 @Parameter(description = "查询") @RequestBody DistrictQueryDTO query) {
		// Both tenant and user come from the request, not from the body, replacing whatever the
		// client sent.
		query.setTenantId(super.getTenantId(request));
		query.setUserId(super.getUserId(request));
		return RestResultDTO.newSuccess(districtService.list(query));
	}

}
