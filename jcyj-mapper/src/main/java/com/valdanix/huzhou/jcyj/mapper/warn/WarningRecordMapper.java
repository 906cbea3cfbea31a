/*
 * Warning record aggregation mapper. Every custom method takes the same WarnCenterQueryDTO bound
 * as "query" and returns grouped counts, by alarm type, device, facility and time.
 */
package com.valdanix.huzhou.jcyj.mapper.warn;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcyj.domain.warn.WarningRecord;
import com.valdanix.huzhou.jcyj.dto.query.warn.WarnCenterQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.CountStatisticDTO;
import com.valdanix.huzhou.jcyj.dto.response.IdNameDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Device counts come back as IdNameDTO, while the other three statistics return CountStatisticDTO,
 * so their result mappings differ.
 */
@Mapper
public interface WarningRecordMapper extends BaseMapper<WarningRecord> {

    /**
     * 所有预警记录按预警类型进行统计
     * @param queryDTO
     * @return
     */
    List<CountStatisticDTO> alarmTypeDistribution(@Param("query") WarnCenterQueryDTO queryDTO);

    /**
     * 设备预警数量统计
     * @param queryDTO
     * @return
     */
    List<IdNameDTO> deviceAlarmDistribution(@Param("query") WarnCenterQueryDTO queryDTO);

    /**
     * 设施预警数量统计
     * @param queryDTO
     * @return
     */
    List<CountStatisticDTO> facilityAlarmDistribution(@Param("query") WarnCenterQueryDTO queryDTO);

    /**
     * 设施预警时间分布
     * @param queryDTO
     * @return
     */
    List<CountStatisticDTO> facilityAlarmTimelineDistribution(@Param("query") WarnCenterQueryDTO queryDTO);
}
