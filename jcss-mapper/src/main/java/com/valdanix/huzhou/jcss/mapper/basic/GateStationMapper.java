package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.GateStation;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 基础设施-闸（堰）站 Mapper 接口
 * </p>
 */
@Mapper
public interface GateStationMapper extends BaseMapper<GateStation> {

}
