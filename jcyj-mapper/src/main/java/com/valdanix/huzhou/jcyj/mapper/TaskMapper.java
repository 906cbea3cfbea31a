package com.valdanix.huzhou.jcyj.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcyj.domain.Task;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TaskMapper extends BaseMapper<Task> {

    /**
     * 判断第一个图形几何是否与第二个图形几何相交
     *
     *          第一个图形几何
     * @param geometry1 图形字符串
     *          第二个图形几何
     * @param geometry2 图形字符串
     * @return 任务列表
     */
    List<Task> getIntersectionList(String geometry1, String geometry2);

    /**
     * 判断第一个图形几何是否在第二个图形几何范围内
     *
     *          第一个图形几何
     * @param geometry1 图形字符串
     *          第二个图形几何
     * @param geometry2 图形字符串
     * @param distance 定义范围
     * @return 任务列表
     */
    List<Task> getWithinRangeList(String geometry1, String geometry2, double distance);
}
