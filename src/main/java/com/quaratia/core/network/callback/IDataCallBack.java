/*
 * Untyped counterpart of CallBackListener that carries the body as plain text.
 */
package com.quaratia.core.network.callback;

/**
 * Raw answer of one request: the body as text, or a failure message.
 */
public interface IDataCallBack {
    void onNetSuccess(String data);

    void onNetFailure(String error);
}
