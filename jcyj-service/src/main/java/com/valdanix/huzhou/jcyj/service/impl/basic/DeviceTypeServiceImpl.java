/*
 * Manages device types and their links to monitor items. save and update validate the DTO and
 * default a missing sort to 99999. They then persist the type and batch-insert one relation row
 * per item id, all in one transaction. On update, validate first calls updateDeleteByItemIds for
 * the type's id, so the relation work and the type write roll back together. Mapper queries return
 * item ids and names as comma-separated strings; these are split into lists. getList and
 * getDtoById also match the ids against the full monitor-item list.
 */
package com.valdanix.huzhou.jcyj.service.impl.basic;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcyj.domain.basic.DeviceType;
import com.valdanix.huzhou.jcyj.domain.basic.DeviceTypeItemRelation;
import com.valdanix.huzhou.jcyj.domain.config.MonitorFactor;
import com.valdanix.huzhou.jcyj.domain.config.MonitorItem;
import com.valdanix.huzhou.jcyj.dto.query.basic.DeviceTypeQueryDTO;
import com.valdanix.huzhou.jcyj.dto.query.config.MonitorItemQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceTypeDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.MonitorItemDTO;
import com.valdanix.huzhou.jcyj.mapper.basic.DeviceTypeMapper;
import com.valdanix.huzhou.jcyj.service.api.basic.DeviceTypeItemRelationService;
import com.valdanix.huzhou.jcyj.service.api.basic.DeviceTypeService;
import com.valdanix.huzhou.jcyj.service.api.config.MonitorFactorService;
import com.valdanix.huzhou.jcyj.service.api.config.MonitorItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 设备类型管理 实现类
 * </p >
 */
@Service
public class DeviceTypeServiceImpl extends ServiceImpl<DeviceTypeMapper, DeviceType> implements DeviceTypeService {
    @Resource
    private MonitorItemService monitorItemService;

    @Resource
    private MonitorFactorService monitorFactorService;

