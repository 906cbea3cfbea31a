/*
 * Serves warning records: paged and unpaged queries built from one shared filter, create, update
 * and delete, a relieve step that closes an open warning, dashboard statistics and an Excel
 * export. Paging enriches each record with device data from DeviceMapper and station data from the
 * station Feign client, matched through the device's facility id. The export reuses that enriched
 * page, so it holds only the requested page. Statistics come from custom WarningRecordMapper
 * queries: the device chart folds every name ranked below sixth into one bucket, and the timeline
 * fills the slots produced by DateUtils for the range with zero where the query returned nothing.
 */
package com.valdanix.huzhou.jcyj.service.impl.warn;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.MonitorStationDTO;
import com.valdanix.huzhou.jcss.ui.basic.IMonitorStationFeignClient;
import com.valdanix.huzhou.jcyj.domain.warn.WarningRecord;
import com.valdanix.huzhou.jcyj.dto.query.warn.WarnCenterQueryDTO;
import com.valdanix.huzhou.jcyj.dto.query.warn.WarningRecordQueryDTO;
import com.valdanix.huzhou.jcyj.dto.query.warn.WarningRecordSaveDTO;
import com.valdanix.huzhou.jcyj.dto.response.CountStatisticDTO;
import com.valdanix.huzhou.jcyj.dto.response.IdNameDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.DeviceOtherWarningRecordExportDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.DeviceThresholdExceededWarningRecordExportDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.WarnDeviceCountStatisticDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.WarnFacilityCountStatisticDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.WarningRecordDTO;
import com.valdanix.huzhou.jcyj.enums.IBaseEnum;
import com.valdanix.huzhou.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcyj.enums.warn.WarnStatusEnum;
import com.valdanix.huzhou.jcyj.enums.warn.WarnTypeEnum;
import com.valdanix.huzhou.jcyj.exception.UnifiedException;
import com.valdanix.huzhou.jcyj.mapper.basic.DeviceMapper;
import com.valdanix.huzhou.jcyj.mapper.warn.WarningRecordMapper;
import com.valdanix.huzhou.jcyj.service.api.warn.WarningRecordService;
import com.valdanix.huzhou.jcyj.util.DateUtils;
import com.valdanix.huzhou.jcyj.util.MapSortUtil;
import com.valdanix.huzhou.jcyj.util.excel.EasyExcelUtils;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.persistence.NoResultException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.SneakyThrows;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Spring service on MyBatis-Plus ServiceImpl, so list, page, saveOrUpdate, updateById and
 * removeByIds below run against WarningRecord through WarningRecordMapper, which is also reached
 * as baseMapper for the custom statistic queries.
 */
@Service
public class WarningRecordServiceImpl extends ServiceImpl<WarningRecordMapper, WarningRecord> implements WarningRecordService {

    /**
     * Source of the full monitoring device list used to fill device type, code and facility id
     * into paged records.
     */
    @Resource
    private DeviceMapper deviceMapper;

    /**
     * Remote station lookup; page() calls it with an empty query to get all stations and match
     * them by id.
     */
    @Resource
    private IMonitorStationFeignClient iMonitorStationFeignClient;

    /**
     * Label of the bucket in which getSevenMap sums every device name ranked seventh or lower.
     */
    private final static String OTHER = "其他";


