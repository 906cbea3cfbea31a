package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.GateStation;

/**
 * <p>
 * 闸门 服务类
 * </p>
 *
 */
public interface GateStationService extends IService<GateStation> {

}
