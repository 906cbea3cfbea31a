package com.valdanix.huzhou.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.GateAttachment;
import com.valdanix.huzhou.jcss.mapper.basic.GateAttachmentMapper;
import com.valdanix.huzhou.jcss.service.basic.GateAttachmentService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 闸门附属设施 服务实现类
 * </p>
 *
 */
@Service
public class GateAttachmentServiceImpl extends ServiceImpl<GateAttachmentMapper, GateAttachment> implements GateAttachmentService {

}
