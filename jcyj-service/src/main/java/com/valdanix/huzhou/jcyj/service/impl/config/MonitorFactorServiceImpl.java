/*
 * Manages monitoring factors and their links to monitoring items. Save and update both run
 * validate, copy the DTO onto a MonitorFactor entity and write it, then turn the comma-separated
 * item id string into ItemFactorRelation rows through saveRelation. All of this runs in one
 * transaction, so a failed relation insert undoes the factor write. Paging, listing and the
 * device-type and station lookups go to custom mapper queries, while getEnum is built from
 * MonitorFactorEnum alone, without the database.
 */
package com.valdanix.huzhou.jcyj.service.impl.config;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcyj.domain.config.ItemFactorRelation;
import com.valdanix.huzhou.jcyj.domain.config.MonitorFactor;
import com.valdanix.huzhou.jcyj.dto.query.config.MonitorFactorQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.MonitorFactorDTO;
import com.valdanix.huzhou.jcyj.enums.config.MonitorFactorEnum;
import com.valdanix.huzhou.jcyj.mapper.config.MonitorFactorMapper;
import com.valdanix.huzhou.jcyj.service.api.config.ItemFactorRelationService;
import com.valdanix.huzhou.jcyj.service.api.config.MonitorFactorService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 因子管理 服务实现类
 *
 */
@Service
public class MonitorFactorServiceImpl extends ServiceImpl<MonitorFactorMapper, MonitorFactor> implements MonitorFactorService {
	/**
	 * Used by update for the relation mapper call keyed by factor id, and by saveRelation for the
	 * batch insert.
	 */
	@Resource
	ItemFactorRelationService itemFactorRelationService;

	/**
	 * 保存 因子新增模型类
	 *
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public String save(MonitorFactorDTO dto) {

		// Validation runs first, so a rejected DTO throws IllegalArgumentException before anything
		// is written.
		this.validate(dto);
		String itemIds = dto.getItemIds();
		MonitorFactor monitorFactor = new MonitorFactor();
		BeanUtils.copyProperties(dto, monitorFactor);
		// With page's ascending sort, a factor given 99999 follows any factor that has a smaller
		// explicit sort value.
		if (monitorFactor.getSort() == null) {
			// 给个默认的排序
			monitorFactor.setSort(99999);
		}
		// saveRelation reads the id from this entity, so the insert must come first and must leave
		// the id set on it.
		this.save(monitorFactor);
		return saveRelation(itemIds, monitorFactor);
	}

	/**
	 * 更新 因子编辑模型类
	 *
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public String update(MonitorFactorDTO dto) {

		this.validate(dto);
		String itemIds = dto.getItemIds();
		MonitorFactor monitorFactor = new MonitorFactor();
		BeanUtils.copyProperties(dto, monitorFactor);
		// updateById is keyed on the id copied from the DTO, and validate has already checked for
		// duplicates with that id excluded.
		this.updateById(monitorFactor);
		//关联关系修改
		itemFactorRelationService.updateDeleteByItemIds(dto.getId());
		// The new relation rows are inserted only after the relation mapper statement keyed by
		// dto.getId() has run. A parse failure here rolls back that statement and the factor
		// update together.
		return saveRelation(itemIds, monitorFactor);
	}

	/**
	 * 关联关系保存
	 *
	 */
	private String saveRelation(String itemIds, MonitorFactor monitorFactor) {
		//关联关系保存
		List<ItemFactorRelation> list = new ArrayList<>();
		// Splits on commas with no trimming. "3,7" gives items 3 and 7, and a trailing comma is
		// dropped by split. ",3", " 7" or "" each leave a part that makes Integer.parseInt throw
		// NumberFormatException, which rolls back the transaction. A repeated id produces a
		// repeated row.
		List<String> ids = Arrays.asList(itemIds.split(","));
		ids.forEach(id -> {
			ItemFactorRelation itemFactorRelation = new ItemFactorRelation();
			itemFactorRelation.setFactorId(monitorFactor.getId());
			itemFactorRelation.setItemId(Integer.parseInt(id));
			// Every relation row takes its tenant id from the saved factor entity.
			itemFactorRelation.setTenantId(monitorFactor.getTenantId());
			list.add(itemFactorRelation);
		});
		// All rows go in as one batch, and the returned string is the factor's id, not a count.
		itemFactorRelationService.saveBatch(list);
		return monitorFactor.getId().toString();
	}

