package com.lorvizo.onlinehospital.http;

/**
 * Another name for RetrofitCallback.
 */
public abstract class HttpObserver<T extends HttpResponse> extends RetrofitCallback<T> {
}
