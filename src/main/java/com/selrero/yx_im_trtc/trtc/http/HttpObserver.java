package com.selrero.yx_im_trtc.trtc.http;

import android.text.TextUtils;

import com.selrero.yx_im_trtc.trtc.http.crypto.NetworkTips;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one video API request. An answer with code 200 goes to onSuccess, another code to
 * handleFailure, which shows the server's message. A failed request goes to onError. onRequestEnd
 * runs last on both paths.
 */
public abstract class HttpObserver<T extends HttpResponse<?>> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        if (response.code == 200) {
            onSuccess(response);
        } else {
            handleFailure(response);
        }
    }

    public void handleFailure(T response) {
        if (response != null && !TextUtils.isEmpty(response.msg)) {
            NetworkTips.showShortToast(response.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onRequestEnd();
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }

    public abstract void onSuccess(T response);

    public abstract void onRequestEnd();
}
