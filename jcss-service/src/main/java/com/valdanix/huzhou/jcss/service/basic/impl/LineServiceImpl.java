/*
 * Creates, updates, deletes and reads pipeline line records, each joining a start and an end
 * manhole point. On save and update, validate first checks both point codes, derives the line code
 * from them and rejects duplicates. Then the endpoint coordinates, fetched through PointService,
 * are joined into a two-point WGS84 line geometry. Every read converts entities through getDto,
 * which turns the stored location back into geometry info and numeric codes into enum display
 * text. list and page first put the user's permitted division ids on the query, and page also
 * reports the filtered network length rounded to two decimals.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.Line;
import com.valdanix.huzhou.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.LineDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.LinePageDto;
import com.valdanix.huzhou.jcss.dto.response.basic.PointDTO;
import com.valdanix.huzhou.jcss.dto.response.gis.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;
import com.valdanix.huzhou.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.huzhou.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.huzhou.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.LinePressureTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.LineSectionFormEnum;
import com.valdanix.huzhou.jcss.enums.basic.LineTextureEnum;
import com.valdanix.huzhou.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.huzhou.jcss.mapper.basic.LineMapper;
import com.valdanix.huzhou.jcss.service.basic.LineService;
import com.valdanix.huzhou.jcss.service.basic.PointService;
import com.valdanix.huzhou.jcss.util.DataPermissionUtils;
import com.valdanix.huzhou.jcss.util.GisSpaceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * Line 实现类
 *
 */
@Service
public class LineServiceImpl extends ServiceImpl<LineMapper, Line> implements LineService {
    /**
     * Looks up start and end points by code so save and update can build the line geometry from
     * their coordinates.
     */
    @Resource
    private PointService pointService;

    /**
     * Supplies the data-permission divisions that list and page put on the query before calling
     * the mapper.
     */
    @Resource
    private DataPermissionUtils permissionUtils;

