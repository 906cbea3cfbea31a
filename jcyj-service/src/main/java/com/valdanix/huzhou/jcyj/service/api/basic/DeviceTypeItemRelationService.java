package com.valdanix.huzhou.jcyj.service.api.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcyj.domain.basic.DeviceTypeItemRelation;

/**
 * <p>
 * 设备类型监测事项关联 服务类
 * </p>
 *
 */
public interface DeviceTypeItemRelationService extends IService<DeviceTypeItemRelation> {

    /**
     * 删除 by deviceTypeId
     * @param deviceTypeId
     * @return
     */
    int updateDeleteByItemIds(Integer deviceTypeId);

}
