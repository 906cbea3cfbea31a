/*
 * Body for both district save and update; an update also sets the inherited id. The geometry is a
 * type plus semicolon-separated lng,lat pairs, and save refuses an empty divisionIdList.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;
import com.valdanix.huzhou.jcss.dto.response.gis.GeometryInfoDTO;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;
import org.locationtech.jts.geom.Geometry;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "片区保存dto")
public class DistrictSaveUpdateDTO extends BaseDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "片区类型")
    private Integer type;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "行政区划id集合")
    private List<String> divisionIdList;
}
