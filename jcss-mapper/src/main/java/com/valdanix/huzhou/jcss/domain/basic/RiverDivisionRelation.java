/*
 * Each row of hzps_river_division_relation pairs a river's Integer id with a division's String id,
 * so one river can cross several divisions by having several rows.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 河道区划关联
 */
@Data
@TableName("hzps_river_division_relation")
public class RiverDivisionRelation {

    /**
     * Database auto-increment, written back after insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 河道id
     */
    @TableField(value = "river_id")
    private Integer riverId;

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
