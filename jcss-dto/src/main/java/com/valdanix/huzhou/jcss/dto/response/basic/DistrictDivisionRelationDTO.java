/*
 * Response object linking one district to one administrative division, pairing each side's id and
 * display name with a geometry; Lombok's equality also compares inherited BaseDTO fields.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 *
 * @description: 片区行政区划关联dto
 */
@Schema(description = "片区行政区划关联dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class DistrictDivisionRelationDTO extends BaseDTO {

    @Schema(description = "片区id")
    private Integer districtId;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * A JTS Geometry can be any shape type, such as a point or polygon; nothing here limits which.
     */
    @Schema(description = "地理信息")
    private Geometry location;
}
