/*
 * Keeps district records and their links to administrative divisions. save and update first
 * validate the DTO, then copy it onto a District, build a JTS Geometry from the optional geometry
 * info and write the row. After that they write one relation row per division id, and update
 * deletes the old relation rows first, all in one transaction. getById reads through a custom
 * mapper query and fills in division names from umsManagerService. list builds a two-level tree:
 * one node per division the user may see, holding the districts linked to it that match the name
 * and type.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.huzhou.jcss.domain.basic.District;
import com.valdanix.huzhou.jcss.domain.basic.DistrictDivisionRelation;
import com.valdanix.huzhou.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.DistrictSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictDivisionRelationDTO;
import com.valdanix.huzhou.jcss.dto.response.gis.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.huzhou.jcss.manager.UmsManagerService;
import com.valdanix.huzhou.jcss.mapper.basic.DistrictDivisionRelationMapper;
import com.valdanix.huzhou.jcss.mapper.basic.DistrictMapper;
import com.valdanix.huzhou.jcss.service.basic.DistrictDivisionRelationService;
import com.valdanix.huzhou.jcss.service.basic.DistrictService;
import com.valdanix.huzhou.jcss.util.DataPermissionUtils;
import com.valdanix.huzhou.jcss.util.GisSpaceUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 行政区域 服务实现类
 * </p>
 *
 */
@Service
public class DistrictServiceImpl extends ServiceImpl<DistrictMapper, District> implements DistrictService {

    /**
     * Used for batch insert and removal of relation rows, so they join the district write's
     * transaction.
     */
    @Resource
    private DistrictDivisionRelationService districtDivisionRelationService;
    /**
     * Supplies the per-division district query used by list.
     */
    @Resource
    private DistrictDivisionRelationMapper districtDivisionRelationMapper;
    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private DataPermissionUtils permissionUtils;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer save(DistrictSaveUpdateDTO dto) {
        //校验
        this.validate(dto);

        // 入行政区域表
        District district = new District();
        // The geometry is built separately from getGeometryInfo below; when that is null, location
        // stays unset.
        BeanUtils.copyProperties(dto, district);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            // The lowercased type names the GisCategoryEnum constant, so getType() must be
            // non-null whenever geometry info is sent.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            district.setLocation(location);
        }
        // This is the entity save from ServiceImpl. The relation rows below rely on the insert
        // filling in district's generated id.
        save(district);

        // 入行政区域关联关系表
        List<DistrictDivisionRelation> relations = Lists.newArrayList();
        // validate has already rejected an empty list, so at least one relation row is written.
        // Repeated division ids give repeated rows.
        for (String divisionId : dto.getDivisionIdList()) {
            DistrictDivisionRelation relation = new DistrictDivisionRelation();
            relation.setDistrictId(district.getId());
            relation.setDivisionId(divisionId);
            relations.add(relation);
        }
        // With rollbackFor Exception, a failure here also undoes the district insert.
        districtDivisionRelationService.saveBatch(relations);
        return district.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer update(DistrictSaveUpdateDTO dto) {
        //校验
        this.validate(dto);
        // 更新行政区域表
        District district = new District();
        BeanUtils.copyProperties(dto, district);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            district.setLocation(location);
        }
        // The id comes from the DTO, so update needs dto.getId() set.
        updateById(district);

