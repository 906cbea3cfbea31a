package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcss.domain.basic.Point;
import com.valdanix.huzhou.jcss.dto.query.basic.PointQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 测点表 Mapper 接口
 * </p>
 */
@Mapper
public interface PointMapper extends BaseMapper<Point> {

    /**
     * 根据id 获取信息
     *
     * @param id
     * @return
     */

    Point getById(@Param("id") Integer id);

    /**
     * 列表查询
     *
     * @param query
     * @return
     */
    List<Point> list(@Param("query") PointQueryDTO query);

    /**
     * 分页查询
     *
     * @param page
     * @param query
     * @return
     */
    IPage<Point> page(@Param("page") Page<Point> page,
                      @Param("query") PointQueryDTO query);

    /**
     * 根据编号查询测点信息
     * @param code
     * @return
     */
    Point getByCode(@Param("code") String code);
}
