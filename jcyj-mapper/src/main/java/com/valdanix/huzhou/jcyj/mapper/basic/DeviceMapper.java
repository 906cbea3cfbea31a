/*
 * Device data access: BaseMapper supplies single-table CRUD on Device, and each declared method
 * names a custom mapped statement whose SQL lives outside this interface. Filters arrive as a DTO
 * bound under the name "query", so the statements read them as query.field. Paged methods also
 * bind a MyBatis-Plus Page as "page".
 */
package com.valdanix.huzhou.jcyj.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.huzhou.jcyj.domain.basic.Device;
import com.valdanix.huzhou.jcyj.dto.query.basic.DeviceQueryDTO;
import com.valdanix.huzhou.jcyj.dto.query.basic.MonitorDataQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceDTO;
import com.valdanix.huzhou.jcyj.dto.response.basic.MonitorStationDataDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DeviceMapper extends BaseMapper<Device> {

    /**
     * The Page argument carries the page number and size. When the MyBatis-Plus pagination
     * interceptor is configured, it also receives the total, and the returned IPage holds that
     * page's DeviceDTO rows.
     */
    IPage<DeviceDTO> getMonitorDevicePage(@Param("page") Page<DeviceDTO> page, @Param("query") DeviceQueryDTO query);

    /**
     * MyBatis keys a statement by method name, so this and the overload below resolve to one
     * statement. This form is limited to one page.
     */
    IPage<MonitorStationDataDTO> getMonitorStationDevicePageList(@Param("page") Page<MonitorStationDataDTO> page, @Param("query") MonitorDataQueryDTO query);

    /**
     * Same statement without a Page, so every row matching the filter is returned in one list.
     */
    List<MonitorStationDataDTO> getMonitorStationDevicePageList(@Param("query") MonitorDataQueryDTO query);

    /**
     * 获取所有监测设施列表
     * @return List<DeviceDTO>
     */
    List<DeviceDTO> getMonitorDeviceAllList();

    /**
     * 根据设施类型和引用设施id获取设备列表
     * @param facilityType
     * @param facilityId
     * @return List<Device>
     */
    List<Device> getDeviceTypeId(@Param("facilityType") Integer facilityType,@Param("facilityId") String facilityId);

    /**
     * 根据查询条件获取设备列表
     * @param query
     * @return
     */
    List<Device> getDeviceList(@Param("query") DeviceQueryDTO query);

}
