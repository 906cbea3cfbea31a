/*
 * Spring service giving generic MyBatis-Plus CRUD over river records through RiverMapper, with no
 * methods of its own.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.River;
import com.valdanix.huzhou.jcss.mapper.basic.RiverMapper;
import com.valdanix.huzhou.jcss.service.basic.RiverService;

import org.springframework.stereotype.Service;

@Service
public class RiverServiceImpl extends ServiceImpl<RiverMapper, River> implements RiverService {
}
