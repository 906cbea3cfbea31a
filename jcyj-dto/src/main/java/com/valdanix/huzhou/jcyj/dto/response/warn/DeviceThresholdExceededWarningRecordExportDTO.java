/*
 * Carries one warning record as a flat row for export: facility and device labels, the warning's
 * level, name, status, type and factor, the measured value against its lower and upper thresholds,
 * the start and end times, and a duration text. The class only holds values that callers set
 * through its setters and computes nothing itself, not even the duration. Its equals, hashCode and
 * toString all read every field through the getters. Two rows with the same values, nulls
 * included, are therefore equal and hash alike.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Schema(description = "监测数值预警导出")
public class DeviceThresholdExceededWarningRecordExportDTO implements Serializable {

    @Schema(description = "应用设施类型")
    private String facilityTypeName;

    @Schema(description = "应用设施名称")
    private String facilityName;


    @Schema(description = "应用设备类型")
    private String deviceTypeName;

    @Schema(description = "应用设备code")
    private String deviceCode;

    /**
     * The schema documents numeric codes, but the level, status and type are held as strings. A
     * caller must put in exactly the text expected downstream, for example "0" for single-level or
     * "1" for multi-level; nothing here checks or converts the value.
     */
    @Schema(description = "预警等级   0-单级  1-多级")
    private String warnLevel;

    @Schema(description = "预警名称")
    private String warnName;

    /**
     * Per its schema, "0" marks a warning still in progress and "1" one that has ended.
     */
    @Schema(description = "预警状态  0-持续中  1-已结束")
    private String warnStatus;

    /**
     * Per its schema, "0" is a monitored-value warning, "1" a device-offline warning and "2" a
     * device-fault warning.
     */
    @Schema(description = "预警类型  0-监测数值预警  1-设备离线预警  2-设备故障预警")
    private String warnType;

    @Schema(description = "预警因子")
    private String warnFactor;

    /**
     * The measured value and both thresholds are BigDecimal, whose equals and hashCode respect
     * scale. So 5.0 in one row and 5.00 in another make the rows unequal even though the numbers
     * match.
     */
    @Schema(description = "预警值")
    private BigDecimal warnValue;

    /**
     * Either threshold may be null, and equals and hashCode treat null as a value of its own
     * rather than as zero.
     */
    @Schema(description = "下限阀值")
    private BigDecimal minVal;

    @Schema(description = "上限阀值")
    private BigDecimal maxVal;

    /**
     * LocalDateTime carries no zone or offset, so whoever fills these fields decides which local
     * clock they reflect.
     */
    @Schema(description = "预警时间")
    private LocalDateTime warnTime;

    @Schema(description = "预警结束时间")
    private LocalDateTime endTime;

    /**
     * Held as free text rather than as a number of seconds, so it is shown as given and is not
     * derived from warnTime and endTime here.
     */
    @Schema(description = "持续时长")
    private String duration;


    /**
     * Fixed explicitly, so Java serialization keeps accepting older streams after fields are added
     * or dropped instead of failing on a mismatched computed identifier. Fields absent from the
     * stream read back as null.
     */
    private static final long serialVersionUID = 1L;

    public String getFacilityTypeName() {
        return facilityTypeName;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getWarnLevel() {
        return warnLevel;
    }

    public String getWarnName() {
        return warnName;
    }

    public String getWarnStatus() {
        return warnStatus;
    }

    public String getWarnType() {
        return warnType;
    }

    public String getWarnFactor() {
        return warnFactor;
    }

    public BigDecimal getWarnValue() {
        return warnValue;
    }

    public BigDecimal getMinVal() {
        return minVal;
    }

    public BigDecimal getMaxVal() {
        return maxVal;
    }

    public LocalDateTime getWarnTime() {
        return warnTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Setters store the given reference as is, with no validation. Because equals and hashCode
     * read these fields, changing any of them after the object goes into a HashSet or becomes a
     * HashMap key leaves it filed under a stale hash.
     */
    public void setFacilityTypeName(String facilityTypeName) {
        this.facilityTypeName = facilityTypeName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setWarnLevel(String warnLevel) {
        this.warnLevel = warnLevel;
    }

    public void setWarnName(String warnName) {
        this.warnName = warnName;
    }

    public void setWarnStatus(String warnStatus) {
        this.warnStatus = warnStatus;
    }

    public void setWarnType(String warnType) {
        this.warnType = warnType;
    }

    public void setWarnFactor(String warnFactor) {
        this.warnFactor = warnFactor;
    }

    public void setWarnValue(BigDecimal warnValue) {
        this.warnValue = warnValue;
    }

    public void setMinVal(BigDecimal minVal) {
        this.minVal = minVal;
    }

    public void setMaxVal(BigDecimal maxVal) {
        this.maxVal = maxVal;
    }

    public void setWarnTime(LocalDateTime warnTime) {
        this.warnTime = warnTime;
    }

    public void setEndTime(LocalDateTime endTime) {
        this.endTime = endTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Compares all fifteen fields one by one in declaration order and returns false at the first
     * that differs. Two nulls count as equal, while null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceThresholdExceededWarningRecordExportDTO)) return false;
        DeviceThresholdExceededWarningRecordExportDTO other = (DeviceThresholdExceededWarningRecordExportDTO) o;
        // Asking the other object's canEqual keeps equality symmetric. A subclass that overrides
        // canEqual to accept only its own type makes a plain instance compare unequal to it from
        // either side.
        if (!other.canEqual(this)) return false;
        Object this$facilityTypeName = this.getFacilityTypeName();
        Object other$facilityTypeName = other.getFacilityTypeName();
        // Each field test works the same way: if this side is null the other must be null too,
        // otherwise it delegates to this side's equals, which also handles the other side being
        // null.
        if (this$facilityTypeName == null ? other$facilityTypeName != null : !this$facilityTypeName.equals(other$facilityTypeName))
            return false;
        Object this$facilityName = this.getFacilityName();
        Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName))
            return false;
        Object this$deviceTypeName = this.getDeviceTypeName();
        Object other$deviceTypeName = other.getDeviceTypeName();
        if (this$deviceTypeName == null ? other$deviceTypeName != null : !this$deviceTypeName.equals(other$deviceTypeName))
            return false;
        Object this$deviceCode = this.getDeviceCode();
        Object other$deviceCode = other.getDeviceCode();
        if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode))
            return false;
        Object this$warnLevel = this.getWarnLevel();
        Object other$warnLevel = other.getWarnLevel();
        if (this$warnLevel == null ? other$warnLevel != null : !this$warnLevel.equals(other$warnLevel)) return false;
        Object this$warnName = this.getWarnName();
        Object other$warnName = other.getWarnName();
        if (this$warnName == null ? other$warnName != null : !this$warnName.equals(other$warnName)) return false;
        Object this$warnStatus = this.getWarnStatus();
        Object other$warnStatus = other.getWarnStatus();
        if (this$warnStatus == null ? other$warnStatus != null : !this$warnStatus.equals(other$warnStatus))
            return false;
        Object this$warnType = this.getWarnType();
        Object other$warnType = other.getWarnType();
        if (this$warnType == null ? other$warnType != null : !this$warnType.equals(other$warnType)) return false;
        Object this$warnFactor = this.getWarnFactor();
        Object other$warnFactor = other.getWarnFactor();
        if (this$warnFactor == null ? other$warnFactor != null : !this$warnFactor.equals(other$warnFactor))
            return false;
        Object this$warnValue = this.getWarnValue();
        Object other$warnValue = other.getWarnValue();
        if (this$warnValue == null ? other$warnValue != null : !this$warnValue.equals(other$warnValue)) return false;
        Object this$minVal = this.getMinVal();
        Object other$minVal = other.getMinVal();
        if (this$minVal == null ? other$minVal != null : !this$minVal.equals(other$minVal)) return false;
        Object this$maxVal = this.getMaxVal();
        Object other$maxVal = other.getMaxVal();
        if (this$maxVal == null ? other$maxVal != null : !this$maxVal.equals(other$maxVal)) return false;
        Object this$warnTime = this.getWarnTime();
        Object other$warnTime = other.getWarnTime();
        if (this$warnTime == null ? other$warnTime != null : !this$warnTime.equals(other$warnTime)) return false;
        Object this$endTime = this.getEndTime();
        Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        Object this$duration = this.getDuration();
        Object other$duration = other.getDuration();
        if (this$duration == null ? other$duration != null : !this$duration.equals(other$duration)) return false;
        return true;
    }

    /**
     * Overridable hook that subclasses narrow to their own type; here it accepts any instance of
     * this class or a subclass.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DeviceThresholdExceededWarningRecordExportDTO;
    }

    /**
     * Folds each field into an int with the multiplier 59, substituting 43 for null, over the same
     * fields as equals, so equal rows always hash the same.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Worked example: with the first two fields null the value goes 1, then 1 × 59 + 43 = 102,
        // then 102 × 59 + 43 = 6061. Later steps overflow and wrap around silently in Java int
        // arithmetic, which does not affect consistency with equals.
        int result = 1;
        Object $facilityTypeName = this.getFacilityTypeName();
        result = result * PRIME + ($facilityTypeName == null ? 43 : $facilityTypeName.hashCode());
        Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        Object $deviceTypeName = this.getDeviceTypeName();
        result = result * PRIME + ($deviceTypeName == null ? 43 : $deviceTypeName.hashCode());
        Object $deviceCode = this.getDeviceCode();
        result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
        Object $warnLevel = this.getWarnLevel();
        result = result * PRIME + ($warnLevel == null ? 43 : $warnLevel.hashCode());
        Object $warnName = this.getWarnName();
        result = result * PRIME + ($warnName == null ? 43 : $warnName.hashCode());
        Object $warnStatus = this.getWarnStatus();
        result = result * PRIME + ($warnStatus == null ? 43 : $warnStatus.hashCode());
        Object $warnType = this.getWarnType();
        result = result * PRIME + ($warnType == null ? 43 : $warnType.hashCode());
        Object $warnFactor = this.getWarnFactor();
        result = result * PRIME + ($warnFactor == null ? 43 : $warnFactor.hashCode());
        Object $warnValue = this.getWarnValue();
        result = result * PRIME + ($warnValue == null ? 43 : $warnValue.hashCode());
        Object $minVal = this.getMinVal();
        result = result * PRIME + ($minVal == null ? 43 : $minVal.hashCode());
        Object $maxVal = this.getMaxVal();
        result = result * PRIME + ($maxVal == null ? 43 : $maxVal.hashCode());
        Object $warnTime = this.getWarnTime();
        result = result * PRIME + ($warnTime == null ? 43 : $warnTime.hashCode());
        Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        Object $duration = this.getDuration();
        result = result * PRIME + ($duration == null ? 43 : $duration.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter. Null fields print as the text null,
        // BigDecimal values use their own toString, and times use LocalDateTime's ISO-style text.
        return "DeviceThresholdExceededWarningRecordExportDTO(facilityTypeName=" + this.getFacilityTypeName() + ", facilityName=" + this.getFacilityName() + ", deviceTypeName=" + this.getDeviceTypeName() + ", deviceCode=" + this.getDeviceCode() + ", warnLevel=" + this.getWarnLevel() + ", warnName=" + this.getWarnName() + ", warnStatus=" + this.getWarnStatus() + ", warnType=" + this.getWarnType() + ", warnFactor=" + this.getWarnFactor() + ", warnValue=" + this.getWarnValue() + ", minVal=" + this.getMinVal() + ", maxVal=" + this.getMaxVal() + ", warnTime=" + this.getWarnTime() + ", endTime=" + this.getEndTime() + ", duration=" + this.getDuration() + ")";
    }
}
