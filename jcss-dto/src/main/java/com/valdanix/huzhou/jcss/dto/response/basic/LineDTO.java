/*
 * Response view of one pipe line. Each coded attribute of the Line entity appears twice here, as
 * the stored Integer code and as a display string, and the JTS geometry is replaced by a
 * GeometryInfoDTO. Through callSuper, equals and hashCode include BaseDTO's fields.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;
import com.valdanix.huzhou.jcss.dto.response.gis.GeometryInfoDTO;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import org.locationtech.jts.geom.Geometry;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管网")
public class LineDTO extends BaseDTO {

    /**
     * Documented as the start manhole code and the end manhole code joined by an underscore, so W1
     * and W2 give W1_W2; the class itself neither builds nor checks that form.
     */
    @Schema(description = "管网编码 起点编码_终点编码")
    private String code;

    @Schema(description = "起点窨井编码")
    private String startPoint;

    @Schema(description = "终点窨井编码")
    private String endPoint;

    /**
     * The codes 1 to 3 are the keys of LineNetworkTypeEnum. The other coded fields below follow
     * LineDirectionEnum, LineTextureEnum, LineSectionFormEnum, LineLayWayEnum and
     * LinePressureTypeEnum in the same way, each Str field paired with the Integer before it.
     */
    @Schema(description = "管网类型 1-雨水；2-污水；3-合流")
    private Integer networkType;

    @Schema(description = "管网类型 1-雨水；2-污水；3-合流")
    private String networkTypeStr;

    @Schema(description = "流向 1-正向；2-反向")
    private Integer flowDirection;

    @Schema(description = "流向 1-正向；2-反向")
    private String flowDirectionStr;

    @Schema(description = "管材 1-砼；2-钢；3-铸铁；4-PVC；5-PE；6-其他")
    private Integer lineTexture;

    @Schema(description = "管材 1-砼；2-钢；3-铸铁；4-PVC；5-PE；6-其他")
    private String lineTextureStr;

    @Schema(description = "断面形式 1-圆形；2-矩形；3-梯形；4-其他")
    private Integer sectionForm;

    @Schema(description = "断面形式 1-圆形；2-矩形；3-梯形；4-其他")
    private String sectionFormStr;

    @Schema(description = "埋设方式 1-直埋；2-架空；3-顶管；4-其他")
    private Integer layWay;

    @Schema(description = "埋设方式 1-直埋；2-架空；3-顶管；4-其他")
    private String layWayStr;

    @Schema(description = "压力类型 1-重力；2-压力")
    private Integer pressureType;

    @Schema(description = "压力类型 1-重力；2-压力")
    private String pressureTypeStr;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "基础设施id")
    private String facilityId;
}
