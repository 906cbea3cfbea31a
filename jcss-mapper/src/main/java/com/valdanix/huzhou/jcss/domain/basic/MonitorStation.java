/*
 * Maps hzps_monitor_station: where a station sits (division, district, address, road, JTS
 * location), what it measures (category and type codes) and which facility it belongs to.
 * autoResultMap makes MyBatis-Plus apply GeometryTypeHandler to location when reading rows as well
 * as writing them. divisionId is a String like DistrictDivisionRelation.divisionId, while
 * districtId is an Integer like District.id.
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
 * 监测站点
 */
@Data
@TableName(value = "hzps_monitor_station", autoResultMap = true)
public class MonitorStation {

    /**
     * Auto-increment id from the database. facilityType takes FacilityTypeEnum keys, so 4 means
     * PUMP_STATION, and facilityId is stored as text.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 行政区划
     */
    @TableField(value = "division_id")
    private String divisionId;

    /**
     * 片区id
     */
    @TableField(value = "district_id")
    private Integer districtId;

    /**
     * 编码
     */
    @TableField(value = "code")
    private String code;

    /**
     * 名称
     */
    @TableField(value = "name")
    private String name;

    /**
     * 分类
     */
    @TableField(value = "category")
    private Integer category;

    /**
     * 类型
     */
    @TableField(value = "type")
    private Integer type;

    /**
     * 详细地址
     */
    @TableField(value = "address")
    private String address;

    /**
     * 所在道路
     */
    @TableField(value = "road_name")
    private String roadName;

    /**
     * 空间信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    private Geometry location;

    /**
     * 所属设施类型
     */
    @TableField(value = "facility_type")
    private Integer facilityType;

    /**
     * 所属设施id
     */
    @TableField(value = "facility_id")
    private String facilityId;

    /**
     * 租户id
     */
    @TableField(value = "tenant_id")
    private String tenantId;
}
