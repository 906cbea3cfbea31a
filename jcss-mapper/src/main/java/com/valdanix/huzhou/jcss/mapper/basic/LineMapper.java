package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.Line;
import com.valdanix.huzhou.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.LinePageDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 管线表 Mapper 接口
 * </p>
 */
@Mapper
public interface LineMapper extends BaseMapper<Line> {

    /**
     * 根据id 查询 管线信息
     * @param id
     * @return
     */
    Line getById(@Param("id") Integer id);

    /**
     * 根据编号查询管线信息
     * @param code
     * @return
     */
    Line getByCode(@Param("code") String code);

    /**
     * 列表查询
     * @param query
     * @return
     */
    List<Line> list(@Param("query") LineQueryDTO query);

    /**
     * 分页查询
     * @param page
     * @param query
     * @return
     */
    LinePageDto<Line> page(@Param("page") LinePageDto<Line> page, @Param("query") LineQueryDTO query);

    /**
     * 根据条件查询管线长度
     * @param query
     * @return
     */
    double getLength(@Param("query") LineQueryDTO query);
}
