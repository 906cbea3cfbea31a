/*
 * Reads the water-quality history table: paged and unpaged queries go straight to the mapper, and
 * two per-device views are built from one shared query. Both views first fetch the device's
 * configured factors from the warning-config service. getList then loads that device's history
 * rows for those factors, optionally within a time window, sorted by factor id and then time.
 * getAllFactorDataListByDeviceId regroups the rows into one entry per monitoring time, newest
 * first. getAllFactorDataByDeviceId builds a shared ascending time axis and one value series per
 * configured factor, aligned to it.
 */
package com.valdanix.huzhou.jcyj.service.impl.warn;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.huzhou.jcyj.domain.config.MonitorFactor;
import com.valdanix.huzhou.jcyj.domain.warn.MonitorWaterHistory;
import com.valdanix.huzhou.jcyj.dto.query.warn.MonitorWaterQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceFactorDataDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.DeviceFactorHisDataDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.MonitorStationDeviceFactorDataDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.MonitorStationDeviceFactorDataListDTO;
import com.valdanix.huzhou.jcyj.mapper.warn.MonitorWaterHistoryMapper;
import com.valdanix.huzhou.jcyj.service.api.config.WarningConfigSubjectService;
import com.valdanix.huzhou.jcyj.service.api.warn.MonitorWaterHistoryService;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 水质监测历史表 服务实现类
 */
@Service
public class MonitorWaterHistoryServiceImpl extends ServiceImpl<MonitorWaterHistoryMapper, MonitorWaterHistory> implements MonitorWaterHistoryService {

    private static final Logger log = LoggerFactory.getLogger(MonitorWaterHistoryServiceImpl.class);

    /**
     * Supplies a device's configured monitoring factors to both per-device views.
     */
    @Resource
    WarningConfigSubjectService warningConfigSubjectService;

    @Override
    public IPage<MonitorWaterHistory> page(MonitorWaterQueryDTO query) {
        IPage<MonitorWaterHistory> monitorWaterHistoryPage = new Page<>();
        // Current and size are narrowed with intValue, so both must be non-null.
        IPage<MonitorWaterHistory> page = baseMapper.pageList(new Page<>(query.getCurrent().intValue(), query.getSize().intValue()), query);
        // When the mapper returns no records, a fresh Page is returned instead of the mapper's
        // page, so the caller gets default paging values rather than the requested current and
        // size.
        if(CollUtil.isEmpty(page.getRecords())){
            return monitorWaterHistoryPage;
        }
        return page;
    }

    @Override
    public List<MonitorWaterHistory> list(MonitorWaterQueryDTO query) {
        // Unpaged form of the same mapper query, taking the same filter DTO.
        return baseMapper.pageList(query);
    }

    @Override
    public List<MonitorStationDeviceFactorDataListDTO> getAllFactorDataListByDeviceId(MonitorWaterQueryDTO query) {
        List<MonitorFactor> deviceFactorList = warningConfigSubjectService.getDeviceFactorList(query.getDeviceId());
        // This only rejects null. An empty factor list is rejected later, in getList.
        Assert.isTrue(deviceFactorList != null, "没有找到该设备!");
        List<MonitorStationDeviceFactorDataListDTO> res = Lists.newArrayList();
        // 获取设备所有因子的历史数据
        List<MonitorWaterHistory> monitorWaterHistories = getList(query, deviceFactorList);
        if(CollUtil.isEmpty(monitorWaterHistories)){
            return res;
        }
        // groupingBy uses a HashMap, so the groups come out in no set time order; the sort happens
        // at the end.
        Map<LocalDateTime, List<MonitorWaterHistory>> collect = monitorWaterHistories.stream().collect(Collectors.groupingBy(MonitorWaterHistory::getMonitorTime));
        // Id-to-name lookup; if a factor id repeats in the config list, the merge function keeps
        // the first name.
        Map<Integer, String> factors = deviceFactorList.stream().collect(Collectors.toMap(MonitorFactor::getId, MonitorFactor::getFactorName, (x1, x2) -> x1));
        for(Map.Entry<LocalDateTime, List<MonitorWaterHistory>> e: collect.entrySet()){
            MonitorStationDeviceFactorDataListDTO dto = new MonitorStationDeviceFactorDataListDTO();
            dto.setTime(e.getKey());
            List<DeviceFactorDataDTO> factorDataList = Lists.newArrayList();
            for(MonitorWaterHistory monitor: e.getValue()){
                DeviceFactorDataDTO deviceFactorDataDTO = new DeviceFactorDataDTO();
                deviceFactorDataDTO.setId(monitor.getExcessiveFactorId());
                // getList filtered the rows to these factor ids, so each lookup hits a configured
                // factor.
                deviceFactorDataDTO.setFactorName(factors.get(monitor.getExcessiveFactorId()));
                deviceFactorDataDTO.setMonitorValue(monitor.getMonitorValue());
                deviceFactorDataDTO.setUpdateTime(monitor.getMonitorTime());
                factorDataList.add(deviceFactorDataDTO);
            }
            dto.setFactorDataList(factorDataList);
            res.add(dto);
        }
        // Times are already unique after grouping, so the TreeSet only sorts; the reversed
        // comparator puts the newest first, e.g. 10:00, 09:00, 08:00.
        return res
                .stream()
                .collect(Collectors.collectingAndThen(Collectors.toCollection(()
                        -> new TreeSet<>(Comparator.comparing(MonitorStationDeviceFactorDataListDTO::getTime).reversed())), ArrayList::new));
    }

