package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcss.domain.basic.MonitorStation;
import com.valdanix.huzhou.jcss.dto.query.basic.MonitorStationQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 监测站 Mapper 接口
 * </p>
 */
@Mapper
public interface MonitorStationMapper extends BaseMapper<MonitorStation> {

    /**
     * 根据id获取 详情
     *
     * @param id
     * @return
     */
    MonitorStation detailById(@Param("id") Integer id);

    /**
     * 列表查询
     * @param query
     * @return
     */
    List<MonitorStation> getList(@Param("query") MonitorStationQueryDTO query);

    /**
     * 分页查询
     * @param page
     * @param query
     * @return
     */
    IPage<MonitorStation> getPage(@Param("page") Page<MonitorStation> page,@Param("query") MonitorStationQueryDTO query);

    /**
     * 查询id 和 name 列表
     * @param query
     * @return
     */
    List<MonitorStation> idNameList(@Param("query") MonitorStationQueryDTO query);
}
