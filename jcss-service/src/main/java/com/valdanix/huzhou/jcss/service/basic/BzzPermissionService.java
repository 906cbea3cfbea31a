/*
 * Declares the station permission service: besides the generic MyBatis-Plus reads and writes of
 * BzzPermission from IService, it adds a paged query of BzzPermissionPageDTO rows and a save, both
 * given the caller's login info.
 */
package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.huzhou.jcss.domain.bzzpermission.BzzPermission;
import com.valdanix.huzhou.jcss.dto.query.basic.BzzPermissionQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.BzzPermissionSaveDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.BzzPermissionPageDTO;

/**
 * <p>
 * 站房权限表 服务类
 * </p>
 *
 */
public interface BzzPermissionService extends IService<BzzPermission> {

    /**
     * 站房权限设置分页
     * @param loginInfo
     * @param bzzPermissionQueryDTO
     * @return
     */
    Page<BzzPermissionPageDTO> page(LoginReturnInfoDto loginInfo, BzzPermissionQueryDTO bzzPermissionQueryDTO);

    /**
     * This overloads IService's one-argument save(entity), so a caller reaches this form only by
     * also passing the login info.
     */
    void save(LoginReturnInfoDto loginInfo, BzzPermissionSaveDTO bzzPermissionSaveDTO);
}
