package com.valdanix.huzhou.jcyj.domain.file;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("hzps_file")
public class File extends AbstractBaseModel {

    /**
     * 文件名称
     */
    @TableField(value = "file_name")
    private String fileName;

    /**
     * 文件地址
     */
    @TableField(value = "address")
    private String address;

    /**
     * 文件类型
     */
    @TableField(value = "file_type")
    private Integer fileType;

    /**
     * 文件存储id
     */
    @TableField(value = "file_dfs_id")
    private String fileDfsId;

    /**
     * 大小(KB)
     */
    @TableField(value = "size")
    private String size;

    /**
     * 版本
     */
    @TableField(value = "version")
    private String version;

    /**
     * 查看次数
     */
    @TableField(value = "look_count")
    private Integer lookCount;

    /**
     * 备注
     */
    @TableField(value = "remark")
    private String remark;

    /**
     * 业务类型
     */
    @TableField(value = "business_type")
    private Integer businessType;

    /**
     * 业务id
     */
    @TableField(value = "business_id")
    private Integer businessId;
}
