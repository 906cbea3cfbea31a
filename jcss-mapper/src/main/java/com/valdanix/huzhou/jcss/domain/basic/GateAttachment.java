/*
 * Links a file, by its String id, to a gate station's Integer id in hzps_gate_attachment, one row
 * per file, so a station can have any number of attachments.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 闸门关联图片
 */
@Data
@TableName("hzps_gate_attachment")
public class GateAttachment {

    /**
     * Database-generated on insert and copied back into the object.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 闸站id
     */
    @TableField(value = "gate_station_id")
    private Integer gateStationId;

    /**
     * 文件id
     */
    @TableField(value = "file_id")
    private String fileId;

    /**
     * 租户id
     */
    @TableField(value = "tenant_id")
    private String tenantId;
}
