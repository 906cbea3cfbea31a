/*
 * Describes one row of a monitoring data report for a device on a facility. It holds device and
 * facility identifiers and the facility name, a time value held as text, the ids of exceeded
 * factors, a list of per-factor results and the monitoring time. Like FlowSpeedChart it extends
 * BaseDTO. Its equals and hashCode combine inherited state with the nine fields declared here,
 * while toString shows only those nine.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

@Schema(description = "监测数据报表")
public class MonitorDataReport extends BaseDTO {

    //设备id
    @Schema(description = "设备id")
    private Integer deviceId;

    //设备code
    @Schema(description = "设备code")
    private String deviceCode;

    //设施id
    @Schema(description = "设施id")
    private String facilityId;

    //设施类型
    @Schema(description = "设施类型")
    private Integer facilityType;


    //设施名称
    @Schema(description = "设施名称")
    private String facilityName;

    //时间
    @Schema(description = "时间")
    private String data;

    //因子
    @Schema(description = "因子")
    private String excessiveFactorIds;

    /**
     * The list is kept by reference: the setter stores the caller's list and the getter hands the
     * same list back. Adding to or removing from it anywhere changes this report, including its
     * equals result and hash.
     */
    @Schema(description = "因子结果")
    List<ReportFactor> reportFactorList;

    //监测时间
    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime monitorTime;

    /**
     * Checks the two Integer fields first and the strings, list and time after. The order only
     * decides which mismatch ends the comparison, never the outcome, and null on both sides counts
     * as a match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorDataReport)) return false;
        final MonitorDataReport other = (MonitorDataReport) o;
        if (!other.canEqual(this)) return false;
        // Inherited state must match too, so the result depends on how BaseDTO defines its equals.
        if (!super.equals(o)) return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$facilityType = this.getFacilityType();
        final Object other$facilityType = other.getFacilityType();
        if (this$facilityType == null ? other$facilityType != null : !this$facilityType.equals(other$facilityType))
            return false;
        final Object this$deviceCode = this.getDeviceCode();
        final Object other$deviceCode = other.getDeviceCode();
        if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode))
            return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$facilityName = this.getFacilityName();
        final Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName))
            return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        final Object this$excessiveFactorIds = this.getExcessiveFactorIds();
        final Object other$excessiveFactorIds = other.getExcessiveFactorIds();
        if (this$excessiveFactorIds == null ? other$excessiveFactorIds != null : !this$excessiveFactorIds.equals(other$excessiveFactorIds))
            return false;
        // List equality goes element by element and depends on order, using each ReportFactor's
        // own equals. The same factors in another order make two reports unequal, and an empty
        // list differs from null.
        final Object this$reportFactorList = this.getReportFactorList();
        final Object other$reportFactorList = other.getReportFactorList();
        if (this$reportFactorList == null ? other$reportFactorList != null : !this$reportFactorList.equals(other$reportFactorList))
            return false;
        final Object this$monitorTime = this.getMonitorTime();
        final Object other$monitorTime = other.getMonitorTime();
        if (this$monitorTime == null ? other$monitorTime != null : !this$monitorTime.equals(other$monitorTime))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof MonitorDataReport;
    }

    /**
     * Starts from BaseDTO's hash, then for each field multiplies by 59 and adds that field's hash,
     * or 43 when it is null. A null list adds 43 at its step, while an empty list adds 1, the hash
     * List defines for no elements.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $facilityType = this.getFacilityType();
        result = result * PRIME + ($facilityType == null ? 43 : $facilityType.hashCode());
        final Object $deviceCode = this.getDeviceCode();
        result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        final Object $excessiveFactorIds = this.getExcessiveFactorIds();
        result = result * PRIME + ($excessiveFactorIds == null ? 43 : $excessiveFactorIds.hashCode());
        final Object $reportFactorList = this.getReportFactorList();
        // A list's hash is recomputed from all its elements on every call, so hashing a report
        // costs time in proportion to its factor count. Changing the list after the report enters
        // a hash-based collection strands the report under an old hash.
        result = result * PRIME + ($reportFactorList == null ? 43 : $reportFactorList.hashCode());
        final Object $monitorTime = this.getMonitorTime();
        result = result * PRIME + ($monitorTime == null ? 43 : $monitorTime.hashCode());
        return result;
    }

    public Integer getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceCode() {
        return this.deviceCode;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    public Integer getFacilityType() {
        return this.facilityType;
    }

    public String getFacilityName() {
        return this.facilityName;
    }

    public String getData() {
        return this.data;
    }

    public String getExcessiveFactorIds() {
        return this.excessiveFactorIds;
    }

    public List<ReportFactor> getReportFactorList() {
        return this.reportFactorList;
    }

    public LocalDateTime getMonitorTime() {
        return this.monitorTime;
    }

    public void setDeviceId(final Integer deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceCode(final String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setFacilityId(final String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityType(final Integer facilityType) {
        this.facilityType = facilityType;
    }

    public void setFacilityName(final String facilityName) {
        this.facilityName = facilityName;
    }

    public void setData(final String data) {
        this.data = data;
    }

    public void setExcessiveFactorIds(final String excessiveFactorIds) {
        this.excessiveFactorIds = excessiveFactorIds;
    }

    /**
     * Takes the list as given without copying, and null is accepted.
     */
    public void setReportFactorList(List<ReportFactor> reportFactorList) {
        this.reportFactorList = reportFactorList;
    }

    /**
     * The setter carries the same pattern as the field, so JSON read through the setter is parsed
     * with the layout the field declares.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setMonitorTime(final LocalDateTime monitorTime) {
        this.monitorTime = monitorTime;
    }

    @Override
    public String toString() {
        // Prints the nine declared fields, including the whole factor list through its toString,
        // so reports with many factors make long log lines. BaseDTO state is not included.
        return "MonitorDataReport(deviceId=" + this.getDeviceId() + ", deviceCode=" + this.getDeviceCode() + ", facilityId=" + this.getFacilityId() + ", facilityType=" + this.getFacilityType() + ", facilityName=" + this.getFacilityName() + ", data=" + this.getData() + ", excessiveFactorIds=" + this.getExcessiveFactorIds() + ", reportFactorList=" +this.getReportFactorList()+", monitorTime=" + this.getMonitorTime() + ")";
    }
}
