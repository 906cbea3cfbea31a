/*
 * Declares the point facility operations on top of the generic IService methods: DTO-based save
 * and update returning an Integer, batch deletion by ids, and reads by id, by code, as a list or
 * as an IPage.
 */
package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.Point;
import com.valdanix.huzhou.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PointDTO;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 点设施 服务类
 * </p>
 *
 */
public interface PointService extends IService<Point> {

    Integer save(PointSaveUpdateDTO dto);

    Integer update(PointSaveUpdateDTO dto);

    void deleteById(Collection<Integer> ids);

    /**
     * An Integer argument binds to this DTO-returning overload rather than IService's
     * getById(Serializable), which returns the Point entity.
     */
    PointDTO getById(Integer id);

    PointDTO getByCode(String pointCode);

    List<PointDTO> list(PointQueryDTO query);

    /**
     * The page is typed as IPage of PointDTO, so paging data comes with response objects rather
     * than Point entities.
     */
    IPage<PointDTO> page(PointQueryDTO query);
}
