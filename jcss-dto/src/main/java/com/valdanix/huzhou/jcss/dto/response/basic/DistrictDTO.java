/*
 * District read model in two shapes. getById fills relationDTOList with the related divisions and
 * their names. The list endpoint returns division nodes, with divisionId and divisionName set,
 * whose children hold that division's districts.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;
import com.valdanix.huzhou.jcss.dto.response.gis.GeometryInfoDTO;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import org.locationtech.jts.geom.Geometry;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "片区")
public class DistrictDTO extends BaseDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "片区类型")
    private Integer type;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "关联的行政区划")
    private List<DistrictDivisionRelationDTO> relationDTOList;

    @Schema(description = "下级片区")
    private List<DistrictDTO> children;
}
