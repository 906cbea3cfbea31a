/*
 * Manages monitoring items. Save and update validate the DTO, copy it onto a MonitorItem entity
 * and write it, returning the id as a string; no relation rows are written here. Deletion is
 * guarded by the device-type and factor relation tables: any link to one of the given ids rejects
 * the whole batch. Paging and listing go to the mapper's custom queries.
 */
package com.valdanix.huzhou.jcyj.service.impl.config;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcyj.domain.basic.DeviceTypeItemRelation;
import com.valdanix.huzhou.jcyj.domain.config.ItemFactorRelation;
import com.valdanix.huzhou.jcyj.domain.config.MonitorItem;
import com.valdanix.huzhou.jcyj.dto.query.config.MonitorItemQueryDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.MonitorItemDTO;
import com.valdanix.huzhou.jcyj.mapper.config.MonitorItemMapper;
import com.valdanix.huzhou.jcyj.service.api.basic.DeviceTypeItemRelationService;
import com.valdanix.huzhou.jcyj.service.api.config.ItemFactorRelationService;
import com.valdanix.huzhou.jcyj.service.api.config.MonitorItemService;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 监测项目 服务实现类
 *
 */
@Service
public class MonitorItemServiceImpl extends ServiceImpl<MonitorItemMapper, MonitorItem> implements MonitorItemService {
	/**
	 * Read only in deleteById, to count factor links to the items being removed.
	 */
	@Resource
	ItemFactorRelationService itemFactorRelationService;
	/**
	 * Read only in deleteById, to count device-type links to the items being removed.
	 */
	@Resource
	DeviceTypeItemRelationService deviceTypeItemRelationService;

	/**
	 * 保存 检测项目新增模型类
	 *
	 * @param dto 入参
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public String save(MonitorItemDTO dto) {

		this.validate(dto);

		MonitorItem monitorItem = new MonitorItem();
		BeanUtils.copyProperties(dto, monitorItem);
		// Under page's ascending sort, an item given 99999 comes after any item that has a smaller
		// explicit sort value.
		if (monitorItem.getSort() == null) {
			// 给个默认的排序
			monitorItem.setSort(99999);
		}
		this.save(monitorItem);
		// The id is read from the entity after the insert, so it must be set by then, or toString
		// throws NullPointerException and the insert rolls back.
		return monitorItem.getId().toString();
	}

	/**
	 * 更新 检测项目编辑模型类
	 *
	 * @param dto 入参
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public String update(MonitorItemDTO dto) {

		this.validate(dto);
		MonitorItem monitorItem = new MonitorItem();
		BeanUtils.copyProperties(dto, monitorItem);
		// Only the item row is written, keyed on the DTO's id, and relation rows are left as they
		// are.
		this.updateById(monitorItem);

		// If the DTO has no id, validate runs the new-item checks instead, and this toString
		// throws NullPointerException, rolling the call back.
		return monitorItem.getId().toString();
	}

	/**
	 * 根据ID批量删除检测项目
	 *
	 * @param ids 入参
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void deleteById(Collection<String> ids) {
		// Null or empty input returns before any query is made.
		if (CollUtil.isEmpty(ids)) {
			return;
		}
		// 判断该项目是否被设备类型占用，有被占用就返回异常提示
		LambdaQueryWrapper<DeviceTypeItemRelation> deviceTypeItemRelationLambdaQueryWrapper = new LambdaQueryWrapper<DeviceTypeItemRelation>();
		// All ids are checked in one IN query. A device-type link on any single item rejects the
		// whole batch before the factor check runs, so this message takes precedence.
		deviceTypeItemRelationLambdaQueryWrapper.in(DeviceTypeItemRelation::getItemId, ids);
		int counts = deviceTypeItemRelationService.count(deviceTypeItemRelationLambdaQueryWrapper);
		Assert.isTrue(counts == 0, "设备类型下还包含项目无法删除，请先清除设备类型关联的项目");
		//判断项目下是否还包含因子
		final LambdaQueryWrapper<ItemFactorRelation> wrapper = new LambdaQueryWrapper<ItemFactorRelation>();
		// Factor links follow the same all-or-nothing rule: deleting items 3 and 7 when only 7 has
		// a factor deletes neither.
		wrapper.in(ItemFactorRelation::getItemId, ids);
		int count = itemFactorRelationService.count(wrapper);
		Assert.isTrue(count == 0, "项目下还包含因子无法删除，请先清除因子关联的项目");
		// Reached only when both counts were zero.
		this.removeByIds(ids);

	}

	/**
	 * 获取 检测项目查询结果  分页
	 *
	 * @param query 入参
	 */
	@Override
	public IPage<MonitorItemDTO> page(MonitorItemQueryDTO query) {
		IPage<MonitorItemDTO> monitorItemPage = new Page<MonitorItemDTO>();
		// getCurrent and getSize must be non-null, or intValue throws NullPointerException.
		IPage<MonitorItem> page = this.baseMapper.page(new Page(query.getCurrent().intValue(), query.getSize().intValue()), query);
		// With no records, an empty default Page is returned, not one echoing the requested page
		// number and size.
		if (CollUtil.isEmpty(page.getRecords())) {
			return monitorItemPage;
		}
		monitorItemPage.setCurrent(page.getCurrent());
		monitorItemPage.setTotal(page.getTotal());
		monitorItemPage.setPages(page.getPages());
		monitorItemPage.setSize(page.getSize());
		if (page.getRecords() != null) {
			monitorItemPage.setRecords(page.getRecords().stream().map(x -> {
				MonitorItemDTO dto = new MonitorItemDTO();
				BeanUtils.copyProperties(x, dto);
				return dto;
			}).collect(Collectors.toList()));
		}
		// Sorting applies within this page only: sort values 4, null, 1 come out as 1, 4, null.
		monitorItemPage.getRecords()
				.sort(Comparator.nullsLast(Comparator.comparing(MonitorItemDTO::getSort,
						Comparator.nullsLast(Comparable::compareTo))));
		return monitorItemPage;
	}

