/*
 * Body for pipe-line save and update. Only the two point codes need sending, because the service
 * derives the code as start_end and the geometry from those points. The other integers are code
 * lists, and reads return their labels as Str fields.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管网保存dto")
public class LineSaveUpdateDTO extends BaseDTO {

    @Schema(description = "管网编码 起点编码_终点编码")
    private String code;

    @Schema(description = "起点窨井编码")
    private String startPoint;

    @Schema(description = "终点窨井编码")
    private String endPoint;

    @Schema(description = "管网类型 1-雨水；2-污水；3-合流")
    private Integer networkType;

    @Schema(description = "流向 1-正向；2-反向")
    private Integer flowDirection;

    @Schema(description = "管材 1-砼；2-钢；3-铸铁；4-PVC；5-PE；6-其他")
    private Integer lineTexture;

    @Schema(description = "断面形式 1-圆形；2-矩形；3-梯形；4-其他")
    private Integer sectionForm;

    @Schema(description = "埋设方式 1-直埋；2-架空；3-顶管；4-其他")
    private Integer layWay;

    @Schema(description = "压力类型 1-重力；2-压力")
    private Integer pressureType;
}
