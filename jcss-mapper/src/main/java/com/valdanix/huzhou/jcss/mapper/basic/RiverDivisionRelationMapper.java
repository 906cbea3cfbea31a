package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.RiverDivisionRelation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 河道区划关联 Mapper 接口
 * </p>
 */
@Mapper
public interface RiverDivisionRelationMapper extends BaseMapper<RiverDivisionRelation> {

    /**
     * 根据河道id获取流域id列表
     *
     * @param id
     * @return
     */
    List<String> getDivisionIdsByRiverId(@Param("id") Integer id);

    /**
     * 根据流域id 获取 河道id列表
     *
     * @param divisionId
     * @return
     */
    List<Integer> getRiverIdByDivisionId(@Param("divisionId") String divisionId);

    /**
     * 获取 河道 和 流域关联表
     *
     * @param tenantId
     * @return
     */
    List<RiverDivisionRelation> getRiverIdAndDivisionId(@Param("tenantId") String tenantId);
}
