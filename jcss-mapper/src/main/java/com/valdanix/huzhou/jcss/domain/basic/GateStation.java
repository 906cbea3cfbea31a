/*
 * Maps hzps_gate_station: a gate station's code, name, river, type code, gate width and owning
 * unit, per tenant. riverId has the Integer type of River.id, type takes the keys of
 * GateStationTypeEnum (1 or 2), and GateAttachment.gateStationId refers back to id.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 闸（堰）站
 */
@Data
@TableName("hzps_gate_station")
public class GateStation {

    /**
     * Filled in by the database auto-increment on insert.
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
     * 所属河道
     */
    @TableField(value = "river_id")
    private Integer riverId;

    /**
     * 闸站类型
     */
    @TableField(value = "type")
    private Integer type;

    /**
     * 闸门宽度
     */
    @TableField(value = "gate_width")
    private Double gateWidth;

    /**
     * 权属单位
     */
    @TableField(value = "ownership_unit")
    private String ownershipUnit;

    /**
     * 租户id
     */
    @TableField(value = "tenant_id")
    private String tenantId;
}