    /**
     * Runs the filtered query for one page, then, only if the page has rows, loads all stations
     * and devices and fills device type name, device code, facility name and facility type name on
     * each DTO. Copied values stay when a lookup misses, except device type name, which is set to
     * null when the device has no entry. toMap throws IllegalStateException if stations or devices
     * share an id, and a facility id that is not a decimal integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    @Override
    public Page<WarningRecordDTO> page(WarningRecordQueryDTO req) {
        Page<WarningRecordDTO> res = new Page<>();
        LambdaQueryWrapper<WarningRecord> lambdaQueryWrapper = getWrapper(req);
        // current and size are unboxed with intValue, so both must be set on the request.
        Page<WarningRecord> page = page(new Page<>(req.getCurrent().intValue(), req.getSize().intValue()), lambdaQueryWrapper);
        res.setTotal(page.getTotal());
        res.setCurrent(page.getCurrent());
        res.setSize(page.getSize());
        if (CollUtil.isNotEmpty(page.getRecords())) {
            RestResultDTO<List<MonitorStationDTO>> requestResult = iMonitorStationFeignClient.getList(new MonitorStationQueryDTO());
            List<MonitorStationDTO> data = requestResult.getData();
            // An empty station list fails with IllegalArgumentException even when devices could
            // still be matched.
            Assert.isTrue(CollUtil.isNotEmpty(data), "监测站点数据为空");
            // Collectors.toMap throws on a null value, so a station without a name or facility type
            // is left out of that map, and its records keep those fields unset.
            Map<Integer, Integer> stationTypeMap = data.stream().filter(s -> s.getFacilityType() != null).collect(Collectors.toMap(MonitorStationDTO::getId, MonitorStationDTO::getFacilityType));
            Map<Integer, String> stationNameMap = data.stream().filter(s -> s.getName() != null).collect(Collectors.toMap(MonitorStationDTO::getId, MonitorStationDTO::getName));
            List<DeviceDTO> deviceList = deviceMapper.getMonitorDeviceAllList();
            // The same holds for devices without a type name, code or facility id.
            Map<Integer, String> deviceTypeMap = deviceList.stream().filter(d -> d.getDeviceTypeName() != null).collect(Collectors.toMap(com.valdanix.huzhou.jcyj.dto.BaseDTO::getId, DeviceDTO::getDeviceTypeName));
            Map<Integer, String> deviceCodeMap = deviceList.stream().filter(d -> d.getCode() != null).collect(Collectors.toMap(com.valdanix.huzhou.jcyj.dto.BaseDTO::getId, DeviceDTO::getCode));
            Map<Integer, String> deviceFacilityIdMap = deviceList.stream().filter(d -> d.getFacilityId() != null).collect(Collectors.toMap(com.valdanix.huzhou.jcyj.dto.BaseDTO::getId, DeviceDTO::getFacilityId));
            // Conversion happens before enrichment, so the loop edits the DTOs already placed in
            // res.
            res.setRecords(page.getRecords().stream().map(this::getDTO).collect(Collectors.toList()));
            for (WarningRecordDTO warningRecordDTO : res.getRecords()) {
                if (Objects.nonNull(warningRecordDTO.getDeviceId())) {
                    warningRecordDTO.setDeviceTypeName(deviceTypeMap.get(warningRecordDTO.getDeviceId()));
                    String deviceCode = deviceCodeMap.get(warningRecordDTO.getDeviceId());
                    if (Objects.nonNull(deviceCode)) {
                        warningRecordDTO.setDeviceCode(deviceCode);
                    }
                    String facilityId = deviceFacilityIdMap.get(warningRecordDTO.getDeviceId());
                    if (Objects.nonNull(facilityId)) {
                        // The device holds its facility id as a string while station ids are
                        // integers, so it is parsed first; e.g. "12" finds station 12.
                        String stationName = stationNameMap.get(Integer.parseInt(facilityId));
                        if (Objects.nonNull(stationName)) {
                            warningRecordDTO.setFacilityName(stationName);
                        }
                        Integer facilityType = stationTypeMap.get(Integer.parseInt(facilityId));
                        if (Objects.nonNull(facilityType)) {
                            warningRecordDTO.setFacilityTypeName(IBaseEnum.fromValue(FacilityTypeEnum.class, facilityType).getValue());
                        }
                    }
                }
            }
        }
        return res;
    }

    /**
     * Same filter and ordering as page() but unpaged, and the DTOs are plain copies without the
     * device and station enrichment.
     */
    @Override
    public List<WarningRecordDTO> list(WarningRecordQueryDTO req) {
        LambdaQueryWrapper<WarningRecord> lambdaQueryWrapper = getWrapper(req);
        List<WarningRecord> records = list(lambdaQueryWrapper);
        return records.stream().map(this::getDTO).collect(Collectors.toList());
    }

    /**
     * Copies same-named properties only; DTO fields with no counterpart on the entity stay null.
     */
    private WarningRecordDTO getDTO(WarningRecord record) {
        return BeanUtil.copyProperties(record, WarningRecordDTO.class);
    }

