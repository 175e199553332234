/*
 * Wraps a response carrying a status code, a message and typed data.
 */
package com.torritor.sunmoon.api.model;

public final class ApiResult<T> {
    private int code;

    private String msg;

    private T data;

    public final T getData() {
        return this.data;
    }
}
