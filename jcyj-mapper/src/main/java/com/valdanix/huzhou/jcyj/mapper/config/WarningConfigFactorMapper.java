/*
 * Mapper for warning config factor rows, adding one bulk update keyed by config id.
 */
package com.valdanix.huzhou.jcyj.mapper.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfigFactor;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WarningConfigFactorMapper extends BaseMapper<WarningConfigFactor> {
    /**
     * Binds a single Integer as configId and returns the number of affected rows.
     */
    int updateByConfigIds(@Param("configId") Integer configId);
}
