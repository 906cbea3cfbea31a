/*
 * Monitor factor mapper offering a paged and an unpaged filtered query plus two lookups. One
 * lookup is by device type and the other by station. Both lookups take their key as a String, even
 * the plural stationIds, so how several ids are encoded is left to the statement.
 */
package com.valdanix.huzhou.jcyj.mapper.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcyj.domain.config.MonitorFactor;
import com.valdanix.huzhou.jcyj.dto.query.config.MonitorFactorQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MonitorFactorMapper extends BaseMapper<MonitorFactor> {

    /**
     * One page of MonitorFactor rows filtered by the "query" DTO, sized by the Page argument.
     */
    IPage<MonitorFactor> page(@Param("page") Page<MonitorFactor> page, @Param("query") MonitorFactorQueryDTO query);

    /**
     * Same filter without paging, so all matching factors come back.
     */
    List<MonitorFactor> getList(@Param("query") MonitorFactorQueryDTO query);


    /**
     * 根据设备类型查询监测指标
     *
     * @param deviceTypeId
     * @return
     */
    List<MonitorFactor> getFactorByDeviceType(@Param("deviceTypeId") String deviceTypeId);


    /**
     * 根据设施id查询监测指标
     *
     * @param stationIds
     * @return
     */
    List<MonitorFactor> getFactorByStationId(@Param("stationIds") String stationIds);
}
