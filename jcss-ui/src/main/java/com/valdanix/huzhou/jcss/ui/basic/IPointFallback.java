/*
 * Returns the inherited fallback() result for both point lookups when OpenFeign cannot complete
 * the remote call, ignoring the query DTO and the id.
 */
package com.valdanix.huzhou.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PointDTO;
import com.valdanix.huzhou.jcss.ui.AbstractCallback;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Must be a bean so OpenFeign can resolve it as the client's fallback.
 */
@Component
public class IPointFallback extends AbstractCallback implements IPointFeignClient {
    @Override
    public RestResultDTO<Map<Integer, PointDTO>> pointMapByParams(PointQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<PointDTO> get(Integer id) {
        return fallback();
    }
}
