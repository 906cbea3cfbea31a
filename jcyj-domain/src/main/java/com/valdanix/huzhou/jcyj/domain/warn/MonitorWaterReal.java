package com.valdanix.huzhou.jcyj.domain.warn;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 实时监测数据: the latest reading of each device and factor
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("hzps_monitor_water_real")
public class MonitorWaterReal extends AbstractBaseModel {

    /**
     * 设备id
     */
    @TableField(value = "device_id")
    private Integer deviceId;

    /**
     * 因子id
     */
    @TableField(value = "excessive_factor_id")
    private Integer excessiveFactorId;

    /**
     * 监测时间
     */
    @TableField(value = "monitor_time")
    private LocalDateTime monitorTime;

    /**
     * 监测值
     */
    @TableField(value = "monitor_value")
    private BigDecimal monitorValue;
}
