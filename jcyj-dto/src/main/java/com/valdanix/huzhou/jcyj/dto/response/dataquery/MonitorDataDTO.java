/*
 * Response model for one monitoring site and its device, pairing site and device descriptions with
 * the device's factor readings held as DataFactorDTO entries.
 */
package com.valdanix.huzhou.jcyj.dto.response.dataquery;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Schema(description = "监测数据")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class MonitorDataDTO extends BaseDTO {

    @Schema(description = "监测站点类型名称")
    private String monitorTypeName;

    @Schema(description = "监测站点名称")
    private String monitorName;

    @Schema(description = "设备数量")
    private Integer deviceNumber;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备类型")
    private String deviceTypeName;

    @Schema(description = "因子集合")
    private List<DataFactorDTO> dtoList;

}
