/*
 * Relation mapper that adds one custom update to BaseMapper's CRUD on ItemFactorRelation.
 */
package com.valdanix.huzhou.jcyj.mapper.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcyj.domain.config.ItemFactorRelation;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ItemFactorRelationMapper extends BaseMapper<ItemFactorRelation> {

    /**
     * Takes a single factor id, bound as factorId, and returns the count of rows the statement
     * updated.
     */
    int updateDeleteByItemIds(@Param("factorId") Integer factorId);
}
