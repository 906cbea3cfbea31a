/*
 * Warning config subject mapper whose count queries come in pairs. Each Except variant binds an
 * extra Integer id alongside the code. In getSameCount and getSameCountExcept, the Java parameter
 * monitorFactorId is bound as "factors", so the SQL must use that name. Several lookups return
 * WarningConfig or WarningConfigProofValDTO rows rather than this mapper's own entity type.
 */
package com.valdanix.huzhou.jcyj.mapper.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfig;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfigSubject;
import com.valdanix.huzhou.jcyj.dto.query.config.WarningConfigSubjectQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.WarningConfigProofValDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Methods here mix the mapper's entity with other result types. Each statement's resultType or
 * resultMap must match the declared return type, not WarningConfigSubject by default.
 */
@Mapper
public interface WarningConfigSubjectMapper extends BaseMapper<WarningConfigSubject> {

    /**
     * 同一配置指标相同的数量
     *
     * @param code
     * @param monitorFactorId
     * @return
     */
    int getSameCount(@Param("code") String code, @Param("factors") String monitorFactorId);

    /**
     * 同一配置指标相同的数量
     *
     * @param code
     * @param id
     * @return
     */
    int getSameCountExcept(@Param("code") String code,
                           @Param("id") Integer id,
                           @Param("factors") String monitorFactorId);

    /**
     * 同一配置指标相同的数量
     *
     * @param code
     * @return
     */
    int getSameCountDevice(@Param("code") String code);

    /**
     * 同一配置指标相同的数量
     *
     * @param code
     * @param id
     * @return
     */
    int getSameCountDeviceExcept(@Param("code") String code,
                                 @Param("id") Integer id);

    /***
     *获取预警配置项
     * @param facilitiesId
     * @return
     */
    List<WarningConfig> getconfigsByfacilitiesId(@Param("facilitiesId") String facilitiesId, @Param("factorId") Integer factorId);


    /**
     * Device-keyed counterpart of getconfigsByfacilitiesId. It binds an Integer deviceId and a
     * factorId and returns WarningConfig rows.
     */
    List<WarningConfig> getconfigsByDeviceId(@Param("deviceId") Integer deviceId, @Param("factorId") Integer factorId);

    /***
     * 获取所有预警时间
     * @return
     */
    List<WarningConfigProofValDTO> getAllDeviceWarnTime();

    /***
     * 根据 facilitiesId 获取最小液位值
     * @return
     */
    List<WarningConfigSubject> getFacilityMinLiquidLevelWarningVal(@Param("facilitiesId") String facilitiesId);

    /**
     * Paged query over WarningConfigSubject. The filter is bound as "query" and the page size
     * comes from the Page argument.
     */
    IPage<WarningConfigSubject> page(@Param("page") Page<WarningConfigSubject> page,
                                @Param("query") WarningConfigSubjectQueryDTO query);
}
