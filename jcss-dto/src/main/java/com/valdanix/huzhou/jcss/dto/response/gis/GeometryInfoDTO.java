/*
 * Text form of a geometry for responses: a type word, coordinate pairs and the name of a
 * coordinate system.
 */
package com.valdanix.huzhou.jcss.dto.response.gis;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "空间信息")
public class GeometryInfoDTO {

    /**
     * GisCategoryEnum.findByName maps exactly these lower-case words back to constants; any other
     * spelling, such as Point, gives null.
     */
    @Schema(description = "空间类型 point-点；line-线；polygon-面")
    private String type;

    /**
     * Longitude before latitude, pairs split by semicolons: 1.5,2.5;3.5,4.5 holds two positions.
     */
    @Schema(description = "经纬度 lng,lat;lng,lat")
    private String lngLats;

    @Schema(description = "坐标系 如wgs84")
    private String cordType;
}
