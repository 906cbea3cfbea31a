package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.River;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 河道表 Mapper 接口
 * </p>
 */
@Mapper
public interface RiverMapper extends BaseMapper<River> {

    /**
     * 根据编号获取 河道数量
     * @param code
     * @param id
     * @return
     */
    Integer getRiverCountByCode(@Param("code") String code,@Param("id") Integer id);
}
