/*
 * Maps one row of hzps_monitor_water_history to a MyBatis-Plus entity and adds the columns it
 * names to the fields inherited from AbstractBaseModel. The three fields marked exist = false
 * carry values that are never read from or written to the table. Jackson writes and reads
 * monitorTime as "yyyy-MM-dd HH:mm:ss".
 */
package com.valdanix.huzhou.jcyj.domain.warn;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/** 高频历史数据entity
 *
 **/
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper=true)
@TableName("hzps_monitor_water_history")
public class MonitorWaterHistory extends AbstractBaseModel {

    @TableField("code")
    private String code;

    /**
     * A JSON string that does not match this pattern fails to parse into LocalDateTime.
     */
    @TableField("monitor_time")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime monitorTime;

    @TableField("monitor_value")
    private BigDecimal monitorValue;

    /** 超标污染因子 */
    @TableField("excessive_factor_id")
    private Integer excessiveFactorId;

    @TableField("type")
    private Integer type;

    @TableField("device_id")
    private Integer deviceId;

    /**
     * Excluded from generated SQL, so it stays null unless code sets it.
     */
    @TableField(exist = false)
    private String excessiveFactorName;

    @TableField(exist = false)
    private String monitorName;
    @TableField(exist = false)
    private String monitorTimeString;


    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setMonitorTime(LocalDateTime monitorTime) {
        this.monitorTime = monitorTime;
    }

}
