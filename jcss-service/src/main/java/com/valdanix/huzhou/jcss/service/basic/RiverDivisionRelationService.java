package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.RiverDivisionRelation;

/**
 * <p>
 * 河流关联关系 服务类
 * </p>
 *
 */
public interface RiverDivisionRelationService extends IService<RiverDivisionRelation> {

}
