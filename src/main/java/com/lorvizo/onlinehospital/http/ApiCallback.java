/*
 * Base callback for API replies that carry a numeric code and a message. dispatchResponse sends
 * code 200 to onSuccess and every other code to handleErrorResponse, and handleException turns
 * request failures into toasts. A subclass can override interceptResponse or interceptException to
 * return true, which skips the default handling for that reply or error. The default handling
 * shows toasts through ToastUtils, except for code 501, which opens a dialog screen.
 */
package com.lorvizo.onlinehospital.http;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.ui.DialogActivity;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Api请求的响应回调
 */
public abstract class ApiCallback<T extends HttpResponse> {

    public abstract void onComplete();

    /**
     * The result of the data
     */
    public abstract void onSuccess(T t);

    /**
     * Only code 200 counts as success, so a reply with 201 or any other value takes the error
     * path.
     */
    protected void dispatchResponse(final T t) {

        if (t.code == 200) {
            onSuccess(t);
        } else {
            handleErrorResponse(t);
        }
    }

    //返回true即拦截默认的错误处理
    public boolean interceptResponse(T t) {
        return false;
    }

    /**
     * 默认的错误自动处理
     */
    protected void handleErrorResponse(T t) {
        // 如果拦截了，就不再执行默认的异常处理
        if (interceptResponse(t)) {
            return;
        }
        //其他状态码进行统一拦截
        if (t.code == 501) {
            // The activity is started from the application context rather than an activity, so the
            // NEW_TASK flag is required. The server message travels under type_msg for
            // DialogActivity to show.
            Intent intent = new Intent(MSApplication.appContext, DialogActivity.class);
            intent.putExtra("type_msg", t.msg);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            MSApplication.appContext.startActivity(intent);

        } else if (t.code == 300) {
            // 300 不做默认处理
        } else if (t.code == 400) {  //错误
            // A 400 shows the server's own message when there is one and a generic fallback
            // otherwise. Codes with no branch here, such as 404, show nothing at all.
            if (!TextUtils.isEmpty(t.msg)) {
                ToastUtils.show(t.msg);
            } else {
                ToastUtils.show("返回数据异常！");
            }
        } else if (t.code == 500) {  // 服务器错误
            ToastUtils.show("服务器内部错误");
        }

    }

    /**
     * Network exceptions
     *
     * @param e exception
     */
    protected void handleException(Throwable e) {
        // Logging happens before the intercept check, so every failure reaches Timber even when a
        // subclass suppresses the toast.
        Timber.e(e);

        // 如果拦截了，就不再执行默认的异常处理
        if (interceptException(e)) {
            return;
        }
        if (e instanceof HttpException) {
            ToastUtils.show("网络请求异常");
        } else if (e instanceof ConnectException) {
            ToastUtils.show("网络链接异常");
        } else if (e instanceof SocketTimeoutException) {
            ToastUtils.show("网络请求超时");
        } else if (e instanceof JSONException) {
            ToastUtils.show("数据解析异常");
        } else if (e instanceof UnknownHostException) {
            // 网络可用时视为域名解析问题
            if (CommonUtils.isNetworkAvailable()) {
                ToastUtils.show("域名解析异常");
            } else {
                ToastUtils.show("网络链接失败");
            }
        } else {
            ToastUtils.show("数据异常");
        }
    }

    public boolean interceptException(Throwable e) {
        return false;
    }
}
