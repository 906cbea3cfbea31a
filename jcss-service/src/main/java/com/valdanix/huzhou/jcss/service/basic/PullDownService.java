/*
 * Declares lookups that each return CommonEnumValueItemDTO items for drop-down lists of station
 * types, sewage treatment levels and districts.
 */
package com.valdanix.huzhou.jcss.service.basic;

import com.valdanix.huzhou.jcss.dto.common.CommonEnumValueItemDTO;

import java.util.List;

/**
 * Extends no IService, so it has only these three methods.
 */
public interface PullDownService {

    /**
     * 获取县级站类型集合
     *
     * @return
     */
    List<CommonEnumValueItemDTO> getMonitorStationTypeList();

    /**
     * 获取污水处理等级
     *
     * @return
     */
    List<CommonEnumValueItemDTO> getSewageLevelList();

    /**
     * 获取行政区域下拉
     *
     * @return
     */
    List<CommonEnumValueItemDTO> getDistrictList();

}
