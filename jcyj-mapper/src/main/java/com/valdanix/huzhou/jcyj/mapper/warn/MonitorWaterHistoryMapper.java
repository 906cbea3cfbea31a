/*
 * Water history mapper with two overloads of pageList sharing one filter bound as "query". Because
 * MyBatis keys statements by method name, both overloads run the same SQL; only the paged form is
 * limited to a page.
 */
package com.valdanix.huzhou.jcyj.mapper.warn;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcyj.domain.warn.MonitorWaterHistory;
import com.valdanix.huzhou.jcyj.dto.query.warn.MonitorWaterQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MonitorWaterHistoryMapper extends BaseMapper<MonitorWaterHistory> {

    /**
     * Page argument supplies page number and size; rows are MonitorWaterHistory entities.
     */
    IPage<MonitorWaterHistory> pageList(@Param("page") Page<MonitorWaterHistory> page, @Param("query")MonitorWaterQueryDTO queryDTO);

    /**
     * No Page is passed, so every matching history row is returned in one list.
     */
    List<MonitorWaterHistory> pageList(@Param("query")MonitorWaterQueryDTO queryDTO);
}
