/*
 * Maps hzps_outlet, holding only an outlet's code, name and tenant; OutletDetailDTO and
 * OutletListDTO show its code and name.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 排口
 */
@Data
@TableName("hzps_outlet")
public class Outlet {

    /**
     * Assigned by database auto-increment and written back after insert.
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
