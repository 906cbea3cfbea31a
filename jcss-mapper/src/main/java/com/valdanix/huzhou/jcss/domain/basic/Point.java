/*
 * Maps hzps_point, one manhole: its district, code, depth and elevations in metres, cover shape,
 * size and material, type and form, address data, build time and JTS location. Each Integer code
 * follows one enum: category PointCategoryEnum, wellShape PointWellShapeEnum, wellTexture
 * PointWellTextureEnum, type PointTypeEnum and form PointFormEnum. autoResultMap lets
 * GeometryTypeHandler convert location on reads too. Line.startPoint and Line.endPoint refer to a
 * manhole by its code.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;
import java.time.LocalDateTime;
import lombok.Data;
import org.locationtech.jts.geom.Geometry;

/**
 * 窨井
 */
@Data
@TableName(value = "hzps_point", autoResultMap = true)
public class Point {

    /**
     * Database-generated on insert. groundElevation, bottomElevation and wellDeep are stored
     * separately and nothing here derives one from the others, so changing one leaves the rest as
     * they are. For example, form 2 is TWO_WAY_STRAIGHT and type 12 is DROP.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 片区id
     */
    @TableField(value = "district_id")
    private Integer districtId;

    /**
     * 窨井编码
     */
    @TableField(value = "code")
    private String code;

    /**
     * 井类别
     */
    @TableField(value = "category")
    private Integer category;

    /**
     * 地面高程(m)
     */
    @TableField(value = "ground_elevation")
    private Double groundElevation;

    /**
     * 井底标高(m)
     */
    @TableField(value = "bottom_elevation")
    private Double bottomElevation;

    /**
     * 窨井井深(m)
     */
    @TableField(value = "well_deep")
    private Double wellDeep;

    /**
     * 井盖形状
     */
    @TableField(value = "well_shape")
    private Integer wellShape;

    /**
     * 井盖规格
     */
    @TableField(value = "well_size")
    private Double wellSize;

    /**
     * 井盖材质
     */
    @TableField(value = "well_texture")
    private Integer wellTexture;

    /**
     * 空间信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    private Geometry location;

    /**
     * 窨井类型
     */
    @TableField(value = "type")
    private Integer type;

    /**
     * 窨井形式
     */
    @TableField(value = "form")
    private Integer form;

    /**
     * 所在道路
     */
    @TableField(value = "road_name")
    private String roadName;

    /**
     * 权属单位
     */
    @TableField(value = "ownership_unit")
    private String ownershipUnit;

    /**
     * 建设时间
     */
    @TableField(value = "build_time")
    private LocalDateTime buildTime;

    /**
     * 具体位置
     */
    @TableField(value = "address")
    private String address;

    /**
     * 备注
     */
    @TableField(value = "remark")
    private String remark;

    /**
     * 基础设施id
     */
    @TableField(value = "facility_id")
    private String facilityId;

    /**
     * 租户id
     */
    @TableField(value = "tenant_id")
    private String tenantId;
}
