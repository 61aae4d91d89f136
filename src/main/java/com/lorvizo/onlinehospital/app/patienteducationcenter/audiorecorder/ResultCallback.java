/*
 * Generic hook through which an object of type T is handed over as a presenter.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder;

public interface ResultCallback<T> {
    void attachPresenter(T t);
}
