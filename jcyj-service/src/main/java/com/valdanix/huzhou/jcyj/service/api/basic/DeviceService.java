package com.valdanix.huzhou.jcyj.service.api.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcyj.domain.basic.Device;
import com.valdanix.huzhou.jcyj.dto.query.basic.DeviceQueryDTO;
import com.valdanix.huzhou.jcyj.dto.query.basic.MonitorDataQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.MonitorStationDataDTO;

import java.util.List;
import java.util.Map;

/**
 * Builds on the MyBatis-Plus IService. save and update take DeviceDTO, so they overload the
 * inherited entity save and update rather than replace them, and a call with a Device still
 * reaches the inherited one. Ids here are Integer.
 */
public interface DeviceService extends IService<Device> {
    /**
     * 新增
     * @param dto
     * @return
     */
    Boolean save(DeviceDTO dto);

    /**
     * 更新
     * @param dto
     * @return
     */
    Boolean update(DeviceDTO dto);


    /**
     * 删除
     * @param ids
     * @return
     */
    Boolean deleteByIds(List<Integer> ids);

    /**
     * 根据id查询响应DTO
     * @param id
     * @return
     */
    DeviceDTO getDtoById(Integer id);

    /**
     * 查询列表
     *
     * @param queryDTO
     * @return
     */
    List<DeviceDTO> getList(DeviceQueryDTO queryDTO);

    /**
     * 分页查询
     *
     * @param queryDTO
     * @return
     */
    IPage<DeviceDTO> devicePage(DeviceQueryDTO queryDTO);

    //监测点配置 - 监测点管理 分页查询
    IPage<DeviceDTO> monitorDevicePage(DeviceQueryDTO queryDTO);

    //手机端 - 通用查询 - 按点选查询 分页查询
    IPage<MonitorStationDataDTO> getMonitorStationDevicePage(MonitorDataQueryDTO queryDTO);

    //手机端 - 竖版APP设备类型统计 - 水站统计 筛选类型的查询
    List<MonitorStationDataDTO> getMonitorStationDeviceList(MonitorDataQueryDTO queryDTO);

    /**
     * 按类型分组设备数据
     * @param queryDTO
     * @return
     */
    Map<String, List<DeviceDTO>> groupByType(DeviceQueryDTO queryDTO);
}
