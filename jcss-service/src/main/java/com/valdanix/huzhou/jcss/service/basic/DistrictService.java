/*
 * Declares the district operations on top of the generic IService methods: save and update return
 * the record's id, deletion takes a batch of ids, and reads return DistrictDTO objects, one by id
 * and a list by query.
 */
package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.District;
import com.valdanix.huzhou.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.DistrictSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictDTO;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 行政区域 服务类
 * </p>
 *
 */
public interface DistrictService extends IService<District> {

    Integer save(DistrictSaveUpdateDTO dto);

    Integer update(DistrictSaveUpdateDTO dto);

    void deleteById(Collection<Integer> ids);

    /**
     * Calls made with an Integer bind to this overload rather than IService's
     * getById(Serializable), because the Integer parameter is the more specific match.
     */
    DistrictDTO getById(Integer id);

    List<DistrictDTO> list(DistrictQueryDTO query);

}
