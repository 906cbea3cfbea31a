/*
 * Stores and reads device records. save and update each run validate, copy the DTO onto a Device
 * entity and persist it, all in one transaction. They then link file records (kind 1) and photo
 * records (kind 2) to the device through the file service. validate checks the required fields,
 * that the facility type is a monitoring type and that the code is unique. It also rejects a
 * device type whose monitor factors overlap factors already at the facility. Read methods copy
 * entities into DTOs and add the device's files and photos; devicePage also adds duty-user names
 * from the tenant's staff list.
 */
package com.valdanix.huzhou.jcyj.service.impl.basic;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.huzhou.jcyj.domain.basic.Device;
import com.valdanix.huzhou.jcyj.domain.config.MonitorFactor;
import com.valdanix.huzhou.jcyj.dto.query.basic.DeviceQueryDTO;
import com.valdanix.huzhou.jcyj.dto.query.basic.DeviceTypeQueryDTO;
import com.valdanix.huzhou.jcyj.dto.query.basic.MonitorDataQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceTypeDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.MonitorStationDataDTO;
import com.valdanix.huzhou.jcyj.dto.response.file.FileDTO;
import com.valdanix.huzhou.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcyj.enums.file.FileTypeEnum;
import com.valdanix.huzhou.jcyj.manager.UmsManagerService;
import com.valdanix.huzhou.jcyj.mapper.basic.DeviceMapper;
import com.valdanix.huzhou.jcyj.service.api.basic.DeviceService;
import com.valdanix.huzhou.jcyj.service.api.basic.DeviceTypeService;
import com.valdanix.huzhou.jcyj.service.api.config.MonitorFactorService;
import com.valdanix.huzhou.jcyj.service.api.file.IFileService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 设备管理 实现类
 * </p >
 *
 */
@Service
public class DeviceServiceImpl extends ServiceImpl<DeviceMapper, Device> implements DeviceService {
    @Resource
    private IFileService fileService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private DeviceTypeService deviceTypeService;

    @Resource
    private MonitorFactorService monitorFactorService;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean save(DeviceDTO dto) {
        // 验证
        validate(dto);

        Device device = new Device();
        BeanUtils.copyProperties(dto, device);

        // The argument is an entity, so this calls the inherited ServiceImpl.save(entity), not
        // this overload. updateFile runs afterwards because it links files to device.getId().
        boolean b = save(device);

        //设备档案资料
        return updateFile(dto, device, b);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean update(DeviceDTO dto) {
        // 验证
        validate(dto);

        Device device = new Device();
        BeanUtils.copyProperties(dto, device);

        // The row to change is chosen by the id copied from the DTO. validate has already asserted
        // that a row with that id exists.
        boolean b = updateById(device);

        return updateFile(dto, device, b);
    }


    /**
     * 设备档案资料
     *
     * @param dto
     * @param device
     * @return
     */
    private Boolean updateFile(DeviceDTO dto, Device device, boolean b) {
        // A null list leaves the existing links alone. An empty list still reaches the file
        // service. The literal 1 marks archive files and 2 marks photos, matching the lookups in
        // devicePage and getDTO.
        if (dto.getFileIds() != null) {
            fileService.updateInfoByIds(FileTypeEnum.DEVICE.getKey(), device.getId(), 1, dto.getFileIds());
        }
        if (dto.getPhotoIds() != null) {
            fileService.updateInfoByIds(FileTypeEnum.DEVICE.getKey(), device.getId(), 2, dto.getPhotoIds());
        }
        return b;
    }

    /**
     * 同一设施不允许关联具有相同因子的设备类型
     *
     * @param dto
     */
    private void checkFactorRepeat(DeviceDTO dto) {
        List<MonitorFactor> stationList = monitorFactorService.getFactorByStationId(dto.getFacilityId());
        if (CollUtil.isEmpty(stationList)) {
            return;
        }
        List<Integer> stationFactors = stationList
                .stream()
                .map(MonitorFactor::getId)
                .collect(Collectors.toList());

        // The device type id is passed as a String because getFactorByDeviceType takes one.
        List<Integer> deviceTypeFactors = monitorFactorService.getFactorByDeviceType(dto.getDeviceTypeId().toString())
                .stream()
                .map(MonitorFactor::getId)
                .collect(Collectors.toList());
        // disjoint is true when no id is shared. For example, facility factors {3,5} and type
        // factors {5,7} share 5, so it is false and Assert.isTrue throws IllegalArgumentException.
        boolean b = Collections.disjoint(stationFactors, deviceTypeFactors);

        Assert.isTrue(b, "同一设施下不允许关联具有相同因子的设备类型");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(List<Integer> ids) {
        // A null or empty id list is rejected before removeByIds is reached.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        return removeByIds(ids);
    }


    @Override
    public DeviceDTO getDtoById(Integer id) {
        Assert.isTrue(id != null, "编码为空");
        // The lookup result is asserted non-null so that getDTO never receives null.
        Device device = this.getById(id);
        Assert.isTrue(device != null, "没有发现此设备");
        return getDTO(device);
    }


    @Override
    public List<DeviceDTO> getList(DeviceQueryDTO dto) {
        // Returns null, not an empty list, when the mapper finds nothing; groupByType tests for
        // that null.
        List<Device> list = baseMapper.getDeviceList(dto);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream()
                .map(device -> {
                    DeviceDTO d = new DeviceDTO();
                    BeanUtils.copyProperties(device, d);
                    return d;
                })
                .collect(Collectors.toList());
    }

    @Override
    public IPage<DeviceDTO> devicePage(DeviceQueryDTO dto) {

        IPage<DeviceDTO> page = monitorDevicePage(dto);
        // An empty page yields null rather than the empty page object.
        if (CollUtil.isEmpty(page.getRecords())) {
            return null;
        }

        // 查询该租户下所有的运维人员
        List<UserStaffDetailDTO> userList = umsManagerService.getUserByIds(dto.getTenantId(), null);
        Map<String, String> map = null;
        if (CollUtil.isNotEmpty(userList)) {
            map = userList.stream()
                    .collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName));
        }
        // 查询所有设备的资料影像
        Map<Integer, List<FileDTO>> fileMap = this.getFiles(FileTypeEnum.DEVICE.getKey(), 1);
        Map<Integer, List<FileDTO>> photoMap = this.getFiles(FileTypeEnum.DEVICE.getKey(), 2);

        for (DeviceDTO record : page.getRecords()) {
            // 设备档案
            record.setFileDTOList(fileMap.get(record.getId()));
            // 影像
            record.setPhotoList(photoMap.get(record.getId()));
            if (CollUtil.isNotEmpty(map)) {
                record.setDutyUserName(map.get(record.getDutyUserId()));
            }
        }
        return page;
    }