	/**
	 * 获取 检测项目查询结果 列表
	 *
	 * @param query 入参
	 */
	@Override
	public List<MonitorItem> getList(MonitorItemQueryDTO query) {
		return this.baseMapper.getList(query);
	}

	/**
	 * 添加数据验证
	 *
	 * @param dto 入参
	 */
	private void validate(MonitorItemDTO dto) {

		//非空验证
		Assert.isTrue(StrUtil.isNotEmpty(dto.getItemName()), "项目名称为空");

		// 重复性校验
		final LambdaQueryWrapper<MonitorItem> wrapper = new LambdaQueryWrapper<MonitorItem>();
		//新增
		if (dto.getId() == null) {
			// itemName is the only required field. code is checked for duplicates only when
			// non-null, and the name is always checked. For a new item (null id), the counts span
			// all rows.
			if (dto.getCode() != null) {
				int countCode = this.count(wrapper.eq(MonitorItem::getCode, dto.getCode()));
				Assert.isTrue(countCode == 0, "项目编码重复");
			}
			// clear() resets the shared wrapper, so the name count does not also carry the code
			// condition.
			wrapper.clear();
			int countName = this.count(wrapper.eq(MonitorItem::getItemName, dto.getItemName()));
			Assert.isTrue(countName == 0, "项目名称重复");

			//编辑
		} else {
			// When editing, ne on id leaves the item's own row out, so saving it with an unchanged
			// code or name passes.
			if (dto.getCode() != null) {
				int countCode = this.count(wrapper.eq(MonitorItem::getCode, dto.getCode()).ne(MonitorItem::getId, dto.getId()));
				Assert.isTrue(countCode == 0, "项目编码重复");
			}
			wrapper.clear();
			int countName = this.count(wrapper.eq(MonitorItem::getItemName, dto.getItemName()).ne(MonitorItem::getId, dto.getId()));
			Assert.isTrue(countName == 0, "项目名称重复");
		}

	}

}
