package com.lorvizo.onlinehospital.ui;

import io.reactivex.b.c_2;

/**
 * Objects passed to addDisposable are meant to be released together by release().
 */
public interface DisposableHost {

    void addDisposable(c_2 disposable);

    void release();
}
