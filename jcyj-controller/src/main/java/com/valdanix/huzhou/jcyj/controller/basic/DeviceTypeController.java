/*
 * Serves device type records over HTTP, passing each call to DeviceTypeService and wrapping the
 * result with RestResponse.newSuccess. Save, update, list and page first write the tenant id
 * obtained through BaseController onto the posted DTO. The delete and by-id handlers pass their
 * arguments through unchanged. One lookup converts an integer query parameter into the string form
 * that the service method accepts. All routes sit under /api/deviceType.
 */
package com.valdanix.huzhou.jcyj.controller.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.huzhou.jcyj.controller.BaseController;
import com.valdanix.huzhou.jcyj.domain.config.MonitorFactor;
import com.valdanix.huzhou.jcyj.dto.query.basic.DeviceTypeQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceTypeDTO;
import com.valdanix.huzhou.jcyj.service.api.basic.DeviceTypeService;
import com.valdanix.huzhou.jcyj.support.RestResponse;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/deviceType")
@CrossOrigin
@Tag(name = "设备类型管理")
public class DeviceTypeController extends BaseController {

    @Resource
    private DeviceTypeService deviceTypeService;

    @Operation(summary = "新增")
    @PostMapping("/save")
    public RestResponse<Boolean> save(HttpServletRequest request,
                                      @Parameter(description = "入参") @RequestBody DeviceTypeDTO dto) {
        // The tenant comes from the request, not the body, so a client-supplied tenant id is
        // overwritten before the service saves.
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(deviceTypeService.save(dto), "保存或更新成功");
    }

    @Operation(summary = "新增或修改")
    @PostMapping("/update")
    public RestResponse<Boolean> update(HttpServletRequest request,
                                        @Parameter(description = "入参") @RequestBody DeviceTypeDTO dto) {
        // Shares /update's tenant stamping with save; only the service method called differs.
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(deviceTypeService.update(dto), "保存或更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/deleteByIds")
    public RestResponse<Boolean> deleteByIds(@Parameter(description = "主键集合") @RequestBody List<Integer> ids) {

        // The ids come from a JSON array body and reach the service unchanged.
        return RestResponse.newSuccess(deviceTypeService.deleteByIds(ids), "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResponse<DeviceTypeDTO> getById(Integer id) {
        return RestResponse.newSuccess(deviceTypeService.getDtoById(id));
    }

    @Operation(summary = "查询列表")
    @PostMapping("/getList")
    public RestResponse<List<DeviceTypeDTO>> getList(HttpServletRequest request, @Parameter(description = "入参") @RequestBody DeviceTypeQueryDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(deviceTypeService.getList(dto));
    }

    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public RestResponse<IPage<DeviceTypeDTO>> page(HttpServletRequest request, @Parameter(description = "入参") @RequestBody DeviceTypeQueryDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResponse.newSuccess(deviceTypeService.deviceTypePage(dto));
    }

    @Operation(summary = "根据设备类型id查询监测因子")
    @GetMapping("/getFactorByDeviceTypeId")
    public RestResponse<List<MonitorFactor>> getFactorByDeviceTypeId(Integer deviceTypeId) {
        // Objects.toString with a null default turns 12 into "12" but keeps a missing id as null
        // instead of the text "null".
        return RestResponse.newSuccess(deviceTypeService.getFactorByDeviceTypeId(Objects.toString(deviceTypeId, null)));
    }


}
