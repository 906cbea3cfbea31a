package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.DistrictDivisionRelation;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictDivisionRelationDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 行政区区划 Mapper 接口
 * </p>
 */
@Mapper
public interface DistrictDivisionRelationMapper extends BaseMapper<DistrictDivisionRelation> {

    /**
     * 根据区划id、名称、类型查询行政区列表
     * @param divisionId
     * @param name
     * @param type
     * @return
     */
    List<DistrictDivisionRelationDTO> getDistrictList(@Param("divisionId")String divisionId,@Param("name") String name,@Param("type") Integer type);
}
