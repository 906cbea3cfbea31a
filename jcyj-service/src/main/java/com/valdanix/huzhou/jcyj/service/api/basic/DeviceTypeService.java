package com.valdanix.huzhou.jcyj.service.api.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcyj.domain.basic.DeviceType;
import com.valdanix.huzhou.jcyj.domain.config.MonitorFactor;
import com.valdanix.huzhou.jcyj.dto.query.basic.DeviceTypeQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceTypeDTO;

import java.util.List;

/**
 * Same overload rule as DeviceService: save and update take DeviceTypeDTO beside the inherited
 * entity versions. Ids are Integer, but getFactorByDeviceTypeId takes the type id as a String.
 */
public interface DeviceTypeService extends IService<DeviceType> {
    /**
     * 新增
     * @param dto
     * @return
     */
    Boolean save(DeviceTypeDTO dto);

    /**
     * 更新
     * @param dto
     * @return
     */
    Boolean update(DeviceTypeDTO dto);


    /**
     * 删除
     * @param ids
     * @return
     */
    Boolean deleteByIds(List<Integer> ids);

    /**
     * 根据id查询响应DTO
     * @param id
     * @return
     */
    DeviceTypeDTO getDtoById(Integer id);

    /**
     * 查询列表
     *
     * @param queryDTO
     * @return
     */
    List<DeviceTypeDTO> getList(DeviceTypeQueryDTO queryDTO);

    /**
     * 分页查询
     *
     * @param queryDTO
     * @return
     */
    IPage<DeviceTypeDTO> deviceTypePage(DeviceTypeQueryDTO queryDTO);

    /**
     * 获取设备类型监测因子
     * @param typeId
     * @return
     */
    List<MonitorFactor> getFactorByDeviceTypeId(String typeId);
}
