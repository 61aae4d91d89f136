package com.lorvizo.onlinehospital.ui;

import io.reactivex.b.b_2;
import io.reactivex.b.c_2;

/**
 * compositeDisposable is created lazily on the first add or get.
 */
public class DisposableHolder {

    private b_2 compositeDisposable;

    public void addDisposable(c_2 disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new b_2();
        }

        compositeDisposable.f(disposable);
    }

    public b_2 getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new b_2();
        }
        return compositeDisposable;
    }

    /**
     * Does nothing if nothing was ever added or requested.
     */
    public void release() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
