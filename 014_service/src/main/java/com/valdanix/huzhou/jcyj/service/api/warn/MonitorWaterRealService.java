package com.valdanix.huzhou.jcyj.service.api.warn;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcyj.domain.warn.MonitorWaterReal;
import com.valdanix.huzhou.jcyj.dto.query.warn.MonitorDataReportQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.FlowSpeedChart;
import com.valdanix.huzhou.jcyj.dto.response.warn.MonitorWaterRealDTO;

import java.util.List;

/**
 * <p>
 * 实时数据 服务类
 * </p>
 *
 */
public interface MonitorWaterRealService extends IService<MonitorWaterReal> {
    /**
     * 保存当前对象
     *
     * @param dto MonitorWaterRealDTO
     * @return Integer
     */
    Integer save(MonitorWaterRealDTO dto);

    /**
     * listAll
     * @param monitorType 设施类型
     * @return List<MonitorWaterRealDTO> 根据监测设施类型，自动返回该设施类型下所有的监测点的最近一条数据
     */
    List<MonitorWaterRealDTO> listAll(Integer monitorType);

    /**
     * Returns a MyBatis-Plus page rather than a list, so callers read both records and totals from
     * the IPage.
     */
    IPage<FlowSpeedChart> flowSpeedChart(MonitorDataReportQueryDTO query);

    /**
     * Unlike listAll, this takes the monitor type as a String, not an Integer.
     */
    List<MonitorWaterRealDTO> screenPointMonitor(String monitorType);

    List<MonitorWaterRealDTO> getMonitorWaterRealListByFacilityTypeAndBusinessCode(Integer facilityType, String businessCode);
}
