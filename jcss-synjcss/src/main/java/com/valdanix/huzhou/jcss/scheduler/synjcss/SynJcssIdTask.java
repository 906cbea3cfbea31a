/*
 * Every five minutes, this job links local points, lines, pump stations and districts to facility
 * records from IJcssService by copying each remote facility id into the matching local row's
 * facilityId. Four passes run in turn with the same shape: fetch one facility type for the
 * configured tenant, index the local table by a key, look up each remote facility, collect the
 * matches and batch-update them by id. Local rows with no remote match keep their current
 * facilityId, and remote facilities with no local row are ignored. No pass catches exceptions, so
 * a failure in one pass stops the passes after it.
 */
package com.valdanix.huzhou.jcss.scheduler.synjcss;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.huzhou.jcss.domain.basic.District;
import com.valdanix.huzhou.jcss.domain.basic.Line;
import com.valdanix.huzhou.jcss.domain.basic.Point;
import com.valdanix.huzhou.jcss.domain.basic.PumpStation;
import com.valdanix.huzhou.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcss.service.basic.DistrictService;
import com.valdanix.huzhou.jcss.service.basic.LineService;
import com.valdanix.huzhou.jcss.service.basic.PointService;
import com.valdanix.huzhou.jcss.service.basic.PumpStationService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SynJcssIdTask {

    private static final Logger log = LoggerFactory.getLogger(SynJcssIdTask.class);
    /**
     * Resolved from the UMS_TENANT_ID property and passed to every getList call, so all four
     * passes query the same tenant.
     */
    @Value("${UMS_TENANT_ID}")
    private String tenantId;

    @Resource
    private PointService pointService;
    @Resource
    private LineService lineService;
    @Resource
    private IJcssService iJcssService;
    @Resource
    private PumpStationService pumpStationService;

    @Resource
    private DistrictService districtService;

    /**
     * The cron fires at second 0 of every fifth minute. The param argument is never read, and
     * SUCCESS is returned only after all four passes finish without throwing.
     */
    @XxlJob(value = "synJcssId", jobDesc = "同步基础设施id", jobCron = "0 0/5 * * * ?", author = "dev")
    public ReturnT<String> synJcssId(String param) {

        FacilitySearchDTO pointSearchDTO = new FacilitySearchDTO();
        // The type code is the enum constant's name in lower case, for example POINT becomes
        // "point" and PUMP_STATION becomes "pump_station".
        pointSearchDTO.setTypeCode(FacilityTypeEnum.POINT.name().toLowerCase());
        Collection<FacilityDTO> jcssFacilities = iJcssService.getList(tenantId, pointSearchDTO);
        // Point and line codes are unique. Pump station codes and district names may repeat (a
        // district name is unique only within its type), so those maps keep the first row.
        Map<String, Point> pointMap = pointService.list().stream().collect(Collectors.toMap(Point::getCode, Function.identity()));

        // The map above has no merge function, so two local points with one code would make toMap
        // throw IllegalStateException before any update.
        List<Point> pointList = Lists.newArrayList();
        if(CollUtil.isNotEmpty(jcssFacilities)){
            for (FacilityDTO jcssFacility : jcssFacilities) {
                // Points are matched by code, and remote facilities whose code has no local point
                // are skipped.
                Point point = pointMap.get(jcssFacility.getCode());
                if(null == point){
                    continue;
                }
                // This mutates the entity held in the map. If the remote list had two facilities
                // with code "P1" and ids 7 then 9, the same Point would be added twice and end
                // with facilityId 9.
                point.setFacilityId(jcssFacility.getId());
                pointList.add(point);
            }
        }
        // An empty batch is skipped, so a pass with no matches writes nothing.
        if(CollUtil.isNotEmpty(pointList)){
            pointService.updateBatchById(pointList);
        }


        FacilitySearchDTO lineSearchDTO = new FacilitySearchDTO();
        lineSearchDTO.setTypeCode(FacilityTypeEnum.LINE.name().toLowerCase());
        Collection<FacilityDTO> facilityDTOS = iJcssService.getList(tenantId, lineSearchDTO);
        // As with points, duplicate line codes make toMap throw here, which also stops the pump
        // station and district passes.
        Map<String, Line> lineMap = lineService.list().stream().collect(Collectors.toMap(Line::getCode, Function.identity()));
        List<Line> lineList = Lists.newArrayList();
        if(CollUtil.isNotEmpty(facilityDTOS)){
            for (FacilityDTO facilityDTO : facilityDTOS) {
                Line line = lineMap.get(facilityDTO.getCode());
                if(null == line){
                    continue;
                }
                line.setFacilityId(facilityDTO.getId());
                lineList.add(line);
            }
        }
        if(CollUtil.isNotEmpty(lineList)){
            lineService.updateBatchById(lineList);
        }



        // 同步已有的泵站id
        FacilitySearchDTO pumpStationSearchDTO = new FacilitySearchDTO();
        pumpStationSearchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        Collection<FacilityDTO> jcssPumpStations = iJcssService.getList(tenantId, pumpStationSearchDTO);
        // The merge function keeps whichever pump station list() returned first for a code. Later
        // rows with that code are never updated.
        Map<String, PumpStation> pumpStationMap = pumpStationService.list().stream().collect(Collectors.toMap(PumpStation::getCode, Function.identity(), (o1, o2) -> o1));

        List<PumpStation> pumpStationList = Lists.newArrayList();
        if(CollUtil.isNotEmpty(jcssPumpStations)){
            for (FacilityDTO jcssPumpStation : jcssPumpStations) {
                PumpStation pumpStation = pumpStationMap.get(jcssPumpStation.getCode());
                if(null == pumpStation){
                    continue;
                }
                pumpStation.setFacilityId(jcssPumpStation.getId());
                pumpStationList.add(pumpStation);
            }
        }
        if(CollUtil.isNotEmpty(pumpStationList)){
            pumpStationService.updateBatchById(pumpStationList);
        }

        // 同步已有的区域id
        FacilitySearchDTO districtSearchDTO = new FacilitySearchDTO();
        districtSearchDTO.setTypeCode(FacilityTypeEnum.DISTRICT.name().toLowerCase());
        Collection<FacilityDTO> jcssDistricts = iJcssService.getList(tenantId, districtSearchDTO);
        // Districts are matched by name, not by code. Renaming a district on either side therefore
        // drops its link, and of several local districts with one name only the first is linked.
        Map<String, District> districtMap = districtService.list().stream().collect(Collectors.toMap(District::getName, Function.identity(), (o1, o2) -> o1));

        List<District> districtList = Lists.newArrayList();
        if(CollUtil.isNotEmpty(jcssDistricts)){
            for (FacilityDTO jcssDistrict : jcssDistricts) {
                // The remote facility's name is the lookup key here, unlike the code used in the
                // three passes above.
                District district = districtMap.get(jcssDistrict.getName());
                if(null == district){
                    continue;
                }
                district.setFacilityId(jcssDistrict.getId());
                districtList.add(district);
            }
        }
        if(CollUtil.isNotEmpty(districtList)){
            districtService.updateBatchById(districtList);
        }
        // Reached only when every pass completed, whether or not any rows were updated.
        return ReturnT.SUCCESS;
    }



}
