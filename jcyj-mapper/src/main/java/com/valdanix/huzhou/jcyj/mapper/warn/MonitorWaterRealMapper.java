/*
 * Real-time water data mapper whose statements return DTO projections rather than MonitorWaterReal
 * entities. They serve a per-device list, a paged chart query, a screen query without arguments,
 * and a lookup by facility type and business code.
 */
package com.valdanix.huzhou.jcyj.mapper.warn;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcyj.domain.warn.MonitorWaterReal;
import com.valdanix.huzhou.jcyj.dto.query.warn.MonitorDataReportQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.FlowSpeedChart;
import com.valdanix.huzhou.jcyj.dto.response.warn.MonitorDataReport;
import com.valdanix.huzhou.jcyj.dto.response.warn.MonitorWaterRealDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MonitorWaterRealMapper extends BaseMapper<MonitorWaterReal> {

    /**
     * The Java parameter is named id but is bound as deviceId, which is the name the statement
     * must reference.
     */
    List<MonitorWaterRealDTO> listAll(@Param("deviceId") Integer id);

    /**
     * The Page argument is typed to MonitorDataReport while rows come back as FlowSpeedChart; the
     * filter is bound as "query".
     */
    IPage<FlowSpeedChart> flowSpeedChart(@Param("page") Page<MonitorDataReport> page,
                                         @Param("query") MonitorDataReportQueryDTO query);

    /**
     * Takes no parameters, so the statement alone decides which rows are returned.
     */
    List<MonitorWaterRealDTO> screenPointMonitor();

    /**
     * Both keys are bound by name, facilityType as an Integer and businessCode as a String.
     */
    List<MonitorWaterRealDTO> getMonitorWaterRealListByFacilityTypeAndBusinessCode(@Param("facilityType") Integer facilityType,
                                                                                     @Param("businessCode") String businessCode);
}
