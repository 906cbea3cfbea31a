/*
 * Carries the filter values for a warning-record query and checks the warning-type list only
 * through the @NotNull rule on it. It adds equality, hashing and text output that cover only the
 * twelve fields declared here. Fields inherited from BaseQuery take no part in those three
 * methods. Jackson fills and writes the fields through the getters and setters, and reads the two
 * time fields with a fixed pattern.
 */
package com.valdanix.huzhou.jcyj.dto.query.warn;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.huzhou.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Each field is an optional filter except warnTypes, and a null value means that criterion was not
 * given.
 */
@Schema(description = "预警记录查询")
public class WarningRecordQueryDTO extends BaseQuery {

    @Schema(description = "来源 0-监测数值预警  1-设备离线预警  2-设备故障预警")
    @NotNull(message = "预警列表来源不为空")
    private Integer[] warnTypes;

    /**
     * Described with the same codes as warnTypes, but nothing in this class keeps the two in step.
     */
    @Schema(description = "来源 0-监测数值预警  1-设备离线预警  2-设备故障预警")
    private String warnTypeStr;

    @Schema(description = "预警状态 0持续中1已结束")
    private Integer warnStatus;

    @Schema(description = "关键词（设备名称/预警编号）")
    private String keyWord;

    /**
     * The pattern wants a space between the date and a time with whole seconds, so ISO text with a
     * "T" separator or fractional seconds will not match.
     */
    @Schema(description = "预警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",   timezone = "GMT+8")
    private LocalDateTime warnTime;

    /**
     * Uses the same pattern as warnTime, and this class does not check that it falls after
     * warnTime.
     */
    @Schema(description = "预警开始截止时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",   timezone = "GMT+8")
    private LocalDateTime endTime;

    @Schema(description = "租户")
    private String tenantId;

    @Schema(description = "预警等级   0-单级  1-多级")
    private Integer warnLevel;

    @Schema(description = "预警项")
    private String warnFactor;

    @Schema(description = "所属设施名称")
    private String facilityName;

    @Schema(description = "监测设备编码")
    private String deviceCode;

    /**
     * Compared in equals with List.equals, so the same ids in a different order make two queries
     * unequal.
     */
    @Schema(description = "所属设施类型")
    private List<String> facilityIds;

    /**
     * Hands out the stored array itself, so a caller that changes an element changes this query's
     * filter.
     */
    public Integer[] getWarnTypes() {
        return warnTypes;
    }

    public String getWarnTypeStr() {
        return warnTypeStr;
    }

