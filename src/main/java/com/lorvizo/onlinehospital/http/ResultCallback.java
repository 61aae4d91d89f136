/*
 * Callback contract with a response intercept hook, a success path and an IOException failure
 * path.
 */
package com.lorvizo.onlinehospital.http;

import java.io.IOException;

public interface ResultCallback<T> {
    boolean interceptResponse(T t);
    void onSuccess(T t);
    void onFailure(IOException e);

}
