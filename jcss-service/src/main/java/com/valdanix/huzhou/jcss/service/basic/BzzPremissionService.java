package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.huzhou.jcss.domain.bzzpremission.BzzPremission;
import com.valdanix.huzhou.jcss.dto.query.basic.BzzPremissionQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.BzzPremissionSaveDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.BzzPremissionPageDTO;

/**
 * <p>
 * 站房权限表 服务类
 * </p>
 *
 */
public interface BzzPremissionService extends IService<BzzPremission> {

    /**
     * 站房权限设置分页
     * @param loginInfo
     * @param bzzPremissionQueryDTO
     * @return
     */
    Page<BzzPremissionPageDTO> page(LoginReturnInfoDto loginInfo, BzzPremissionQueryDTO bzzPremissionQueryDTO);

    /**
     * Saves station permission settings for the caller given by the login info. It returns
     * nothing, so a caller gets no result back, unlike the paged query beside it.
     */
    void save(LoginReturnInfoDto loginInfo, BzzPremissionSaveDTO bzzPremissionSaveDTO);
}
