/*
 * Collects Rx disposables in one CompositeDisposable that is created on the first add or get.
 * release() then disposes all of them together, and does nothing if neither add nor get was ever
 * called.
 */
package com.lorvizo.onlinehospital.ui;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableHolder {

    private CompositeDisposable compositeDisposable;

    public void addDisposable(Disposable disposable) {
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

    public void release() {
        if (compositeDisposable != null) {
            // Once disposed, the composite disposes anything added to it later right away, so a
            // holder is not reused after release.
            compositeDisposable.dispose();
        }
    }
}
