/*
 * Supplies the results Spring Cloud OpenFeign returns for the business-file-relation client when a
 * remote call fails. Every method returns null, so callers get null instead of a result wrapper
 * and must check for it before reading.
 */
package com.valdanix.huzhou.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.huzhou.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a bean because OpenFeign looks up the fallback class in the application context.
 */
@Component
public class IBusinessFileRelationFallback extends AbstractCallback implements IBusinessFileRelationFeignClient {

    @Override
    public RestResultDTO<Boolean> save(BusinessFileRelationDTO dto) {
        return null;
    }

    @Override
    public RestResultDTO<Boolean> update(BusinessFileRelationDTO dto) {
        return null;
    }

    @Override
    public RestResultDTO<Boolean> delete(List<Integer> ids) {
        return null;
    }

    @Override
    public RestResultDTO<Boolean> deleteByParams(BusinessFileRelationQueryDTO queryDTO) {
        return null;
    }

    @Override
    public RestResultDTO<List<BusinessFileRelationDTO>> list(BusinessFileRelationQueryDTO queryDTO) {
        return null;
    }
}
