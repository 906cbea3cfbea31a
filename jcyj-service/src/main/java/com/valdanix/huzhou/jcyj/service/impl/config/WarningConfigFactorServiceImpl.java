/*
 * Service for warning config factor rows: it inherits the generic MyBatis-Plus CRUD methods and
 * adds one call that passes a config id to the mapper's updateByConfigIds statement.
 */
package com.valdanix.huzhou.jcyj.service.impl.config;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfigFactor;
import com.valdanix.huzhou.jcyj.mapper.config.WarningConfigFactorMapper;
import com.valdanix.huzhou.jcyj.service.api.config.WarningConfigFactorService;

import org.springframework.stereotype.Service;

/**
 * 告警配置，告警因子配置表 服务实现类
 *
 */
@Service
public class WarningConfigFactorServiceImpl extends ServiceImpl<WarningConfigFactorMapper, WarningConfigFactor> implements WarningConfigFactorService {
	@Override
	public int updateByConfigIds(Integer configId) {
		// Returns the mapper's int result unchanged, and the statement it runs lives entirely in
		// the mapper.
		return baseMapper.updateByConfigIds(configId);
	}
}
