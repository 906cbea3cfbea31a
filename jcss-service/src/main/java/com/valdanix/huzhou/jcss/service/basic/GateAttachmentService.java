package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.GateAttachment;

/**
 * <p>
 * 闸门附属设施 服务类
 * </p>
 *
 */
public interface GateAttachmentService extends IService<GateAttachment> {

}
