/*
 * Declares tenant-keyed caching: get and getList results are cached per tenantId in SAMPLE_TEST1
 * and SAMPLE_TEST2. The matching update and updateList calls evict that tenant's entry, so the
 * next read reloads it.
 */
package com.valdanix.huzhou.jcyj.service;

import com.valdanix.huzhou.jcyj.dto.DictDataDTO;

import java.util.List;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;

public interface EhcacheDemoService {

	@CacheEvict(cacheNames = "SAMPLE_TEST1", key = "#tenantId")
	void update(String tenantId, String name);
	
	@Cacheable(cacheNames = "SAMPLE_TEST1", key = "#tenantId")
	String get(String tenantId);
	
	@CacheEvict(cacheNames = "SAMPLE_TEST2", key = "#tenantId")
	void updateList(String tenantId, List<DictDataDTO> dtoList);
	
	@Cacheable(cacheNames = "SAMPLE_TEST2", key = "#tenantId")
	List<DictDataDTO> getList(String tenantId);
}
