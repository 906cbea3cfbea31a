/*
 * Device type sent to clients, with its monitoring items given three ways: as ids, as names and as
 * full item DTOs.
 */
package com.valdanix.huzhou.jcyj.dto.response.basic;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;
import com.valdanix.huzhou.jcyj.dto.response.config.MonitorItemDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备类型")
public class DeviceTypeDTO extends BaseDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "排序")
    private Integer sort;

    @Schema(description = "类型")
    private Integer type;

    /**
     * The three item fields have no link to each other in this class, so each one is set on its
     * own.
     */
    @Schema(description = "监测项目id集合")
    private List<Integer> itemIdList;

    @Schema(description = "监测项目名称集合")
    private List<String> itemNames;

    @Schema(description = "监测项目集合")
    private List<MonitorItemDTO> itemDTOList;
}
