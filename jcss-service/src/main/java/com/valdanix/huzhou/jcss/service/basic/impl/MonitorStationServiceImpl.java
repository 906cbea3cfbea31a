/*
 * Creates, updates, deletes and reads monitoring stations. save and update run validate, which
 * checks required fields and name/code uniqueness within the same station type, and then convert
 * the submitted geometry info into a stored location. detailById builds the DTO and fills a
 * facility name chosen by facility type. For underpass bridges and waterlogged points the name
 * comes from the remote IJcssService, but only when a tenant id is given. For manhole points and
 * lines it is the code from the local point or line service. getList and getPage filter by the
 * user's permitted divisions, and every read converts the location back to WGS84 geometry info
 * through getDTO.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.huzhou.jcss.domain.basic.Line;
import com.valdanix.huzhou.jcss.domain.basic.MonitorStation;
import com.valdanix.huzhou.jcss.domain.basic.Point;
import com.valdanix.huzhou.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.MonitorStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.MonitorStationDTO;
import com.valdanix.huzhou.jcss.dto.response.gis.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.huzhou.jcss.mapper.basic.MonitorStationMapper;
import com.valdanix.huzhou.jcss.service.basic.LineService;
import com.valdanix.huzhou.jcss.service.basic.MonitorStationService;
import com.valdanix.huzhou.jcss.service.basic.PointService;
import com.valdanix.huzhou.jcss.service.basic.RiverService;
import com.valdanix.huzhou.jcss.util.DataPermissionUtils;
import com.valdanix.huzhou.jcss.util.GisSpaceUtils;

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

@Service
public class MonitorStationServiceImpl extends ServiceImpl<MonitorStationMapper, MonitorStation> implements MonitorStationService {

    /**
     * Remote service used by detailById to fetch facility names for underpass bridges and
     * waterlogged points.
     */
    @Resource
    private IJcssService iJcssService;

    @Resource
    private RiverService riverService;
    @Resource
    private PointService pointService;
    @Resource
    private LineService lineService;

    /**
     * Supplies the division ids that getList and getPage put on the query.
     */
    @Resource
    private DataPermissionUtils permissionUtils;

    /**
     * validate has already required geometry info. The type string is lowercased and mapped
     * through findByName to choose the geometry kind that getGeoLocation builds from lngLats.
     * Returns the boolean result of the insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean save(MonitorStationSaveUpdateDTO dto) {
        validate(dto);

        MonitorStation monitorStation = new MonitorStation();
        BeanUtils.copyProperties(dto, monitorStation);

        if (!Objects.isNull(dto.getGeometryInfo())) {
            //组装空间信息
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            monitorStation.setLocation(location);
        }
        return this.save(monitorStation);
    }

    /**
     * Same as save but writes by id. validate excludes this id from the name and code checks, so
     * an unchanged station can be re-saved.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean update(MonitorStationSaveUpdateDTO dto) {
        validate(dto);

        MonitorStation monitorStation = new MonitorStation();
        BeanUtils.copyProperties(dto, monitorStation);

        if (!Objects.isNull(dto.getGeometryInfo())) {
            //组装空间信息
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            monitorStation.setLocation(location);
        }
        return this.updateById(monitorStation);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(List<Integer> ids) {
        // Hutool's Assert.isTrue throws IllegalArgumentException for a null or empty list before
        // anything is removed.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        return this.removeByIds(ids);
    }

    @Override
    public MonitorStationDTO detailById(String tenantId, Integer id) {
        // A null id fails here, and an id with no row returns null, so no facility lookup happens.
        Assert.isTrue(id != null, "参数为空");
        MonitorStation monitorStation = baseMapper.detailById(id);
        if (monitorStation == null) {
            return null;
        }
        MonitorStationDTO dto = getDTO(monitorStation);
        // The remote lookup runs only with a non-empty tenant id and a facility type of underpass
        // bridge or waterlogged point. A null remote result sets the name to null.
        boolean searchFacility = StrUtil.isNotEmpty(tenantId)
                && (FacilityTypeEnum.UNDERPASS_BRIDGE.getKey() == dto.getFacilityType()
                || FacilityTypeEnum.WATERLOGGED_POINT.getKey() == dto.getFacilityType());
        if(searchFacility){
            FacilityDTO facilityDTO = iJcssService.get(tenantId, dto.getFacilityId());
            dto.setFacilityName(facilityDTO == null ? null : facilityDTO.getName());
        }
        if (FacilityTypeEnum.RIVER.getKey() == dto.getFacilityType()) {
            // 河道暂不查询名称
        }
        // For point facilities the point's code serves as the facility name, and a missing point
        // sets the name to null.
        if (FacilityTypeEnum.POINT.getKey() == dto.getFacilityType()) {
            Point point = pointService.getById(dto.getFacilityId());
            dto.setFacilityName(point == null ? null : point.getCode());
        }
        // Line facilities likewise use the line's code, which has the form startCode_endCode.
        if (FacilityTypeEnum.LINE.getKey() == dto.getFacilityType()) {
            Line line = lineService.getById(dto.getFacilityId());
            dto.setFacilityName(line == null ? null : line.getCode());
        }
        return dto;
    }

    @Override
    public List<MonitorStationDTO> getList(MonitorStationQueryDTO dto) {
        setPermissionDivisions(dto);

        List<MonitorStation> list = baseMapper.getList(dto);
        // Returns null rather than an empty list when no station matches.
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream().map(this::getDTO).collect(Collectors.toList());
    }

    @Override
    public IPage<MonitorStationDTO> getPage(MonitorStationQueryDTO dto) {
        setPermissionDivisions(dto);

        IPage<MonitorStation> page = baseMapper.getPage(new Page<>(dto.getCurrent().intValue(), dto.getSize().intValue()), dto);
        // An empty page yields null instead of an empty page, so callers must check for null.
        if (CollUtil.isEmpty(page.getRecords())) {
            return null;
        }
        // Builds the DTO page from the request's current and size, copies pages and total from the
        // mapper page, and maps its records through getDTO.
        IPage<MonitorStationDTO> realPage = new Page<>(dto.getCurrent().intValue(), dto.getSize().intValue());
        realPage.setPages(page.getPages());
        realPage.setTotal(page.getTotal());
        realPage.setRecords(page.getRecords().stream().map(this::getDTO).collect(Collectors.toList()));
        return realPage;
    }

    @Override
    public Map<Integer, String> idNameMapByParams(MonitorStationQueryDTO queryDTO) {
        // Unlike getList and getPage, no permission divisions are applied here. The map is keyed
        // by station id, and null is returned when the list is empty.
        List<MonitorStation> list = this.baseMapper.idNameList(queryDTO);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        Map<Integer, String> map = Maps.newHashMap();
        for (MonitorStation station : list) {
            map.put(station.getId(), station.getName());
        }
        return map;
    }

    /**
     * Copies matching properties and adds WGS84 geometry info only when a location is stored.
     */
    private MonitorStationDTO getDTO(MonitorStation monitorStation) {
        MonitorStationDTO dto = new MonitorStationDTO();
        BeanUtils.copyProperties(monitorStation, dto);

        if (Objects.nonNull(monitorStation.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", monitorStation.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }

        return dto;
    }


    /**
     * Passes two fresh sets to getDataPermission for the query's user and keeps only the division
     * set on the query.
     */
    private void setPermissionDivisions(MonitorStationQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
    }


    /**
     * Name, code, division, geometry info, type and category are all required. Name and code must
     * each be unique among stations of the same type, so two stations of different types may share
     * a name.
     */
    private void validate(MonitorStationSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getName()), "名称为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getDivisionId()), "行政区划为空");
        Assert.isTrue(dto.getGeometryInfo() != null, "空间信息为空");
        Assert.isTrue(dto.getType() != null, "类型为空");
        Assert.isTrue(dto.getCategory() != null, "监测站点类别为空");

        // Separate wrappers are needed because each adds its own equality condition. A shared
        // wrapper would AND name and code into one query and miss a clash on just one of them.
        LambdaQueryWrapper<MonitorStation> nameWrapper = new LambdaQueryWrapper<>();
        LambdaQueryWrapper<MonitorStation> codeWrapper = new LambdaQueryWrapper<>();
        nameWrapper.eq(MonitorStation::getType, dto.getType());
        codeWrapper.eq(MonitorStation::getType, dto.getType());
        // On update the station's own row is excluded from both counts.
        if (dto.getId() != null) {
            nameWrapper.ne(MonitorStation::getId, dto.getId());
            codeWrapper.ne(MonitorStation::getId, dto.getId());
        }
        if (StrUtil.isNotEmpty(dto.getName())) {
            nameWrapper.eq(MonitorStation::getName, dto.getName());
            Assert.isTrue(this.count(nameWrapper) == 0, "名称已存在");
        }
        if (StrUtil.isNotEmpty(dto.getCode())) {
            codeWrapper.eq(MonitorStation::getCode, dto.getCode());
            Assert.isTrue(this.count(codeWrapper) == 0, "编码已存在");
        }
    }
}
