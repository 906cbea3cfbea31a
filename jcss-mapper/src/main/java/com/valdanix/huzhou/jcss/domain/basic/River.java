/*
 * Maps hzps_river with only code, name and tenant. GateStation.riverId and
 * RiverDivisionRelation.riverId carry this Integer id.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 河道
 */
@Data
@TableName("hzps_river")
public class River {

    /**
     * The database assigns it on insert; MyBatis-Plus then sets it here.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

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
     * 租户id
     */
    @TableField(value = "tenant_id")
    private String tenantId;
}
