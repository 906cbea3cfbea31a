/*
 * Device type mapper whose paged query and plain list query share one filter type,
 * DeviceTypeQueryDTO, bound as "query".
 */
package com.valdanix.huzhou.jcyj.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcyj.domain.basic.DeviceType;
import com.valdanix.huzhou.jcyj.dto.query.basic.DeviceTypeQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DeviceTypeMapper extends BaseMapper<DeviceType> {

    /**
     * Returns one page of DeviceType rows, with the page number and size taken from the Page
     * argument.
     */
    IPage<DeviceType> page(@Param("page") Page<DeviceType> page, @Param("query") DeviceTypeQueryDTO query);

    /**
     * Unpaged counterpart of page, returning every DeviceType that matches the same filter.
     */
    List<DeviceType> getList(@Param("query") DeviceTypeQueryDTO query);
}
