/*
 * Runs suspending API calls in viewModelScope and turns each HttpResponse into Result states or
 * callbacks, and also turns those Result states into UI callbacks. The launch helpers call
 * executeBlock and compare response.code with successCode, which defaults to 200. They then
 * publish to a LiveData, a SharedFlow or callbacks. A non-success code goes to handleResponseCode
 * when handleCode is true, and an exception goes to reportException when reportError is true. On
 * the consuming side, dispatchResult, dispatchResultSimple, showActivityResult and
 * showFragmentResult route one Result to per-state callbacks; the last two also show or hide the
 * host's loading indicator.
 */
package com.lorvizo.onlinehospital.utils.request

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.blacklist.api.BlackListChecker
import com.lorvizo.onlinehospital.app.home.model.DoctorOfficeNumBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.DialogActivity
import com.lorvizo.onlinehospital.ui.GlobalDialogActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.SessionManager
import com.lorvizo.onlinehospital.utils.ToastUtils
import timber.log.Timber
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * 接口请求处理封装 统一处理请求状态,错误,和异常
 **/

inline fun <reified T> ViewModel.launchWithSaveData(
    saveData: MutableLiveData<Result<T>>,//包装好的LiveData
    reportError: Boolean = true,//自动上报错误
    handleCode: Boolean = true,//自动处理Code
    successCode: Int = 200,//请求成功Code
    noinline onSuccess: (suspend (data: T) -> Unit)? = null,//请求成功回调
    crossinline executeBlock: suspend () -> HttpResponse<T>//请求接口
): Job {
    // viewModelScope runs on the main dispatcher, so assigning saveData.value directly is allowed
    // here. Loading is set before the call starts, so an observer always sees Loading first.
    return viewModelScope.launch {
        try {
            saveData.value = Result.Loading
            val response = executeBlock.invoke()
            if (response.code == successCode) {
                // A success code with null data becomes Empty and onSuccess is skipped. For
                // example, code 200 with data null gives Result.Empty, and code 401 gives
                // Fail(401, msg).
                if (response.data != null) {
                    saveData.value = Result.Success(response.data)
                    // If onSuccess throws, the catch below replaces the Success already posted
                    // with Result.Error.
                    onSuccess?.invoke(response.data)
                } else {
                    saveData.value = Result.Empty
                    return@launch
                }
            } else {
                saveData.value = Result.Fail(response.code, response.msg)
                if (handleCode) {
                    handleResponseCode(response)
                }
            }
        } catch (e: Exception) {
            saveData.value = Result.Error(e)
            if (reportError) {
                reportException(e)
            }
        }
    }
}

/**
 * The SharedFlow variant returns no Job and has no Empty state. A success code with null data is
 * still emitted as Success.
 */
inline fun <reified T> ViewModel.launchWithFlow(
    saveData: MutableSharedFlow<Result<T>>,//包装好的Flow
    reportError: Boolean = true,//自动上报错误
    handleCode: Boolean = true,//自动处理Code
    successCode: Int = 200,//自定义请求成功Code
    crossinline executeBlock: suspend () -> HttpResponse<T>//接口
) {
    // Each emit suspends according to how the caller configured the flow's buffer, so how long
    // this coroutine waits depends on saveData.
    viewModelScope.launch {
        try {
            saveData.emit(Result.Loading)
            val response = executeBlock.invoke()
            if (response.code == successCode) {
                saveData.emit(Result.Success(response.data))
            } else {
                saveData.emit(Result.Fail(response.code, response.msg))
                if (handleCode) {
                    handleResponseCode(response)
                }
            }
        } catch (e: Exception) {
            saveData.emit(Result.Error(e))
            if (reportError) {
                reportException(e)
            }
        }
    }
}

/**
 * The success callback gets the whole HttpResponse, not just data, and onCodeError gets both the
 * code and the message.
 */
