package com.valdanix.huzhou.jcyj.controller;

import com.valdanix.huzhou.jcyj.support.RestResponse;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Answers an exception thrown by a controller with a failed result carrying its message.
 */
@RestControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(Exception.class)
    public RestResponse<Void> handle(Exception exception) {
        return RestResponse.newFail(exception, exception.getMessage());
    }
}
