package com.valdanix.huzhou.jcyj.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 监控事件因子关联关系(底盘因子和模型因子关联)
 **/
@EqualsAndHashCode(callSuper = true)
@Data
@TableName("hzps_item_factor_relation")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ItemFactorRelation extends AbstractBaseModel {
    /**
     * 底盘因子id
     */
    @TableField(value = "item_id")
    private Integer itemId;
    /**
     * 模型因子id
     */
    @TableField(value = "factor_id")
    private Integer factorId;
}
