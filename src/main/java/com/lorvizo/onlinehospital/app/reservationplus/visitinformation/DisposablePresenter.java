/*
 * Collects RxJava subscriptions in one CompositeDisposable, created lazily on the first add or
 * get, so that a presenter can release them all together.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation;

public class DisposablePresenter {

    private io.reactivex.disposables.CompositeDisposable disposables;

    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (disposables == null) disposables = new io.reactivex.disposables.CompositeDisposable();
        disposables.add(disposable);
    }

    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        if (disposables == null) disposables = new io.reactivex.disposables.CompositeDisposable();
        return disposables;
    }

    /**
     * Disposes the held subscriptions but keeps the container for later adds; does nothing if none
     * was ever added.
     */
    public void clearDisposables() {
        if (disposables != null) disposables.clear();
    }
}
