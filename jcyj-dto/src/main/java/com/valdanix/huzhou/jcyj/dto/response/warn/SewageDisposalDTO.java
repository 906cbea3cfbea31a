/*
 * Carries one response record with four decimal readings and the id and name of the facility it is
 * bound to, on top of whatever BaseDTO contributes. Callers fill it through the setters and read
 * it back through the getters. equals, hashCode and toString all read through the getters, so a
 * subclass that overrides a getter changes all three. Equality and hashing first defer to BaseDTO
 * and then fold in the six fields declared here, with null treated as a value of its own.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

@Schema(description = "污水处理厂接口")
public class SewageDisposalDTO extends BaseDTO {

    /**
     * All four readings are BigDecimal, so equals compares scale as well as numeric value: 2.5 in
     * one object and 2.50 in the other make the two objects unequal.
     */
    @Schema(description = "进水值")
    private BigDecimal jsValue;

    @Schema(description = "出水值")
    private BigDecimal csValue;

    @Schema(description = "COD值")
    private BigDecimal codValue;

    @Schema(description = "氨氮值")
    private BigDecimal ndValue;

    /**
     * facilityId and facilityName are independent strings with nothing here tying one to the
     * other; equals and hashCode treat each on its own.
     */
    @Schema(description = "具体绑定设施id")
    private String facilityId;

    @Schema(description = "具体绑定设施名称")
    private String facilityName;


    public BigDecimal getJsValue() {
        return this.jsValue;
    }

    public BigDecimal getCsValue() {
        return this.csValue;
    }

    public BigDecimal getCodValue() {
        return this.codValue;
    }

    public BigDecimal getNdValue() {
        return this.ndValue;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    public String getFacilityName() {
        return this.facilityName;
    }

    public void setJsValue(BigDecimal jsValue) {
        this.jsValue = jsValue;
    }

    public void setCsValue(BigDecimal csValue) {
        this.csValue = csValue;
    }

    public void setCodValue(BigDecimal codValue) {
        this.codValue = codValue;
    }

    public void setNdValue(BigDecimal ndValue) {
        this.ndValue = ndValue;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    /**
     * Prints only the fields declared here and none of BaseDTO's, so two objects that print alike
     * may still be unequal through their superclass part.
     */
    public String toString() {
        return "SewageDisposalDTO(jsValue=" + this.getJsValue() + ", csValue=" + this.getCsValue() + ", codValue=" + this.getCodValue() + ", ndValue=" + this.getNdValue() + ", facilityId=" + this.getFacilityId() + ", facilityName=" + this.getFacilityName() + ")";
    }


    /**
     * Returns true only when the other object is a SewageDisposalDTO whose canEqual accepts this
     * one, BaseDTO's equals accepts it, and all six fields match pairwise; the first mismatch
     * returns false at once.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SewageDisposalDTO)) {
            return false;
        } else {
            SewageDisposalDTO other = (SewageDisposalDTO)o;
            // Asks the other object, not this one, so a subclass that overrides canEqual can
            // refuse the match, which keeps a.equals(b) and b.equals(a) in agreement.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Each field check below follows the same pattern: both null counts as a match,
                // exactly one null is a mismatch, otherwise the value's own equals decides.
                Object this$jsValue = this.getJsValue();
                Object other$jsValue = other.getJsValue();
                if (this$jsValue == null) {
                    if (other$jsValue != null) {
                        return false;
                    }
                } else if (!this$jsValue.equals(other$jsValue)) {
                    return false;
                }

                Object this$csValue = this.getCsValue();
                Object other$csValue = other.getCsValue();
                if (this$csValue == null) {
                    if (other$csValue != null) {
                        return false;
                    }
                } else if (!this$csValue.equals(other$csValue)) {
                    return false;
                }

                Object this$codValue = this.getCodValue();
                Object other$codValue = other.getCodValue();
                if (this$codValue == null) {
                    if (other$codValue != null) {
                        return false;
                    }
                } else if (!this$codValue.equals(other$codValue)) {
                    return false;
                }

                Object this$ndValue = this.getNdValue();
                Object other$ndValue = other.getNdValue();
                if (this$ndValue == null) {
                    if (other$ndValue != null) {
                        return false;
                    }
                } else if (!this$ndValue.equals(other$ndValue)) {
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

                Object this$facilityName = this.getFacilityName();
                Object other$facilityName = other.getFacilityName();
                if (this$facilityName == null) {
                    if (other$facilityName != null) {
                        return false;
                    }
                } else if (!this$facilityName.equals(other$facilityName)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields to equals needs to override this to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SewageDisposalDTO;
    }


    /**
     * Starts from BaseDTO's hash so that superclass state counts, then for each field multiplies
     * by 59 and adds the field's hash, or 43 for null, letting int overflow wrap; any field added
     * to equals must be added here too. Example: with a base hash of 2 and jsValue null, the first
     * step gives 2*59+43 = 161.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $jsValue = this.getJsValue();
        result = result * PRIME + ($jsValue == null ? 43 : $jsValue.hashCode());
        Object $csValue = this.getCsValue();
        result = result * PRIME + ($csValue == null ? 43 : $csValue.hashCode());
        Object $codValue = this.getCodValue();
        result = result * PRIME + ($codValue == null ? 43 : $codValue.hashCode());
        Object $ndValue = this.getNdValue();
        result = result * PRIME + ($ndValue == null ? 43 : $ndValue.hashCode());
        Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        return result;
    }
}
