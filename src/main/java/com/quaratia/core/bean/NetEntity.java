/*
 * Generic envelope for a server answer. isOk compares code with SUCCESS, so any other code counts
 * as failure, including the default 0 of a field that was never set.
 */
package com.quaratia.core.bean;

/**
 * The server's answer envelope: {code, message, data}.
 */
public class NetEntity<T> {
    /**
     * The code the server gives a request that succeeded.
     */
    public static final int SUCCESS = 200;

    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == SUCCESS;
    }
}