inline fun <reified T> ViewModel.launchWithCodeCallback(
    crossinline executeBlock: suspend () -> HttpResponse<T>,//接口
    reportError: Boolean = true,//自动上报错误,用户没有自己处理异常就交给框架自动处理,用来通用的上报错误提示
    noinline onError: ((e: Exception) -> Unit)? = null,//错误回调
    handleCode: Boolean = true,//自动处理Code,用来通用的统一处理Code
    noinline onCodeError: ((code: Int, msg: String) -> Unit)? = null,//自定义处理会调用
    noinline onStart: (() -> Unit)? = null,//请求开始回调
    noinline onFinally: (() -> Unit)? = null,//请求结束回调
    successCode: Int = 200,//自定义请求成功Code
    noinline success: (data: HttpResponse<T>) -> Unit,//请求成功回调
) {
    viewModelScope.launch {
        try {
            onStart?.invoke()
            val response = executeBlock.invoke()
            // Any exception thrown by success or onCodeError is caught below, just like a network
            // failure. It reaches onError and reportException.
            if (response.code == successCode) {
                success.invoke(response)
            } else {
                onCodeError?.invoke(response.code, response.msg)
                if (handleCode) {
                    handleResponseCode(response)
                }
            }
        } catch (e: Exception) {
            onError?.invoke(e)
            if (reportError) {
                reportException(e)
            }
        } finally {
            // onFinally runs on every path: success, code error, exception and cancellation.
            onFinally?.invoke()
        }
    }
}


/**
 * This variant matches launchWithCodeCallback, except that success gets only response.data and
 * onCodeError gets only the code.
 */
inline fun <reified T> ViewModel.launchWithIntCallback(
    crossinline executeBlock: suspend () -> HttpResponse<T>,//接口
    reportError: Boolean = true,//自动上报错误,用户没有自己处理异常就交给框架自动处理,用来通用的上报错误提示
    noinline onError: ((e: Exception) -> Unit)? = null,//错误回调
    handleCode: Boolean = true,//自动处理Code,用来通用的统一处理Code
    noinline onCodeError: ((code: Int) -> Unit)? = null,//自定义处理会调用
    noinline onStart: (() -> Unit)? = null,//请求开始回调
    noinline onFinally: (() -> Unit)? = null,//请求结束回调
    successCode: Int = 200,//自定义请求成功Code
    noinline success: (data: T) -> Unit,//请求成功回调
) {
    viewModelScope.launch {
        try {
            onStart?.invoke()
            val response = executeBlock.invoke()
            if (response.code == successCode) {
                success.invoke(response.data)
            } else {
                onCodeError?.invoke(response.code)
                if (handleCode) {
                    handleResponseCode(response)
                }
            }
        } catch (e: Exception) {
            onError?.invoke(e)
            if (reportError) {
                reportException(e)
            }
        } finally {
            onFinally?.invoke()
        }
    }
}

/**
 * 统一处理通用的返回状态
 */
