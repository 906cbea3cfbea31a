/*
 * Each row of hzps_district_division_relation pairs a district's Integer id with a division's
 * String id for one tenant, so one district can be linked to several divisions by having several
 * rows.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 片区行政区划关联
 */
@Data
@TableName("hzps_district_division_relation")
public class DistrictDivisionRelation {

    /**
     * Assigned by the database on insert and written back by MyBatis-Plus.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 片区id
     */
    @TableField(value = "district_id")
    private Integer districtId;

    /**
     * 行政区划id
     */
    @TableField(value = "division_id")
    private String divisionId;

    /**
     * 租户id
     */
    @TableField(value = "tenant_id")
    private String tenantId;
}
