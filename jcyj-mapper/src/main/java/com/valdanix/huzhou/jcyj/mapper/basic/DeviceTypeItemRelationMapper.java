/*
 * Device-type relation mapper that adds one custom update to BaseMapper's CRUD.
 */
package com.valdanix.huzhou.jcyj.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcyj.domain.basic.DeviceTypeItemRelation;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DeviceTypeItemRelationMapper extends BaseMapper<DeviceTypeItemRelation> {
    /**
     * Takes one device type id, bound as deviceTypeId, and returns how many rows the update
     * changed.
     */
    int updateDeleteByItemIds(@Param("deviceTypeId") Integer deviceTypeId);
}
