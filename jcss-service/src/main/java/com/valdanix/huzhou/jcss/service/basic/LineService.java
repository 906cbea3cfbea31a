/*
 * Declares the pipeline operations on top of the generic IService methods: DTO-based save and
 * update that return an Integer, batch deletion by ids, and reads by id, by code, as a list or as
 * a LinePageDto page.
 */
package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.Line;
import com.valdanix.huzhou.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.LineDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.LinePageDto;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 管线 服务类
 * </p>
 *
 */
public interface LineService extends IService<Line> {

    Integer save(LineSaveUpdateDTO dto);

    Integer update(LineSaveUpdateDTO dto);

    void deleteById(Collection<Integer> ids);

    /**
     * An Integer argument binds to this DTO-returning overload rather than IService's
     * getById(Serializable), which returns the Line entity.
     */
    LineDTO getById(Integer id);

    LineDTO getByCode(String lineCode);

    List<LineDTO> list(LineQueryDTO query);

    /**
     * Paging returns the project's own LinePageDto wrapper, not MyBatis-Plus IPage as the point
     * and pump station services do.
     */
    LinePageDto<LineDTO> page(LineQueryDTO query);
}