fun handleResponseCode(response: HttpResponse<*>) {
    // Codes with no branch below are ignored, so callers relying on handleCode get no toast for
    // them.
    when (response.code) {
        400 -> {
            // Shows the server message when there is one, otherwise a fixed fallback text.
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToastText(response.msg)
            } else {
                ToastUtils.showToast("返回数据异常！")
            }
        }
        500, 555 -> {
            ToastUtils.showToast("服务器内部错误")
        }
        501 -> {
            // The activity is started from the application context, and Android requires
            // FLAG_ACTIVITY_NEW_TASK for that. The server message is passed to it under
            // "type_msg".
            val intent = Intent(MSApplication.mContext, DialogActivity::class.java)
            intent.putExtra("type_msg", response.msg)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
            MSApplication.mContext.startActivity(intent)
        }
        1403 -> {
            // Logout happens before the toast, whether or not a message came back.
            SessionManager.logout(MSApplication.mContext)
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToastText(response.msg)
            } else {
                ToastUtils.showToastMessage("登录失效,请重新登录")
            }
        }
        20011 -> {
            BlackListChecker.checkBlackList()
        }
        20012 -> {
            // Non-cancelable dialog with the server message and two actions. The first callback
            // only logs out. The second opens the dialer and then logs out.
            GlobalDialogActivity.show(
                MSApplication.mContext,
                "账号状态异常",
                response.msg,
                "联系客服", "取消", false,
                {
                    SessionManager.logout(it)
                },
                {
                    val intent = Intent(Intent.ACTION_DIAL)
                    try {
                        // If response.data is not a DoctorOfficeNumBean (including null), the cast
                        // throws and the catch uses the fixed fallback number. An empty mobile
                        // also falls back to that number.
                        val data =
                            response.data as DoctorOfficeNumBean
                        intent.data = Uri.parse("tel:${data.mobile.ifEmpty { "10000000000" }}")
                    } catch (e: Exception) {
                        intent.data = Uri.parse("tel:10000000000")
                    }
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call.
                    it.startActivity(intent)
                    SessionManager.logout(it)
                },
            )
        }
    }
}


/***
 * 统一处理异常
 */
fun handleError(t: Throwable) {
    // Exceptions get the full report with a typed toast. Other throwables, such as Errors, only
    // get a generic toast and are not logged.
    if (t is Exception) {
        reportException(t)
    } else {
        ToastUtils.showToast("数据异常")
    }
}


fun reportException(e: Exception) {
    // Logs the exception, then one line per stack frame, all tagged "vTag" for filtering.
    Timber.e("vTag $e")
    e.stackTrace.forEach { element ->
        Timber.e("vTag className: ${element.className},fileName: ${element.fileName},methodName: ${element.methodName},lineNumber: ${element.lineNumber}")
    }
    // The first matching type decides the toast. Retrofit's HttpException covers non-2xx HTTP
    // replies, before any body code is checked.
    when (e) {
        is HttpException -> ToastUtils.showToast("网络请求异常")
        is ConnectException -> ToastUtils.showToast("网络连接异常")
        is SocketTimeoutException -> ToastUtils.showToast("网络请求超时")
        is JSONException, is com.google.gson.JsonSyntaxException -> ToastUtils.showToast("数据解析异常")
        is UnknownHostException -> {
            // An unresolved host gets a different toast depending on whether the device reports a
            // network connection.
            if (CommonUtils.isNetworkConnected()) {
                ToastUtils.showToast("域名解析异常")
            } else {
                ToastUtils.showToast("网络连接失败")
            }
        }
        is CancellationException -> {
            //协程取消,不提示
        }
        else -> ToastUtils.showToast("数据异常")
    }
}


/**
 * Routes one Result to its callback. onFinally runs for every state except Loading.
 */
fun <T> dispatchResult(
    data: Result<T>,
    onLoading: (() -> Unit)? = null,
    onFail: ((code: Int, msg: String) -> Unit)? = null,
    onError: ((e: Exception?) -> Unit)? = null,
    onIdle: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    success: ((data: T) -> Unit),
) {
    when (data) {
        is Result.Loading -> onLoading?.invoke()
        is Result.Success -> {
            // An exception from success is passed to onError instead of propagating, and onFinally
            // still runs.
            try {
                success.invoke(data.data)
            } catch (e: Exception) {
                onError?.invoke(e)
            } finally {
                onFinally?.invoke()
            }
        }
        is Result.Error -> {
            // An Error carrying a null exception skips onError but still reaches onFinally.
            data.e?.let { onError?.invoke(it) }
            onFinally?.invoke()
        }
        is Result.Idle -> {
            onIdle?.invoke()
            onFinally?.invoke()
        }
        is Result.Fail -> {
            onFail?.invoke(data.code, data.msg)
            onFinally?.invoke()
        }
        is Result.Empty -> {
            onEmpty?.invoke()
            onFinally?.invoke()
        }
    }
}

