/*
 * Declares a MyBatis-Plus service for Road records, with two lookups that map a road name to its
 * Integer id and back.
 */
package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.Road;

public interface RoadService extends IService<Road> {

    /**
     * 组件获取路段id
     *
     * @param roadName
     * @return
     */
    Integer getIdByRoadName(String roadName);

    /**
     * 组件获取路段名称
     *
     * @param roadId
     * @return
     */
    String getNameByRoadId(Integer roadId);

}
