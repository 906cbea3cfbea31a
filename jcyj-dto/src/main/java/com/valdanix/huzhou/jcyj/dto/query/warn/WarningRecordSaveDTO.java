/*
 * Holds one warning record's facility, device, warning type, status, level, times, factor and
 * actual, maximum and minimum readings as nullable fields, set one by one after the no-argument
 * constructor. equals compares by value in a fixed path: identity, type, canEqual, BaseDTO state
 * through super, then each of the fourteen fields here, with null matching only null. hashCode
 * folds the same fourteen fields onto the superclass hash so equal objects hash alike, and
 * toString prints those fields. No setter validates or derives anything, so endTime may precede
 * warnTime and minVal may exceed maxVal.
 */
package com.valdanix.huzhou.jcyj.dto.query.warn;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Data for saving one warning record. Equality, hashing and toString cover the fields below;
 * equality and hashing also include BaseDTO state.
 */
public class WarningRecordSaveDTO extends BaseDTO {
    /**
     * Every field uses a wrapper or reference type, so each one can be null; that is why equals
     * and hashCode carry a null branch for every field.
     */
    private Integer facilityId;
    /**
     * 所属设施名称
     */
    private String facilityName;
    /**
     * 监测设备ID
     */
    private Integer deviceId;
    /**
     * 监测设备编码
     */
    private String deviceCode;
    /**
     * 预警类型
     */
    private Integer warnType;
    /**
     * 预警状态
     */
    private Integer warnStatus;
    /**
     * 预警时间
     */
    private LocalDateTime warnTime;
    /**
     * 预警结束时间
     */
    private LocalDateTime endTime;
    /**
     * 预警等级
     */
    private Integer warnLevel;
    /**
     * 预警名称
     */
    private String warnName;
    /**
     * 预警项
     */
    private Integer warnFactor;
    /**
     * 实际值
     */
    private BigDecimal warnValue;
    /**
     * 最大值
     */
    private BigDecimal maxVal;
    /**
     * 最小值
     */
    private BigDecimal minVal;

