/*
 * Declares a MyBatis-Plus service for BzzPermissionUserRelation records and adds one operation
 * that removes records by a facility id.
 */
package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.bzzpermission.BzzPermissionUserRelation;

/**
 * <p>
 * 用户设备关系表 服务类
 * </p>
 *
 */
public interface BzzPermissionUserRelationService extends IService<BzzPermissionUserRelation> {

    void removeByFacilityId(String facilityId);
}
