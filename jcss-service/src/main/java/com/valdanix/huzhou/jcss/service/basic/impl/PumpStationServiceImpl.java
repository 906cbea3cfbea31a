/*
 * Turns pump station request DTOs into entities by property copy, then writes them through the
 * inherited MyBatis-Plus save, updateById and removeByIds. Reads go through the mapper's own
 * getById, getList and getPage queries, and getDto copies each entity into a response DTO. Writes
 * run in transactions that roll back on any exception.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.PumpStation;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.huzhou.jcss.mapper.basic.PumpStationMapper;
import com.valdanix.huzhou.jcss.service.basic.PumpStationService;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Pump station service. Generic CRUD comes from MyBatis-Plus ServiceImpl over PumpStationMapper,
 * and the DTO-based operations are declared by PumpStationService.
 */
@Service
public class PumpStationServiceImpl extends ServiceImpl<PumpStationMapper, PumpStation> implements PumpStationService {
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer save(PumpStationSaveUpdateDTO dto) {
        PumpStation entity = new PumpStation();
        BeanUtils.copyProperties(dto, entity);
        // The id returned is the one the insert leaves on the entity.
        this.save(entity);
        return entity.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer update(PumpStationSaveUpdateDTO dto) {
        PumpStation entity = new PumpStation();
        BeanUtils.copyProperties(dto, entity);
        // No fields are checked here, so the row updated is whichever id the DTO carries.
        this.updateById(entity);
        return entity.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Integer> ids) {
        // A null or empty id list returns early, so removeByIds is not reached.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        this.removeByIds(ids);
    }

    @Override
    public PumpStationDTO getById(Integer id) {
        PumpStation pumpStation = baseMapper.getById(id);
        // Returns null when the mapper finds no row.
        if (Objects.isNull(pumpStation)) {
            return null;
        }
        return getDto(pumpStation);
    }

    @Override
    public List<PumpStationDTO> list(PumpStationQueryDTO dto) {
        List<PumpStation> data = baseMapper.getList(dto);
        if (CollUtil.isEmpty(data)) {
            // Returns null, not an empty list, when nothing matches.
            return null;
        }
        return data.stream().map(this::getDto).collect(Collectors.toList());
    }

    @Override
    public IPage<PumpStationDTO> page(PumpStationQueryDTO dto) {
        IPage<PumpStation> data = baseMapper.getPage(new Page<>(dto.getCurrent(), dto.getSize()), dto);
        // convert maps each record through getDto and keeps the current page, size and total of
        // the query result.
        return data.convert(this::getDto);
    }

    private PumpStationDTO getDto(PumpStation pumpStation) {
        // Only same-named properties are copied; no other fields are derived.
        PumpStationDTO dto = new PumpStationDTO();
        BeanUtils.copyProperties(pumpStation, dto);
        return dto;
    }
}
