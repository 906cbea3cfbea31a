/*
 * Maps one row of hzps_warning_record as a MyBatis-Plus entity: the source device, the warning's
 * type, status, level and factor, its value with max and min, start and end times, and free text.
 * Fields without @TableField map to columns derived from their field names.
 */
package com.valdanix.huzhou.jcyj.domain.warn;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.huzhou.jcyj.domain.AbstractBaseModel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/** 报警记录entity
 *
 **/
@Getter
@Setter
@ToString
@NoArgsConstructor
@EqualsAndHashCode(callSuper=true)
@TableName("hzps_warning_record")
public class WarningRecord extends AbstractBaseModel {

	@Deprecated
	private Integer facilityId;

	private String facilityName;

	private Integer deviceId;

	private String deviceCode;

	/** 预警类型 */
	private Integer warnType;

	/** 预警状态 */
	private Integer warnStatus;

	private LocalDateTime warnTime;

	private LocalDateTime endTime;

	/** 预警级别 */
	private Integer warnLevel;

	/** 预警名称 */
	private String warnName;

	/** 预警因子 */
	private Integer warnFactor;

	/** 预警值 */
	private BigDecimal warnValue;

	/** 最大值 */
	private BigDecimal maxVal;

	/** 最小值 */
	private BigDecimal minVal;

	@TableField("warning_item_status")
	private Integer warningItemStatus;


	@TableField("content")
	private String content;


	@TableField("code")
	private String code;

	/** 备注 */
	@TableField("remark")
	private String remark;


	/**
	 * exist = false keeps this static constant out of column mapping.
	 */
	@TableField(exist = false)
	private static final long serialVersionUID = 1L;
}
