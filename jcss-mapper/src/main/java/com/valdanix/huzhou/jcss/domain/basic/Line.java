/*
 * Maps hzps_line, one pipe segment between two manholes given by their codes, with Integer codes
 * for network type, flow direction, material, section, laying and pressure that follow the Line
 * enums. autoResultMap is needed so GeometryTypeHandler converts location on reads as well as
 * writes; LineDTO shows the same data with labels and a GeometryInfoDTO.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;
import lombok.Data;
import org.locationtech.jts.geom.Geometry;

/**
 * 管网
 */
@Data
@TableName(value = "hzps_line", autoResultMap = true)
public class Line {

    /**
     * Database auto-increment on insert; MyBatis-Plus copies the new value in afterwards.
     * startPoint and endPoint hold manhole codes, matching Point.code rather than Point.id, so
     * renaming a manhole code affects them.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 管网编码
     */
    @TableField(value = "code")
    private String code;

    /**
     * 起点窨井编码
     */
    @TableField(value = "start_point")
    private String startPoint;

    /**
     * 终点窨井编码
     */
    @TableField(value = "end_point")
    private String endPoint;

    /**
     * 管网类型
     */
    @TableField(value = "network_type")
    private Integer networkType;

    /**
     * 流向
     */
    @TableField(value = "flow_direction")
    private Integer flowDirection;

    /**
     * 管材
     */
    @TableField(value = "line_texture")
    private Integer lineTexture;

    /**
     * 断面形式
     */
    @TableField(value = "section_form")
    private Integer sectionForm;

    /**
     * 埋设方式
     */
    @TableField(value = "lay_way")
    private Integer layWay;

    /**
     * 压力类型
     */
    @TableField(value = "pressure_type")
    private Integer pressureType;

    /**
     * 空间信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    private Geometry location;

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
