package com.valdanix.huzhou.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.DistrictDivisionRelation;
import com.valdanix.huzhou.jcss.mapper.basic.DistrictDivisionRelationMapper;
import com.valdanix.huzhou.jcss.service.basic.DistrictDivisionRelationService;
import org.springframework.stereotype.Service;

/**
 * 片区行政区划关联 服务实现类
 */
@Service
public class DistrictDivisionRelationServiceImpl extends ServiceImpl<DistrictDivisionRelationMapper, DistrictDivisionRelation> implements DistrictDivisionRelationService {
}
