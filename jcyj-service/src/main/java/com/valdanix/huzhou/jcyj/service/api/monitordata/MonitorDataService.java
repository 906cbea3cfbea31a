package com.valdanix.huzhou.jcyj.service.api.monitordata;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.huzhou.jcyj.dto.query.basic.MonitorDataQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceDataDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.MonitorStationDataDTO;

import javax.servlet.http.HttpServletResponse;

/**
 * 监测数据接口
 */
public interface MonitorDataService  {
    /**
     * 根据站点分页集合
     * @param query 监测数据请求内容体
     * @return 监测数据响应内容体
     */
    IPage<MonitorStationDataDTO> monitorDataByMonitorStationPage(MonitorDataQueryDTO query);


    /**
     * 根据设备类型分页集合
     * @param query 监测数据请求内容体
     * @return 监测数据分页响应内容体
     */
    IPage<DeviceDataDTO> monitorDataByDeviceTypePage(MonitorDataQueryDTO query);

    /**
     * 根据监测因子分页集合
     * @param query 监测数据请求内容体
     * @return 监测数据分页响应内容体
     */
    IPage<DeviceDataDTO> monitorDataByMonitorItemPage(MonitorDataQueryDTO query);

    /**
     * 根据站点导出
     * @param query 监测数据请求内容体
     * @param response
     */
    void exportMonitorDataByMonitorStation(MonitorDataQueryDTO query, HttpServletResponse response);


    /**
     * 根据设备导出
     * @param query 监测数据请求内容体
     * @param response
     */
    void exportMonitorDataByDeviceType(MonitorDataQueryDTO query, HttpServletResponse response);


    /**
     * 根据因子导出
     * @param query 监测数据请求内容体
     */
    void exportMonitorDataByMonitorItem(MonitorDataQueryDTO query, HttpServletResponse response);
}
