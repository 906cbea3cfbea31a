/*
 * Builds paged monitoring-data views of devices, grouped by facility, by device type or by monitor
 * item, and streams those views as xlsx downloads. Each page method fetches a page from
 * DeviceService and copies its page count and total into a new Page. It then attaches real-time
 * water readings from MonitorWaterRealService, matched by device id, as each device's factor list.
 * Each export method calls the matching page method and flattens the result into one row per
 * reading, or one row when there is none. writeMonitorDataExcel then writes the rows to one sheet,
 * with merge handlers on the code, device type and facility columns.
 */
package com.valdanix.huzhou.jcyj.service.impl.monitordata;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.TimeInterval;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Lists;
import com.valdanix.huzhou.jcyj.dto.query.basic.DeviceQueryDTO;
import com.valdanix.huzhou.jcyj.dto.query.basic.MonitorDataQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceDataDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceDataExportDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceFactorDataDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.MonitorStationDataDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.MonitorWaterRealDTO;
import com.valdanix.huzhou.jcyj.enums.IBaseEnum;
import com.valdanix.huzhou.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcyj.service.api.basic.DeviceService;
import com.valdanix.huzhou.jcyj.service.api.monitordata.MonitorDataService;
import com.valdanix.huzhou.jcyj.service.api.warn.MonitorWaterRealService;
import com.valdanix.huzhou.jcyj.util.excel.EasyExcelUtils;
import com.valdanix.huzhou.jcyj.util.excel.strategy.CustomMergeStrategy;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 监测数据--接口实现
 * </p>
 *
 */
@Service
public class MonitorDataServiceImpl implements MonitorDataService {

    /**
     * Used only by the export paths, for the failure messages and the row-count and timing line.
     */
    private static final Logger log = LoggerFactory.getLogger(MonitorDataServiceImpl.class);

    /**
     * Supplies the real-time readings that become each device's factor data.
     */
    @Resource
    private MonitorWaterRealService monitorWaterRealService;

    /**
     * Supplies the device pages behind all three views.
     */
    @Resource
    private DeviceService deviceService;

    /**
     * 按所属设施，监测数据分页
     *
     * @param dto 分页对象
     * @return 返回所属设施
     */
    @Override
    public IPage<MonitorStationDataDTO> monitorDataByMonitorStationPage(MonitorDataQueryDTO dto) {
        //所属设施-分页
        IPage<MonitorStationDataDTO> deviceDTOList = deviceService.getMonitorStationDevicePage(dto);

        // dto's current and size must be non-null, because intValue is called on them directly.
        IPage<MonitorStationDataDTO> realPage = new Page(dto.getCurrent().intValue(), dto.getSize().intValue());
        // The page count and total come from the device query, and the records list is reused as
        // is, so the loop below changes those station DTOs in place.
        realPage.setPages(deviceDTOList.getPages());
        realPage.setTotal(deviceDTOList.getTotal());
        realPage.setRecords(deviceDTOList.getRecords());

        // All readings are loaded once and shared by every station on the page. If the list comes
        // back empty, getMonitorWaterRealData calls listAll again for each station.
        List<MonitorWaterRealDTO> monitorWaterRealList = monitorWaterRealService.listAll(null);
        // deviceNumber is set before the deviceTypeId filter, so it counts all of the station's
        // devices. For example, a station with 5 devices, 2 of the requested type, reports 5 but
        // lists 2. The device list must be non-null here.
        for (MonitorStationDataDTO monitorStationDataDTO : realPage.getRecords()) {
            //设置设备数量
            monitorStationDataDTO.setDeviceNumber(monitorStationDataDTO.getDeviceDataList().size());
            //设置所属设施类型名
            FacilityTypeEnum facilityTypeEnum = IBaseEnum.fromValue2(FacilityTypeEnum.class, monitorStationDataDTO.getFacilityType());
            // fromValue2 gives null when facilityType matches no FacilityTypeEnum, and the name is
            // then left null.
            monitorStationDataDTO.setFacilityTypeName(facilityTypeEnum == null ? null : facilityTypeEnum.getValue());
            //设备类型不为空时，过滤符合条件的设备数据
            if (Objects.nonNull(dto.getDeviceTypeId())) {
                // The list is replaced by a new filtered list. Devices whose deviceTypeId is null
                // never equal the requested id, so they are dropped.
                monitorStationDataDTO.setDeviceDataList(monitorStationDataDTO.getDeviceDataList().stream().filter(t -> dto.getDeviceTypeId().equals(t.getDeviceTypeId())).collect(Collectors.toList()));
            }
            // Readings are attached after the filter, so only the devices that remain get factor
            // data.
            getMonitorWaterRealData(monitorStationDataDTO.getDeviceDataList(), monitorWaterRealList);
        }

        return realPage;
    }

