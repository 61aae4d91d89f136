/*
 * Shared loader contract: attach a result receiver, then release on destroy.
 */
package com.lorvizo.imagepicker.presenter;

public interface Presenter<R> {
    void attachView(R view);

    void destroy();
}
