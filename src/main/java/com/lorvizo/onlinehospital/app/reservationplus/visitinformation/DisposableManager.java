/*
 * Collects RxJava subscriptions in one CompositeDisposable, created lazily on the first add or
 * get, so the owner can cancel them all with one dispose call; dispose does nothing if no
 * composite was ever created.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableManager {

    private CompositeDisposable disposables;

    protected void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    public void dispose() {
        if (disposables != null) {
            // The composite is kept after disposal, so RxJava disposes anything added later right
            // away.
            disposables.dispose();
        }
    }
}