    /**
     * Shared filter for page, list and export: only rows with deleted 0, newest warnTime first.
     * Facility name and device code match as substrings, factor, status and level match exactly,
     * and each is added only when present.
     */
    private LambdaQueryWrapper<WarningRecord> getWrapper(WarningRecordQueryDTO req) {
        LambdaQueryWrapper<WarningRecord> lambdaQueryWrapper = new LambdaQueryWrapper<WarningRecord>()
                .eq(WarningRecord::getDeleted, 0)
                .orderByDesc(WarningRecord::getWarnTime);

        // Unlike the other conditions this one has no presence check, so the request must carry
        // warn types.
        lambdaQueryWrapper.in(WarningRecord::getWarnType, Lists.newArrayList(req.getWarnTypes()));
        lambdaQueryWrapper.like(StrUtil.isNotBlank(req.getFacilityName()), WarningRecord::getFacilityName, req.getFacilityName());
        lambdaQueryWrapper.like(StrUtil.isNotBlank(req.getDeviceCode()), WarningRecord::getDeviceCode, req.getDeviceCode());
        lambdaQueryWrapper.eq(StrUtil.isNotBlank(req.getWarnFactor()), WarningRecord::getWarnFactor, req.getWarnFactor());
        lambdaQueryWrapper.eq(Objects.nonNull(req.getWarnStatus()), WarningRecord::getWarnStatus, req.getWarnStatus());
        lambdaQueryWrapper.eq(Objects.nonNull(req.getWarnLevel()), WarningRecord::getWarnLevel, req.getWarnLevel());
        // The range is applied only when both bounds are set; a lone start or end time is ignored.
        lambdaQueryWrapper.between(Objects.nonNull(req.getWarnTime()) && Objects.nonNull(req.getEndTime()), WarningRecord::getWarnTime, req.getWarnTime(), req.getEndTime());

        return lambdaQueryWrapper;
    }


    /**
     * saveOrUpdate inserts when the copied id is null and otherwise updates the row with that id,
     * inserting if none exists; after an insert the generated id is read back from the entity.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer save(WarningRecordSaveDTO dto) {
        WarningRecord warningRecord = new WarningRecord();
        BeanUtils.copyProperties(dto, warningRecord);
        this.saveOrUpdate(warningRecord);
        return warningRecord.getId();
    }

    /**
     * Copies the DTO onto a fresh entity and updates by its id; the result of updateById is
     * discarded, so the id passed in is returned whether or not a row matched.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer update(WarningRecordDTO dto) {
        WarningRecord warningRecord = new WarningRecord();
        BeanUtils.copyProperties(dto, warningRecord);
        this.updateById(warningRecord);
        return warningRecord.getId();
    }

    /**
     * A null or empty id collection fails up front with IllegalArgumentException; otherwise all
     * ids go to one removeByIds call whose success flag is returned.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteById(Collection<String> ids) {
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        return this.removeByIds(ids);
    }

    /**
     * Pass-through to the mapper's per-type aggregation.
     */
    @Override
    public List<CountStatisticDTO> alarmTypeDistribution(WarnCenterQueryDTO req) {
        return baseMapper.alarmTypeDistribution(req);
    }

    /**
     * total is the number of rows returned, not the number of distinct names; the map counts rows
     * per name, ranked by count, and holds at most seven entries. A null name makes groupingBy
     * throw NullPointerException.
     */
    @Override
    public WarnDeviceCountStatisticDTO deviceAlarmDistribution(WarnCenterQueryDTO req) {
        List<IdNameDTO> dtoList = baseMapper.deviceAlarmDistribution(req);
        WarnDeviceCountStatisticDTO res = new WarnDeviceCountStatisticDTO();
        if (CollUtil.isEmpty(dtoList)) {
            res.setTotal(0);
            return res;
        }
        res.setTotal(dtoList.size());

        //分组统计每个分类的数量
        Map<String, Long> collect = dtoList.stream()
                .collect(Collectors.groupingBy(IdNameDTO::getName, Collectors.counting()));
        // 根据数量倒序
        Map<String, Long> stringLongMap = MapSortUtil.sortMapByValues(collect);
        // Seven or fewer names fit as they are; with more, the top six stay and the rest are
        // summed under OTHER, so the chart never shows more than seven slices.
        if (stringLongMap.size() <= 7) {
            res.setDeviceCountMap(stringLongMap);
        } else {
            res.setDeviceCountMap(getSevenMap(stringLongMap));
        }
        return res;
    }


