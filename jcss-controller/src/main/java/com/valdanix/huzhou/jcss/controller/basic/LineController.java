/*
 * Serves pipeline line records under /api/line as a thin layer over LineService, wrapping each
 * result in a RestResultDTO. Write and query endpoints overwrite the tenant on the incoming DTO
 * with the value taken from the request through BaseController; list and page overwrite the user
 * as well. The service therefore works with the caller's identity instead of any sent in the body.
 * Lookups by id or code and deletes pass their arguments to the service unchanged.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.LineDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.LinePageDto;
import com.valdanix.huzhou.jcss.service.basic.LineService;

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
@RequestMapping("/api/line")
@CrossOrigin
@Tag(name = "管线")
public class LineController extends BaseController {

    /**
     * Injected by name; all endpoints delegate to it.
     */
    @Resource
    private LineService lineService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<Integer> save(HttpServletRequest request,
                                       @Parameter(description = "入参") @RequestBody LineSaveUpdateDTO dto) {
        // Set before the save so the service receives the request's tenant rather than the
        // client's.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(lineService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Integer> update(HttpServletRequest request,
                                         @Parameter(description = "入参") @RequestBody LineSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(lineService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<Integer> ids) {
        // Deletes every id in the JSON body list in one service call; the response body has no
        // data.
        lineService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<LineDTO> getById(Integer id) {
        return RestResultDTO.newSuccess(lineService.getById(id));
    }

    @Operation(summary = "根据code获取信息")
    @GetMapping("/getByCode")
    @Parameter(name = "code", description = "code")
    public  RestResultDTO<LineDTO>  getByCode(String  code){
        // code comes from the URL query parameter of the same name and is passed on as is.
        return RestResultDTO.newSuccess(lineService.getByCode(code));
    }

    @Operation(summary = "查询列表")
    @PostMapping("/list")
    public RestResultDTO<List<LineDTO>> list(HttpServletRequest request,
                                             @Parameter(description = "查询") @RequestBody LineQueryDTO query) {
        // list and page fill the query the same way, so for equal filters they run under the same
        // tenant and user.
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(lineService.list(query));
    }

    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public RestResultDTO<LinePageDto<LineDTO>> page(HttpServletRequest request,
                                             @Parameter(description = "查询") @RequestBody LineQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        // The service builds the LinePageDto result itself; unlike list, the rows come wrapped in
        // paging data.
        return RestResultDTO.newSuccess(lineService.page(query));
    }

}
