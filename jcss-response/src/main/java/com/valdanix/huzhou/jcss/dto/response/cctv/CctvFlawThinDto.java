/*
 * Carries one CCTV flaw record to API clients with its code, distance, score, level, description
 * and pictures. The JTS geometry stays server-side, and clients receive map data only through
 * geometryInfo.
 */
package com.valdanix.huzhou.jcss.dto.response.cctv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

@Data
@EqualsAndHashCode(callSuper = false)
public class CctvFlawThinDto extends BaseDTO {

    @Schema(description = "缺陷id")
    private Integer flawId;

    @Schema(description = "缺陷名称代码")
    private String thinCode;

    /**
     * Distance, score and level are plain strings, so no numeric format or range is enforced here.
     */
    @Schema(description = "距离")
    private String thinDistance;

    @Schema(description = "分值")
    private String thinScore;

    @Schema(description = "等级")
    private String thinLevel;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "图片")
    private List<UploadFileDTO> pictures;

    @JsonIgnore
    private Geometry location;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;


}
