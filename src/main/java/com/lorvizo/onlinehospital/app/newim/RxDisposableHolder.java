/*
 * Collects RxJava subscriptions in one lazily created CompositeDisposable, so a subclass can add
 * them and an owner can release them together.
 */
package com.lorvizo.onlinehospital.app.newim;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 统一管理Disposable的类
 */
public class RxDisposableHolder {
    private CompositeDisposable disposables;

    protected void addDisposable(Disposable d){
        if (disposables == null){
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    public CompositeDisposable getDisposables(){
        if (disposables == null){
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * CompositeDisposable.clear disposes every added Disposable but keeps the container usable for
     * later additions. If nothing was ever added, clear does nothing.
     */
    public void clear(){
        if (disposables != null) {
            disposables.clear();
        }
    }
}
