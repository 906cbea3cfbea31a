/*
 * Holds one warning row for export: facility and device labels, a device code, warning type and
 * status as text codes, start and end times and a duration text, each with a getter and setter.
 * Nothing here derives one field from another: duration is stored as given rather than computed
 * from warnTime and endTime, and no order between the two times is checked. equals and hashCode
 * cover all nine fields in the same order and must be kept in step when a field is added or
 * removed.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 预警记录
 */
@Schema(description = "设备状态预警导出")
public class DeviceOtherWarningRecordExportDTO implements Serializable {

    @Schema(description = "应用设施类型")
    private String facilityTypeName;

    @Schema(description = "应用设施名称")
    private String facilityName;

    @Schema(description = "应用设备类型")
    private String deviceTypeName;

    @Schema(description = "应用设备code")
    private String deviceCode;

    /**
     * Kept as a String, so equality is on the text: "1" and "01" differ as values here.
     */
    @Schema(description = "预警类型  0-监测数值预警  1-设备离线预警  2-设备故障预警")
    private String warnType;

    /**
     * Stored on its own; this class does not tie the status code to whether endTime is set.
     */
    @Schema(description = "预警状态  0-持续中  1-已结束")
    private String warnStatus;

    @Schema(description = "预警时间")
    private LocalDateTime warnTime;

    @Schema(description = "预警结束时间")
    private LocalDateTime endTime;

    @Schema(description = "持续时长")
    private String duration;

    /**
     * Fixed at 1L, so serialized data still deserializes after compatible field changes instead of
     * failing on a recomputed class id.
     */
    private static final long serialVersionUID = 1L;

    public String getFacilityTypeName() {
        return this.facilityTypeName;
    }

    public String getFacilityName() {
        return this.facilityName;
    }

    public String getDeviceTypeName() {
        return this.deviceTypeName;
    }

    public String getDeviceCode() {
        return this.deviceCode;
    }

    public String getWarnType() {
        return this.warnType;
    }

    public String getWarnStatus() {
        return this.warnStatus;
    }

    public LocalDateTime getWarnTime() {
        return this.warnTime;
    }

    public LocalDateTime getEndTime() {
        return this.endTime;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setFacilityTypeName(final String facilityTypeName) {
        this.facilityTypeName = facilityTypeName;
    }

    public void setFacilityName(final String facilityName) {
        this.facilityName = facilityName;
    }

    public void setDeviceTypeName(final String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setDeviceCode(final String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setWarnType(final String warnType) {
        this.warnType = warnType;
    }

    public void setWarnStatus(final String warnStatus) {
        this.warnStatus = warnStatus;
    }

    public void setWarnTime(final LocalDateTime warnTime) {
        this.warnTime = warnTime;
    }

    public void setEndTime(final LocalDateTime endTime) {
        this.endTime = endTime;
    }

    public void setDuration(final String duration) {
        this.duration = duration;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceOtherWarningRecordExportDTO)) {
            return false;
        }
        final DeviceOtherWarningRecordExportDTO other = (DeviceOtherWarningRecordExportDTO) o;
        // other.canEqual(this) lets a subclass that overrides canEqual refuse to match a plain
        // instance, so equality stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // There is no id field, so two rows are equal whenever all nine values match, even if they
        // were built from different records.
        final Object this$facilityTypeName = this.getFacilityTypeName();
        final Object other$facilityTypeName = other.getFacilityTypeName();
        if (this$facilityTypeName == null ? other$facilityTypeName != null : !this$facilityTypeName.equals(other$facilityTypeName)) {
            return false;
        }
        final Object this$facilityName = this.getFacilityName();
        final Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName)) {
            return false;
        }
        final Object this$deviceTypeName = this.getDeviceTypeName();
        final Object other$deviceTypeName = other.getDeviceTypeName();
        if (this$deviceTypeName == null ? other$deviceTypeName != null : !this$deviceTypeName.equals(other$deviceTypeName)) {
            return false;
        }
        final Object this$deviceCode = this.getDeviceCode();
        final Object other$deviceCode = other.getDeviceCode();
        if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode)) {
            return false;
        }
        final Object this$warnType = this.getWarnType();
        final Object other$warnType = other.getWarnType();
        if (this$warnType == null ? other$warnType != null : !this$warnType.equals(other$warnType)) {
            return false;
        }
        final Object this$warnStatus = this.getWarnStatus();
        final Object other$warnStatus = other.getWarnStatus();
        if (this$warnStatus == null ? other$warnStatus != null : !this$warnStatus.equals(other$warnStatus)) {
            return false;
        }
        final Object this$warnTime = this.getWarnTime();
        final Object other$warnTime = other.getWarnTime();
        // LocalDateTime.equals needs the same date and time down to the nanosecond; it carries no
        // zone, so one moment written as local time in two zones compares unequal.
        if (this$warnTime == null ? other$warnTime != null : !this$warnTime.equals(other$warnTime)) {
            return false;
        }
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) {
            return false;
        }
        final Object this$duration = this.getDuration();
        final Object other$duration = other.getDuration();
        // Compared as text; two durations of the same length written differently are unequal.
        if (this$duration == null ? other$duration != null : !this$duration.equals(other$duration)) {
            return false;
        }
        return true;
    }

    /**
     * Protected so that a subclass with extra fields can override it to return true only for its
     * own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeviceOtherWarningRecordExportDTO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $facilityTypeName = this.getFacilityTypeName();
        // Each of the nine fields folds in as result*59 plus its hash, and null adds 43; after a
        // few fields the product passes the int range and wraps silently, which hash codes allow.
        result = result * PRIME + ($facilityTypeName == null ? 43 : $facilityTypeName.hashCode());
        final Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        final Object $deviceTypeName = this.getDeviceTypeName();
        result = result * PRIME + ($deviceTypeName == null ? 43 : $deviceTypeName.hashCode());
        final Object $deviceCode = this.getDeviceCode();
        result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
        final Object $warnType = this.getWarnType();
        result = result * PRIME + ($warnType == null ? 43 : $warnType.hashCode());
        final Object $warnStatus = this.getWarnStatus();
        result = result * PRIME + ($warnStatus == null ? 43 : $warnStatus.hashCode());
        final Object $warnTime = this.getWarnTime();
        result = result * PRIME + ($warnTime == null ? 43 : $warnTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $duration = this.getDuration();
        result = result * PRIME + ($duration == null ? 43 : $duration.hashCode());
        return result;
    }

    public String toString() {
        // Times print in LocalDateTime's ISO-8601 form, and null fields print as the word null.
        return "DeviceOtherWarningRecordExportDTO(facilityTypeName=" + this.getFacilityTypeName() + ", facilityName=" + this.getFacilityName() + ", deviceTypeName=" + this.getDeviceTypeName() + ", deviceCode=" + this.getDeviceCode() + ", warnType=" + this.getWarnType() + ", warnStatus=" + this.getWarnStatus() + ", warnTime=" + this.getWarnTime() + ", endTime=" + this.getEndTime() + ", duration=" + this.getDuration() + ")";
    }
}
