package com.lorvizo.onlinehospital.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request's Observable, with RetrofitCallback's handling: code 200 goes to
 * onSuccess, other codes and errors to the common handling unless the subclass takes them, and
 * onRequestEnd runs when the request completes or fails.
 */
public abstract class RxHttpObserver<T extends HttpResponse> extends HttpCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        dispatchResponse(t);
    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
        onRequestEnd();
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }
}
