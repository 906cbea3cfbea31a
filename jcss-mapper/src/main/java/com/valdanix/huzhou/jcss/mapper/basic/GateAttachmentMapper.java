package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.basic.GateAttachment;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 基础设施-闸门关联图片 Mapper 接口
 * </p>
 */
@Mapper
public interface GateAttachmentMapper extends BaseMapper<GateAttachment> {

}
