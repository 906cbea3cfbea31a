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
     * @param deviceId 设备id, null 为全部设备
     * @return List<MonitorWaterRealDTO> 设备各因子的最近一条数据
     */
    List<MonitorWaterRealDTO> listAll(Integer deviceId);

    /**
     * Returns a MyBatis-Plus page rather than a list, so callers read both records and totals from
     * the IPage.
     */
    IPage<FlowSpeedChart> flowSpeedChart(MonitorDataReportQueryDTO query);

    /**
     * The tenant names the facilities through the facility registry.
     */
    List<MonitorWaterRealDTO> screenPointMonitor(String tenantId);

    List<MonitorWaterRealDTO> getMonitorWaterRealListByFacilityTypeAndBusinessCode(Integer facilityType, String businessCode);
}
