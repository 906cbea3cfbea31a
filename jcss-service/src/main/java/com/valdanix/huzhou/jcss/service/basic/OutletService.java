package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.Outlet;

/**
 * <p>
 * 排口 服务类
 * </p>
 *
 */
public interface OutletService extends IService<Outlet> {

}
