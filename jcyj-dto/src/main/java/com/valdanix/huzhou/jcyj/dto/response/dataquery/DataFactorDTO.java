/*
 * Serializable response model carrying one monitored factor reading: its code, name, measurement
 * time and value.
 */
package com.valdanix.huzhou.jcyj.dto.response.dataquery;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Schema(description = "因子数据")
@Data
public class DataFactorDTO implements Serializable {

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone="GMT+8")
    private LocalDateTime monitorTime;

    @Schema(description = "监测数值")
    private BigDecimal monitorValue;
}
