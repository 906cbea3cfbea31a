package com.valdanix.huzhou.jcyj.service.api.warn;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.huzhou.jcyj.domain.warn.WarningRecord;
import com.valdanix.huzhou.jcyj.dto.query.warn.WarnCenterQueryDTO;
import com.valdanix.huzhou.jcyj.dto.query.warn.WarningRecordQueryDTO;
import com.valdanix.huzhou.jcyj.dto.query.warn.WarningRecordSaveDTO;
import com.valdanix.huzhou.jcyj.dto.response.CountStatisticDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.WarnDeviceCountStatisticDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.WarnFacilityCountStatisticDTO;
import com.valdanix.huzhou.jcyj.dto.response.warn.WarningRecordDTO;

import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;

/**
 * 告警服务类
 *
 */
@Validated
public interface WarningRecordService extends IService<WarningRecord> {
    /**
     * 分页查询告警记录列表
     *
     * @param query WarningRecordQueryDTO
     * @return Page<WarningRecordDTO>
     */
    Page<WarningRecordDTO> page(@Valid WarningRecordQueryDTO query);

    /**
     * 查询告警记录列表
     *
     * @param query WarningRecordQueryDTO
     * @return List<WarningRecordDTO>
     */
    List<WarningRecordDTO> list(@Valid WarningRecordQueryDTO query);

    /**
     * 解除告警
     *
     * @param id 告警记录ID
     * @return 是否成功
     */
    boolean relieve(Integer id);

    /**
     * 新增保存告警记录
     *
     * @param dto 告警记录保存DTO
     * @return Integer
     */
    Integer save(WarningRecordSaveDTO dto);

    /**
     * 修改表单
     *
     * @param dto WarningRecordDTO
     * @return 主键ID
     */
    Integer update(WarningRecordDTO dto);

    /**
     * 根据ID集合删除实体
     *
     * @param ids ID集合
     * @return 删除成功
     */
    boolean deleteById(Collection<String> ids);

    /**
     * 按告警类型分布统计
     *
     * @param query WarnCenterQueryDTO
     * @return List<CountStatisticDTO>
     */
    List<CountStatisticDTO> alarmTypeDistribution(WarnCenterQueryDTO query);

    /**
     * 查询设备的响应率与解警率
     *
     * @param query WarnCenterQueryDTO
     * @return WarnDeviceCountStatisticDTO
     */
    WarnDeviceCountStatisticDTO deviceAlarmDistribution(WarnCenterQueryDTO query);

    /**
     * 设施告警分布统计
     * @param query WarnCenterQueryDTO
     * @return WarnFacilityCountStatisticDTO
     */
    WarnFacilityCountStatisticDTO facilityAlarmDistribution(@Valid WarnCenterQueryDTO query);

    void warningRecordExport(HttpServletRequest request, HttpServletResponse response, LoginReturnInfoDto user, @Valid WarningRecordQueryDTO query);
}
