package com.jaydenxiao.common.baserx;

/**
 * Stand-in for the jaydenxiao common library: a failure the server reported, with its message.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message, String detail) {
        super(message);
    }
}
