/*
 * Stores and serves manhole point records, converting between request and response DTOs and the
 * persisted Point entity, whose location is a JTS geometry. Save and update both run validate
 * first, then turn the submitted geometry info into a Geometry before writing. Update and delete
 * look up pipelines whose start or end point equals the point's code, and refuse a code change or
 * a removal while any such pipeline exists. Reads go through getDto, which adds geometry info and
 * enum labels; list and page first copy the user's permitted division ids onto the query.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.Line;
import com.valdanix.huzhou.jcss.domain.basic.Point;
import com.valdanix.huzhou.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PointDTO;
import com.valdanix.huzhou.jcss.dto.response.gis.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;
import com.valdanix.huzhou.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.huzhou.jcss.enums.basic.PointFormEnum;
import com.valdanix.huzhou.jcss.enums.basic.PointTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.PointWellShapeEnum;
import com.valdanix.huzhou.jcss.enums.basic.PointWellTextureEnum;
import com.valdanix.huzhou.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.huzhou.jcss.mapper.basic.PointMapper;
import com.valdanix.huzhou.jcss.service.basic.LineService;
import com.valdanix.huzhou.jcss.service.basic.PointService;
import com.valdanix.huzhou.jcss.util.DataPermissionUtils;
import com.valdanix.huzhou.jcss.util.GisSpaceUtils;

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

@Service
public class PointServiceImpl extends ServiceImpl<PointMapper, Point> implements PointService {

    /**
     * Used only to find pipelines that reference a point by code as their start or end point.
     */
    @Resource
    private LineService lineService;
    @Resource
    private DataPermissionUtils permissionUtils;

    /**
     * Any Exception, including the IllegalArgumentException thrown by a failed Assert, rolls back
     * the transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer save(PointSaveUpdateDTO dto) {
        this.validate(dto);
        Point entity = new Point();
        // Properties are copied by matching names, so location is set separately from the DTO's
        // geometry info.
        BeanUtils.copyProperties(dto, entity);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            // The type name is lowercased before lookup, so "Point" and "POINT" both resolve
            // through findByName("point").
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            entity.setLocation(location);
        }
        this.save(entity);
        // The id is read from the entity after the insert rather than from the DTO.
        return entity.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer update(PointSaveUpdateDTO dto) {
        this.validate(dto);
        // The stored row is loaded to get the code as it is before this update, since the DTO may
        // carry a new one.
        Point prePoint = baseMapper.selectById(dto.getId());
        // 查询关联的管线
        List<Line> lineList = lineService.list(new LambdaQueryWrapper<Line>()
                .and(e -> e
                        .eq(Line::getStartPoint, prePoint.getCode())
                        .or()
                        .eq(Line::getEndPoint, prePoint.getCode())));
        // Passes when the code is unchanged, or when it changes and no pipeline references the old
        // code; renaming "P1" to "P2" fails if any line starts or ends at "P1".
        Assert.isTrue(prePoint.getCode().equals(dto.getCode()) || !CollUtil.isNotEmpty(lineList), prePoint.getCode() + "已存在关联管线，不能修改编号！");

        Point entity = new Point();
        BeanUtils.copyProperties(dto, entity);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            entity.setLocation(location);
        }
        // The entity is built fresh from the DTO, so the stored row is written from the submitted
        // values.
        this.updateById(entity);
        return entity.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<Integer> ids) {
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        // Each id is checked and deleted in turn; if a later id fails its check, deletions already
        // made in this call are rolled back with the transaction.
        for (Integer id : ids) {
            Point dbData = baseMapper.selectById(id);
            Assert.notNull(dbData, "未查询到删除数据！");

            // 查询关联的管线
            List<Line> lineList = lineService.list(new LambdaQueryWrapper<Line>()
                    .and(e -> e
                            .eq(Line::getStartPoint, dbData.getCode())
                            .or()
                            .eq(Line::getEndPoint, dbData.getCode())));
            // A point still named as any pipeline's start or end cannot be removed.
            Assert.isTrue(CollUtil.isEmpty(lineList), dbData.getCode() + "已存在关联管线!");

            baseMapper.deleteById(dbData.getId());
        }
    }

    @Override
    public PointDTO getById(Integer id) {
        Point point = baseMapper.getById(id);
        if (Objects.isNull(point)) {
            return null;
        }
        return getDto(point);
    }

    @Override
    public PointDTO getByCode(String code) {
        Point point = baseMapper.getByCode(code);
        if (Objects.isNull(point)) {
            return null;
        }
        return getDto(point);
    }

    @Override
    public List<PointDTO> list(PointQueryDTO query) {
        setPermissionDivisions(query);
        // An empty result yields null, not an empty list, so callers must handle null.
        List<Point> data = baseMapper.list(query);
        if (CollUtil.isEmpty(data)) {
            return null;
        }
        return data.stream().map(this::getDto).collect(Collectors.toList());
    }

    @Override
    public IPage<PointDTO> page(PointQueryDTO query) {
        IPage<PointDTO> dtoPage = new Page<>();
        setPermissionDivisions(query);
        // Current and size are narrowed to int for the page request.
        IPage<Point> data = baseMapper.page(new Page(query.getCurrent().intValue(), query.getSize().intValue()), query);
        // With no records, an empty Page is returned and the query's paging values are not copied
        // onto it.
        if (CollUtil.isEmpty(data.getRecords())) {
            return dtoPage;
        }
        dtoPage.setCurrent(data.getCurrent());
        dtoPage.setTotal(data.getTotal());
        dtoPage.setPages(data.getPages());
        dtoPage.setSize(data.getSize());
        dtoPage.setRecords(data.getRecords().stream().map(this::getDto).collect(Collectors.toList()));
        return dtoPage;
    }

    private PointDTO getDto(Point point) {
        PointDTO dto = new PointDTO();
        BeanUtils.copyProperties(point, dto);
        if (Objects.nonNull(point.getLocation())) {
            // The stored location is returned as geometry info under the "wgs84" name.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", point.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        // Each coded field that is set gets a label from its enum; a null code leaves its label
        // unset.
        if (null != dto.getCategory()) {
            dto.setCategoryStr(IBaseEnum.fromValue(PointCategoryEnum.class, dto.getCategory()).getValue());
        }
        if (null != dto.getWellShape()) {
            dto.setWellShapeStr(IBaseEnum.fromValue(PointWellShapeEnum.class, dto.getWellShape()).getValue());
        }
        if (null != dto.getWellTexture()) {
            dto.setWellTextureStr(IBaseEnum.fromValue(PointWellTextureEnum.class, dto.getWellTexture()).getValue());
        }
        if (null != dto.getType()) {
            dto.setTypeStr(IBaseEnum.fromValue(PointTypeEnum.class, dto.getType()).getValue());
        }
        if (null != dto.getForm()) {
            dto.setFormStr(IBaseEnum.fromValue(PointFormEnum.class, dto.getForm()).getValue());
        }
        return dto;
    }

    private void setPermissionDivisions(PointQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        // Fills both sets for the user; only the division ids are put on the query for the
        // mapper's list and page calls.
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
    }

    private void validate(PointSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        // Category, elevations, well shape, size and geometry are all required for both insert and
        // update.
        Assert.isTrue(null != dto.getCategory(), "窨井类别为空");
        Assert.isTrue(null != dto.getGroundElevation(), "地面高程为空");
        Assert.isTrue(null != dto.getBottomElevation(), "井底标高为空");
        Assert.isTrue(null != dto.getWellShape(), "井盖形状为空");
        Assert.isTrue(null != dto.getWellSize(), "井盖规格为空");
        Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");
        int count;
        // A null id means an insert, so any existing row with the same code is a clash.
        if (null == dto.getId()) {
            count = this.count(new LambdaQueryWrapper<Point>().eq(Point::getCode, dto.getCode()));
        } else {
            // On update the row's own id is excluded; point 7 keeping its code "P1" counts 0, but
            // taking a code held by point 8 counts 1.
            count = this.count(new LambdaQueryWrapper<Point>().eq(Point::getCode, dto.getCode()).ne(Point::getId, dto.getId()));
        }
        // Code uniqueness is checked by count before writing.
        Assert.isTrue(count == 0, "编码已存在");
    }
}
