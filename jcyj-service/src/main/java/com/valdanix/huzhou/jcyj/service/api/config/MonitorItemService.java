/*
 * Gives MonitorItem the same shape as the monitor factor service. It has save and update from a
 * DTO that return a String, batch delete by String ids, pages of DTOs and lists of entities, all
 * on the MyBatis-Plus IService.
 */
package com.valdanix.huzhou.jcyj.service.api.config;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcyj.domain.config.MonitorItem;
import com.valdanix.huzhou.jcyj.dto.query.config.MonitorItemQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.MonitorItemDTO;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 监测事项 服务类
 * </p>
 *
 */
public interface MonitorItemService extends IService<MonitorItem> {

    String save(MonitorItemDTO dto);

    String update(MonitorItemDTO dto);

    void deleteById(Collection<String> ids);

    IPage<MonitorItemDTO> page(MonitorItemQueryDTO dto);

    List<MonitorItem> getList(MonitorItemQueryDTO queryDTO);

}
