/*
 * Holds per-facility analysis figures for a response: a facility id plus rest duration, work
 * duration and total drainage volume, all nullable. Equality and hashing first defer to BaseDTO
 * through super calls and then compare the four fields null-safely. canEqual lets a subclass
 * refuse equality with this type so the result stays symmetric.
 */
package com.valdanix.huzhou.jcyj.dto.response.basic;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "数据分析")
public class DataAnalysisDTO extends BaseDTO {
    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "休息时长")
    private Long restTime;
    @Schema(description = "工作时长")
    private Long workTime;
    @Schema(description = "总排涝量")
    private Long totalNumber;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DataAnalysisDTO)) {
            return false;
        } else {
            DataAnalysisDTO other = (DataAnalysisDTO)o;
            // Calling canEqual on the other object makes a subclass that overrides canEqual reject
            // a plain DataAnalysisDTO, so a.equals(b) and b.equals(a) agree.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$restTime = this.getRestTime();
                Object other$restTime = other.getRestTime();
                // Two nulls count as equal, while null against a value is unequal; the same
                // pattern repeats for every field below.
                if (this$restTime == null) {
                    if (other$restTime != null) {
                        return false;
                    }
                } else if (!this$restTime.equals(other$restTime)) {
                    return false;
                }

                Object this$workTime = this.getWorkTime();
                Object other$workTime = other.getWorkTime();
                if (this$workTime == null) {
                    if (other$workTime != null) {
                        return false;
                    }
                } else if (!this$workTime.equals(other$workTime)) {
                    return false;
                }

                Object this$totalNumber = this.getTotalNumber();
                Object other$totalNumber = other.getTotalNumber();
                if (this$totalNumber == null) {
                    if (other$totalNumber != null) {
                        return false;
                    }
                } else if (!this$totalNumber.equals(other$totalNumber)) {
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

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields to equals should override this to test for its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DataAnalysisDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + hash, with null contributing 43; if
        // super.hashCode() were 1 and all fields null, the result steps 102, 6061, 357642,
        // 21100921. Larger values wrap silently in int arithmetic.
        int PRIME = 59;
        // Starting from the parent hash keeps hashCode consistent with equals, which also checks
        // the parent.
        int result = super.hashCode();
        Object $restTime = this.getRestTime();
        result = result * PRIME + ($restTime == null ? 43 : $restTime.hashCode());
        Object $workTime = this.getWorkTime();
        result = result * PRIME + ($workTime == null ? 43 : $workTime.hashCode());
        Object $totalNumber = this.getTotalNumber();
        result = result * PRIME + ($totalNumber == null ? 43 : $totalNumber.hashCode());
        Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        return result;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    public Long getRestTime() {
        return this.restTime;
    }

    public Long getWorkTime() {
        return this.workTime;
    }

    public Long getTotalNumber() {
        return this.totalNumber;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    /**
     * No validation: null or negative values are stored as given.
     */
    public void setRestTime(Long restTime) {
        this.restTime = restTime;
    }

    public void setWorkTime(Long workTime) {
        this.workTime = workTime;
    }

    public void setTotalNumber(Long totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * Only the four local fields are printed; BaseDTO state is left out.
     */
    public String toString() {
        return "DataAnalysisDTO(facilityId=" + this.getFacilityId() + ", restTime=" + this.getRestTime() + ", workTime=" + this.getWorkTime() + ", totalNumber=" + this.getTotalNumber() + ")";
    }
}