    /**
     * 按设备类型，监测数据分页
     *
     * @param dto 分页对象
     * @return 返回设备数据
     */
    @Override
    public IPage<DeviceDataDTO> monitorDataByDeviceTypePage(MonitorDataQueryDTO dto) {
        // The filter fields in dto are passed on to deviceService.monitorDevicePage through
        // getDeviceDTOList.
        IPage<DeviceDTO> deviceDTOList = this.getDeviceDTOList(dto);

        IPage<DeviceDataDTO> realPage = new Page(dto.getCurrent().intValue(), dto.getSize().intValue());
        realPage.setPages(deviceDTOList.getPages());
        realPage.setTotal(deviceDTOList.getTotal());
        // Each DeviceDTO becomes a new DeviceDataDTO, so these records are separate objects from
        // the device page's records.
        realPage.setRecords(deviceDTOList.getRecords().stream().map(this::getDeviceDataDTO).collect(Collectors.toList()));

        // Passing null makes the helper load every reading itself, once per call.
        getMonitorWaterRealData(realPage.getRecords(), null);

        return realPage;
    }

    /**
     * 按监测项目，监测数据分页
     *
     * @param dto 分页对象
     * @return 返回设备数据
     */
    @Override
    public IPage<DeviceDataDTO> monitorDataByMonitorItemPage(MonitorDataQueryDTO dto) {
        // Runs the same steps as monitorDataByDeviceTypePage. Which devices come back depends only
        // on the dto fields passed to the device query, such as monitorItemId.
        IPage<DeviceDTO> deviceDTOList = this.getDeviceDTOList(dto);

        // As with the other pages, current and size must be non-null.
        IPage<DeviceDataDTO> realPage = new Page(dto.getCurrent().intValue(), dto.getSize().intValue());
        realPage.setPages(deviceDTOList.getPages());
        realPage.setTotal(deviceDTOList.getTotal());
        realPage.setRecords(deviceDTOList.getRecords().stream().map(this::getDeviceDataDTO).collect(Collectors.toList()));

        getMonitorWaterRealData(realPage.getRecords(), null);

        return realPage;

    }

