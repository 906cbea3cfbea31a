/*
 * Serves gate station records under /api/gateStation, working on the GateStation entity directly
 * through GateStationService's generic save, update, remove and query methods. Request DTOs are
 * copied field by field into the entity with Hutool's BeanUtil, and entities are copied back into
 * response DTOs the same way. The list and page endpoints filter by the caller's tenant from
 * BaseController. They then run their rows through fillNames, which looks up river names in one
 * batch from RiverService and resolves type names from GateStationTypeEnum.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import cn.hutool.core.bean.BeanUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcss.domain.basic.GateStation;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.GateStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.GateAttachmentListDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.GateStationDetailDTO;
import com.valdanix.huzhou.jcss.enums.basic.GateStationTypeEnum;
import com.valdanix.huzhou.jcss.service.basic.GateStationService;
import com.valdanix.huzhou.jcss.service.basic.RiverService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/gateStation")
@Tag(name = "闸站")
public class GateStationController extends BaseController {
    @Autowired
    private GateStationService gateStationService;
    @Autowired
    private RiverService riverService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<Integer> save(HttpServletRequest request,
                                       @Parameter(description = "入参") @RequestBody GateStationSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        // The tenant is set on the DTO before copying so that the same property copy carries it
        // into the entity.
        GateStation entity = BeanUtil.copyProperties(dto, GateStation.class);
        gateStationService.save(entity);
        // The id is read from the entity after save, so the response holds whatever id the save
        // left on it.
        return RestResultDTO.newSuccess(entity.getId(), "保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Integer> update(HttpServletRequest request,
                                         @Parameter(description = "入参") @RequestBody GateStationSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        GateStation entity = BeanUtil.copyProperties(dto, GateStation.class);
        gateStationService.updateById(entity);
        // Returns the id sent in the request, not a count of updated rows.
        return RestResultDTO.newSuccess(entity.getId(), "更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<Integer> ids) {
        // All ids in the JSON body list are removed in one call; the response body has no data.
        gateStationService.removeByIds(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<GateStationDetailDTO> getById(Integer id) {
        return RestResultDTO.newSuccess(BeanUtil.copyProperties(gateStationService.getById(id), GateStationDetailDTO.class));
    }

    @Operation(summary = "查询列表")
    @PostMapping("/list")
    public RestResultDTO<List<GateAttachmentListDTO>> list(HttpServletRequest request,
                                                           @Parameter(description = "查询") @RequestBody GateStationQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        // The tenant condition is added only when tenantId is non-null; with a null tenant the
        // wrapper has no condition and every row is listed.
        return RestResultDTO.newSuccess(fillNames(BeanUtil.copyToList(gateStationService.list(new LambdaQueryWrapper<GateStation>().eq(query.getTenantId() != null, GateStation::getTenantId, query.getTenantId())), GateAttachmentListDTO.class)));
    }

    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public RestResultDTO<IPage<GateAttachmentListDTO>> page(HttpServletRequest request,
                                                            @Parameter(description = "查询") @RequestBody GateStationQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        // current and size from the query become the page request, e.g. current 2 with size 10
        // asks for rows 11 to 20, under the same tenant condition as list.
        IPage<GateStation> page = gateStationService.page(new Page<>(query.getCurrent(), query.getSize()), new LambdaQueryWrapper<GateStation>().eq(query.getTenantId() != null, GateStation::getTenantId, query.getTenantId()));
        // convert keeps the page's total and paging numbers and only maps each record to the list
        // DTO.
        IPage<GateAttachmentListDTO> result = page.convert(entity -> BeanUtil.copyProperties(entity, GateAttachmentListDTO.class));
        // fillNames edits the records in place, so its return value is not needed here.
        fillNames(result.getRecords());
        return RestResultDTO.newSuccess(result);
    }

    /**
     * Names each row's river by its riverId and its type by its code; a row without a river or with
     * another type code keeps null there.
     */
    private List<GateAttachmentListDTO> fillNames(List<GateAttachmentListDTO> rows) {
        // Distinct non-null river ids, so each river is looked up once however many rows share it.
        Set<Integer> riverIds = rows.stream().map(GateAttachmentListDTO::getRiverId).filter(Objects::nonNull).collect(Collectors.toSet());
        Map<Integer, String> riverNames = new HashMap<>();
        // Skips the river lookup entirely when no row has a river id.
        if (!riverIds.isEmpty()) {
            riverService.listByIds(riverIds).forEach(river -> riverNames.put(river.getId(), river.getName()));
        }
        for (GateAttachmentListDTO row : rows) {
            // Rows whose river id is not among the returned rivers also get null.
            row.setRiverName(riverNames.get(row.getRiverId()));
            // Scans all enum values for each row. Objects.equals lets a null type compare without
            // error. A row with no matching key keeps whatever type name the bean copy gave it.
            Arrays.stream(GateStationTypeEnum.values()).filter(type -> Objects.equals(type.getKey(), row.getType()))
                    .findFirst().ifPresent(type -> row.setTypeName(type.getValue()));
        }
        // Returns the same list instance, now filled, which lets list pass it straight into the
        // response.
        return rows;
    }

}
