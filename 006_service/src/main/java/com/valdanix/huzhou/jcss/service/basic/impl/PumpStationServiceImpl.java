package com.valdanix.huzhou.jcss.service.basic.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.PumpStation;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.huzhou.jcss.mapper.basic.PumpStationMapper;
import com.valdanix.huzhou.jcss.service.basic.PumpStationService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Pump station service. Generic CRUD comes from MyBatis-Plus ServiceImpl over PumpStationMapper,
 * and the DTO-based operations are declared by PumpStationService.
 */
@Service
public class PumpStationServiceImpl extends ServiceImpl<PumpStationMapper, PumpStation> implements PumpStationService {
    @Override
    public Integer save(PumpStationSaveUpdateDTO dto) {
        return null;
    }

    @Override
    public Integer update(PumpStationSaveUpdateDTO dto) {
        return null;
    }

    @Override
    public void deleteByIds(List<Integer> ids) {

    }

    @Override
    public PumpStationDTO getById(Integer id) {
        return null;
    }

    @Override
    public List<PumpStationDTO> list(PumpStationQueryDTO dto) {
        return null;
    }

    @Override
    public IPage<PumpStationDTO> page(PumpStationQueryDTO dto) {
        return null;
    }
}
