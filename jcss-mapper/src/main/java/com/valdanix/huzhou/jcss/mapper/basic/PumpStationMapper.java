package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcss.domain.basic.PumpStation;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpStationQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 基础设施-泵站 Mapper 接口
 * </p>
 */
@Mapper
public interface PumpStationMapper extends BaseMapper<PumpStation> {

    /**
     * 根据id获取数据
     *
     * @param id
     * @return
     */
    PumpStation getById(@Param("id") Integer id);

    /**
     * 列表查询
     *
     * @param query
     * @return
     */
    List<PumpStation> getList(@Param("query") PumpStationQueryDTO query);

    /**
     * 分页查询
     *
     * @param page
     * @param query
     * @return
     */
    IPage<PumpStation> getPage(@Param("page") Page<PumpStation> page, @Param("query") PumpStationQueryDTO query);
}
