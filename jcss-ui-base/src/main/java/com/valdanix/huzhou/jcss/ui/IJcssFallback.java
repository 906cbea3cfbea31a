/*
 * Stands in for the task-page client when a remote call fails, answering with the generic failure
 * result instead of a task page.
 */
package com.valdanix.huzhou.jcss.ui;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.dto.TaskQueryDTO;
import com.valdanix.huzhou.jcss.vo.TaskVO;

import org.springframework.stereotype.Component;

/**
 * Registered as a bean so the client's fallback attribute can resolve it.
 */
@Component
public class IJcssFallback extends AbstractCallback implements IJcssFeignClient {
    @Override
    public RestResultDTO<DataStoreDTO<TaskVO>> page(String tenantId, TaskQueryDTO taskQueryDTO) {
        return fallback();
    }
}
