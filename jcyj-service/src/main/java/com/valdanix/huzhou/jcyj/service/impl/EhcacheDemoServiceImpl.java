/*
 * Keeps per-tenant data in two static concurrent maps that stand in for a persistence layer: one
 * holds a single string per tenant ID, the other a list of dictionary entries per tenant ID.
 * Updates overwrite whatever the tenant had before, and reads hand back the stored object, or null
 * when nothing was stored. The maps are independent, so update/get never see the data of
 * updateList/getList. Because the fields are static, all instances share the contents.
 */
package com.valdanix.huzhou.jcyj.service.impl;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcyj.dto.DictDataDTO;
import com.valdanix.huzhou.jcyj.service.EhcacheDemoService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * ehcache缓存服务实现
 *
 */
@Component
public class EhcacheDemoServiceImpl implements EhcacheDemoService {
    private static final Logger log = LoggerFactory.getLogger(EhcacheDemoServiceImpl.class);

    /**
     * 模拟数据库：字符串map
     */
    private static final Map<String, String> DB1 = Maps.newConcurrentMap();

    /**
     * 模拟数据库：列表map
     */
    private static final Map<String, List<DictDataDTO>> DB2 = Maps.newConcurrentMap();

    /**
     * {@inheritDoc}
     *
     * @param tenantId 租户ID
     * @param value    要存储到数据库的数据，不一定与要存入缓存的一样，但是没要求刻意做区别
     */
    @Override
    public void update(String tenantId, String value) {
        // 持久层保存数据(无要求，只是模拟下)
        log.info("EhcacheDemoService：更新数据，key={},value={}", tenantId, value);
        // ConcurrentHashMap rejects null keys and values, so a null tenantId or value throws
        // NullPointerException here.
        DB1.put(tenantId, value);
    }

    /**
     * {@inheritDoc}
     *
     * @param tenantId 租户ID
     * @return 返回的数据
     */
    @Override
    public String get(String tenantId) {
        log.info("EhcacheDemoService：查询数据，key={}", tenantId);
        // Null for a tenant that was never updated.
        return DB1.get(tenantId);
    }

    /**
     * {@inheritDoc}
     *
     * @param tenantId 租户ID
     * @param value
     */
    @Override
    public void updateList(String tenantId, List<DictDataDTO> value) {
        // 持久层保存数据(无要求，只是模拟下)
        log.info("EhcacheDemoService：更新数据，key={},value={}", tenantId, value);
        // The caller's list object itself is stored, so later changes to it show up in getList.
        DB2.put(tenantId, value);
    }

    /**
     * {@inheritDoc}
     *
     * @param tenantId 租户ID
     * @return 返回的数据
     */
    @Override
    public List<DictDataDTO> getList(String tenantId) {
        log.info("EhcacheDemoService：查询数据，key={}", tenantId);
        // Null when updateList was never called for this tenant.
        return DB2.get(tenantId);
    }
}
