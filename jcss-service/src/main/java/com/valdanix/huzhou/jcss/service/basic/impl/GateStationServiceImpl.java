package com.valdanix.huzhou.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.GateStation;
import com.valdanix.huzhou.jcss.mapper.basic.GateStationMapper;
import com.valdanix.huzhou.jcss.service.basic.GateStationService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 闸门 服务实现类
 * </p>
 *
 */
@Service
public class GateStationServiceImpl extends ServiceImpl<GateStationMapper, GateStation> implements GateStationService {

}
