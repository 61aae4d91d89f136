package com.lorvizo.onlinehospital.app.live;

/**
 * Holds the disposables lazily; the container is created on first add or get.
 */
public class DisposableHost {

    private io.reactivex.b.b_2 disposables;

    protected void addDisposable(io.reactivex.b.c_2 disposable) {
        if (disposables == null) {
            disposables = new io.reactivex.b.b_2();
        }
        disposables.a(disposable);
    }

    public io.reactivex.b.b_2 getDisposables() {
        if (disposables == null) {
            disposables = new io.reactivex.b.b_2();
        }
        return disposables;
    }

    /**
     * Does nothing if nothing was ever added.
     */
    public void clearDisposables() {
        if (disposables != null) {
            disposables.x_();
        }
    }

}