    /**
     * Combines a ranked per-facility count list with a timeline whose slot size follows timeType:
     * 0 hourly, 1 daily, 2 monthly. Any other timeType leaves the timeline an empty list, and the
     * facility list stays unset when its query returns nothing.
     */
    @Override
    public WarnFacilityCountStatisticDTO facilityAlarmDistribution(WarnCenterQueryDTO req) {
        WarnFacilityCountStatisticDTO res = new WarnFacilityCountStatisticDTO();
        List<CountStatisticDTO> dtoList = baseMapper.facilityAlarmDistribution(req);
        if (CollUtil.isNotEmpty(dtoList)) {
            // reversed() flips the whole comparator, so the highest counts come first and null
            // counts, which nullsLast would put last, end up first.
            List<CountStatisticDTO> collect = dtoList.stream()
                    .sorted(Comparator.comparing(CountStatisticDTO::getCount, Comparator.nullsLast(Integer::compareTo)).reversed())
                    .collect(Collectors.toList());
            res.setFacilityCountList(collect);
        }

        List<CountStatisticDTO> warnList = Lists.newArrayList();
        switch (req.getTimeType()) {
            case 0:
                warnList = getFacilityAlarmTimelineDistributionRes(req, DateUtils.FORMATTER[DateUtils.CONSECUTIVE_HOUR]);
                break;
            case 1:
                warnList = getFacilityAlarmTimelineDistributionRes(req, DateUtils.FORMATTER[DateUtils.CONSECUTIVE_DAY]);
                break;
            case 2:
                warnList = getFacilityAlarmTimelineDistributionRes(req, DateUtils.FORMATTER[DateUtils.CONSECUTIVE_MONTH]);
                break;
        }
        res.setWarnList(warnList);
        return res;
    }

    /**
     * Turns the mapper's sparse counts into a continuous series: each generated label gets the
     * count of the query row whose category equals it exactly, or 0 if there is none, so the
     * labels and the query's categories must share one format. A duplicate category or a null
     * count makes toMap throw.
     */
    private List<CountStatisticDTO> getFacilityAlarmTimelineDistributionRes(WarnCenterQueryDTO req, String format) {
        List<CountStatisticDTO> statisticDTOList = baseMapper.facilityAlarmTimelineDistribution(req);
        Map<String, Integer> map = new HashMap<>(statisticDTOList.stream()
                .collect(Collectors.toMap(CountStatisticDTO::getCategory, CountStatisticDTO::getCount)));
        List<CountStatisticDTO> result = Lists.newArrayList();
        // startTime and endTime are epoch seconds; multiplying by 1000L gives milliseconds, read
        // at UTC+8, e.g. 3600 becomes 3,600,000 ms, which reads as 09:00 in that offset.
        LocalDateTime start = Instant.ofEpochMilli(req.getStartTime() * 1000L).atZone(ZoneOffset.ofHours(8)).toLocalDateTime();
        LocalDateTime end = Instant.ofEpochMilli(req.getEndTime() * 1000L).atZone(ZoneOffset.ofHours(8)).toLocalDateTime();
        List<String> times = DateUtils.generateDailyTime(start, end, format);
        times.forEach(t -> {
            CountStatisticDTO statisticsDTO = new CountStatisticDTO();
            statisticsDTO.setCategory(t);
            statisticsDTO.setCount(map.getOrDefault(t, 0));
            result.add(statisticsDTO);
        });
        return result;
    }

