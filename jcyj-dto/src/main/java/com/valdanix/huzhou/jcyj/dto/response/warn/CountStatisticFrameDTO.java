/*
 * Adds one nullable Double, rate, to the inherited statistic type, with a getter, a setter, two
 * constructors and the value methods. equals, canEqual and hashCode read only the rate field
 * declared here, so two instances with the same rate compare equal and hash alike.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import com.valdanix.huzhou.jcyj.dto.response.CountStatisticDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

public class CountStatisticFrameDTO extends CountStatisticDTO implements Serializable {


    @Schema(description = "环比")
    private Double rate;

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CountStatisticFrameDTO)) {
            return false;
        }
        final CountStatisticFrameDTO other = (CountStatisticFrameDTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$rate = this.getRate();
        final Object other$rate = other.getRate();
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while NaN equals NaN.
        if (this$rate == null ? other$rate != null : !this$rate.equals(other$rate)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CountStatisticFrameDTO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $rate = this.getRate();
        // With rate null the result is 1*59+43 = 102.
        result = result * PRIME + ($rate == null ? 43 : $rate.hashCode());
        return result;
    }

    public String toString() {
        return "CountStatisticFrameDTO(rate=" + this.getRate() + ")";
    }

    /**
     * Only rate is set here; the inherited part goes through the superclass's no-argument
     * constructor.
     */
    public CountStatisticFrameDTO(final Double rate) {
        this.rate = rate;
    }

    public CountStatisticFrameDTO() {
    }
}
