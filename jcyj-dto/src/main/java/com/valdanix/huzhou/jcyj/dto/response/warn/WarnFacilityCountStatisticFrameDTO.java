/*
 * Carries one alarm list for a response body, with equality, hashing and text that all depend on
 * that list's contents. The list is supplied through the constructor or the setter, and nothing
 * else in the class changes it.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper around a single list of CountStatisticFrameDTO alarm entries; that type comes from this
 * same package.
 */
public class WarnFacilityCountStatisticFrameDTO implements Serializable {

    /**
     * Element order matters for equals and hashCode, because both delegate to the list.
     */
    @Schema(description = "报警列表")
    private List<CountStatisticFrameDTO> warnList;


    public List<CountStatisticFrameDTO> getWarnList() {
        return this.warnList;
    }

    public void setWarnList(List<CountStatisticFrameDTO> warnList) {
        this.warnList = warnList;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WarnFacilityCountStatisticFrameDTO)) {
            return false;
        } else {
            WarnFacilityCountStatisticFrameDTO other = (WarnFacilityCountStatisticFrameDTO)o;
            // Asking the other object's canEqual rather than this one's keeps a.equals(b) and
            // b.equals(a) in step if a subclass narrows what it accepts.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$warnList = this.getWarnList();
                Object other$warnList = other.getWarnList();
                // A null list matches only another null list, so null and empty lists are unequal.
                if (this$warnList == null) {
                    if (other$warnList != null) {
                        return false;
                    }
                } else if (!this$warnList.equals(other$warnList)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields should override this to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof WarnFacilityCountStatisticFrameDTO;
    }

    /**
     * A null list hashes to 1*59+43 = 102, while an empty list gives 1*59+1 = 60.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $warnList = this.getWarnList();
        result = result * PRIME + ($warnList == null ? 43 : $warnList.hashCode());
        return result;
    }

    public String toString() {
        // List.toString calls each CountStatisticFrameDTO's own toString to render the elements.
        return "WarnFacilityCountStatisticFrameDTO(warnList=" + this.getWarnList() + ")";
    }

    /**
     * Keeps the caller's list without copying it, so later changes to that list alter this DTO's
     * equality and hash.
     */
    public WarnFacilityCountStatisticFrameDTO(List<CountStatisticFrameDTO> warnList) {
        this.warnList = warnList;
    }

    public WarnFacilityCountStatisticFrameDTO() {
    }
}
