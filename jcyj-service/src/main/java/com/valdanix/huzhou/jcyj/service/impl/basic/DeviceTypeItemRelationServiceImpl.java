/*
 * Relation-row service for device types and monitor items. Besides the inherited MyBatis-Plus
 * methods, it passes a device type id straight to the mapper's updateDeleteByItemIds and returns
 * the mapper's int result.
 */
package com.valdanix.huzhou.jcyj.service.impl.basic;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcyj.domain.basic.DeviceTypeItemRelation;
import com.valdanix.huzhou.jcyj.mapper.basic.DeviceTypeItemRelationMapper;
import com.valdanix.huzhou.jcyj.service.api.basic.DeviceTypeItemRelationService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 设备类型监测项目关联 实现类
 * </p >
 */
@Service
public class DeviceTypeItemRelationServiceImpl extends ServiceImpl<DeviceTypeItemRelationMapper, DeviceTypeItemRelation> implements DeviceTypeItemRelationService {

    @Override
    public int updateDeleteByItemIds(Integer deviceTypeId) {
        return baseMapper.updateDeleteByItemIds(deviceTypeId);
    }
}
