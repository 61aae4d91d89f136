/*
 * Collects RxJava subscriptions in one CompositeDisposable so that an owner can release them all
 * with a single disposeAll call. Both addDisposable and getCompositeDisposable create the
 * container on first use, so either can be called first.
 */
package com.lorvizo.onlinehospital.app.newim;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 持有订阅，便于统一释放。
 */
public class DisposableHolder {
    private CompositeDisposable compositeDisposable;

    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * If nothing was ever added, the container is still null and this does nothing. Otherwise the
     * same disposed instance is kept, and RxJava's CompositeDisposable disposes anything added to
     * it later at once.
     */
    public void disposeAll() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