    /**
     * Exports only the page chosen by dto's current and size, not every matching station.
     */
    @Override
    public void exportMonitorDataByMonitorStation(MonitorDataQueryDTO dto, HttpServletResponse response) {

        // The station page already holds filtered device lists with readings attached, so the
        // export sees the same data as the page view.
        IPage<MonitorStationDataDTO> monitorStationPage = this.monitorDataByMonitorStationPage(dto);
        List<MonitorStationDataDTO> records = monitorStationPage.getRecords();
        // An empty page ends the export before the response headers or body are touched.
        if (CollUtil.isEmpty(records)) {
            throw new IllegalArgumentException("暂无数据");
        }
        // Rows keep the order station, then device, then reading, so equal codes and facility
        // names sit next to each other for the merge handlers.
        List<DeviceDataExportDTO> res = Lists.newArrayList();
        for (MonitorStationDataDTO monitorStationDataDTO : records) {
            // A station with no devices still yields one row with only its facility name and type
            // name, so it is not missing from the sheet.
            if (CollUtil.isEmpty(monitorStationDataDTO.getDeviceDataList())) {
                DeviceDataExportDTO deviceDataExportDTO = new DeviceDataExportDTO();
                deviceDataExportDTO.setFacilityName(monitorStationDataDTO.getFacilityName());
                deviceDataExportDTO.setFacilityTypeName(monitorStationDataDTO.getFacilityTypeName());
                res.add(deviceDataExportDTO);
                continue;
            }
            for (DeviceDataDTO deviceDataDTO : monitorStationDataDTO.getDeviceDataList()) {
                // A device with no readings yields a single row holding just its own properties.
                if (CollUtil.isEmpty(deviceDataDTO.getFactorDataList())) {
                    DeviceDataExportDTO deviceDataExportDTO = new DeviceDataExportDTO();
                    BeanUtils.copyProperties(deviceDataDTO, deviceDataExportDTO);
                    deviceDataExportDTO.setFacilityName(monitorStationDataDTO.getFacilityName());
                    deviceDataExportDTO.setFacilityTypeName(monitorStationDataDTO.getFacilityTypeName());
                    res.add(deviceDataExportDTO);
                    continue;
                }
                // Each reading becomes its own row. For example, a device with 3 readings gives 3
                // rows that share the device's code and type name.
                for (DeviceFactorDataDTO factorDataDTO : deviceDataDTO.getFactorDataList()) {
                    DeviceDataExportDTO deviceDataExportDTO = new DeviceDataExportDTO();
                    BeanUtils.copyProperties(deviceDataDTO, deviceDataExportDTO);
                    // This copy runs after the device copy, so on any property name the two share,
                    // the reading's value wins, even when that value is null.
                    BeanUtils.copyProperties(factorDataDTO, deviceDataExportDTO);
                    // Facility fields are set last, so they always come from the station, whatever
                    // the property copies put there.
                    deviceDataExportDTO.setFacilityName(monitorStationDataDTO.getFacilityName());
                    deviceDataExportDTO.setFacilityTypeName(monitorStationDataDTO.getFacilityTypeName());
                    res.add(deviceDataExportDTO);
                }
            }
        }

        // An IOException is logged and rethrown, so the caller sees the failed download.
        try {
            writeMonitorDataExcel(response, res, "监测数据-按所属设施导出");
        } catch (IOException e) {
            log.error("按所属设施导出数据导出失败!");
            throw new UncheckedIOException(e);
        }
    }

