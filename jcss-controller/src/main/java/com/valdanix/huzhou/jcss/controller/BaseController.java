package com.valdanix.huzhou.jcss.controller;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads the caller's tenant and user from the request headers tenantId and userId.
 */
public abstract class BaseController {

    protected String getTenantId(HttpServletRequest request) {
        return request.getHeader("tenantId");
    }

    protected String getUserId(HttpServletRequest request) {
        return request.getHeader("userId");
    }
}
