/*
 * All historical series of one device: a shared time axis and one history entry per factor.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

@Data
@Schema(description = "设备全部因子历史数据")
public class MonitorStationDeviceFactorDataDTO {

    /**
     * Unlike the other time fields, these times carry no JsonFormat pattern.
     */
    @Schema(description = "时间集合")
    private List<LocalDateTime> timeList;

    @Schema(description = "因子历史数据集合")
    private List<DeviceFactorHisDataDTO> deviceFactorHisDataDTOList;
}
