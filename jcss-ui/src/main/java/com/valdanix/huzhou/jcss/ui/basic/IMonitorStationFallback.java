/*
 * Provides the monitor-station client's failure responses, which OpenFeign returns when a remote
 * call cannot complete. Each method delegates to the inherited fallback() helper, so every
 * endpoint yields the same kind of result and a change to that helper affects them all.
 */
package com.valdanix.huzhou.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.MonitorStationDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.StationPointDTO;
import com.valdanix.huzhou.jcss.dto.response.page.PageDTO;
import com.valdanix.huzhou.jcss.ui.AbstractCallback;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class IMonitorStationFallback extends AbstractCallback implements IMonitorStationFeignClient {
    /**
     * The query argument is ignored, so the result does not depend on what was asked for.
     */
    @Override
    public RestResultDTO<List<MonitorStationDTO>> getList(MonitorStationQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<Map<Integer, String>> idNameMapByParams(MonitorStationQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<MonitorStationDTO> get(String id) {
        return fallback();
    }

    @Override
    public RestResultDTO<PageDTO<MonitorStationDTO>> page(MonitorStationQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<StationPointDTO>> getInfoByStationPoint() {
        return fallback();
    }
}
