/*
 * Manages warning configuration subjects. Each subject owns a list of factors, and each factor
 * owns a list of level thresholds, linked by configId and configFactorId. Create and update both
 * run validate first, then write the subject and hand its id to the private save. That save
 * inserts each factor and then batch-inserts its thresholds under the new factor id. Reads rebuild
 * the same tree: getByConfigId loads factors and their thresholds, and page adds station names,
 * device codes and per-subject proof values to subject rows. The remaining lookups turn station
 * ids or a device's type id into comma-joined strings for the monitor-factor service.
 */
package com.valdanix.huzhou.jcyj.service.impl.config;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.huzhou.jcss.dto.BaseDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.MonitorStationDTO;
import com.valdanix.huzhou.jcss.ui.basic.IMonitorStationFeignClient;
import com.valdanix.huzhou.jcyj.domain.basic.Device;
import com.valdanix.huzhou.jcyj.domain.config.MonitorFactor;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfig;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfigFactor;
import com.valdanix.huzhou.jcyj.domain.config.WarningConfigSubject;
import com.valdanix.huzhou.jcyj.dto.query.config.WarningConfigSubjectQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.WarningConfigDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.WarningConfigFactorDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.WarningConfigProofValDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.WarningConfigSubjectDTO;
import com.valdanix.huzhou.jcyj.enums.config.IsEnableEnum;
import com.valdanix.huzhou.jcyj.enums.config.WarningItemEnum;
import com.valdanix.huzhou.jcyj.enums.config.WarningLevelTypeEnum;
import com.valdanix.huzhou.jcyj.mapper.config.WarningConfigSubjectMapper;
import com.valdanix.huzhou.jcyj.service.api.basic.DeviceService;
import com.valdanix.huzhou.jcyj.service.api.basic.DeviceTypeService;
import com.valdanix.huzhou.jcyj.service.api.config.MonitorFactorService;
import com.valdanix.huzhou.jcyj.service.api.config.MonitorItemService;
import com.valdanix.huzhou.jcyj.service.api.config.WarningConfigFactorService;
import com.valdanix.huzhou.jcyj.service.api.config.WarningConfigService;
import com.valdanix.huzhou.jcyj.service.api.config.WarningConfigSubjectService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Write methods are transactional with rollback on any Exception. A failing assertion or insert
 * part-way through the nested save therefore undoes the subject row too.
 */
