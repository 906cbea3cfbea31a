/*
 * Holds a total count and a map from string keys to Long counts, built either empty and filled
 * through the setters or all at once through the two-argument constructor. Equality and hashing
 * use both fields and have no superclass part.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Map;

public class WarnDeviceCountStatisticDTO implements Serializable {
    @Schema(description = "总数")
    private Integer total;
    /**
     * The map is stored as passed in, without a copy, so later changes the caller makes to it show
     * up in equals, hashCode and toString.
     */
    private Map<String, Long> deviceCountMap;

    public Integer getTotal() {
        return this.total;
    }

    public Map<String, Long> getDeviceCountMap() {
        return this.deviceCountMap;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setDeviceCountMap(Map<String, Long> deviceCountMap) {
        this.deviceCountMap = deviceCountMap;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WarnDeviceCountStatisticDTO)) {
            return false;
        } else {
            WarnDeviceCountStatisticDTO other = (WarnDeviceCountStatisticDTO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$total = this.getTotal();
                Object other$total = other.getTotal();
                if (this$total == null) {
                    if (other$total != null) {
                        return false;
                    }
                } else if (!this$total.equals(other$total)) {
                    return false;
                }

                Object this$deviceCountMap = this.getDeviceCountMap();
                Object other$deviceCountMap = other.getDeviceCountMap();
                if (this$deviceCountMap == null) {
                    if (other$deviceCountMap != null) {
                        return false;
                    }
                } else if (!this$deviceCountMap.equals(other$deviceCountMap)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof WarnDeviceCountStatisticDTO;
    }

    /**
     * With both fields null the result is (1*59+43)*59+43 = 6061; with total 5 and a null map it
     * is (1*59+5)*59+43 = 3819.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $total = this.getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        Object $deviceCountMap = this.getDeviceCountMap();
        result = result * PRIME + ($deviceCountMap == null ? 43 : $deviceCountMap.hashCode());
        return result;
    }

    public String toString() {
        return "WarnDeviceCountStatisticDTO(total=" + this.getTotal() + ", deviceCountMap=" + this.getDeviceCountMap() + ")";
    }

    /**
     * Takes both values in declaration order and checks neither for null.
     */
    public WarnDeviceCountStatisticDTO(Integer total, Map<String, Long> deviceCountMap) {
        this.total = total;
        this.deviceCountMap = deviceCountMap;
    }

    public WarnDeviceCountStatisticDTO() {
    }
}
