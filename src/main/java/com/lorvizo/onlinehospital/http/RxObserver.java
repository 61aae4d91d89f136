package com.lorvizo.onlinehospital.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request's Observable on ApiCallback's handling: code 200 goes to onSuccess, other
 * codes and errors to the default handling unless interceptResponse or interceptException take
 * them, and onComplete runs when the request completes or fails.
 */
public abstract class RxObserver<T extends HttpResponse> extends ApiCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        dispatchResponse(t);
    }

    @Override
    public void onError(Throwable e) {
        handleException(e);
        onComplete();
    }
}