    /**
     * validate must run before copyProperties because it writes the derived code onto the dto, and
     * only then is that code copied to the entity. If either endpoint code finds no point, the
     * line is still saved, just without a location.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer save(LineSaveUpdateDTO dto) {
        validate(dto);

        Line line = new Line();
        BeanUtils.copyProperties(dto, line);

        PointDTO start = pointService.getByCode(dto.getStartPoint());
        PointDTO end = pointService.getByCode(dto.getEndPoint());
        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCordType("wgs84");
            // Joins the two endpoint coordinate strings with a semicolon, so start "A" and end "B"
            // become "A;B", a two-vertex line.
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + ";" + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.LINE.name().toLowerCase());
            //组装空间信息
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
        }
        this.save(line);
        return line.getId();
    }

    /**
     * Follows the same steps as save. Because validate excludes this id from the duplicate check,
     * a line keeps its own code when its endpoints are unchanged.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer update(LineSaveUpdateDTO dto) {
        validate(dto);

        Line line = new Line();
        BeanUtils.copyProperties(dto, line);

        PointDTO start = pointService.getByCode(dto.getStartPoint());
        PointDTO end = pointService.getByCode(dto.getEndPoint());
        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCordType("wgs84");
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + ";" + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.LINE.name().toLowerCase());
            //组装空间信息
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
        }
        this.updateById(line);
        return line.getId();
    }

    /**
     * A null or empty collection does nothing. Each id is loaded before it is deleted, so a
     * missing id throws IllegalArgumentException from Assert.notNull, and the transaction rolls
     * back deletions already made in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<Integer> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        for (Integer id : ids) {
            Line line = baseMapper.selectById(id);
            Assert.notNull(line, "未查询到删除数据！");
            baseMapper.deleteById(line.getId());
        }
    }

    @Override
    public LineDTO getById(Integer id) {
        // Uses the mapper's own getById query and returns null rather than an empty DTO when no
        // row matches.
        Line line = baseMapper.getById(id);
        if (Objects.isNull(line)){
            return null;
        }
        return getDto(line);
    }

    @Override
    public LineDTO getByCode(String code) {
        // Looks a line up by its derived code, which takes the form startCode_endCode.
        Line line = baseMapper.getByCode(code);
        if (Objects.isNull(line)){
            return null;
        }
        return getDto(line);
    }

    @Override
    public List<LineDTO> list(LineQueryDTO query) {
        setPermissionDivisions(query);

        List<Line> list = baseMapper.list(query);
        if (CollUtil.isEmpty(list)){
            // Callers get null, not an empty list, when nothing matches the filtered query.
            return null;
        }
        return list.stream().map(this::getDto).collect(Collectors.toList());
    }

    @Override
    public LinePageDto<LineDTO> page(LineQueryDTO query) {
        LinePageDto<LineDTO> linePageDto = new LinePageDto<>();
        setPermissionDivisions(query);

        // The mapper receives a page built from the query's current and size converted to int,
        // together with the permission-filtered query.
        LinePageDto<Line> page = baseMapper.page(new LinePageDto<>(query.getCurrent().intValue(), query.getSize().intValue()), query);
        if (CollUtil.isEmpty(page.getRecords())){
            // An empty result returns a fresh LinePageDto with no paging fields and no length set.
            return linePageDto;
        }

        // 查询管网长度
        double length = baseMapper.getLength(query);

        // The mapper length is divided by 1000 and rounded half-up to two places. For example,
        // 12345.0 becomes 12.345 and then 12.35.
        linePageDto.setLineLength(
                BigDecimal.valueOf(length/1000.)
                        .setScale(2, RoundingMode.HALF_UP).doubleValue()
        );
        linePageDto.setCurrent(page.getCurrent());
        linePageDto.setTotal(page.getTotal());
        linePageDto.setPages(page.getPages());
        linePageDto.setSize(page.getSize());
        // Only the records go through getDto; the paging counts above are copied unchanged from
        // the entity page.
        linePageDto.setRecords(page.getRecords().stream().map(this::getDto).collect(Collectors.toList()));
        return linePageDto;
    }

    /**
     * Copies matching properties, then adds geometry info only when a location exists. Each
     * non-null numeric code (network type, flow direction, texture, section form, lay way,
     * pressure type) is resolved through IBaseEnum.fromValue to its display value.
     */
    private LineDTO getDto(Line line) {
        LineDTO dto = new LineDTO();
        BeanUtils.copyProperties(line, dto);

        if (Objects.nonNull(line.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }

        if (null != dto.getNetworkType()) {
            dto.setNetworkTypeStr(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
        }

        if (null != dto.getFlowDirection()) {
            dto.setFlowDirectionStr(IBaseEnum.fromValue(LineDirectionEnum.class, dto.getFlowDirection()).getValue());
        }

        if (null != dto.getLineTexture()) {
            dto.setLineTextureStr(IBaseEnum.fromValue(LineTextureEnum.class, dto.getLineTexture()).getValue());
        }

        if (null != dto.getSectionForm()) {
            dto.setSectionFormStr(IBaseEnum.fromValue(LineSectionFormEnum.class, dto.getSectionForm()).getValue());
        }

        if (null != dto.getLayWay()) {
            dto.setLayWayStr(IBaseEnum.fromValue(LineLayWayEnum.class, dto.getLayWay()).getValue());
        }

        if (null != dto.getPressureType()) {
            dto.setPressureTypeStr(IBaseEnum.fromValue(LinePressureTypeEnum.class, dto.getPressureType()).getValue());
        }

        return dto;
    }

    /**
     * Passes two fresh sets to getDataPermission for the query's user and then puts only the
     * division set on the query, which list and page pass to the mapper.
     */
    private void setPermissionDivisions(LineQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
    }

    /**
     * Both point codes must be non-empty. The code is then derived as start + "_" + end, so "W01"
     * and "W02" give "W01_W02". Any other line already holding that code is rejected with
     * "管网编码重复".
     */
    private void validate(LineSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getStartPoint()), "起点窨井编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getEndPoint()), "终点窨井编码为空");

        dto.setCode(dto.getStartPoint() + "_" + dto.getEndPoint());

        LambdaQueryWrapper<Line> wrapper = new LambdaQueryWrapper<>();
        int count;
        // A new record (null id) must match no line at all. An update excludes its own id, so
        // re-saving an unchanged line passes.
        if (null == dto.getId()) {
            count = this.count(wrapper.eq(Line::getCode, dto.getCode()));
        } else {
            count = this.count(wrapper.eq(Line::getCode, dto.getCode()).ne(Line::getId, dto.getId()));
        }
        Assert.isTrue(count == 0, "管网编码重复");
    }
}
