package com.valdanix.cloud.vfs.lite.base.dto;

import lombok.Data;

/**
 * Stand-in for the platform SDK's result envelope: result code, message, data and exception text.
 */
@Data
public class RestResultDTO<T> {

    public static final Integer RESULT_SUCCESS = 0;
    public static final Integer RESULT_FAIL = 1;

    private Integer result;
    private String msg;
    private T data;
    private String exception;

    public RestResultDTO() {
    }

    public RestResultDTO(Integer result, String msg, T data, String exception) {
        this.result = result;
        this.msg = msg;
        this.data = data;
        this.exception = exception;
    }

    public static <T> RestResultDTO<T> newSuccess() {
        return new RestResultDTO<>(RESULT_SUCCESS, null, null, null);
    }

    public static <T> RestResultDTO<T> newSuccess(T data) {
        return new RestResultDTO<>(RESULT_SUCCESS, null, data, null);
    }

    public static <T> RestResultDTO<T> newSuccess(T data, String msg) {
        return new RestResultDTO<>(RESULT_SUCCESS, msg, data, null);
    }

    public static <T> RestResultDTO<T> newFail(String msg) {
        return new RestResultDTO<>(RESULT_FAIL, msg, null, null);
    }
}
