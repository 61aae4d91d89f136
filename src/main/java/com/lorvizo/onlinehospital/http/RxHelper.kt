/*
 * Runs an Observable of HttpResponse on the io scheduler and delivers it on the Android main
 * thread to an RxHttpObserver whose hooks are tied to a page. Both overloads work the same way:
 * one takes an activity and a fragment, the other a PageView. The Disposable goes to the page, and
 * a loading indicator shown on subscribe is dismissed in onRequestEnd before the caller's onEnd.
 */
package com.lorvizo.onlinehospital.http

import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.PageView
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * subscribeOn picks where the upstream request runs, and observeOn moves every later callback to
 * the main thread, so the hooks may touch UI.
 */
private fun <T> Observable<T>.applySchedulers(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> ioMainTransformer(): ObservableTransformer<T, T> {
    return ObservableTransformer { it.applySchedulers() }
}

fun <T : HttpResponse<*>> Observable<T>.subscribeWithLoading(
    activity: BaseActivity? = null,
    fragment: BaseFragment? = null,
    showLoading: Boolean = true,
    onNext: ((T) -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    onSuccess: (T) -> Unit
): Observable<T> {
    // The subscription starts right here, and the value returned is the receiver itself, not this
    // scheduled chain.
    compose(ioMainTransformer())
        .subscribe(object : RxHttpObserver<T>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // Either page may be null, and each one given gets the Disposable and, when
                // showLoading is true, the indicator, so passing both shows it on both.
                fragment?.addDisposable(d)
                activity?.addDisposable(d)
                if (showLoading) {
                    fragment?.showLoading()
                    activity?.showLoading()
                }
            }

            override fun onSuccess(response: T) {
                try {
                    onSuccess.invoke(response)
                } catch (e: Exception) {
                    // An exception thrown by the caller's onSuccess is routed to this observer's
                    // onError instead of escaping the callback.
                    onError(e)
                }
            }

            override fun onRequestEnd() {
                fragment?.dismissLoading()
                activity?.dismissLoading()
                onEnd?.invoke()
            }

            override fun isResponseErrorHandled(response: T): Boolean {
                // onNext sees each response passed to this check before the base class decides
                // whether it is a handled error.
                onNext?.invoke(response)
                return super.isResponseErrorHandled(response)
            }
        })
    return this
}

fun <T : HttpResponse<*>> Observable<T>.subscribeWithLoading(
    page: PageView? = null,
    showLoading: Boolean = true,
    onNext: ((T) -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    onSuccess: (T) -> Unit
): Observable<T> {
    compose(ioMainTransformer())
        .subscribe(object : RxHttpObserver<T>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                page?.addDisposable(d)
                if (showLoading) {
                    page?.showLoading()
                }
            }

            override fun onSuccess(response: T) {
                try {
                    onSuccess.invoke(response)
                } catch (e: Exception) {
                    onError(e)
                }
            }

            override fun onRequestEnd() {
                page?.dismissLoading()
                onEnd?.invoke()
            }

            override fun isResponseErrorHandled(response: T): Boolean {
                onNext?.invoke(response)
                return super.isResponseErrorHandled(response)
            }
        })
    return this
}
