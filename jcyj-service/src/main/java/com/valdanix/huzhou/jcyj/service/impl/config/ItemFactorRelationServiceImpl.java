/*
 * Service for item–factor relation rows: it inherits the generic MyBatis-Plus CRUD and batch
 * methods and adds one call that hands a factor id to the mapper.
 */
package com.valdanix.huzhou.jcyj.service.impl.config;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcyj.domain.config.ItemFactorRelation;
import com.valdanix.huzhou.jcyj.mapper.config.ItemFactorRelationMapper;
import com.valdanix.huzhou.jcyj.service.api.config.ItemFactorRelationService;

import org.springframework.stereotype.Service;

/**
 * 项目-因子关联表 服务实现类
 */
@Service
public class ItemFactorRelationServiceImpl extends ServiceImpl<ItemFactorRelationMapper, ItemFactorRelation> implements ItemFactorRelationService {

	@Override
	public int updateDeleteByItemIds(Integer factorId) {
		// Returns the mapper's int result unchanged; MonitorFactorServiceImpl.update calls this
		// with the edited factor's id before it inserts the new relations.
		return baseMapper.updateDeleteByItemIds(factorId);
	}
}
