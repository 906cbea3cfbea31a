/*
 * One factor's reading on a device: the factor's id, code, name and unit together with the
 * measured value and its time.
 */
package com.valdanix.huzhou.jcyj.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@Schema(description = "设备因子数据")
public class DeviceFactorDataDTO {

    /**
     * This is the factor's id, not the device's.
     */
    @Schema(description = "因子id")
    private Integer id;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "监测值")
    private BigDecimal monitorValue;

    /**
     * Despite its name this holds the monitor time of the reading, serialized as yyyy-MM-dd
     * HH:mm:ss.
     */
    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTime;
}
