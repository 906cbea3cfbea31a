package com.valdanix.huzhou.jcyj.service.api.config;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfig;

/**
 * <p>
 * 预警消息配置 服务类
 * </p>
 *
 */
public interface WarningConfigService extends IService<WarningConfig> {

}
