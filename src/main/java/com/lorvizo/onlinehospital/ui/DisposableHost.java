/*
 * Contract for objects that gather Rx disposables and release them together.
 */
package com.lorvizo.onlinehospital.ui;

import io.reactivex.disposables.Disposable;

public interface DisposableHost {

    void addDisposable(Disposable disposable);

    void release();
}
