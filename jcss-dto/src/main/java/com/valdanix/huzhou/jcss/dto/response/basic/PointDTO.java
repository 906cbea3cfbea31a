/*
 * Response data for one manhole, used when the Swagger schema is built for the API. Most
 * classification fields come in pairs: an Integer code such as category, wellShape, wellTexture,
 * type or form, and a matching String field beside it; the field comments give the meaning of each
 * code, for example category 2 means a sewage well. Nothing in this class fills the String fields
 * from the codes, so they can disagree unless whoever builds the object sets both. The two LineDTO
 * lists link the point to the lines that end at it and the lines that start from it.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;
import com.valdanix.huzhou.jcss.dto.response.gis.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "窨井")
public class PointDTO extends BaseDTO {


    /**
     * 片区id
     */
    @Schema(description = "片区id")
    private Integer districtId;


    /**
     * 窨井编码
     */
    @Schema(description = "窨井编码")
    private String code;

    /**
     * 井类别 1-雨水井 2-污水井 3-合流井
     */
    @Schema(description = "井类别 1-雨水井 2-污水井 3-合流井")
    private Integer category;


    /**
     * 井类别 1-雨水井 2-污水井 3-合流井
     */
    @Schema(description = "井类别 1-雨水井 2-污水井 3-合流井")
    private String categoryStr;

    /**
     * 地面高程(m)
     */
    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    /**
     * 井底标高(m)
     */
    @Schema(description = "井底标高(m)")
    private Double bottomElevation;


    /**
     * 窨井井深(m)
     */
    @Schema(description = "窨井井深(m)")
    private Double wellDeep;

    /**
     * 井盖形状 1-圆形；2-三角形；3-矩形
     */
    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形")
    private Integer wellShape;

    /**
     * 井盖形状 1-圆形；2-三角形；3-矩形
     */
    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形")
    private String wellShapeStr;
    /**
     * 井盖规格
     */
    @Schema(description = "井盖规格")
    private Double wellSize;

    /**
     * 井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石
     */
    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private Integer wellTexture;

    /**
     * 井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石
     */
    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private String wellTextureStr;

    /**
     * 地图信息
     */
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * 窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他
     */
    @Schema(description = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private Integer type;


    /**
     * 窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他
     */
    @Schema(description = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private String typeStr;


    /**
     * 窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他
     */
    @Schema(description = "窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private Integer form;


    /**
     * 窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他
     */
    @Schema(description = "窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private String formStr;


    /**
     * 所在道路
     */
    @Schema(description = "所在道路")
    private String roadName;

    /**
     * 权属单位
     */
    @Schema(description = "权属单位")
    private String ownershipUnit;
    /**
     * 建设时间
     */
    @Schema(description = "建设时间")
    private LocalDateTime buildTime;

    /**
     * 具体位置
     */
    @Schema(description = "具体位置")
    private String address;

    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;


    /**
     * 以该点作为终点的线
     */
    @Schema(description = "以该点作为终点的线")
    private List<LineDTO> asEndPointLines;


    /**
     * 以该点作为起始点的线
     */
    @Schema(description = "以该点作为起始点的线")
    private List<LineDTO> asStartPointLines;

}
