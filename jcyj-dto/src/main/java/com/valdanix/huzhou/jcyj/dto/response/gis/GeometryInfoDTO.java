/*
 * Holds three nullable string values (a coordinate-type label, a longitude/latitude text and a
 * point/line/polygon kind), each with a plain getter and setter, plus value equality over all
 * three. equals, canEqual and hashCode work as a set: any field added must go into both equals and
 * hashCode, or equal objects could hash differently.
 */
package com.valdanix.huzhou.jcyj.dto.response.gis;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "地图信息")
public class GeometryInfoDTO {
  @Parameter(description = "地图类型", required = true)
  @Schema(description = "地图类型")
  private String coordType;

  /**
   * Stored as one string; this class neither parses nor checks its format.
   */
  @Parameter(description = "经纬度",required = true)
  @Schema(description = "经纬度")
  private String lngLats;

  @Parameter(description = "点，线，面类型")
  @Schema(description = "点，线，面类型")
  private String type;

  public String getCoordType() {
    return coordType;
  }

  public String getLngLats() {
    return lngLats;
  }

  public String getType() {
    return type;
  }

  public void setCoordType(String coordType) {
    this.coordType = coordType;
  }

  public void setLngLats(String lngLats) {
    this.lngLats = lngLats;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GeometryInfoDTO)) {
      return false;
    }
    GeometryInfoDTO other = (GeometryInfoDTO) o;
    // Asking the other object's canEqual lets a subclass that overrides canEqual refuse to match a
    // plain instance, so a.equals(b) and b.equals(a) give the same answer.
    if (!other.canEqual(this)) {
      return false;
    }
    // 比较 coordType 属性
    Object this$coordType = this.getCoordType();
    Object other$coordType = other.getCoordType();
    if (this$coordType == null ? other$coordType != null : !this$coordType.equals(other$coordType)) {
      return false;
    }

    // 比较 lngLats 属性
    Object this$lngLats = this.getLngLats();
    Object other$lngLats = other.getLngLats();
    if (this$lngLats == null ? other$lngLats != null : !this$lngLats.equals(other$lngLats)) {
      return false;
    }

    // 比较 type 属性
    Object this$type = this.getType();
    Object other$type = other.getType();
    if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
      return false;
    }
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof GeometryInfoDTO;
  }

  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    Object $coordType = this.getCoordType();
    // Each field folds in as result*59 plus its hash, and null adds 43; with all three fields null
    // this gives ((1*59+43)*59+43)*59+43 = 357642.
    result = result * PRIME + ($coordType == null ? 43 : $coordType.hashCode());
    Object $lngLats = this.getLngLats();
    result = result * PRIME + ($lngLats == null ? 43 : $lngLats.hashCode());
    Object $type = this.getType();
    result = result * PRIME + ($type == null ? 43 : $type.hashCode());
    return result;
  }

  public String toString() {
    return "GeometryInfoDTO(coordType=" + getCoordType() + ", lngLats=" + getLngLats() + ", type=" + getType() + ")";
  }
}
