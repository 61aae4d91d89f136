/*
 * Collects RxJava subscriptions into one CompositeDisposable, created lazily on first use, so the
 * owner can cancel them all with a single dispose() call.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableManager {
    private CompositeDisposable compositeDisposable;

    /**
     * After dispose(), the CompositeDisposable disposes each newly added Disposable at once
     * instead of keeping it.
     */
    protected void add(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public CompositeDisposable getDisposables() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
