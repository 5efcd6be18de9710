package com.monri.android;

/**
 * Stand-in for the Monri payment SDK (not served by any registry): how a Monri call reports its end.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(Throwable throwable);
}
