/*
 * Gives subclasses one CompositeDisposable that is created lazily on the first add or get.
 * clearDisposables disposes everything added so far but keeps the container, so it can be reused,
 * and does nothing if no container was ever created.
 */
package com.lorvizo.onlinehospital.app.live;

public class DisposableHost {

    private io.reactivex.disposables.CompositeDisposable disposables;

    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        return disposables;
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

}
