/*
 * Gives subclass controllers the caller's identity, taken from request headers.
 */
package com.valdanix.huzhou.jcyj.controller;

import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.huzhou.jcyj.support.Constants;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads the caller's tenant and user from the request headers tenantId and userId.
 */
public abstract class BaseController {

    protected String getTenantId(HttpServletRequest request) {
        return request.getHeader(Constants.TENANT_ID);
    }

    /**
     * Builds a new LoginReturnInfoDto with only tenant and user set. Either value is null when its
     * header is absent, and nothing here rejects that.
     */
    protected LoginReturnInfoDto getLoginInfo(HttpServletRequest request) {
        LoginReturnInfoDto loginInfo = new LoginReturnInfoDto();
        loginInfo.setTenantId(getTenantId(request));
        loginInfo.setUserId(request.getHeader(Constants.USER_ID));
        return loginInfo;
    }
}
