/*
 * Contract for constants carrying a numeric code and message text.
 */
package com.valdanix.huzhou.jcyj.enums;

public interface IEnum {

    public Integer getCode();

    public String getMessage();

}