    @Resource
    private DeviceTypeItemRelationService deviceTypeItemRelationService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean save(DeviceTypeDTO dto) {
        // validate asserts that itemIdList is non-empty, which saveRelation relies on.
        validate(dto);

        DeviceType deviceType = new DeviceType();
        BeanUtils.copyProperties(dto, deviceType);
        if (deviceType.getSort() == null) {
            deviceType.setSort(99999);
        }
        // Calls the inherited save(entity). saveRelation then reads deviceType.getId() to fill
        // each relation row.
        Boolean b = save(deviceType);

        //处理关联
        return saveRelation(dto, deviceType, b);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean update(DeviceTypeDTO dto) {
        validate(dto);

        DeviceType deviceType = new DeviceType();
        BeanUtils.copyProperties(dto, deviceType);
        if (deviceType.getSort() == null) {
            deviceType.setSort(99999);
        }

        Boolean b = updateById(deviceType);

        //处理关联
        return saveRelation(dto, deviceType, b);
    }


    /**
     * Builds one relation row per item id, with tenant, type id and type taken from the entity.
     * For example, itemIdList [4, 9] gives two rows. The saveBatch result is ignored and b is
     * returned.
     */
    private Boolean saveRelation(DeviceTypeDTO dto, DeviceType deviceType, Boolean b) {
        List<DeviceTypeItemRelation> list = new ArrayList<>();
        dto.getItemIdList().forEach(itemId -> {
            DeviceTypeItemRelation deviceTypeItemRelation = new DeviceTypeItemRelation();
            deviceTypeItemRelation.setTenantId(deviceType.getTenantId());
            deviceTypeItemRelation.setDeviceTypeId(deviceType.getId());
            deviceTypeItemRelation.setItemId(itemId);
            deviceTypeItemRelation.setType(deviceType.getType());
            list.add(deviceTypeItemRelation);
        });
        deviceTypeItemRelationService.saveBatch(list);
        return b;
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(List<Integer> ids) {
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        return removeByIds(ids);
    }

    @Override
    public DeviceTypeDTO getDtoById(Integer id) {
        // A query with only the id set; the first element of the converted list is returned.
        DeviceTypeQueryDTO dto = new DeviceTypeQueryDTO();
        dto.setId(id);
        List<DeviceType> deviceTypes = baseMapper.getList(dto);
        return getDTOList(deviceTypes).get(0);
    }

    @Override
    public List<DeviceTypeDTO> getList(DeviceTypeQueryDTO dto) {
        return getDTOList(baseMapper.getList(dto));
    }

    @Override
    public IPage<DeviceTypeDTO> deviceTypePage(DeviceTypeQueryDTO query) {

        // When the page has no records, this returns a fresh, empty Page object, not null.
        IPage<DeviceTypeDTO> deviceTypePage = new Page<>();

        IPage<DeviceType> page = baseMapper.page(new Page<>(query.getCurrent().intValue(), query.getSize().intValue()), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return deviceTypePage;
        }
        // Paging metadata is copied field by field because the record type changes from DeviceType
        // to DeviceTypeDTO.
        deviceTypePage.setCurrent(page.getCurrent());
        deviceTypePage.setTotal(page.getTotal());
        deviceTypePage.setPages(page.getPages());
        deviceTypePage.setSize(page.getSize());
        if (page.getRecords() != null) {
            deviceTypePage.setRecords(page.getRecords().stream().map(x -> {
                        DeviceTypeDTO dto = new DeviceTypeDTO();
                        // For example, itemIds "4,9" becomes [4, 9] and itemNames is split the
                        // same way. This path does not fill itemDTOList.
                        dto.setItemIdList(Arrays.stream(x.getItemIds().split(",")).map(Integer::valueOf).collect(Collectors.toList()));
                        dto.setItemNames(Arrays.asList(x.getItemNames().split(",")));
                        BeanUtils.copyProperties(x, dto);
                        return dto;
                    })
                    .collect(Collectors.toList()));
        }

        return deviceTypePage;
    }


    /**
     * 根据设备类型id获取监测因子
     *
     * @param deviceTypeId
     * @return
     */
    @Override
    public List<MonitorFactor> getFactorByDeviceTypeId(String deviceTypeId) {
        // Delegates to the factor service with the id as given.
        return monitorFactorService.getFactorByDeviceType(deviceTypeId);
    }

    /**
     * Loads every monitor item once and reuses it for all types. If there are none, itemDTOList is
     * left unset on each DTO.
     */
    private List<DeviceTypeDTO> getDTOList(List<DeviceType> list) {
        // domain转成dto
        List<MonitorItemDTO> itemDTOList = null;
        List<MonitorItem> monitorItemList = monitorItemService.getList(new MonitorItemQueryDTO());
        if (CollUtil.isNotEmpty(monitorItemList)) {
            itemDTOList = monitorItemList.stream()
                    .map(monitorItem -> {
                        MonitorItemDTO itemDTO = new MonitorItemDTO();
                        BeanUtils.copyProperties(monitorItem, itemDTO);
                        return itemDTO;
                    }).collect(Collectors.toList());
        }
        // An effectively final copy, so the lambda below can capture it.
        List<MonitorItemDTO> finalItemDTOList = itemDTOList;
        return list.stream()
                .map(deviceType -> {
                    DeviceTypeDTO typeDTO = new DeviceTypeDTO();
                    BeanUtils.copyProperties(deviceType, typeDTO);
                    // For example, "1,3" becomes [1, 3], and only monitor items with ids 1 and 3
                    // are attached.
                    List<Integer> itemIds = Arrays.asList(deviceType.getItemIds().split(",")).stream()
                            .map(Integer::valueOf)
                            .collect(Collectors.toList());
                    typeDTO.setItemIdList(itemIds);
                    // 获取监测项目
                    if (CollUtil.isNotEmpty(finalItemDTOList)) {
                        typeDTO.setItemDTOList(finalItemDTOList.stream()
                                .filter(itemDTO -> itemIds.contains(itemDTO.getId()))
                                .collect(Collectors.toList()));
                    }
                    return typeDTO;
                })
                .collect(Collectors.toList());
    }

    private void validate(DeviceTypeDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getName()), "名称为空");
        Assert.isTrue(CollUtil.isNotEmpty(dto.getItemIdList()), "监测项目为空");

        LambdaQueryWrapper<DeviceType> nameWrapper = new LambdaQueryWrapper<>();
        LambdaQueryWrapper<DeviceType> codeWrapper = new LambdaQueryWrapper<>();

        // On update, both uniqueness queries exclude the row's own id.
        if (dto.getId() != null) {
            nameWrapper.ne(DeviceType::getId, dto.getId());
            codeWrapper.ne(DeviceType::getId, dto.getId());
        }
        if (dto.getId() != null) {
            // Runs on existing relations for this type before the uniqueness checks below; a failed
            // check rolls it back with the update's transaction.
            deviceTypeItemRelationService.updateDeleteByItemIds(dto.getId());
        }

        // Always true here, because the name was asserted non-empty above.
        if (StrUtil.isNotEmpty(dto.getName())) {
            nameWrapper.eq(DeviceType::getName, dto.getName());
            Assert.isTrue(this.count(nameWrapper) == 0, "名称已存在");
        }
        // The code is optional; uniqueness is checked only when one is supplied.
        if (StrUtil.isNotEmpty(dto.getCode())) {
            codeWrapper.eq(DeviceType::getCode, dto.getCode());
            Assert.isTrue(this.count(codeWrapper) == 0, "编码已存在");
        }
    }
}
