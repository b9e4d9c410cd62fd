/*
 * Delivers a typed result: parsed data on success, a message on failure.
 */
package com.quaratia.core.network.callback;

/**
 * Parsed answer of one request.
 */
public interface CallBackListener<T> {
    void onSuccess(T data);

    void onFailure(String error);
}
