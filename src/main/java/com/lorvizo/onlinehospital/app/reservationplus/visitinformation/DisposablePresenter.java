package com.lorvizo.onlinehospital.app.reservationplus.visitinformation;

/**
 * Collects a presenter's subscriptions so they can be disposed together when its screen is
 * destroyed.
 */
public class DisposablePresenter {

    private io.reactivex.b.b_2 disposables;

    protected void addDisposable(io.reactivex.b.c_2 disposable) {
        // The container is created lazily, so a presenter that never subscribes allocates nothing.
        if (disposables == null) disposables = new io.reactivex.b.b_2();
        disposables.a(disposable);
    }

    public io.reactivex.b.b_2 getDisposables() {
        if (disposables == null) disposables = new io.reactivex.b.b_2();
        return disposables;
    }

    public void clearDisposables() {
        // Safe to call before any subscription exists; with a null container it does nothing.
        if (disposables != null) disposables.x_();
    }
}
