/*
 * Monitor item mapper with a paged query and an unpaged list query over the same
 * MonitorItemQueryDTO filter.
 */
package com.valdanix.huzhou.jcyj.mapper.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcyj.domain.config.MonitorItem;
import com.valdanix.huzhou.jcyj.dto.query.config.MonitorItemQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MonitorItemMapper extends BaseMapper<MonitorItem> {

    /**
     * Page argument sets offset and size; rows come back as MonitorItem entities.
     */
    IPage<MonitorItem> page(@Param("page") Page<MonitorItem> page, @Param("query") MonitorItemQueryDTO query);

    /**
     * Unpaged form of page, returning every MonitorItem that matches the filter.
     */
    List<MonitorItem> getList(@Param("query") MonitorItemQueryDTO query);
}