    @Override
    @SneakyThrows
    public void warningRecordExport(HttpServletRequest request, HttpServletResponse response, LoginReturnInfoDto loginInfo, WarningRecordQueryDTO query) {
        List<Integer> warnTypes = Arrays.asList(query.getWarnTypes());
        Page<WarningRecordDTO> page = this.page(query);
        if (CollUtil.isEmpty(page.getRecords())) {
            throw new NoResultException("导出结果为空");
        }

        if (warnTypes.contains(WarnTypeEnum.DEVICE_THRESHOLD_EXCEEDED.getKey())) {
            List<DeviceThresholdExceededWarningRecordExportDTO> res = Lists.newArrayList();
            for (WarningRecordDTO warningRecordDTO : page.getRecords()) {
                DeviceThresholdExceededWarningRecordExportDTO dto = new DeviceThresholdExceededWarningRecordExportDTO();
                BeanUtil.copyProperties(warningRecordDTO, dto);

                if (Objects.nonNull(warningRecordDTO.getWarnType())) {
                    dto.setWarnType(IBaseEnum.fromValue(WarnTypeEnum.class, warningRecordDTO.getWarnType()).getValue());
                }

                if (Objects.nonNull(warningRecordDTO.getWarnStatus())) {
                    dto.setWarnStatus(IBaseEnum.fromValue(WarnStatusEnum.class, warningRecordDTO.getWarnStatus()).getValue());
                }

                if (Objects.nonNull(warningRecordDTO.getWarnTime()) && Objects.nonNull(warningRecordDTO.getEndTime())) {
                    // Whole minutes, truncated: 90 seconds between warn and end time gives "1";
                    // records still open leave the duration unset.
                    dto.setDuration(String.valueOf(Duration.between(warningRecordDTO.getWarnTime(), warningRecordDTO.getEndTime()).toMinutes()));
                }

                if (Objects.nonNull(warningRecordDTO.getWarnLevel())) {
                    // Level 0 reads as single-level, any other value as multi-level.
                    dto.setWarnLevel(warningRecordDTO.getWarnLevel() == 0 ? "单级" : "多级");
                }
                res.add(dto);
            }
            EasyExcelUtils.writeExcel(response, DeviceThresholdExceededWarningRecordExportDTO.class, res, "监测数值预警导出");
        } else if (warnTypes.contains(WarnTypeEnum.DEVICE_OFFLINE.getKey()) || warnTypes.contains(WarnTypeEnum.DEVICE_FAILURE.getKey())) {
            List<DeviceOtherWarningRecordExportDTO> res = Lists.newArrayList();
            for (WarningRecordDTO warningRecordDTO : page.getRecords()) {
                DeviceOtherWarningRecordExportDTO d = new DeviceOtherWarningRecordExportDTO();
                BeanUtil.copyProperties(warningRecordDTO, d);
                if (Objects.nonNull(warningRecordDTO.getWarnType())) {
                    d.setWarnType(IBaseEnum.fromValue(WarnTypeEnum.class, warningRecordDTO.getWarnType()).getValue());
                }

                if (Objects.nonNull(warningRecordDTO.getWarnStatus())) {
                    d.setWarnStatus(IBaseEnum.fromValue(WarnStatusEnum.class, warningRecordDTO.getWarnStatus()).getValue());
                }

                if (Objects.nonNull(warningRecordDTO.getWarnTime()) && Objects.nonNull(warningRecordDTO.getEndTime())) {
                    d.setDuration(String.valueOf(Duration.between(warningRecordDTO.getWarnTime(), warningRecordDTO.getEndTime()).toMinutes()));
                }
                res.add(d);
            }
            EasyExcelUtils.writeExcel(response, DeviceOtherWarningRecordExportDTO.class, res, "设备状态预警导出");
        }
    }

    /**
     * Relies on the input map iterating in ranked order: the first six entries are copied in that
     * order and all later values summed into OTHER, which is appended last. E.g. counts 10, 8, 7,
     * 5, 4, 3, 2, 2, 1 keep the first six and give OTHER 2 + 2 + 1 = 5.
     */
    private Map<String, Long> getSevenMap(Map<String, Long> stringLongMap) {
        int index = 1;
        Long otherValue = 0L;
        Map<String, Long> linkMap = new LinkedHashMap<>();
        for (Map.Entry<String, Long> newEntry : stringLongMap.entrySet()) {
            if (index <= 6) {
                linkMap.put(newEntry.getKey(), newEntry.getValue());
            } else {
                otherValue = otherValue + newEntry.getValue();
            }
            index++;
        }
        linkMap.put(OTHER, otherValue);
        return linkMap;
    }

    /**
     * Closes a warning by stamping endTime with the current time and setting status ENDED. A
     * missing or deleted id fails with UnifiedException, as does a record with both an end time
     * and ENDED status; a record with only one of those is closed again and its end time
     * overwritten.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean relieve(Integer id) {
        List<WarningRecord> warningRecords = this.list(new LambdaQueryWrapper<WarningRecord>()
                .eq(WarningRecord::getDeleted, 0)
                .eq(WarningRecord::getId, id));
        if (warningRecords.isEmpty()) {
            throw new UnifiedException("没有发现该预警");
        }
        WarningRecord record = warningRecords.get(0);
        // When endTime is set, warnStatus must be non-null, or intValue throws
        // NullPointerException.
        if (record.getEndTime() != null && record.getWarnStatus().intValue() == WarnStatusEnum.ENDED.getKey()) {
            throw new UnifiedException("预警已经被解除");
        }
        record.setEndTime(LocalDateTime.now());
        record.setWarnStatus(WarnStatusEnum.ENDED.getKey());
        return this.updateById(record);
    }
}
