/*
 * Gives WarningConfigSubject the same CRUD shape as the monitor services. It adds lookups from a
 * config id to its subject, and from facility or device ids to MonitorFactor lists.
 */
package com.valdanix.huzhou.jcyj.service.api.config;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcyj.domain.config.MonitorFactor;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfigSubject;
import com.valdanix.huzhou.jcyj.dto.query.config.WarningConfigSubjectQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.WarningConfigSubjectDTO;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 预警消息配置主体表 服务类
 * </p>
 *
 */
public interface WarningConfigSubjectService extends IService<WarningConfigSubject> {

    String save(WarningConfigSubjectDTO dto);

    String update(WarningConfigSubjectDTO dto);

    void deleteById(Collection<String> ids);

    IPage<WarningConfigSubjectDTO> page(WarningConfigSubjectQueryDTO dto);

    /**
     * Looks up by Integer config id, while the facility ids passed to getFactorsFromIds are Strings.
     */
    WarningConfigSubject getByConfigId(Integer configId);

    List<MonitorFactor> getFactorsFromIds(Collection<String> facilityIds);

    /**
     * Takes one device id rather than a collection, and returns entities, not DTOs.
     */
    List<MonitorFactor> getDeviceFactorList(Integer deviceId);

}
