package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.DistrictDivisionRelation;

/**
 * <p>
 * 行政区划关联关系 服务类
 * </p>
 *
 */
public interface DistrictDivisionRelationService extends IService<DistrictDivisionRelation> {

}
