package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.District;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 区域表 Mapper 接口
 * </p>
 */
@Mapper
public interface DistrictMapper extends BaseMapper<District> {

    /**
     * 根据id查询信息
     * @param id
     * @return
     */
    District getById(@Param("id") Integer id);
}
