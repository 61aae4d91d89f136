package com.lorvizo.onlinehospital.http;

/**
 * Another name for RxHttpObserver.
 */
public abstract class HttpCallbackObserver<T extends HttpResponse> extends RxHttpObserver<T> {
}
