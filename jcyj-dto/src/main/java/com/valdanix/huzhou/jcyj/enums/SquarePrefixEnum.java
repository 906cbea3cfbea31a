package com.valdanix.huzhou.jcyj.enums;

import javax.measure.Prefix;

/**
 * Square-unit prefixes exposed through the javax.measure Prefix contract. Each constant carries a
 * symbol and a base-ten exponent.
 */
public enum SquarePrefixEnum implements Prefix {

    M_SQUARE("m", 0),
    KILO_SQUARE("k", 3);

    private final String symbol;
    private final int exponent;

    private SquarePrefixEnum(String symbol, int exponent) {
        this.symbol = symbol;
        this.exponent = exponent;

    }

    /**
     * Returns the symbol for this prefix.
     *
     * @return the unit symbol if any; otherwise an empty string.
     */
    @Override
    public String getSymbol() {
        return symbol;
    }

    /**
     * Returns the value for this prefix.
     *
     * @return the value for the unit prefix.
     */
    @Override
    public Integer getValue() {
        return 10 * 10;
    }

    /**
     * Returns the prefix exponent (such as for 1E+6, it would be 6).
     *
     * @return the exponent for this prefix.
     */
    public int getExponent() {
        return exponent;
    }

    /**
     * Returns the name for this prefix.
     *
     * @return the prefix name for sure.
     */
    @Override
    public String getName() {
        // Returns the constant name, for example "KILO_SQUARE", not the symbol.
        return this.name();
    }
}
