/*
 * Unchecked business error carrying only a message, so methods need not declare it.
 */
package com.valdanix.huzhou.jcyj.exception;

/**
 * 业务异常
 */
public class UnifiedException extends RuntimeException {

    public UnifiedException(String message) {
        super(message);
    }
}