    /**
     * Shared loader for both per-device views; the factor list must be non-null, which both
     * callers assert first.
     */
    private List<MonitorWaterHistory> getList(MonitorWaterQueryDTO query, List<MonitorFactor> deviceFactorList) {
        List<Integer> factorIds = deviceFactorList.stream().map(MonitorFactor::getId).collect(Collectors.toList());
        // Assert.isTrue throws IllegalArgumentException when the device has no configured factors.
        Assert.isTrue(factorIds.size() > 0, "没有找到对应的设备的因子");
        LambdaQueryWrapper<MonitorWaterHistory> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        lambdaQueryWrapper.eq(MonitorWaterHistory::getDeviceId, query.getDeviceId());
        lambdaQueryWrapper.in(MonitorWaterHistory::getExcessiveFactorId, factorIds);
        // The window applies only when both ends are set; with just one end, all times are
        // returned. SQL BETWEEN includes both ends.
        lambdaQueryWrapper.between(Objects.nonNull(query.getStartTime()) && Objects.nonNull(query.getEndTime()), MonitorWaterHistory::getMonitorTime, query.getStartTime(), query.getEndTime());
        // getAllFactorDataByDeviceId relies on this factor-then-time ordering.
        lambdaQueryWrapper.orderByAsc(MonitorWaterHistory::getExcessiveFactorId);
        lambdaQueryWrapper.orderByAsc(MonitorWaterHistory::getMonitorTime);
        // This is the inherited MyBatis-Plus list(wrapper), not the list(MonitorWaterQueryDTO)
        // above.
        return list(lambdaQueryWrapper);
    }

    @Override
    public MonitorStationDeviceFactorDataDTO getAllFactorDataByDeviceId(MonitorWaterQueryDTO query) {
        List<MonitorFactor> deviceFactorList = warningConfigSubjectService.getDeviceFactorList(query.getDeviceId());
        Assert.isTrue(deviceFactorList != null, "没有找到该设备!");
        MonitorStationDeviceFactorDataDTO result = new MonitorStationDeviceFactorDataDTO();
        List<MonitorWaterHistory> monitorWaterHistories = getList(query, deviceFactorList);
        if(CollUtil.isEmpty(monitorWaterHistories)){
            // No rows gives a result with neither a time list nor any factor series.
            return result;
        }

        // The TreeSet keeps one row per distinct time in ascending order, then only the times are
        // kept; e.g. rows at 08:00 (factor 1), 08:00 (factor 2) and 09:00 (factor 1) yield [08:00,
        // 09:00].
        result.setTimeList(monitorWaterHistories.stream()
                .collect(Collectors.collectingAndThen(Collectors.toCollection(()
                        -> new TreeSet<>(Comparator.comparing(MonitorWaterHistory::getMonitorTime))), ArrayList::new))
        .stream().map(MonitorWaterHistory::getMonitorTime).collect(Collectors.toList()));
        List<DeviceFactorHisDataDTO> deviceFactorHisDataDTOList = Lists.newArrayList();
        // LinkedHashMap keeps the query order (factor id, then time). Each factor's values follow
        // the time list, with null at a time that factor has no reading.
        Map<Integer, List<MonitorWaterHistory>> collect = monitorWaterHistories.stream().collect(Collectors.groupingBy(MonitorWaterHistory::getExcessiveFactorId, LinkedHashMap::new, Collectors.toList()));
        // Iterating the configured factors rather than the grouped map makes the output follow
        // config order, and a factor with no rows still appears with its series left unset.
        for(MonitorFactor monitorFactor: deviceFactorList){
            DeviceFactorHisDataDTO deviceFactorHisDataDTO = new DeviceFactorHisDataDTO();
            // Fields with matching names are copied; the code field is set by hand because the DTO
            // calls it factorCode.
            BeanUtil.copyProperties(monitorFactor, deviceFactorHisDataDTO);
            deviceFactorHisDataDTO.setFactorCode(monitorFactor.getCode());
            List<MonitorWaterHistory> histories = collect.get(monitorFactor.getId());
            if(CollUtil.isNotEmpty(histories)){
                Map<LocalDateTime, BigDecimal> values = new HashMap<>();
                // If one factor has two rows at the same time, the later row's value wins.
                histories.forEach(history -> values.put(history.getMonitorTime(), history.getMonitorValue()));
                // E.g. a time list of [08:00, 09:00] and a factor read only at 08:00 gives [value,
                // null].
                deviceFactorHisDataDTO.setHisDataList(result.getTimeList().stream().map(values::get).collect(Collectors.toList()));
            }
            deviceFactorHisDataDTOList.add(deviceFactorHisDataDTO);
        }
        result.setDeviceFactorHisDataDTOList(deviceFactorHisDataDTOList);

        return result;
    }

}