@Service
public class WarningConfigSubjectServiceImpl extends ServiceImpl<WarningConfigSubjectMapper, WarningConfigSubject>
    implements WarningConfigSubjectService{
    /**
     * Services for the two child record levels, used by the private save for inserts and by
     * getByConfigId for per-level queries.
     */
    @Resource
    WarningConfigService warningConfigService;
    @Resource
    WarningConfigFactorService warningConfigFactorService;
    /**
     * Supplies factor names in getByConfigId and the factor lookups by station or by device type.
     */
    @Resource
    MonitorFactorService monitorFactorService;

    /**
     * Read in full by page to map device ids to codes, and read by id in getDeviceFactorList.
     */
    @Resource
    DeviceService  deviceService;

    @Resource
    DeviceTypeService deviceTypeService;

    @Resource
    MonitorItemService monitorItemService;

    /**
     * Remote client for the station list; page calls it to turn facility ids into station names.
     */
    @Resource
    IMonitorStationFeignClient monitorStationFeignClient;


    /**
     * Validation runs before any write. The insert fills the generated id onto the entity, and the
     * child factors need that id as their configId, so the nested save must come after it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(WarningConfigSubjectDTO dto) {
        validate(dto);
        WarningConfigSubject warningConfigSubject= new WarningConfigSubject();
        BeanUtils.copyProperties(dto,warningConfigSubject);
        this.save(warningConfigSubject);
        Integer id = warningConfigSubject.getId();
        save(dto, id);
        return id.toString();
    }

    /**
     * Factors are not edited in place. The existing ones are cleared by config id and the
     * submitted list is inserted anew, so factor and threshold ids change on every update.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String update(WarningConfigSubjectDTO dto) {
        validate(dto);
        WarningConfigSubject warningConfigSubject= new WarningConfigSubject();
        BeanUtils.copyProperties(dto,warningConfigSubject);
        this.updateById(warningConfigSubject);
        Integer id = dto.getId();
        //逻辑删除其下的因子
        warningConfigFactorService.updateByConfigIds(id);
        save(dto, id);
        // Same value as id, since copyProperties carried the DTO id onto the entity.
        return warningConfigSubject.getId().toString();

    }

    /**
     * Factors are inserted one at a time because each insert yields the id that its thresholds are
     * stamped with; the thresholds of one factor then go in as a single batch. On both levels the
     * tenant id is overwritten with the subject's.
     */
    private void save(WarningConfigSubjectDTO dto, Integer id) {
        for (WarningConfigFactorDTO w : dto.getWarningConfigFactors()) {
            WarningConfigFactor warningConfigFactor = new WarningConfigFactor();
            BeanUtils.copyProperties(w,warningConfigFactor);
            warningConfigFactor.setConfigId(id);
            warningConfigFactor.setTenantId(dto.getTenantId());
            warningConfigFactorService.save(warningConfigFactor);
            Integer factorId = warningConfigFactor.getId();
            List<WarningConfig> configs = new ArrayList<>();
            w.getWarningConfigs().forEach(l->{
                WarningConfig warningConfig = new WarningConfig();
                BeanUtils.copyProperties(l,warningConfig);
                warningConfig.setConfigFactorId(factorId);
                warningConfig.setTenantId(dto.getTenantId());
                configs.add(warningConfig);
            });
            warningConfigService.saveBatch(configs);
        }
    }

    /**
     * Null or empty input is a no-op; otherwise subject rows are removed by id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids) {
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        this.removeByIds(ids);
    }

    /**
     * When the query finds no rows, a fresh empty page is returned without the totals. Otherwise
     * the three lookup maps are built once per call from full lists and reused for every row, and
     * duplicate keys keep the first value.
     */
    @Override
    public IPage<WarningConfigSubjectDTO> page(WarningConfigSubjectQueryDTO query){
        IPage<WarningConfigSubjectDTO> warningConfigSubjectPage=new Page<>();
        IPage<WarningConfigSubject> page=this.baseMapper.page(new Page<>(query.getCurrent().intValue(),query.getSize().intValue()),query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return warningConfigSubjectPage;
        }
        warningConfigSubjectPage.setCurrent(page.getCurrent());
        warningConfigSubjectPage.setTotal(page.getTotal());
        warningConfigSubjectPage.setPages(page.getPages());
        warningConfigSubjectPage.setSize(page.getSize());
        // Starts empty so that a null payload from the client leaves station names unresolved
        // instead of failing the stream below.
        List<MonitorStationDTO> stations = new ArrayList<>();
        if (monitorStationFeignClient.getList(new MonitorStationQueryDTO()).getData() != null){
            stations= monitorStationFeignClient.getList(new MonitorStationQueryDTO()).getData();
        }

        Map<Integer, String> stationNames = stations.stream()
                .collect(Collectors.toMap(BaseDTO::getId, MonitorStationDTO::getName,( x1,  x2)->x1));
        Map<Integer, String> deviceCode = deviceService.list().stream()
                .collect(Collectors.toMap(Device::getId, Device::getCode,( x1,  x2)->x1));
        // Proof values keyed by subject id, filled in only for device-stage rows.
        Map<Integer, Double> deviceProofTime = this.baseMapper.getAllDeviceWarnTime()
                .stream()
                .collect(Collectors.toMap(WarningConfigProofValDTO::getConfigId, WarningConfigProofValDTO::getProofVal,( x1,  x2)->x1));

        if (page.getRecords() != null) {
            warningConfigSubjectPage.setRecords(page.getRecords().stream().map(x->{
                WarningConfigSubjectDTO dto = new WarningConfigSubjectDTO();
                BeanUtils.copyProperties(x,dto);
                dto.setIsEnabledName(IsEnableEnum.getNameByKey(dto.getIsEnabled()));
                dto.setWarnLevelTypeName(WarningLevelTypeEnum.getNameByKey(dto.getWarnLevelType()));
                // Ids are stored as comma-separated text and each piece goes through
                // Integer.parseInt, so a blank or non-numeric piece throws NumberFormatException.
                // Ids with no match are dropped silently: facilitiesId "3,7" with only station 3
                // known yields just that station's name.
                if (dto.getWarnItem() == WarningItemEnum.DATASTAGE.getKey()) {
                    String[] list = dto.getFacilitiesId().split(",");
                    List<String> names = new ArrayList<>();
                    for (String s : list) {
                        if (stationNames.get(Integer.parseInt(s)) != null){
                            names.add(stationNames.get(Integer.parseInt(s)));
                        }

                    }
                    dto.setFacilitiesNames(String.join(",",names));
                }else if ( dto.getWarnItem() == WarningItemEnum.DEVICESTAGE.getKey()){
                    String[] list = dto.getDeviceId().split(",");
                    List<String> names = new ArrayList<>();
                    for (String s : list) {
                        if (deviceCode.get(Integer.parseInt(s)) != null){
                            names.add(deviceCode.get(Integer.parseInt(s)));
                        }

                    }
                    dto.setDeviceName(String.join(",",names));
                    dto.setProofVal(deviceProofTime.get(dto.getId()));
                }

                // Rows with any other warn item carry only the two enum names.
                return dto;
            }).collect(Collectors.toList()));
        }
        return warningConfigSubjectPage;
    }

    /**
     * Loads all monitor factors for naming, then runs one query for the factors and one more query
     * per factor for its thresholds. An unknown id makes Assert.isTrue throw
     * IllegalArgumentException.
     */
    @Override
    public WarningConfigSubject getByConfigId(Integer configId) {
        Map<Integer,String>factorNames=monitorFactorService.list().stream().collect(Collectors.toMap(MonitorFactor::getId,MonitorFactor::getFactorName,(x1,x2)->x1));
        WarningConfigSubject warningConfigSubject = this.getById(configId);
        Assert.isTrue(warningConfigSubject != null, "没有发现该预警配置");
        LambdaQueryWrapper<WarningConfigFactor> warningConfigFactorLambdaQueryWrapper = new LambdaQueryWrapper<>();
        warningConfigFactorLambdaQueryWrapper.eq(WarningConfigFactor::getConfigId,warningConfigSubject.getId());
        List<WarningConfigFactor> warningConfigFactors = warningConfigFactorService.list(warningConfigFactorLambdaQueryWrapper);
        // The list is attached before the loop fills it in. The loop changes the same objects, so
        // the subject ends up with the names and thresholds.
        warningConfigSubject.setWarningConfigFactors(warningConfigFactors);
        warningConfigFactors.forEach(l->{
            // A factor id missing from the monitor-factor list is labelled "离线" instead of being
            // left null.
            l.setFactorName(factorNames.get(l.getWarnFactorId())==null?"离线":factorNames.get(l.getWarnFactorId()));
            LambdaQueryWrapper<WarningConfig> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(WarningConfig::getConfigFactorId,l.getId());
            l.setWarningConfigs(warningConfigService.list(wrapper));});
        return warningConfigSubject;
    }

    /**
     * Null or empty ids give an empty list without calling the service. Otherwise the ids are
     * joined as "1,2,3" for a single call.
     */
    @Override
    public List<MonitorFactor> getFactorsFromIds(Collection<String> ids) {
        if (CollUtil.isEmpty(ids)){
            return  new ArrayList<>();
        }
        return monitorFactorService.getFactorByStationId(String.join(",", ids));
    }

    /**
     * Returns null rather than an empty list for an unknown device, unlike the other lookups, so
     * callers must check for null. A found device is looked up by its single type id.
     */
    @Override
    public List<MonitorFactor> getDeviceFactorList(Integer deviceId) {
        Device byId = deviceService.getById(deviceId);
        if (Objects.isNull(byId)){
            return null;
        }
        return getMonitorFactors(Lists.newArrayList(byId.getDeviceTypeId()));
    }

    /**
     * Converts the integer ids to one comma-joined string, e.g. [4, 9] becomes "4,9".
     */
    private List<MonitorFactor> getMonitorFactors(List<Integer> deviceTypeIds) {
        if (CollUtil.isEmpty(deviceTypeIds)){
            return new ArrayList<>();
        }
        return monitorFactorService.getFactorByDeviceType(deviceTypeIds.stream().map(String::valueOf).collect(Collectors.joining(",")));
    }


    /**
     * Every failure surfaces as IllegalArgumentException from Assert.isTrue, and checks run in
     * order, so the first broken rule wins. Structural checks come first, then per-factor
     * threshold rules, then factor uniqueness within the request. Last come database checks, which
     * differ between create (no id) and update.
     */
    private void validate(WarningConfigSubjectDTO dto) {
        //编辑和创建都 需要以下校验
        Assert.isTrue(dto.getWarnItem() != null,"监测类型为空");
        Assert.isTrue(dto.getWarnLevelType() != null,"预警等级为空");
        // 1.表示应用设施
        if (dto.getWarnItem() == WarningItemEnum.DATASTAGE.getKey()) {
            Assert.isTrue(StrUtil.isNotEmpty(dto.getFacilitiesId()),"应用设施id为空");

        } else if (dto.getWarnItem() == WarningItemEnum.DEVICESTAGE.getKey()){
            Assert.isTrue(StrUtil.isNotEmpty(dto.getDeviceId()),"应用设备id为空");

        }

        Assert.isTrue(dto.getWarnLevelType() != null,"预警等级为空");
        // Only null is rejected. An empty factor list passes the per-factor and uniqueness checks
        // below.
        Assert.isTrue(dto.getWarningConfigFactors() != null,"因子列表内容为空");
        List<WarningConfigFactorDTO> mapList = dto.getWarningConfigFactors();

        mapList.forEach(l->{
            //超标因子
            Assert.isTrue(l.getWarnFactorId() != null,"超标因子为空");
            //预警详细内容
            Assert.isTrue(l.getWarningConfigs() != null,"预警详细内容为空");
            List<WarningConfigDTO> configs = l.getWarningConfigs();
            configs.forEach(s->{
                Assert.isTrue(StrUtil.isNotEmpty(s.getWarnName()),"预警名称为空");
                if (dto.getWarnItem() == WarningItemEnum.DATASTAGE.getKey()) {
                    Assert.isTrue(s.getMaxVal() != null,"列表有上限阈值为空");
                    Assert.isTrue(s.getMinVal() != null,"列表有下限阈值为空");
                    // A single level may have equal limits. Only the cross-level rule below is
                    // strict.
                    Assert.isTrue(s.getMaxVal() >= s.getMinVal(),"上下限输入有误");
                }
                // Required for both warn items, unlike the limits, which are checked only for data
                // stage.
                Assert.isTrue(s.getProofVal() != null,"列表有时间阈值为空");
            });
            // A missing sort defaults to 0 and is written back onto the DTO, so ascending order is
            // the default. Values other than 0 and 1 skip the ordering check.
            l.setSort(l.getSort()==null?0:l.getSort());
            if (l.getSort() == 0) {
                Assert.isTrue(judgeIncremental(l),"因子需按照对应的排序设定值");
            }else if (l.getSort() == 1) {
                Assert.isTrue(judgeDecrement(l),"因子需按照对应的排序设定值");
            }
            if (dto.getWarnItem() == WarningItemEnum.DATASTAGE.getKey()) {
                // The bands of all levels must share a common range: the smallest upper limit must
                // exceed the largest lower limit. Levels [0,10] and [5,20] give 10 > 5 and pass,
                // while [0,10] and [12,20] give 10 > 12 and fail. An empty threshold list makes
                // Collections.min throw NoSuchElementException here.
                Double maxVal = Collections.min(configs.stream().map(WarningConfigDTO::getMaxVal).collect(Collectors.toList()));
                Double minVal = Collections.max(configs.stream().map(WarningConfigDTO::getMinVal).collect(Collectors.toList()));
                Assert.isTrue(maxVal>minVal,"上限阈值的最小值不能小于下限阈值的最大值");
            }
        });
        //唯一性校验
        //1.因子不可重复
        // The set compares only by warnFactorId, so two factors with the same id collapse into one
        // entry. The size then differs from the list and the request is rejected.
        Set<WarningConfigFactorDTO> mapListSet = new TreeSet<>(Comparator.comparing(WarningConfigFactorDTO::getWarnFactorId));
        //把list中的数据全部放入set中
        mapListSet.addAll(mapList);
        Assert.isTrue(mapList.size() == mapListSet.size(),"因子规则不可重复");

        //模式为创建的时候
        if (dto.getId() == null) {
            //校验应用设施和监测因子
            // 1.表示应用设施
            if (dto.getWarnItem() == WarningItemEnum.DATASTAGE.getKey()) {
                // Each facility is counted separately against the full factor list, passed as
                // comma-joined ids. A nonzero count from getSameCount for any facility rejects the
                // request.
                List<String> facilitiesIds = Arrays.asList(dto.getFacilitiesId().split(","));
                List<Integer> factorList = dto.getWarningConfigFactors().stream().map(WarningConfigFactorDTO::getWarnFactorId).collect(Collectors.toList());
                String factors = StringUtil.join(factorList, ",");
                facilitiesIds.forEach(l->{
                    int count=this.baseMapper.getSameCount(l, factors);
                    Assert.isTrue(count==0,"设备类型已有阈值控制");});

            }else if (dto.getWarnItem() == WarningItemEnum.DEVICESTAGE.getKey()){
                // The device check passes only the device id, not the factor ids.
                List<String> devices = Arrays.asList(dto.getDeviceId().split(","));
                devices.forEach(l->{
                    int count=this.baseMapper.getSameCountDevice(l);
                    Assert.isTrue(count==0,"设备已有离线控制");});
            }
        }else {
            //更新的时候
            if (dto.getWarnItem() == WarningItemEnum.DATASTAGE.getKey()) {
                // Same checks as in create, but the subject id is also passed to the Except
                // variants of the count queries.
                List<String> facilitiesIds = Arrays.asList(dto.getFacilitiesId().split(","));
                List<Integer> factorList = dto.getWarningConfigFactors().stream().map(WarningConfigFactorDTO::getWarnFactorId).collect(Collectors.toList());
                String factors = StringUtil.join(factorList, ",");
                facilitiesIds.forEach(l->{
                    int count=this.baseMapper.getSameCountExcept(l, dto.getId(),factors);
                    Assert.isTrue(count==0,"设备类型已有阈值控制");});

            }else if ( dto.getWarnItem() == WarningItemEnum.DEVICESTAGE.getKey()){
                List<String> devices = Arrays.asList(dto.getDeviceId().split(","));
                devices.forEach(l->{
                    int count=this.baseMapper.getSameCountDeviceExcept(l, dto.getId());
                    Assert.isTrue(count==0,"设备已有离线控制");});
            }

        }
    }
    /**
     * True when the upper limits and the lower limits are each non-decreasing in list order, with
     * equal neighbours allowed. Levels [0,10], [5,20], [5,20] pass, while upper limits 10 then 8
     * fail. Lists of zero or one level always pass.
     */
    private boolean judgeIncremental(WarningConfigFactorDTO factor){
      //预警详细内容
        List<WarningConfigDTO> warningConfigs = factor.getWarningConfigs();
      List<Double>doubleMax =  warningConfigs.stream().map(WarningConfigDTO::getMaxVal).collect(Collectors.toList());
      List<Double>doubleMin =  warningConfigs.stream().map(WarningConfigDTO::getMinVal).collect(Collectors.toList());
        for (int i=0;i< doubleMax.size();i++) {
            if (i<doubleMax.size()-1 &&doubleMax.get(i)>doubleMax.get(i+1)){
                return false;
            }
        }
        for (int i=0;i< doubleMin.size();i++) {
            if (i<doubleMin.size()-1 &&  doubleMin.get(i)>doubleMin.get(i+1)){
                return false;
            }
        }
        return true;
    }
    /**
     * Mirror of judgeIncremental, used for sort 1: both sequences must be non-increasing. Upper
     * limits 30, 20, 20 pass, and 20 then 30 fail.
     */
    private boolean judgeDecrement(WarningConfigFactorDTO factor){
        //预警详细内容
        List<WarningConfigDTO> warningConfigs = factor.getWarningConfigs();
        List<Double>doubleMax =  warningConfigs.stream().map(WarningConfigDTO::getMaxVal).collect(Collectors.toList());
        List<Double>doubleMin =  warningConfigs.stream().map(WarningConfigDTO::getMinVal).collect(Collectors.toList());
        for (int i=0;i< doubleMax.size();i++) {
            if (i< doubleMax.size()-1 && doubleMax.get(i)<doubleMax.get(i+1)){
                return false;
            }
        }
        for (int i=0;i< doubleMin.size();i++) {
            if (i<doubleMin.size()-1 &&  doubleMin.get(i)<doubleMin.get(i+1)){
                return false;
            }
        }
        return true;
    }

}
