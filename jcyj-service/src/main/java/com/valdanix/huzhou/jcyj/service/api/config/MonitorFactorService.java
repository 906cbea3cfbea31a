/*
 * Extends the MyBatis-Plus IService for MonitorFactor. It adds save and update from a DTO that
 * return a String, batch delete by String ids, paged and list queries, and factor lookups by
 * device type or station.
 */
package com.valdanix.huzhou.jcyj.service.api.config;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcyj.domain.config.MonitorFactor;
import com.valdanix.huzhou.jcyj.dto.query.config.MonitorFactorQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.MonitorFactorDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * 监测因子 服务类
 * </p>
 *
 */
public interface MonitorFactorService extends IService<MonitorFactor> {

    String save(MonitorFactorDTO dto);

    String update(MonitorFactorDTO dto);

    /**
     * Ids here are Strings, while the device services take Integer ids.
     */
    void deleteById(Collection<String> ids);

    /**
     * Returns DTOs, while getList and the lookups below return MonitorFactor entities.
     */
    IPage<MonitorFactorDTO> page(MonitorFactorQueryDTO dto);

    /**
     * 获取监测因子list
     * @param queryDTO
     * @return
     */
    List<MonitorFactor> getList(MonitorFactorQueryDTO queryDTO);

    List<HashMap<String, String>> getEnum();

    /**
     * 根据设备类型查询监测因子
     * @param deviceType
     * @return
     */
    List<MonitorFactor> getFactorByDeviceType(String deviceType);


    /**
     * 根据站点ID查询监测因子
     * @param stationId
     * @return
     */
    List<MonitorFactor> getFactorByStationId(String stationId);
}
