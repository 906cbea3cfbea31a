/*
 * Answers all three monitor-station client calls with the shared failure result. Callers get a
 * failed response rather than an error when the remote service cannot be reached or the breaker is
 * open.
 */
package com.valdanix.huzhou.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.MonitorStationDTO;
import com.valdanix.huzhou.jcss.ui.AbstractCallback;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * A bean, as the client's fallback attribute requires.
 */
@Component
public class IMonitorStationFallback extends AbstractCallback implements IMonitorStationFeignClient {
    @Override
    public RestResultDTO<List<MonitorStationDTO>> getList(MonitorStationQueryDTO params) {
        return fallback();
    }

    @Override
    public RestResultDTO<Map<Integer, String>> idNameMapByParams(MonitorStationQueryDTO params) {
        return fallback();
    }

    @Override
    public RestResultDTO<MonitorStationDTO> get(Integer id) {
        return fallback();
    }
}
