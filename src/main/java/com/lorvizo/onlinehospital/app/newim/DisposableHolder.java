package com.lorvizo.onlinehospital.app.newim;

import io.reactivex.b.b_2;
import io.reactivex.b.c_2;

/**
 * 持有订阅，便于统一释放。
 */
public class DisposableHolder {
    private b_2 compositeDisposable;

    /**
     * The container is created on first use, so a holder that never subscribes allocates nothing.
     */
    protected void addDisposable(c_2 disposable) {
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
     * Does nothing if no subscription was ever added.
     */
    public void disposeAll() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
