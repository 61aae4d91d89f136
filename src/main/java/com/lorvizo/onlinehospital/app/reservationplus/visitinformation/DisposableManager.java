package com.lorvizo.onlinehospital.app.reservationplus.visitinformation;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The container is created lazily, so calling dispose before anything is added does nothing.
 */
public class DisposableManager {

    private b_2 disposables;

    protected void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new b_2();
        }
        disposables.f(disposable);
    }

    public b_2 getDisposables() {
        if (disposables == null) {
            disposables = new b_2();
        }
        return disposables;
    }

    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
