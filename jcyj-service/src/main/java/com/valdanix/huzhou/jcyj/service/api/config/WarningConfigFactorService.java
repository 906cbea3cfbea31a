package com.valdanix.huzhou.jcyj.service.api.config;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfigFactor;

/**
 * <p>
 * 预警配置因子表 服务类
 * </p>
 *
 */
public interface WarningConfigFactorService extends IService<WarningConfigFactor> {
    /**
     * 清空config下属因子
     * @param configId
     * @return
     */
    int updateByConfigIds(Integer configId);
}
