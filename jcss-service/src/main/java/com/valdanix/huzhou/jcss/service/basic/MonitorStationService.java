package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.MonitorStation;
import com.valdanix.huzhou.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.MonitorStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.MonitorStationDTO;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 视频站点 服务类
 * </p>
 *
 */
public interface MonitorStationService extends IService<MonitorStation> {

    /**
     * Reports success as a Boolean rather than returning the new id.
     */
    Boolean save(MonitorStationSaveUpdateDTO dto);

    Boolean update(MonitorStationSaveUpdateDTO dto);

    Boolean deleteByIds(List<Integer> ids);

    /**
     * Looks a station up by its id; the tenant is used to look up the name of its facility.
     */
    MonitorStationDTO detailById(String tenantId, Integer id);

    List<MonitorStationDTO> getList(MonitorStationQueryDTO query);

    IPage<MonitorStationDTO> getPage(MonitorStationQueryDTO query);

    /**
     * Builds a map of station id to station name for the query's matches.
     */
    Map<Integer, String> idNameMapByParams(MonitorStationQueryDTO query);

}
