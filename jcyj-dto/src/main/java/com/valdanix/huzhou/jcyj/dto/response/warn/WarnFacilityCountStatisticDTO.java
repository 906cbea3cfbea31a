/*
 * Groups two lists of CountStatisticDTO entries in one response object, which the schema describes
 * as a warning trend and a facility ranking. Both lists are kept by reference and compared with
 * List.equals, with no superclass state involved.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import com.valdanix.huzhou.jcyj.dto.response.CountStatisticDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

public class WarnFacilityCountStatisticDTO implements Serializable {

    /**
     * Entry order is part of equality, because List.equals compares element by element in order;
     * the same entries in a different order make two objects unequal.
     */
    @Schema(description = "报警趋势")
    private List<CountStatisticDTO> warnList;

    @Schema(description = "设施排名")
    private List<CountStatisticDTO> facilityCountList;


    public List<CountStatisticDTO> getWarnList() {
        return this.warnList;
    }

    public List<CountStatisticDTO> getFacilityCountList() {
        return this.facilityCountList;
    }

    public void setWarnList(List<CountStatisticDTO> warnList) {
        this.warnList = warnList;
    }

    public void setFacilityCountList(List<CountStatisticDTO> facilityCountList) {
        this.facilityCountList = facilityCountList;
    }

    /**
     * Equal only when the other object is a WarnFacilityCountStatisticDTO that accepts this one
     * through canEqual and both lists match, where null matches only null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WarnFacilityCountStatisticDTO)) {
            return false;
        } else {
            WarnFacilityCountStatisticDTO other = (WarnFacilityCountStatisticDTO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$warnList = this.getWarnList();
                Object other$warnList = other.getWarnList();
                if (this$warnList == null) {
                    if (other$warnList != null) {
                        return false;
                    }
                } else if (!this$warnList.equals(other$warnList)) {
                    return false;
                }

                Object this$facilityCountList = this.getFacilityCountList();
                Object other$facilityCountList = other.getFacilityCountList();
                if (this$facilityCountList == null) {
                    if (other$facilityCountList != null) {
                        return false;
                    }
                } else if (!this$facilityCountList.equals(other$facilityCountList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof WarnFacilityCountStatisticDTO;
    }

    /**
     * An empty list and a null list hash differently: the List contract gives an empty list a hash
     * of 1, while null contributes 43. With both lists empty the result is (1*59+1)*59+1 = 3541.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $warnList = this.getWarnList();
        result = result * PRIME + ($warnList == null ? 43 : $warnList.hashCode());
        Object $facilityCountList = this.getFacilityCountList();
        result = result * PRIME + ($facilityCountList == null ? 43 : $facilityCountList.hashCode());
        return result;
    }

    public String toString() {
        return "WarnFacilityCountStatisticDTO(warnList=" + this.getWarnList() + ", facilityCountList=" + this.getFacilityCountList() + ")";
    }

    /**
     * Keeps the caller's list objects themselves, so later additions to them change this object's
     * equality and hash.
     */
    public WarnFacilityCountStatisticDTO(List<CountStatisticDTO> warnList, List<CountStatisticDTO> facilityCountList) {
        this.warnList = warnList;
        this.facilityCountList = facilityCountList;
    }

    public WarnFacilityCountStatisticDTO() {
    }
}