    /**
     * 监测设备设施分页
     *
     * @param dto
     */
    @Override
    public IPage<DeviceDTO> monitorDevicePage(DeviceQueryDTO dto) {
        // current and size are unboxed with intValue, so both must be non-null.
        return baseMapper.getMonitorDevicePage(new Page<>(dto.getCurrent().intValue(), dto.getSize().intValue()), dto);
    }

    /**
     * 监测站的设备数据
     *
     * @param dto
     * @return
     */
    @Override
    public IPage<MonitorStationDataDTO> getMonitorStationDevicePage(MonitorDataQueryDTO dto) {
        // Same mapper method name as getMonitorStationDeviceList below, but this overload takes a
        // Page and returns one page of rows.
        return baseMapper.getMonitorStationDevicePageList(new Page<>(dto.getCurrent().intValue(), dto.getSize().intValue()), dto);
    }

    /**
     * 监测站的设备数据
     *
     * @param dto
     * @return
     */
    @Override
    public List<MonitorStationDataDTO> getMonitorStationDeviceList(MonitorDataQueryDTO dto) {
        return baseMapper.getMonitorStationDevicePageList(dto);
    }

    @Override
    public Map<String, List<DeviceDTO>> groupByType(DeviceQueryDTO dto) {
        List<DeviceDTO> devices = this.getList(dto);
        if (devices == null) {
            return Collections.emptyMap();
        }
        // map deviceTypeId - deviceTypeName
        Map<Integer, String> deviceTypeName = deviceTypeService
                .getList(new DeviceTypeQueryDTO())
                .stream()
                .collect(Collectors.toMap(DeviceTypeDTO::getId,
                        DeviceTypeDTO::getName,
                        (o1, o2) -> o1));
        devices.forEach(device ->
                device.setDeviceTypeName(deviceTypeName.get(device.getDeviceTypeId()))
        );
        // Grouping is by name, not id, so devices of different type ids that share a name end up
        // in one group.
        return devices
                .stream()
                .collect(Collectors.groupingBy(DeviceDTO::getDeviceTypeName));
    }

    /**
     * 内部调用
     *
     * @param device
     * @return
     */
    private DeviceDTO getDTO(Device device) {
        DeviceDTO dto = new DeviceDTO();
        BeanUtils.copyProperties(device, dto);

        // Each call loads all device files of that kind and keeps only this device's entry.
        dto.setFileDTOList(this.getFiles(FileTypeEnum.DEVICE.getKey(), 1).get(dto.getId()));
        dto.setPhotoList(this.getFiles(FileTypeEnum.DEVICE.getKey(), 2).get(dto.getId()));
        return dto;
    }

    /**
     * 根据业务类型获取图片/附件，按业务id分组
     *
     * @param businessType
     * @param fileType
     * @return
     */
    private Map<Integer, List<FileDTO>> getFiles(Integer businessType, Integer fileType) {
        // Groups the files by businessId; for device files that is the device id.
        List<FileDTO> files = fileService.selectByBusinessType(businessType, fileType);
        return files.stream()
                .collect(Collectors.groupingBy(FileDTO::getBusinessId));
    }

    private void validate(DeviceDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(dto.getDeviceTypeId() != null, "设备类型为空");
        Assert.isTrue(dto.getFacilityType() != null, "设施类型为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getFacilityId()), "设施名称为空");
        // The facility type must be a key of the map FacilityTypeEnum returns for argument 1.
        Assert.isTrue(FacilityTypeEnum.getMapByType(1).containsKey(dto.getFacilityType()), "设施类型不是监测设施");
        // A new device is always checked for factor overlap. An existing one is checked only when
        // its device type or facility changes, so an unchanged pair is not rechecked.
        if (dto.getId() == null) {
            checkFactorRepeat(dto);
        } else {
            Device device = getById(dto.getId());
            Assert.isTrue(device != null, "没有发现此设备");
            if (!device.getDeviceTypeId().equals(dto.getDeviceTypeId()) || !device.getFacilityId().equals(dto.getFacilityId())) {
                checkFactorRepeat(dto);
            }
        }
        // On update the row's own id is excluded. For example, updating id 7 with code A1 counts
        // only other rows with code A1.
        LambdaQueryWrapper<Device> codeWrapper = new LambdaQueryWrapper<>();
        if (dto.getId() != null) {
            codeWrapper.ne(Device::getId, dto.getId());
        }
        // Always true here, because the first assertion in validate already required a code.
        if (StrUtil.isNotEmpty(dto.getCode())) {
            codeWrapper.eq(Device::getCode, dto.getCode());
            Assert.isTrue(this.count(codeWrapper) == 0, "编码已存在");
        }
    }


}
