package com.valdanix.huzhou.jcyj.service.impl.config;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfig;
import com.valdanix.huzhou.jcyj.mapper.config.WarningConfigMapper;
import com.valdanix.huzhou.jcyj.service.api.config.WarningConfigService;

import org.springframework.stereotype.Service;

/**
 * 告警配置 服务实现类
 *
 */
@Service
public class WarningConfigServiceImpl extends ServiceImpl<WarningConfigMapper, WarningConfig> implements WarningConfigService {
}
