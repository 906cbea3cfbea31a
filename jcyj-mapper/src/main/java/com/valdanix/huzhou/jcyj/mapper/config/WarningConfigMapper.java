/*
 * Warning config mapper with no methods of its own; all access goes through BaseMapper's inherited
 * CRUD.
 */
package com.valdanix.huzhou.jcyj.mapper.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfig;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WarningConfigMapper extends BaseMapper<WarningConfig> {

}
