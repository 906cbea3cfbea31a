package com.valdanix.huzhou.jcyj.service.api.warn;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcyj.domain.warn.MonitorWaterHistory;
import com.valdanix.huzhou.jcyj.dto.query.warn.MonitorWaterQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.MonitorStationDeviceFactorDataDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.MonitorStationDeviceFactorDataListDTO;

import java.util.List;

/**
 * <p>
 * 历史数据 服务类
 * </p>
 *
 */
public interface MonitorWaterHistoryService extends IService<MonitorWaterHistory> {

    /**
     * 分页查询
     * @param query MonitorWaterQueryDTO
     * @return IPage<MonitorWaterHistory>
     */
    IPage<MonitorWaterHistory> page(MonitorWaterQueryDTO query);

    /**
     * 列表查询
     * @param query MonitorWaterQueryDTO
     * @return List<MonitorWaterHistory>
     */
    List<MonitorWaterHistory> list(MonitorWaterQueryDTO query);

    /**
     * 根据设备ID获取设备所有监测因值信息
     * @param query MonitorWaterQueryDTO
     * @return MonitorStationDeviceFactorDataDTO
     */
    MonitorStationDeviceFactorDataDTO getAllFactorDataByDeviceId(MonitorWaterQueryDTO query);

    /**
     * 传递设备名称集合就可获取历史数据给前端折线图
     * @param query MonitorWaterQueryDTO
     * @return List<MonitorStationDeviceFactorDataListDTO>
     */
    List<MonitorStationDeviceFactorDataListDTO> getAllFactorDataListByDeviceId(MonitorWaterQueryDTO query);
}
