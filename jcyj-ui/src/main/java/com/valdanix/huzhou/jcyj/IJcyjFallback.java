/*
 * Answers in place of the remote task-page client when OpenFeign uses its fallback, returning the
 * inherited fixed failure result.
 */
package com.valdanix.huzhou.jcyj;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcyj.dto.TaskQueryDTO;
import com.valdanix.huzhou.jcyj.vo.TaskVO;

import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Component;

@Component
public class IJcyjFallback extends AbstractCallback implements IJcyjFeignClient{


    /**
     * Every argument is ignored, so callers get the same failure whatever page, tenant or filter
     * they asked for.
     */
    @Override
    public RestResultDTO<DataStoreDTO<TaskVO>> page(Pageable pageable,String tenantId, TaskQueryDTO queryDTO) {
        return fallback();
    }
}
