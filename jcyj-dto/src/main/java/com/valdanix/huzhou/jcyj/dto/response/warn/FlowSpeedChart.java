/*
 * Holds one flow and speed reading of a device at a monitoring time, extending BaseDTO and adding
 * the device id and code. Equality and hashing first defer to BaseDTO and then fold in the five
 * fields declared here. The monitoring time is read and written as JSON text in the pattern given
 * on the field.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

@Schema(description = "监测数据报表")
public class FlowSpeedChart extends BaseDTO {

    @Schema(description = "设备id")
    private Integer deviceId;

    @Schema(description = "设备code")
    private String deviceCode;

    @Schema(description = "流量")
    private Double flow;

    @Schema(description = "流速")
    private Double speed;

    /**
     * The JSON pattern is a four-digit year, month and day, then 24-hour hours, minutes and
     * seconds, so text with a T separator or fractional seconds does not match it. The same
     * annotation on the setter applies this pattern when JSON is read in.
     */
    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime monitorTime;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FlowSpeedChart)) return false;
        final FlowSpeedChart other = (FlowSpeedChart) o;
        if (!other.canEqual(this)) return false;
        // BaseDTO's own equals must also accept the pair, so two charts with identical readings
        // can still differ through inherited state.
        if (!super.equals(o)) return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$flow = this.getFlow();
        final Object other$flow = other.getFlow();
        if (this$flow == null ? other$flow != null : !this$flow.equals(other$flow)) return false;
        final Object this$speed = this.getSpeed();
        final Object other$speed = other.getSpeed();
        if (this$speed == null ? other$speed != null : !this$speed.equals(other$speed)) return false;
        final Object this$deviceCode = this.getDeviceCode();
        final Object other$deviceCode = other.getDeviceCode();
        if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode))
            return false;
        final Object this$monitorTime = this.getMonitorTime();
        final Object other$monitorTime = other.getMonitorTime();
        if (this$monitorTime == null ? other$monitorTime != null : !this$monitorTime.equals(other$monitorTime))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FlowSpeedChart;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the inherited hash keeps hashCode consistent with equals, which also
        // consults BaseDTO.
        int result = super.hashCode();
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $flow = this.getFlow();
        result = result * PRIME + ($flow == null ? 43 : $flow.hashCode());
        final Object $speed = this.getSpeed();
        result = result * PRIME + ($speed == null ? 43 : $speed.hashCode());
        final Object $deviceCode = this.getDeviceCode();
        result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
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

    public Double getFlow() {
        return this.flow;
    }

    public Double getSpeed() {
        return this.speed;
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

    public void setFlow(final Double flow) {
        this.flow = flow;
    }

    public void setSpeed(final Double speed) {
        this.speed = speed;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setMonitorTime(final LocalDateTime monitorTime) {
        this.monitorTime = monitorTime;
    }

    @Override
    public String toString() {
        // The text lists only the five fields declared here, so inherited BaseDTO state does not
        // appear in logs.
        return "FlowSpeedChart(deviceId=" + this.getDeviceId() + ", deviceCode=" + this.getDeviceCode() + ", flow=" + this.getFlow() + ", speed=" + this.getSpeed() + ", monitorTime=" + this.getMonitorTime() + ")";
    }
}