    /**
     * Fields are not checked in declaration order: integer IDs and codes come first, then strings,
     * times and decimals. The order only decides which mismatch ends the check early, never the
     * outcome.
     */
    @Override
    public boolean equals(Object o) {
        // The reference shortcut returns true before any field is read, including before
        // super.equals runs.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof WarningRecordSaveDTO)) return false;
        final WarningRecordSaveDTO other = (WarningRecordSaveDTO) o;
        // Asking the other object's canEqual means a subclass that narrows canEqual is never equal
        // to a plain WarningRecordSaveDTO in either direction.
        if (!other.canEqual(this)) return false;
        // BaseDTO state must match before the fields declared here are checked. This pairs with
        // hashCode starting from super.hashCode().
        if (!super.equals(o)) return false;
        // Integer.equals compares values, so two separately boxed 1000s are equal here even though
        // == on them would be false outside the small cached range.
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$warnType = this.getWarnType();
        final Object other$warnType = other.getWarnType();
        if (this$warnType == null ? other$warnType != null : !this$warnType.equals(other$warnType)) return false;
        final Object this$warnStatus = this.getWarnStatus();
        final Object other$warnStatus = other.getWarnStatus();
        if (this$warnStatus == null ? other$warnStatus != null : !this$warnStatus.equals(other$warnStatus))
            return false;
        final Object this$warnLevel = this.getWarnLevel();
        final Object other$warnLevel = other.getWarnLevel();
        if (this$warnLevel == null ? other$warnLevel != null : !this$warnLevel.equals(other$warnLevel)) return false;
        final Object this$facilityName = this.getFacilityName();
        final Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName))
            return false;
        final Object this$deviceCode = this.getDeviceCode();
        final Object other$deviceCode = other.getDeviceCode();
        if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode))
            return false;
        // LocalDateTime.equals needs every part down to the nanosecond to match, so 10:00:00 and
        // 10:00:00.5 on the same day are unequal; endTime below behaves the same way.
        final Object this$warnTime = this.getWarnTime();
        final Object other$warnTime = other.getWarnTime();
        if (this$warnTime == null ? other$warnTime != null : !this$warnTime.equals(other$warnTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        // String.equals is case-sensitive and does not trim, so names differing only in letter
        // case or a trailing space make the records unequal.
        final Object this$warnName = this.getWarnName();
        final Object other$warnName = other.getWarnName();
        if (this$warnName == null ? other$warnName != null : !this$warnName.equals(other$warnName)) return false;
        final Object this$warnFactor = this.getWarnFactor();
        final Object other$warnFactor = other.getWarnFactor();
        if (this$warnFactor == null ? other$warnFactor != null : !this$warnFactor.equals(other$warnFactor))
            return false;
        final Object this$warnValue = this.getWarnValue();
        final Object other$warnValue = other.getWarnValue();
        // BigDecimal.equals counts scale, so 1.0 and 1.00 are unequal. The same reading stored
        // with a different scale makes two records differ; maxVal and minVal behave the same way.
        if (this$warnValue == null ? other$warnValue != null : !this$warnValue.equals(other$warnValue)) return false;
        final Object this$maxVal = this.getMaxVal();
        final Object other$maxVal = other.getMaxVal();
        if (this$maxVal == null ? other$maxVal != null : !this$maxVal.equals(other$maxVal)) return false;
        final Object this$minVal = this.getMinVal();
        final Object other$minVal = other.getMinVal();
        if (this$minVal == null ? other$minVal != null : !this$minVal.equals(other$minVal)) return false;
        // Reaching this point means the BaseDTO state and all fourteen fields declared here
        // matched, nulls included.
        return true;
    }

    /**
     * This is the hook the canEqual call in equals uses. It accepts any WarningRecordSaveDTO,
     * including subclass instances that do not override it, so a subclass that adds fields to
     * equals needs its own override to keep equality symmetric.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof WarningRecordSaveDTO;
    }

    /**
     * Seeded with super.hashCode() to match the super.equals call. Each field then folds in as
     * result*59 + hash, with null counting as 43 and overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        // Both constants, 59 here and 43 for null, must stay unchanged across calls on equal
        // objects, since hash-based collections rely on repeated calls giving the same number.
        final int PRIME = 59;
        // With a seed s from BaseDTO, a facilityId of 7 gives s*59+7 on the next step, because
        // Integer.hashCode is the int value itself; a null facilityId gives s*59+43.
        int result = super.hashCode();
        // Fields are folded in the same order equals checks them. Reordering these steps would
        // change the resulting numbers but keep equal objects hashing alike, as long as every
        // field still appears once.
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $warnType = this.getWarnType();
        result = result * PRIME + ($warnType == null ? 43 : $warnType.hashCode());
        final Object $warnStatus = this.getWarnStatus();
        result = result * PRIME + ($warnStatus == null ? 43 : $warnStatus.hashCode());
        final Object $warnLevel = this.getWarnLevel();
        result = result * PRIME + ($warnLevel == null ? 43 : $warnLevel.hashCode());
        final Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        final Object $deviceCode = this.getDeviceCode();
        result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
        // LocalDateTime.hashCode mixes date and time, so values unequal under equals, such as
        // times a nanosecond apart, normally hash differently here too.
        final Object $warnTime = this.getWarnTime();
        result = result * PRIME + ($warnTime == null ? 43 : $warnTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $warnName = this.getWarnName();
        result = result * PRIME + ($warnName == null ? 43 : $warnName.hashCode());
        final Object $warnFactor = this.getWarnFactor();
        result = result * PRIME + ($warnFactor == null ? 43 : $warnFactor.hashCode());
        final Object $warnValue = this.getWarnValue();
        // BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 hash differently, consistent
        // with equals.
        result = result * PRIME + ($warnValue == null ? 43 : $warnValue.hashCode());
        final Object $maxVal = this.getMaxVal();
        result = result * PRIME + ($maxVal == null ? 43 : $maxVal.hashCode());
        final Object $minVal = this.getMinVal();
        result = result * PRIME + ($minVal == null ? 43 : $minVal.hashCode());
        return result;
    }

    /**
     * All fields start null and are filled only through the setters.
     */
    public WarningRecordSaveDTO() {
    }

    /**
     * The getters hand back the stored references. Integer, String, LocalDateTime and BigDecimal
     * are immutable, so a caller cannot alter this object's state through a returned value.
     */
    public Integer getFacilityId() {
        return this.facilityId;
    }

    public String getFacilityName() {
        return this.facilityName;
    }

    public Integer getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceCode() {
        return this.deviceCode;
    }

    public Integer getWarnType() {
        return this.warnType;
    }

    public Integer getWarnStatus() {
        return this.warnStatus;
    }

    public LocalDateTime getWarnTime() {
        return this.warnTime;
    }

    public LocalDateTime getEndTime() {
        return this.endTime;
    }

    public Integer getWarnLevel() {
        return this.warnLevel;
    }

    public String getWarnName() {
        return this.warnName;
    }

    public Integer getWarnFactor() {
        return this.warnFactor;
    }

    public BigDecimal getWarnValue() {
        return this.warnValue;
    }

    public BigDecimal getMaxVal() {
        return this.maxVal;
    }

    public BigDecimal getMinVal() {
        return this.minVal;
    }

    /**
     * Setters store their argument as given, null included, with no checks. Changing a field after
     * the object is placed in a hash-based set or map changes its hash and can make it unreachable
     * there.
     */
    public void setFacilityId(Integer facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setWarnType(Integer warnType) {
        this.warnType = warnType;
    }

    public void setWarnStatus(Integer warnStatus) {
        this.warnStatus = warnStatus;
    }

    public void setWarnTime(LocalDateTime warnTime) {
        this.warnTime = warnTime;
    }

    public void setEndTime(LocalDateTime endTime) {
        this.endTime = endTime;
    }

    public void setWarnLevel(Integer warnLevel) {
        this.warnLevel = warnLevel;
    }

    public void setWarnName(String warnName) {
        this.warnName = warnName;
    }

    public void setWarnFactor(Integer warnFactor) {
        this.warnFactor = warnFactor;
    }

    /**
     * The BigDecimal is stored with whatever scale the caller gave, and that scale later decides
     * equality and hashing against other records.
     */
    public void setWarnValue(BigDecimal warnValue) {
        this.warnValue = warnValue;
    }

    public void setMaxVal(BigDecimal maxVal) {
        this.maxVal = maxVal;
    }

    public void setMinVal(BigDecimal minVal) {
        this.minVal = minVal;
    }

    /**
     * BigDecimal fields are printed with BigDecimal.toString, which can use exponent form, so a
     * value built as 1E+3 appears as 1E+3 rather than 1000.
     */
    @Override
    public String toString() {
        // The text lists only the fields declared here. BaseDTO state does not appear, even though
        // equals and hashCode include it.
        return "WarningRecordSaveDTO(facilityId=" + this.getFacilityId() + ", facilityName=" + this.getFacilityName() + ", deviceId=" + this.getDeviceId() + ", deviceCode=" + this.getDeviceCode() + ", warnType=" + this.getWarnType() + ", warnStatus=" + this.getWarnStatus() + ", warnTime=" + this.getWarnTime() + ", endTime=" + this.getEndTime() + ", warnLevel=" + this.getWarnLevel() + ", warnName=" + this.getWarnName() + ", warnFactor=" + this.getWarnFactor() + ", warnValue=" + this.getWarnValue() + ", maxVal=" + this.getMaxVal() + ", minVal=" + this.getMinVal() + ")";
    }

    /**
     * Keep this value fixed. If the type is serialized, changing it makes data written under the
     * old value fail to read back.
     */
    private static final long serialVersionUID = 1L;
}
