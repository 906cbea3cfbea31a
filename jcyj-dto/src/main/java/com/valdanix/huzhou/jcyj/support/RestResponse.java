/*
 * Builds a uniform response body on top of RestResultDTO. The static factories set result to
 * RESULT_SUCCESS or RESULT_FAIL, with an optional message and data. The exception variant also
 * logs the error and stores the exception's class and message in the exception field.
 */
package com.valdanix.huzhou.jcyj.support;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RestResponse<T> extends RestResultDTO<T> {

    private static final Logger log = LoggerFactory.getLogger(RestResponse.class);

    public RestResponse() {
    }

    public RestResponse(Integer result, String msg, T data, String exception) {
        super(result, msg, data, exception);
    }

    public static <T> RestResponse<T> newSuccess() {
        return new RestResponse<>(RESULT_SUCCESS, null, null, null);
    }

    public static <T> RestResponse<T> newSuccess(T data) {
        return new RestResponse<>(RESULT_SUCCESS, null, data, null);
    }

    /**
     * With a String argument, Java picks this overload over newSuccess(T), so the text becomes the
     * message and the data stays null.
     */
    public static <T> RestResponse<T> newSuccess(String msg) {
        return new RestResponse<>(RESULT_SUCCESS, msg, null, null);
    }

    public static <T> RestResponse<T> newSuccess(T data, String msg) {
        return new RestResponse<>(RESULT_SUCCESS, msg, data, null);
    }

    public static <T> RestResponse<T> newFail(String msg) {
        return new RestResponse<>(RESULT_FAIL, msg, null, null);
    }

    public static <T> RestResponse<T> newFail(T data, String msg) {
        return new RestResponse<>(RESULT_FAIL, msg, data, null);
    }

    /**
     * Logs IllegalArgumentException at warn level and every other exception at error level; a
     * NullPointerException is also printed to standard error. A null exception does not throw and
     * instead yields a plain failure with its own message.
     */
    public static <T> RestResponse<T> newFail(Exception exception, String message) {
        if (Objects.isNull(exception)) {
            return RestResponse.newFail("exception不能为空");
        }
        if (exception instanceof IllegalArgumentException) {
            log.warn(message, exception);
        } else if (exception instanceof NullPointerException) {
            log.error(message, exception);
            exception.printStackTrace();
        } else {
            log.error(message, exception);
        }

        // fall back to a generic message when none is given
        if (StringUtils.isBlank(message)) {
            message = "操作失败";
        }

        // The exception text joins the class name and message, for example
        // "java.lang.IllegalStateException:bad state"; a null message gives a trailing "null". The
        // data is always null on this path.
        return new RestResponse<T>(RESULT_FAIL, message, null, exception.getClass().getName() + ":" + exception.getMessage());
    }
}
