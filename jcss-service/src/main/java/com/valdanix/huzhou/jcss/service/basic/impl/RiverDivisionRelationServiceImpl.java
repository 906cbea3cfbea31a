/*
 * Spring service giving generic MyBatis-Plus CRUD over river-to-division relation records through
 * their mapper; it adds no methods of its own.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.RiverDivisionRelation;
import com.valdanix.huzhou.jcss.mapper.basic.RiverDivisionRelationMapper;
import com.valdanix.huzhou.jcss.service.basic.RiverDivisionRelationService;

import org.springframework.stereotype.Service;

@Service
public class RiverDivisionRelationServiceImpl extends ServiceImpl<RiverDivisionRelationMapper, RiverDivisionRelation> implements RiverDivisionRelationService {
}
