/*
 * Snapshot of one device at one moment: the monitor time and the reading of each factor taken
 * then.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.huzhou.jcyj.dto.response.basic.DeviceFactorDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

@Data
@Schema(description = "设备某一时间的全部因子数据")
public class MonitorStationDeviceFactorDataListDTO {

    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime time;

    /**
     * Each DeviceFactorDataDTO here also carries its own time; both it and the snapshot time are
     * serialized as yyyy-MM-dd HH:mm:ss.
     */
    @Schema(description = "因子数据集合")
    private List<DeviceFactorDataDTO> factorDataList;
}