/**
 * Same routing as dispatchResult, except that Empty is delivered as success(null) and there is no
 * onEmpty.
 */
fun <T> dispatchResultSimple(
    data: Result<T>,
    onLoading: (() -> Unit)? = null,
    onFail: ((code: Int, msg: String) -> Unit)? = null,
    onError: ((e: Exception?) -> Unit)? = null,
    onIdle: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    success: ((data: T?) -> Unit),
) {
    when (data) {
        is Result.Loading -> onLoading?.invoke()
        is Result.Success -> {
            try {
                success.invoke(data.data)
            } catch (e: Exception) {
                onError?.invoke(e)
            } finally {
                onFinally?.invoke()
            }
        }
        is Result.Error -> {
            data.e?.let { onError?.invoke(it) }
            onFinally?.invoke()
        }
        is Result.Idle -> {
            onIdle?.invoke()
            onFinally?.invoke()
        }
        is Result.Fail -> {
            onFail?.invoke(data.code, data.msg)
            onFinally?.invoke()
        }
        is Result.Empty -> {
            success.invoke(null)
            onFinally?.invoke()
        }
    }
}

/**
 * Pairs each state with the activity's loading indicator: Loading shows it and every terminal
 * state dismisses it. On Success it is dismissed before success runs; on other terminal states it
 * is dismissed after onFinally.
 */
fun <T> BaseActivity.showActivityResult(
    data: Result<T>,
    onLoading: (() -> Unit)? = null,
    onFail: ((code: Int, msg: String?) -> Unit)? = null,
    onError: ((e: Exception?) -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    success: ((t: T) -> Unit),
) {
    // The try makes a throwing callback still dismiss the loading indicator, then call onError and
    // onFinally. When success throws, onFinally runs only here, not in the Success branch.
    try {
        when (data) {
            is Result.Loading -> {
                onLoading?.invoke()
                showLoading()
            }
            is Result.Success -> {
                dismissLoading()
                success.invoke(data.data)
                onFinally?.invoke()
            }
            is Result.Error -> {
                data.e?.let { onError?.invoke(it) }
                onFinally?.invoke()
                dismissLoading()
            }
            is Result.Fail -> {
                onFail?.invoke(data.code, data.msg)
                onFinally?.invoke()
                dismissLoading()
            }
            is Result.Empty -> {
                onEmpty?.invoke()
                onFinally?.invoke()
                dismissLoading()
            }
            else -> {}
        }
    } catch (e: Exception) {
        dismissLoading()
        onError?.invoke(e)
        onFinally?.invoke()
    }
}

/**
 * Same state-to-loading mapping as showActivityResult but with no try, so an exception from a
 * callback propagates to the caller and loading may stay visible.
 */
fun <T> BaseFragment.showFragmentResult(
    data: Result<T>,
    onLoading: (() -> Unit)? = null,
    onFail: ((code: Int, msg: String?) -> Unit)? = null,
    onError: ((e: Exception?) -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    success: ((t: T) -> Unit),
) {
    when (data) {
        is Result.Loading -> {
            onLoading?.invoke()
            showLoading()
        }
        is Result.Success -> {
            dismissLoading()
            success.invoke(data.data)
            onFinally?.invoke()
        }
        is Result.Error -> {
            data.e?.let { onError?.invoke(it) }
            onFinally?.invoke()
            dismissLoading()
        }
        is Result.Fail -> {
            onFail?.invoke(data.code, data.msg)
            onFinally?.invoke()
            dismissLoading()
        }
        is Result.Empty -> {
            onEmpty?.invoke()
            onFinally?.invoke()
            dismissLoading()
        }
        else -> {}
    }
}


fun <T> LiveData<Result<T>>.isSuccess(): Boolean {
    // Checks only the current value. It is false before anything has been set and after Loading,
    // Fail, Error or Empty replace a Success.
    return this.value != null && this.value is Result.Success
}
