/*
 * Keeps the latest reading per device and factor alongside a full history, and serves read queries
 * over the latest-reading table. save validates the device, then either updates the live row for
 * that device and factor or inserts one. It then always appends a history row through the history
 * service, and both writes share one transaction. The read methods delegate to mapper queries;
 * screenPointMonitor also fills in facility names from the external facility service.
 */
package com.valdanix.huzhou.jcyj.service.impl.warn;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapSdkFilterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import com.valdanix.huzhou.jcyj.domain.basic.Device;
import com.valdanix.huzhou.jcyj.domain.warn.MonitorWaterHistory;
import com.valdanix.huzhou.jcyj.domain.warn.MonitorWaterReal;
import com.valdanix.huzhou.jcyj.dto.query.warn.MonitorDataReportQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.FlowSpeedChart;
import com.valdanix.huzhou.jcyj.dto.response.warn.MonitorWaterRealDTO;
import com.valdanix.huzhou.jcyj.mapper.warn.MonitorWaterRealMapper;
import com.valdanix.huzhou.jcyj.service.api.basic.DeviceService;
import com.valdanix.huzhou.jcyj.service.api.warn.MonitorWaterHistoryService;
import com.valdanix.huzhou.jcyj.service.api.warn.MonitorWaterRealService;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 监测实时超标监测数据业务实现类
 */
@Service
public class MonitorWaterRealServiceImpl extends ServiceImpl<MonitorWaterRealMapper, MonitorWaterReal> implements MonitorWaterRealService {

    /**
     * Receives a copy of every saved reading.
     */
    @Resource
    MonitorWaterHistoryService monitorWaterHistoryService;

    /**
     * Used by validate to confirm the device exists.
     */
    @Resource
    DeviceService deviceService;

    /**
     * External facility service, used only to map facility ids to names.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * rollbackFor = Exception makes checked exceptions roll back too, so a failed history insert
     * also undoes the latest-reading write.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer save(MonitorWaterRealDTO dto) {
        // Validation runs before any write; a failed assertion throws IllegalArgumentException.
        validate(dto);
        MonitorWaterReal monitorWaterReal = new MonitorWaterReal();
        BeanUtils.copyProperties(dto, monitorWaterReal);

        LambdaQueryWrapper<MonitorWaterReal> wrapper = new LambdaQueryWrapper<>();
        // getOne expects at most one live row per device and factor; with MyBatis-Plus defaults,
        // more than one match throws.
        MonitorWaterReal monitor = getOne(wrapper
                .eq(MonitorWaterReal::getDeviceId, dto.getDeviceId())
                .eq(MonitorWaterReal::getDeleted, 0)
                .eq(MonitorWaterReal::getExcessiveFactorId, dto.getExcessiveFactorId()));
        if (monitor != null) {
            monitorWaterReal.setId(monitor.getId());
            LambdaUpdateWrapper<MonitorWaterReal> updateWrapper = new LambdaUpdateWrapper<MonitorWaterReal>();
            // Only the monitor time, value and update time are written here; other fields copied
            // from the DTO are not stored on this path.
            update(updateWrapper
                    .eq(MonitorWaterReal::getDeviceId, dto.getDeviceId())
                    .eq(AbstractBaseModel::getDeleted, 0)
                    .eq(MonitorWaterReal::getExcessiveFactorId, dto.getExcessiveFactorId())
                    .set(MonitorWaterReal::getMonitorTime, monitorWaterReal.getMonitorTime())
                    .set(MonitorWaterReal::getMonitorValue, monitorWaterReal.getMonitorValue())
                    .set(AbstractBaseModel::getUpdateTime, LocalDateTime.now()));
        } else {
            // The argument is a MonitorWaterReal, so this calls the inherited save(entity), not
            // this DTO overload, and does not recurse.
            save(monitorWaterReal);
        }

        MonitorWaterHistory monitorWaterHistory = new MonitorWaterHistory();
        BeanUtils.copyProperties(dto, monitorWaterHistory);

        // Runs on both the update and insert paths, so each call adds exactly one history record.
        monitorWaterHistoryService.save(monitorWaterHistory);

        // On the update path this is the id of the matched row.
        return monitorWaterReal.getId();
    }

    @Override
    public List<MonitorWaterRealDTO> listAll(Integer deviceId) {
        return baseMapper.listAll(deviceId);
    }

    @Override
    public IPage<FlowSpeedChart> flowSpeedChart(MonitorDataReportQueryDTO query) {
        IPage<FlowSpeedChart> flowSpeedChartPage = new Page<>();
        // Current and size are narrowed with intValue, so both must be non-null.
        IPage<FlowSpeedChart> page = baseMapper.flowSpeedChart(new Page<>(query.getCurrent().intValue(), query.getSize().intValue()), query);
        // When there are no records, a fresh Page replaces the mapper's page, so the requested
        // paging values are not echoed back.
        if(CollUtil.isEmpty(page.getRecords())){
            return flowSpeedChartPage;
        }
        return page;
    }

    @Override
    public List<MonitorWaterRealDTO> screenPointMonitor(String tenantId) {
        // The mapper query takes no tenant; tenantId only scopes the name lookup.
        List<MonitorWaterRealDTO> list = baseMapper.screenPointMonitor();
        Map<String, String> stationNames = iJcssService.mapNameById(tenantId, new FacilityMapSdkFilterDTO());
        // A facility id missing from the returned map leaves that row's facility name null.
        list.forEach(l -> l.setFacilityName(stationNames.get(l.getFacilityId())));
        return list;
    }

    @Override
    public List<MonitorWaterRealDTO> getMonitorWaterRealListByFacilityTypeAndBusinessCode(Integer facilityType, String businessCode) {
        return baseMapper.getMonitorWaterRealListByFacilityTypeAndBusinessCode(facilityType, businessCode);
    }

    private void validate(MonitorWaterRealDTO dto) {
        Assert.isTrue(dto.getDeviceId() != null, "设备为空");
        Assert.isTrue(dto.getMonitorTime() != null, "监测时间为空");
        // The device must exist in the device table; the factor id is not checked here.
        Device device = deviceService.getById(dto.getDeviceId());
        Assert.isTrue(device != null, "没有发现此设备");
    }
}
