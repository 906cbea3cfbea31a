/*
 * Describes one warning record for API responses: where it came from (facility and device), what
 * triggered it (the factor, its measured value and its upper and lower thresholds), and its state
 * over time. Several integers are codes whose meanings are given only in the Schema descriptions,
 * such as warnType 0/1/2, warnStatus 0/1, warnLevel 0/1 and warningItemStatus 1/2. Some of these
 * codes sit beside text fields, such as warnStatus and warnStatusName. Jackson writes warnTime and
 * endTime as text using the pattern on each field.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@Schema(description = "预警记录")
@EqualsAndHashCode(callSuper = true)
public class WarningRecordDTO extends BaseDTO {
    /**
     * 应用设施id
     **/
    @Schema(description="应用设施id")
    private Integer facilityId;

    /**
     * 应用设施类型
     **/
    @Schema(description="应用设施类型")
    private String facilityTypeName;

    /**
     * 应用设施名称
     **/
    @Schema(description="应用设施名称")
    private String facilityName;

    /**
     * 应用设备id
     **/
    @Schema(description="应用设备id")
    private Integer deviceId;


    /**
     * 应用设备类型
     **/
    @Schema(description="应用设备类型")
    private String deviceTypeName;


    /**
     * 应用设备code
     **/
    @Schema(description="应用设备code")
    private String deviceCode;

    /**
     * 预警类型
     **/
    @Schema(description = "预警类型  0-监测数值预警  1-设备离线预警  2-设备故障预警")
    private Integer warnType;

    /**
     * 预警状态
     **/
    @Schema(description = "预警状态  0-持续中  1-已结束")
    private Integer warnStatus;

    /**
     * 预警状态描述
     **/
    @Schema(description = "预警状态  0-持续中  1-已结束")
    private String warnStatusName;

    /**
     * 预警时间
     **/
    @Schema(description = "预警时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private LocalDateTime warnTime;

    /**
     * 预警结束时间
     **/
    @Schema(description = "预警结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private LocalDateTime endTime;

    /**
     * 预警等级
     **/
    @Schema(description = "预警等级   0-单级  1-多级")
    private Integer warnLevel;

    /**
     * 预警名称
     **/
    @Schema(description = "预警名称")
    private String warnName;


    /**
     * 预警因子id
     **/
    @Schema(description = "预警因子id")
    private Integer warnFactor;

    /**
     * 预警因子业务Code
     **/
    @Schema(description = "预警因子业务Code")
    private String warnFactorBusinessCode;
    /**
     * 预警因子名称
     **/
    @Schema(description = "预警因子名称")
    private String warnFactorName;

    /**
     * 预警值
     **/
    @Schema(description = "预警值")
    private BigDecimal warnValue;

    /**
     * 上限阀值
     **/
    @Schema(description = "上限阀值")
    private BigDecimal maxVal;

    /**
     * 下限阀值
     **/
    @Schema(description = "下限阀值")
    private BigDecimal minVal;

    /**
     * 预警项状态 1超上限 2低于下限
     **/
    @Schema(description = "预警项状态1超上限2低于下限")
    private Integer warningItemStatus;
    /**
     * 报警文本
     **/
    @Schema(description = "报警文本")
    private String content;


    /**
     * 预警编码
     **/
    @Schema(description = "预警编码")
    private String code;

    /**
     * 解除预警备注
     */
    @Schema(description = "解除预警备注")
    private String remark;

    /**
     * 关联事件 id
     */
    @Schema(description = "关联事件 id")
    private Integer eventId;

    /**
     * 持续时长字符串
     */
    @Schema(description = "持续时长字符串")
    private String duration;

    /**
     * 预警字符串名称
     */
    @Schema(description = "预警字符串名称")
    private String warningString;

    /**
     * A fixed serialization version for Java serialization. If the class is serializable through a
     * supertype, changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
