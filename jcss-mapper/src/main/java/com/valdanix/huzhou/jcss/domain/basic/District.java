/*
 * Maps a row of hzps_district to a district with a name, type code, JTS geometry, facility id and
 * tenant. autoResultMap lets MyBatis-Plus build a result map, so GeometryTypeHandler also converts
 * location when rows are read. relationDTOList is marked exist = false, so generic inserts,
 * updates and selects ignore it and it stays null until code fills it.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictDivisionRelationDTO;
import java.util.List;
import lombok.Data;
import org.locationtech.jts.geom.Geometry;

/**
 * 片区
 */
@Data
@TableName(value = "hzps_district", autoResultMap = true)
public class District {

    /**
     * IdType.AUTO lets the database assign this on insert; MyBatis-Plus then writes it back into
     * the object.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 名称
     */
    @TableField(value = "name")
    private String name;

    /**
     * 片区类型
     */
    @TableField(value = "type")
    private Integer type;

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
     * 关联的行政区划
     */
    @TableField(exist = false)
    private List<DistrictDivisionRelationDTO> relationDTOList;

    /**
     * 租户id
     */
    @TableField(value = "tenant_id")
    private String tenantId;
}
