/*
 * Exposes device ledger records over HTTP as thin handlers that pass each call to DeviceService
 * and wrap its return value with RestResponse.newSuccess. The save, update, list, page and
 * grouping handlers first put the tenant id obtained through BaseController from the request onto
 * the incoming DTO, so the service receives it with the rest of the input. The delete and by-id
 * handlers pass their arguments through unchanged. All routes sit under /api/device.
 */
package com.valdanix.huzhou.jcyj.controller.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.huzhou.jcyj.controller.BaseController;
import com.valdanix.huzhou.jcyj.dto.query.basic.DeviceQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceDTO;
import com.valdanix.huzhou.jcyj.service.api.basic.DeviceService;
import com.valdanix.huzhou.jcyj.support.RestResponse;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/device")
@CrossOrigin
@Tag(name = "设备台账")
public class DeviceController extends BaseController {

    @Resource
    private DeviceService deviceService;

    @Operation(summary = "新增")
    @PostMapping("/save")
    public RestResponse<Boolean> save(HttpServletRequest request,
                                         @Parameter(description = "入参") @RequestBody DeviceDTO dto) {
        // Replaces any tenant id the client put in the JSON body, so the service sees the tenant
        // resolved from the request instead.
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(deviceService.save(dto), "保存或更新成功");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResponse<Boolean> update(HttpServletRequest request,
                                           @Parameter(description = "入参") @RequestBody DeviceDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(deviceService.update(dto), "保存或更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/deleteByIds")
    public RestResponse<Boolean> deleteByIds(@Parameter(description = "主键集合") @RequestBody List<Integer> ids) {

        // The posted JSON array, for example [4, 9], is handed to the service as the id list
        // unchanged, with the success message attached to whatever boolean comes back.
        return RestResponse.newSuccess(deviceService.deleteByIds(ids), "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResponse<DeviceDTO> getById(Integer id) {
        return RestResponse.newSuccess(deviceService.getDtoById(id));
    }

    @Operation(summary = "查询列表")
    @PostMapping("/getList")
    public RestResponse<List<DeviceDTO>> getList(HttpServletRequest request, @Parameter(description = "入参") @RequestBody DeviceQueryDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(deviceService.getList(dto));
    }

    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public RestResponse<IPage<DeviceDTO>> page(HttpServletRequest request, @Parameter(description = "入参") @RequestBody DeviceQueryDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(deviceService.devicePage(dto));
    }

    @Operation(summary = "规则查询列表通过类型分类")
    @GetMapping("/getListGroupByType")
    public RestResponse<Map<String, List<DeviceDTO>>> getListGroupByType(HttpServletRequest request, DeviceQueryDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(deviceService.groupByType(dto));
    }

}
