/*
 * Declares the pump station operations on top of the generic IService methods: DTO-based save and
 * update returning an Integer, deletion by a list of ids, and reads by id, as a list or as an
 * IPage.
 */
package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.PumpStation;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpStationDTO;

import java.util.List;

/**
 * <p>
 * 泵站 服务类
 * </p>
 *
 */
public interface PumpStationService extends IService<PumpStation> {

    Integer save(PumpStationSaveUpdateDTO dto);

    Integer update(PumpStationSaveUpdateDTO dto);

    /**
     * Takes a List of ids, where the district, line and point services take a Collection.
     */
    void deleteByIds(List<Integer> ids);

    /**
     * An Integer argument binds to this DTO-returning overload rather than IService's
     * getById(Serializable).
     */
    PumpStationDTO getById(Integer id);

    List<PumpStationDTO> list(PumpStationQueryDTO query);

    IPage<PumpStationDTO> page(PumpStationQueryDTO query);

}
