package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.Outlet;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 基础设施-排口 Mapper 接口
 * </p>
 */
@Mapper
public interface OutletMapper extends BaseMapper<Outlet> {

}