    public Integer getWarnStatus() {
        return warnStatus;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public LocalDateTime getWarnTime() {
        return warnTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public String getTenantId() {
        return tenantId;
    }

    public Integer getWarnLevel() {
        return warnLevel;
    }

    public String getWarnFactor() {
        return warnFactor;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public List<String> getFacilityIds() {
        return facilityIds;
    }

    /**
     * Keeps the caller's array reference as given, with no copy made.
     */
    public void setWarnTypes(Integer[] warnTypes) {
        this.warnTypes = warnTypes;
    }

    public void setWarnTypeStr(String warnTypeStr) {
        this.warnTypeStr = warnTypeStr;
    }

    public void setWarnStatus(Integer warnStatus) {
        this.warnStatus = warnStatus;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Repeats the field's format on the setter, so deserialization through this setter uses the
     * same pattern as the field.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",   timezone = "GMT+8")
    public void setWarnTime(LocalDateTime warnTime) {
        this.warnTime = warnTime;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",   timezone = "GMT+8")
    public void setEndTime(LocalDateTime endTime) {
        this.endTime = endTime;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setWarnLevel(Integer warnLevel) {
        this.warnLevel = warnLevel;
    }

    public void setWarnFactor(String warnFactor) {
        this.warnFactor = warnFactor;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setFacilityIds(List<String> facilityIds) {
        this.facilityIds = facilityIds;
    }

    /**
     * Compares the fields one at a time and returns false at the first mismatch; two nulls count
     * as equal, and a null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WarningRecordQueryDTO)) return false;
        final WarningRecordQueryDTO other = (WarningRecordQueryDTO) o;
        // The symmetric canEqual check lets a subclass that overrides canEqual refuse equality
        // with a plain instance of this class, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        final Object this$warnStatus = this.getWarnStatus();
        final Object other$warnStatus = other.getWarnStatus();
        if (this$warnStatus == null ? other$warnStatus != null : !this$warnStatus.equals(other$warnStatus))
            return false;
        final Object this$warnLevel = this.getWarnLevel();
        final Object other$warnLevel = other.getWarnLevel();
        if (this$warnLevel == null ? other$warnLevel != null : !this$warnLevel.equals(other$warnLevel)) return false;
        // deepEquals compares the arrays element by element in order, so {0,1} and {1,0} differ,
        // and two null arrays are equal.
        if (!Arrays.deepEquals(this.getWarnTypes(), other.getWarnTypes())) return false;
        final Object this$warnTypeStr = this.getWarnTypeStr();
        final Object other$warnTypeStr = other.getWarnTypeStr();
        if (this$warnTypeStr == null ? other$warnTypeStr != null : !this$warnTypeStr.equals(other$warnTypeStr))
            return false;
        final Object this$keyWord = this.getKeyWord();
        final Object other$keyWord = other.getKeyWord();
        if (this$keyWord == null ? other$keyWord != null : !this$keyWord.equals(other$keyWord)) return false;
        final Object this$warnTime = this.getWarnTime();
        final Object other$warnTime = other.getWarnTime();
        if (this$warnTime == null ? other$warnTime != null : !this$warnTime.equals(other$warnTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$warnFactor = this.getWarnFactor();
        final Object other$warnFactor = other.getWarnFactor();
        if (this$warnFactor == null ? other$warnFactor != null : !this$warnFactor.equals(other$warnFactor))
            return false;
        final Object this$facilityName = this.getFacilityName();
        final Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName))
            return false;
        final Object this$deviceCode = this.getDeviceCode();
        final Object other$deviceCode = other.getDeviceCode();
        if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode))
            return false;
        final Object this$facilityIds = this.getFacilityIds();
        final Object other$facilityIds = other.getFacilityIds();
        if (this$facilityIds == null ? other$facilityIds != null : !this$facilityIds.equals(other$facilityIds))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof WarningRecordQueryDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds into the result as result*59 plus the field's hash, or 43 for null. The
        // int arithmetic wraps on overflow, and the result stays consistent with equals.
        final int PRIME = 59;
        int result = 1;
        final Object $warnStatus = this.getWarnStatus();
        // Worked example with every field null: result goes 1, then 1*59+43=102, then warnLevel
        // gives 102*59+43=6061.
        result = result * PRIME + ($warnStatus == null ? 43 : $warnStatus.hashCode());
        final Object $warnLevel = this.getWarnLevel();
        result = result * PRIME + ($warnLevel == null ? 43 : $warnLevel.hashCode());
        // Arrays.deepHashCode returns 0 for a null array instead of 43, so with nulls so far the
        // value is 6061*59+0=357599. The hash depends on element order, matching deepEquals.
        result = result * PRIME + Arrays.deepHashCode(this.getWarnTypes());
        final Object $warnTypeStr = this.getWarnTypeStr();
        result = result * PRIME + ($warnTypeStr == null ? 43 : $warnTypeStr.hashCode());
        final Object $keyWord = this.getKeyWord();
        result = result * PRIME + ($keyWord == null ? 43 : $keyWord.hashCode());
        final Object $warnTime = this.getWarnTime();
        result = result * PRIME + ($warnTime == null ? 43 : $warnTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $warnFactor = this.getWarnFactor();
        result = result * PRIME + ($warnFactor == null ? 43 : $warnFactor.hashCode());
        final Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        final Object $deviceCode = this.getDeviceCode();
        result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
        final Object $facilityIds = this.getFacilityIds();
        // Uses List.hashCode, which depends on element order as List.equals does.
        result = result * PRIME + ($facilityIds == null ? 43 : $facilityIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // deepToString prints the array's elements, such as "[0, 1]", where plain concatenation
        // would print only the array's identity. Null fields print as "null".
        return "WarningRecordQueryDTO(warnTypes=" + Arrays.deepToString(this.getWarnTypes()) + ", warnTypeStr=" + this.getWarnTypeStr() + ", warnStatus=" + this.getWarnStatus() + ", keyWord=" + this.getKeyWord() + ", warnTime=" + this.getWarnTime() + ", endTime=" + this.getEndTime() + ", tenantId=" + this.getTenantId() + ", warnLevel=" + this.getWarnLevel() + ", warnFactor=" + this.getWarnFactor() + ", facilityName=" + this.getFacilityName() + ", deviceCode=" + this.getDeviceCode() + ", facilityIds=" + this.getFacilityIds() + ")";
    }
}
