package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.River;

/**
 * <p>
 * 河流信息（站点） 服务类
 * </p>
 *
 */
public interface RiverService extends IService<River> {

}
