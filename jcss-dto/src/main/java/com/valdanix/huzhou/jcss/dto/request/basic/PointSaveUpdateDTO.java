/*
 * Request body for saving a manhole, with its codes, elevations, cover attributes, location and
 * build time. The enum-like fields are plain Integer codes whose meanings appear only in the
 * Schema descriptions, so nothing in this class limits them to the listed values.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;
import com.valdanix.huzhou.jcss.dto.response.gis.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "窨井保存dto")
public class PointSaveUpdateDTO extends BaseDTO {

    @Schema(description = "片区id")
    private Integer districtId;

    @Schema(description = "窨井编码")
    private String code;

    @Schema(description = "井类别 1-雨水井 2-污水井 3-合流井")
    private Integer category;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "井底标高(m)")
    private Double bottomElevation;

    /**
     * Kept as given, not derived from the two elevations: ground 5.0 m and bottom 2.0 m suggest
     * 3.0 m, but this class neither computes nor checks that.
     */
    @Schema(description = "窨井井深(m)")
    private Double wellDeep;

    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形")
    private Integer wellShape;

    @Schema(description = "井盖规格")
    private Double wellSize;

    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private Integer wellTexture;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private Integer type;

    @Schema(description = "窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private Integer form;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    @Schema(description = "建设时间")
    private LocalDateTime buildTime;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "备注")
    private String remark;
}
