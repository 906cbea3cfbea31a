/*
 * Carries one factor's id, code, name and unit together with an ordered list of BigDecimal history
 * values, each reached through a getter and setter. All five fields take part in equals and
 * hashCode, which must stay in step so that equal objects hash alike. The setter keeps the
 * caller's list reference and the getter returns that same reference, so changing the list later
 * changes this object's equality and hash, and an instance used as a HashMap key or HashSet
 * element can then no longer be found.
 */
package com.valdanix.huzhou.jcyj.dto.response.warn;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * History values are kept as numbers, and no range check happens in this class.
 */
@Schema(description = "设备因子监测数据")
public class DeviceFactorHisDataDTO implements Serializable {

    @Schema(description = "因子id")
    private Integer id;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "因子数据单位")
    private String unit;

    /**
     * May be null or empty; null and an empty list count as different values for equals and
     * hashCode.
     */
    @Schema(description = "历史数据列表")
    private List<BigDecimal> hisDataList;


    public Integer getId() {
        return this.id;
    }

    public String getFactorCode() {
        return this.factorCode;
    }

    public String getFactorName() {
        return this.factorName;
    }

    public String getUnit() {
        return this.unit;
    }

    public List<BigDecimal> getHisDataList() {
        return this.hisDataList;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setFactorCode(final String factorCode) {
        this.factorCode = factorCode;
    }

    public void setFactorName(final String factorName) {
        this.factorName = factorName;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setHisDataList(final List<BigDecimal> hisDataList) {
        this.hisDataList = hisDataList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceFactorHisDataDTO)) {
            return false;
        }
        final DeviceFactorHisDataDTO other = (DeviceFactorHisDataDTO) o;
        // Routing through other.canEqual lets a subclass that overrides it decline a match with a
        // base instance, keeping equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$factorCode = this.getFactorCode();
        final Object other$factorCode = other.getFactorCode();
        if (this$factorCode == null ? other$factorCode != null : !this$factorCode.equals(other$factorCode)) {
            return false;
        }
        final Object this$factorName = this.getFactorName();
        final Object other$factorName = other.getFactorName();
        if (this$factorName == null ? other$factorName != null : !this$factorName.equals(other$factorName)) {
            return false;
        }
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) {
            return false;
        }
        final Object this$hisDataList = this.getHisDataList();
        final Object other$hisDataList = other.getHisDataList();
        // List.equals compares elements pairwise in order, and BigDecimal.equals also compares
        // scale, so a list holding 1.0 does not equal one holding 1.00 even though the numbers are
        // the same.
        if (this$hisDataList == null ? other$hisDataList != null : !this$hisDataList.equals(other$hisDataList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DeviceFactorHisDataDTO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Fields fold in the order id, factorCode, factorName, unit, hisDataList; with all five
        // null the running result goes 102, 6061, 357642, 21100921, 1244954382, and larger hashes
        // wrap silently in int arithmetic.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $factorCode = this.getFactorCode();
        result = result * PRIME + ($factorCode == null ? 43 : $factorCode.hashCode());
        final Object $factorName = this.getFactorName();
        result = result * PRIME + ($factorName == null ? 43 : $factorName.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $hisDataList = this.getHisDataList();
        result = result * PRIME + ($hisDataList == null ? 43 : $hisDataList.hashCode());
        return result;
    }

    public String toString() {
        // The history list prints through its own toString, so a long list gives a long string.
        return "DeviceFactorHisDataDTO(id=" + this.getId() + ", factorCode=" + this.getFactorCode() + ", factorName=" + this.getFactorName() + ", unit=" + this.getUnit() + ", hisDataList=" + this.getHisDataList() + ")";
    }
}