    /**
     * An empty page raises IllegalArgumentException from getExportRecord, which passes through
     * unwrapped, and no response headers are set.
     */
    @Override
    public void exportMonitorDataByDeviceType(MonitorDataQueryDTO dto, HttpServletResponse response) {
        // The export holds only the page chosen by dto's current and size.
        IPage<DeviceDataDTO> deviceDataList = this.monitorDataByDeviceTypePage(dto);
        try {
            writeMonitorDataExcel(response, getExportRecord(deviceDataList), "监测数据-按设备类型导出");
        } catch (IOException e) {
            log.error("按设备类型导出数据导出失败!");
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Works like the device-type export but on the monitor-item page, and uses its own file name.
     */
    @Override
    public void exportMonitorDataByMonitorItem(MonitorDataQueryDTO dto, HttpServletResponse response) {
        // As with the other exports, only the requested page is written.
        IPage<DeviceDataDTO> deviceDataList = this.monitorDataByMonitorItemPage(dto);
        try {
            writeMonitorDataExcel(response, getExportRecord(deviceDataList), "监测数据-按监测项目导出");
        } catch (IOException e) {
            log.error("按监测项目导出数据导出失败!");
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Flattens like the station export but sets no facility fields, so those come only from the
     * device's own properties. For example, one device with no readings and one with 4 give 5
     * rows.
     */
    private List<DeviceDataExportDTO> getExportRecord(IPage<DeviceDataDTO> deviceDataList) {
        List<DeviceDataDTO> records = deviceDataList.getRecords();
        // Throws on a null or empty page before any row is built.
        if (CollUtil.isEmpty(records)) {
            throw new IllegalArgumentException("暂无数据");
        }

        List<DeviceDataExportDTO> res = Lists.newArrayList();
        for (DeviceDataDTO deviceDataDTO : records) {
            if (CollUtil.isEmpty(deviceDataDTO.getFactorDataList())) {
                DeviceDataExportDTO deviceDataExportDTO = new DeviceDataExportDTO();
                BeanUtils.copyProperties(deviceDataDTO, deviceDataExportDTO);
                res.add(deviceDataExportDTO);
                continue;
            }
            for (DeviceFactorDataDTO factorDataDTO : deviceDataDTO.getFactorDataList()) {
                DeviceDataExportDTO deviceDataExportDTO = new DeviceDataExportDTO();
                BeanUtils.copyProperties(deviceDataDTO, deviceDataExportDTO);
                // Reading properties overwrite device properties of the same name.
                BeanUtils.copyProperties(factorDataDTO, deviceDataExportDTO);
                res.add(deviceDataExportDTO);
            }
        }

        return res;
    }

    /**
     * 描述:  普通导出
     *
     * @param response 响应
     * @param data     数据
     * @param fileName excel文件名称
     * @throws IOException 文件流异常
     */
    public static void writeMonitorDataExcel(HttpServletResponse response, List<DeviceDataExportDTO> data, String fileName) throws IOException {
        // Starts the timer for the duration logged once the workbook is done.
        TimeInterval timer = DateUtil.timer();

        //获取excel格式后缀
        String xlsx = ExcelTypeEnum.XLSX.getValue();
        // The xlsx suffix is added only when the name doesn't already contain it, so a name that
        // already ends in it stays unchanged.
        if (!fileName.contains(xlsx)) {
            fileName = fileName + xlsx;
        }
        //设置内容类型
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        //设置编码格式
        response.setCharacterEncoding("UTF-8");
        //URL编码，处理中文乱码问题
        fileName = URLEncoder.encode(fileName, "UTF-8");
        //设置响应头
        response.setHeader("Content-disposition", "attachment;filename=" + fileName);

        // Content type and headers are set above, before the output stream is taken and written,
        // because headers can't change once the response is committed.
        ExcelWriter excelWriter = EasyExcel.write(response.getOutputStream(), DeviceDataExportDTO.class).build();

        //sheet设置，自适应宽度
        WriteSheet writeSheet = EasyExcel.writerSheet(0, "sheet")
                .head(DeviceDataExportDTO.class)
                .registerWriteHandler(new EasyExcelUtils.CustomColumnWidthStyle())
                //编号结构化
                .registerWriteHandler(new CustomMergeStrategy(data.stream().map(DeviceDataExportDTO::getCode).collect(Collectors.toList()), 0))
                //设备类型结构化
                .registerWriteHandler(new CustomMergeStrategy(data.stream().map(DeviceDataExportDTO::getDeviceTypeName).collect(Collectors.toList()), 1))
                //设施名结构化
                .registerWriteHandler(new CustomMergeStrategy(data.stream().map(DeviceDataExportDTO::getFacilityName).collect(Collectors.toList()), 3))
                .build();
        // The merge handlers were built from data in this same order, so their value lists line up
        // row for row with what is written here.
        excelWriter.write(data, writeSheet);
        // finish completes the workbook and closes the writer. Without it the downloaded file
        // would be incomplete.
        excelWriter.finish();
        // intervalSecond reports whole seconds, so quick exports log 0.
        log.info("导出excel数据：{}条，耗时：{}秒！", data.size(), timer.intervalSecond());

    }


    /**
     * 根据设备获取监测数据填充
     *
     * @param deviceDTOList           设备列表
     * @param monitorWaterRealDTOList 监测实时水质数据
     */
    private void getMonitorWaterRealData(List<DeviceDataDTO> deviceDTOList, List<MonitorWaterRealDTO> monitorWaterRealDTOList) {
        // A null or empty device list returns early, before any readings are loaded.
        if (CollUtil.isEmpty(deviceDTOList)) {
            return;
        }

        // A null or empty list passed in makes the method load its own readings. If those are
        // empty too, every device keeps its current factor list.
        if (CollUtil.isEmpty(monitorWaterRealDTOList)) {
            monitorWaterRealDTOList = monitorWaterRealService.listAll(null);
            if (CollUtil.isEmpty(monitorWaterRealDTOList)) {
                return;
            }
        }

        // Readings without a deviceId are left out, and the rest are grouped so each device finds
        // its readings with one map lookup.
        Map<Integer, List<MonitorWaterRealDTO>> collect = monitorWaterRealDTOList.stream().filter(t -> Objects.nonNull(t.getDeviceId())).collect(Collectors.groupingBy(MonitorWaterRealDTO::getDeviceId));
        for (DeviceDataDTO deviceDataDTO : deviceDTOList) {
            // A device with no readings is skipped, so its existing factor list is neither cleared
            // nor replaced.
            List<MonitorWaterRealDTO> monitorWaterReals = collect.get(deviceDataDTO.getId());
            if (CollUtil.isEmpty(monitorWaterReals)) {
                continue;
            }
            List<DeviceFactorDataDTO> deviceFactorDataDTOList = Lists.newArrayList();
            for (MonitorWaterRealDTO monitorWaterReal : monitorWaterReals) {
                DeviceFactorDataDTO deviceFactorDataDTO = new DeviceFactorDataDTO();
                // The factor id comes from excessiveFactorId, and monitorTime becomes the factor's
                // updateTime.
                deviceFactorDataDTO.setId(monitorWaterReal.getExcessiveFactorId());
                deviceFactorDataDTO.setFactorCode(monitorWaterReal.getFactorCode());
                deviceFactorDataDTO.setFactorName(monitorWaterReal.getFactorName());
                deviceFactorDataDTO.setUnit(monitorWaterReal.getUnit());
                deviceFactorDataDTO.setMonitorValue(monitorWaterReal.getMonitorValue());
                deviceFactorDataDTO.setUpdateTime(monitorWaterReal.getMonitorTime());
                deviceFactorDataDTOList.add(deviceFactorDataDTO);
            }
            // The device gets a newly built list each call, which replaces any earlier factor
            // data.
            deviceDataDTO.setFactorDataList(deviceFactorDataDTOList);
        }
    }

    /**
     * The page, the tenant and the filter fields are copied, and deviceCode becomes the query's
     * code.
     */
    private IPage<DeviceDTO> getDeviceDTOList(MonitorDataQueryDTO dto) {
        DeviceQueryDTO deviceQueryDTO = new DeviceQueryDTO();
        deviceQueryDTO.setCurrent(dto.getCurrent());
        deviceQueryDTO.setSize(dto.getSize());
        deviceQueryDTO.setTenantId(dto.getTenantId());
        deviceQueryDTO.setCode(dto.getDeviceCode());
        deviceQueryDTO.setFacilityId(dto.getFacilityId());
        deviceQueryDTO.setFacilityName(dto.getFacilityName());
        deviceQueryDTO.setFacilityType(dto.getFacilityType());
        deviceQueryDTO.setDeviceTypeId(dto.getDeviceTypeId());
        deviceQueryDTO.setMonitorItemId(dto.getMonitorItemId());

        // The returned page's records, pages and total feed the callers' new Page objects.
        return deviceService.monitorDevicePage(deviceQueryDTO);
    }

    /**
     * Same-named properties are copied from the device, and online becomes isOnline.
     * facilityTypeName is null when facilityType matches no FacilityTypeEnum.
     */
    private DeviceDataDTO getDeviceDataDTO(DeviceDTO deviceDTO) {
        // Called once per device record by both device-based page methods.
        DeviceDataDTO deviceDataDTO = new DeviceDataDTO();
        BeanUtils.copyProperties(deviceDTO, deviceDataDTO);
        deviceDataDTO.setIsOnline(deviceDTO.getOnline());
        //设施类型
        FacilityTypeEnum facilityTypeEnum = IBaseEnum.fromValue2(FacilityTypeEnum.class, deviceDataDTO.getFacilityType());
        deviceDataDTO.setFacilityTypeName(facilityTypeEnum == null ? null : facilityTypeEnum.getValue());
        return deviceDataDTO;
    }

}