	/**
	 * 根据ID批量删除因子
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void deleteById(Collection<String> ids) {
		// Null or empty input returns without issuing any delete.
		if (CollUtil.isEmpty(ids)) {
			return;
		}
		this.removeByIds(ids);

	}

	/**
	 * 获取 因子查询结果  分页
	 */
	@Override
	public IPage<MonitorFactorDTO> page(MonitorFactorQueryDTO query) {
		IPage<MonitorFactorDTO> monitorFactorPage = new Page<MonitorFactorDTO>();
		// getCurrent and getSize must be non-null, or intValue throws NullPointerException.
		IPage<MonitorFactor> page = this.baseMapper.page(new Page(query.getCurrent().intValue(), query.getSize().intValue()), query);
		// With no records, a fresh Page is returned, so current, total and size keep the Page
		// defaults rather than echoing the request.
		if (CollUtil.isEmpty(page.getRecords())) {
			return monitorFactorPage;
		}
		monitorFactorPage.setCurrent(page.getCurrent());
		monitorFactorPage.setTotal(page.getTotal());
		monitorFactorPage.setPages(page.getPages());
		monitorFactorPage.setSize(page.getSize());
		if (page.getRecords() != null) {
			monitorFactorPage.setRecords(page.getRecords().stream().map(x -> {
				MonitorFactorDTO dto = new MonitorFactorDTO();
				BeanUtils.copyProperties(x, dto);
				return dto;
			}).collect(Collectors.toList()));
		}
		// Orders only this page's records by sort ascending, with null sorts and null elements
		// last. Sorts 5, null, 2 become 2, 5, null. The order across pages is whatever the mapper
		// query returned.
		monitorFactorPage.getRecords()
				.sort(Comparator.nullsLast(Comparator.comparing(MonitorFactorDTO::getSort,
						Comparator.nullsLast(Comparable::compareTo))));
		return monitorFactorPage;
	}

	/**
	 * 获取 因子查询结果 列表
	 */
	@Override
	public List<MonitorFactor> getList(MonitorFactorQueryDTO query) {
		return this.baseMapper.getList(query);
	}

	/**
	 * 获取因子枚举的名称和编码列表
	 */
	@Override
	public List<HashMap<String, String>> getEnum() {
		List<HashMap<String, String>> list = new ArrayList<>();
		// EnumSet iterates in declaration order, so the list follows the enum constants. Each map
		// holds exactly the keys "name" and "code", and "code" comes from getValue.
		for (MonitorFactorEnum e : EnumSet.allOf(MonitorFactorEnum.class)) {
			HashMap<String, String> map = new HashMap<>(40);
			map.put("name", e.getName());
			map.put("code", e.getValue());
			list.add(map);
		}
		return list;
	}

	/**
	 * 通过设备类型获取相关因子项目
	 *
	 */
	@Override
	public List<MonitorFactor> getFactorByDeviceType(String deviceTypeId) {
		return this.baseMapper.getFactorByDeviceType(deviceTypeId);
	}

	/**
	 * 通过站点唯一标识获取相关因子项目
	 *
	 */
	@Override
	public List<MonitorFactor> getFactorByStationId(String stationIds) {
		// The station id string goes to the mapper as it is, and any splitting of it is left to
		// that query.
		return this.baseMapper.getFactorByStationId(stationIds);
	}

	/**
	 * 添加数据验证
	 *
	 */
	private void validate(MonitorFactorDTO dto) {

		//非空验证
		Assert.isTrue(StrUtil.isNotEmpty(dto.getBusinessCode()), "业务编码为空");
		// A failed Assert.isTrue throws IllegalArgumentException with its message. businessCode,
		// factorName and unit must be non-empty, but itemIds only has to be non-null, so "" passes
		// here and then fails in saveRelation's parseInt.
		Assert.isTrue(StrUtil.isNotEmpty(dto.getFactorName()), "因子名称为空");
		Assert.isTrue(dto.getItemIds() != null, "监测项目为空");
		Assert.isTrue(StrUtil.isNotEmpty(dto.getUnit()), "单位为空");

		// 重复性校验
		final LambdaQueryWrapper<MonitorFactor> wrapper = new LambdaQueryWrapper<MonitorFactor>();
		//新增
		if (dto.getId() == null) {
			// A null id means a new factor. Its code is checked for uniqueness only when supplied,
			// while businessCode and factorName are always counted across all rows.
			if (dto.getCode() != null) {
				int countCode = this.count(wrapper.eq(MonitorFactor::getCode, dto.getCode()));
				Assert.isTrue(countCode == 0, "因子编码重复");
			}
			// The wrapper is reused, so clear() drops the previous eq condition. Without it, the
			// next count would AND both conditions and match only rows equal on both, letting
			// duplicates pass.
			wrapper.clear();
			int countBusinessCode = this.count(wrapper.eq(MonitorFactor::getBusinessCode, dto.getBusinessCode()));
			Assert.isTrue(countBusinessCode == 0, "业务编码重复");
			wrapper.clear();
			int countName = this.count(wrapper.eq(MonitorFactor::getFactorName, dto.getFactorName()));
			Assert.isTrue(countName == 0, "因子名称重复");

			//编辑
		} else {
			// When editing, ne on id leaves the factor's own row out, so keeping its current code,
			// business code or name does not count as a duplicate.
			if (dto.getCode() != null) {
				int countCode = this.count(wrapper.eq(MonitorFactor::getCode, dto.getCode()).ne(MonitorFactor::getId, dto.getId()));
				Assert.isTrue(countCode == 0, "因子编码重复");
			}
			wrapper.clear();
			int countBusinessCode = this.count(wrapper.eq(MonitorFactor::getBusinessCode, dto.getBusinessCode()).ne(MonitorFactor::getId, dto.getId()));
			Assert.isTrue(countBusinessCode == 0, "业务编码重复");
			wrapper.clear();
			int countName = this.count(wrapper.eq(MonitorFactor::getFactorName, dto.getFactorName()).ne(MonitorFactor::getId, dto.getId()));
			Assert.isTrue(countName == 0, "因子名称重复");
		}

	}

}
