/*
 * Describes one monitored reading: the device and facility it came from, the warning type and
 * factor it belongs to, the decimal value, when it was collected and whether the device responded.
 * Values arrive through the setters. Jackson writes and reads collectTime with the fixed pattern
 * declared on both the field and its setter. Equality first defers to BaseDTO and then requires
 * all ten fields declared here to match, and hashCode folds in the same ten, so the two stay
 * consistent.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * warningType and respond are plain Integer codes; nothing in this class limits them to the values
 * listed in their comments, so any integer, or null, is stored and compared as given.
 */
@Schema(description = "预警监控数据")
public class WarningMonitorData extends BaseDTO {
    /**
     * 设备id
     */
    @Schema(description = "设备id")
    private Integer deviceId;
    /**
     * 设备类型
     */
    @Schema(description = "设备类型")
    private Integer deviceType;
    /**
     * 0 数据监控  1 设备监控
     */
    @Schema(description = "类型 0数据 1设备")
    private Integer warningType;
    /**
     * 预警因子
     */
    @Schema(description = "预警因子")
    private Integer warningFactor;
    /**
     * 预警项实时值
     */
    @Schema(description = "预警项实时值")
    private BigDecimal warningItemValue;
    /**
     * 采集时间
     */
    @Schema(description = "采集时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime collectTime;
    /**
     * 设备编码
     */
    @Schema(description = "设备编码")
    private String code;
    /**
     * 是否响应
     * 1正常响应 2设备异常未响应(未响应数据不进入数据异常报警)
     */
    @Schema(description = "是否响应 1正常响应 2设备异常未响应(未响应数据不进入数据异常报警)")
    private Integer respond;

    /**
     * 设施id
     */
    @Schema(description = "设施id")
    private String facilityId;


    /**
     * 设施名称
     */
    @Schema(description = "设施名称")
    private String facilityName;


    /**
     * The only constructor; it leaves every field declared here null, so values come in through
     * the setters.
     */
    public WarningMonitorData() {
    }

    /**
     * Checks in a fixed order: the type and canEqual checks, then BaseDTO's equals, then the ten
     * fields, returning false at the first mismatch. The order of the field checks only affects
     * how soon it stops, not the result.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WarningMonitorData)) {
            return false;
        } else {
            WarningMonitorData other = (WarningMonitorData)o;
            // Lets a subclass that overrides canEqual reject this object, so that a.equals(b) and
            // b.equals(a) agree.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Breaking out of the labelled block means the field matched and checking goes on;
                // falling through to the return false below means exactly one side is null or the
                // values differ.
                deviceIdMatches: {
                    Object this$deviceId = this.getDeviceId();
                    Object other$deviceId = other.getDeviceId();
                    if (this$deviceId == null) {
                        if (other$deviceId == null) {
                            break deviceIdMatches;
                        }
                    } else if (this$deviceId.equals(other$deviceId)) {
                        break deviceIdMatches;
                    }

                    return false;
                }

                // The unlabelled checks return false directly on a mismatch and decide the same
                // way as the labelled ones.
                Object this$deviceType = this.getDeviceType();
                Object other$deviceType = other.getDeviceType();
                if (this$deviceType == null) {
                    if (other$deviceType != null) {
                        return false;
                    }
                } else if (!this$deviceType.equals(other$deviceType)) {
                    return false;
                }

                warningTypeMatches: {
                    Object this$warningType = this.getWarningType();
                    Object other$warningType = other.getWarningType();
                    if (this$warningType == null) {
                        if (other$warningType == null) {
                            break warningTypeMatches;
                        }
                    } else if (this$warningType.equals(other$warningType)) {
                        break warningTypeMatches;
                    }

                    return false;
                }

                Object this$warningFactor = this.getWarningFactor();
                Object other$warningFactor = other.getWarningFactor();
                if (this$warningFactor == null) {
                    if (other$warningFactor != null) {
                        return false;
                    }
                } else if (!this$warningFactor.equals(other$warningFactor)) {
                    return false;
                }

                // respond is checked before warningItemValue here and in hashCode, unlike the
                // declaration order; toString follows the declaration order.
                Object this$respond = this.getRespond();
                Object other$respond = other.getRespond();
                if (this$respond == null) {
                    if (other$respond != null) {
                        return false;
                    }
                } else if (!this$respond.equals(other$respond)) {
                    return false;
                }

                // BigDecimal equality includes scale, so a reading of 7.0 and one of 7.00 make two
                // records unequal.
                Object this$warningItemValue = this.getWarningItemValue();
                Object other$warningItemValue = other.getWarningItemValue();
                if (this$warningItemValue == null) {
                    if (other$warningItemValue != null) {
                        return false;
                    }
                } else if (!this$warningItemValue.equals(other$warningItemValue)) {
                    return false;
                }

                // LocalDateTime equality is exact down to the nanosecond, even though the JSON
                // pattern keeps only whole seconds, so two values that serialize alike may still
                // differ here.
                Object this$collectTime = this.getCollectTime();
                Object other$collectTime = other.getCollectTime();
                if (this$collectTime == null) {
                    if (other$collectTime != null) {
                        return false;
                    }
                } else if (!this$collectTime.equals(other$collectTime)) {
                    return false;
                }

                codeMatches: {
                    Object this$code = this.getCode();
                    Object other$code = other.getCode();
                    if (this$code == null) {
                        if (other$code == null) {
                            break codeMatches;
                        }
                    } else if (this$code.equals(other$code)) {
                        break codeMatches;
                    }

                    return false;
                }

                Object this$facilityId = this.getFacilityId();
                Object other$facilityId = other.getFacilityId();
                if (this$facilityId == null) {
                    if (other$facilityId != null) {
                        return false;
                    }
                } else if (!this$facilityId.equals(other$facilityId)) {
                    return false;
                }

                Object this$facilityName = this.getFacilityName();
                Object other$facilityName = other.getFacilityName();
                if (this$facilityName == null) {
                    if (other$facilityName != null) {
                        return false;
                    }
                } else if (!this$facilityName.equals(other$facilityName)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds its own fields to equals needs to override this to accept only its own
     * type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof WarningMonitorData;
    }

    /**
     * Starts from BaseDTO's hash, then for each of the ten fields multiplies by 59 and adds the
     * field's hash, or 43 for null, letting int overflow wrap. Example: with a base hash of 1,
     * deviceId 3 and deviceType null, the first two steps give 1*59+3 = 62 and then 62*59+43 =
     * 3701.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        Object $deviceType = this.getDeviceType();
        result = result * PRIME + ($deviceType == null ? 43 : $deviceType.hashCode());
        Object $warningType = this.getWarningType();
        result = result * PRIME + ($warningType == null ? 43 : $warningType.hashCode());
        Object $warningFactor = this.getWarningFactor();
        result = result * PRIME + ($warningFactor == null ? 43 : $warningFactor.hashCode());
        Object $respond = this.getRespond();
        result = result * PRIME + ($respond == null ? 43 : $respond.hashCode());
        Object $warningItemValue = this.getWarningItemValue();
        result = result * PRIME + ($warningItemValue == null ? 43 : $warningItemValue.hashCode());
        Object $collectTime = this.getCollectTime();
        result = result * PRIME + ($collectTime == null ? 43 : $collectTime.hashCode());
        Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        return result;
    }

    /**
     * equals, hashCode and toString read through these getters rather than the fields, so a
     * subclass that overrides one changes all three.
     */
    public Integer getDeviceId() {
        return this.deviceId;
    }

    public Integer getDeviceType() {
        return this.deviceType;
    }

    public Integer getWarningType() {
        return this.warningType;
    }

    public Integer getWarningFactor() {
        return this.warningFactor;
    }

    public BigDecimal getWarningItemValue() {
        return this.warningItemValue;
    }

    public LocalDateTime getCollectTime() {
        return this.collectTime;
    }

    public String getCode() {
        return this.code;
    }

    public Integer getRespond() {
        return this.respond;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    public String getFacilityName() {
        return this.facilityName;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setWarningType(Integer warningType) {
        this.warningType = warningType;
    }

    public void setWarningFactor(Integer warningFactor) {
        this.warningFactor = warningFactor;
    }

    public void setWarningItemValue(BigDecimal warningItemValue) {
        this.warningItemValue = warningItemValue;
    }

    /**
     * The pattern repeated on the setter is the one that applies when collectTime is read from
     * JSON, so incoming text must use the same year-month-day layout with 24-hour time to the
     * second.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",
            timezone = "GMT+8"
    )
    public void setCollectTime(LocalDateTime collectTime) {
        this.collectTime = collectTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRespond(Integer respond) {
        this.respond = respond;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    /**
     * Lists the ten fields in declaration order but none of BaseDTO's, so the text does not show
     * every value that equals compares.
     */
    public String toString() {
        return "WarningMonitorData(deviceId=" + this.getDeviceId() + ", deviceType=" + this.getDeviceType() + ", warningType=" + this.getWarningType() + ", warningFactor=" + this.getWarningFactor() + ", warningItemValue=" + this.getWarningItemValue() + ", collectTime=" + this.getCollectTime() + ", code=" + this.getCode() + ", respond=" + this.getRespond() + ", facilityId=" + this.getFacilityId() + ", facilityName=" + this.getFacilityName() + ")";
    }
}
