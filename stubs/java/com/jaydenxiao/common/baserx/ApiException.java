package com.jaydenxiao.common.baserx;

/**
 * Stand-in for the jaydenxiao common library: a failure the server reported, with its message.
 */
public class ApiException extends RuntimeException {
    private final String detail;

    public ApiException(String message, String detail) {
        super(message);
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
