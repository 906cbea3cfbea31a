package com.xxl.job.core.biz.model;

import lombok.Data;

/**
 * Stand-in for the xxl-job handler result: a code (200 success, 500 failure) and a message.
 */
@Data
public class ReturnT<T> {

    public static final int SUCCESS_CODE = 200;
    public static final int FAIL_CODE = 500;
    public static final ReturnT<String> SUCCESS = new ReturnT<>(SUCCESS_CODE, null);

    private int code;
    private String msg;

    public ReturnT(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
