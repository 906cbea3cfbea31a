package com.valdanix.huzhou.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.Outlet;
import com.valdanix.huzhou.jcss.mapper.basic.OutletMapper;
import com.valdanix.huzhou.jcss.service.basic.OutletService;

import org.springframework.stereotype.Service;

/**
 * Outlet 实现类
 *
 */
@Service
public class OutletServiceImpl extends ServiceImpl<OutletMapper, Outlet> implements OutletService {

}