        // 移除原有关联关系
        districtDivisionRelationService.remove(new LambdaQueryWrapper<DistrictDivisionRelation>()
                .eq(DistrictDivisionRelation::getDistrictId, district.getId()));
        // 重新添加关系
        List<DistrictDivisionRelation> relations = Lists.newArrayList();
        // The links are replaced as a whole, because this district's rows were removed just above.
        // For example, divisions [a, b] changed to [b, c] leave exactly rows b and c.
        for (String divisionId : dto.getDivisionIdList()) {
            DistrictDivisionRelation relation = new DistrictDivisionRelation();
            relation.setDistrictId(district.getId());
            relation.setDivisionId(divisionId);
            relations.add(relation);
        }
        districtDivisionRelationService.saveBatch(relations);
        return district.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<Integer> ids) {
        // A null or empty collection fails with IllegalArgumentException before anything is
        // removed.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        removeByIds(ids);
    }

    @Override
    public DistrictDTO getById(Integer id) {
        Assert.isTrue(null != id, "参数为空");
        DistrictDTO dto = new DistrictDTO();
        // This is the mapper's own getById, which also returns the relation list, not the
        // inherited single-table lookup.
        District district = baseMapper.getById(id);
        BeanUtils.copyProperties(district, dto);
        if (Objects.nonNull(district.getLocation())) {
            // The stored geometry is converted back into the GeometryInfoDTO shape and labelled
            // wgs84.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", district.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        // The check is on the entity's list, but names are set on dto's list below, so that step
        // relies on copyProperties having carried the relation list across.
        if (CollUtil.isEmpty(district.getRelationDTOList())) {
            return dto;
        }
        dto.getRelationDTOList().forEach(x -> {
            // Makes one lookup per relation, using the district's tenant.
            String divisionNameById = umsManagerService.getDivisionNameById(district.getTenantId(), x.getDivisionId());
            x.setDivisionName(divisionNameById);
        });
        return dto;
    }

    @Override
    public List<DistrictDTO> list(DistrictQueryDTO query) {
        Assert.isTrue(null != query.getType(), "类型为空");
        // Must run first, because the loop below filters on the permission set it stores.
        setPermissionDivisions(query);
        List<DistrictDTO> res = Lists.newArrayList();
        // 查行政区划
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        if (CollUtil.isEmpty(divisionMap)) {
            return res;
        }
        // Divisions outside the user's permission are skipped. A permitted division with no
        // matching districts is still returned, with children unset. For example, divisions {A, B,
        // C} with permission {A, C} and districts only under A give node A with children and node
        // C with none.
        for (Map.Entry<String, String> entry : divisionMap.entrySet()) {
            // 数据权限
            if (!query.getPermissionDivisionIds().contains(entry.getKey())) {
                continue;
            }
            DistrictDTO districtDTO = new DistrictDTO();
            districtDTO.setDivisionName(entry.getValue());
            districtDTO.setDivisionId(entry.getKey());
            // Runs one query per permitted division, filtered by the optional name and the
            // required type.
            List<DistrictDivisionRelationDTO> relationDTOList = districtDivisionRelationMapper.getDistrictList(entry.getKey(), query.getName(), query.getType());
            if (CollUtil.isNotEmpty(relationDTOList)) {
                List<DistrictDTO> children = relationDTOList.stream().map(x -> {
                    DistrictDTO dto = new DistrictDTO();
                    dto.setId(x.getDistrictId());
                    dto.setName(x.getDistrictName());
                    if (Objects.nonNull(x.getLocation())) {
                        GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", x.getLocation());
                        dto.setGeometryInfo(geometryInfoDTO);
                    }
                    return dto;
                }).collect(Collectors.toList());
                districtDTO.setChildren(children);
            }
            res.add(districtDTO);
        }
        return res;
    }

    /**
     * Only the division set is kept on the query; the department set filled by getDataPermission
     * is discarded.
     */
    private void setPermissionDivisions(DistrictQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
    }

    /**
     * Rejects an empty division list, an empty name or a null type. The name must also be unique
     * within its type, leaving out the record's own id on update. For example, renaming id 5 to
     * "X" in type 1 passes when no other row of type 1 is named "X".
     */
    private void validate(DistrictSaveUpdateDTO dto) {
        Assert.isTrue(CollUtil.isNotEmpty(dto.getDivisionIdList()), "行政区划为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getName()), "名称为空");
        Assert.isTrue(null != dto.getType(), "类型为空");
        // 重名验证
        LambdaQueryWrapper<District> nameWrapper = new LambdaQueryWrapper<District>().eq(District::getType, dto.getType());
        if (dto.getId() != null) {
            nameWrapper.ne(District::getId, dto.getId());
        }
        if (StrUtil.isNotEmpty(dto.getName())) {
            nameWrapper.eq(District::getName, dto.getName());
            Assert.isTrue(count(nameWrapper) == 0, "名称已存在");
        }
    }
}
