package com.valdanix.huzhou.jcyj.service.api.config;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcyj.domain.config.ItemFactorRelation;

/**
 * <p>
 * 监测事项与监测因子关联 服务类
 * </p>
 *
 */
public interface ItemFactorRelationService extends IService<ItemFactorRelation> {

    /**
     * 删除
     * @param factorId
     * @return
     */
    int updateDeleteByItemIds(Integer factorId);

}
