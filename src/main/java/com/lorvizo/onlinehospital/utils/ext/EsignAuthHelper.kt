/*
 * Runs a suspend HTTP call in viewModelScope and routes its outcome into LiveData, into saveData
 * through emit, or into callbacks, and dispatchers turn the resulting ViewState back into UI
 * callbacks. Every non-success code can go to handleHttpError, which maps server codes to logout,
 * toasts, dialogs or the face-auth flow. Thrown exceptions go to logAndShowException, which logs
 * them and shows a toast for their category. Code 20200 opens a consent dialog whose accept action
 * calls requestFaceAuth. The file-level authDialogShowing flag is shared by these steps so only
 * one consent dialog is open at a time.
 */
package com.lorvizo.onlinehospital.utils.ext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.blacklist.api.BlackListChecker
import com.lorvizo.onlinehospital.app.esign.ESignActivity
import com.lorvizo.onlinehospital.app.face.bean.FaceAuthBean
import com.lorvizo.onlinehospital.app.face.api.FaceApi
import com.lorvizo.onlinehospital.app.home.model.DoctorOfficeNumBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitManager
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.DialogActivity
import com.lorvizo.onlinehospital.ui.GlobalDialogActivity
import com.lorvizo.onlinehospital.ui.GlobalLoadingActivity
import com.lorvizo.onlinehospital.utils.SessionManager
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import org.json.JSONException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Set when the 20200 consent dialog is shown, and while it is true further 20200 codes are
 * ignored. It is cleared by the cancel action, by a failed face-auth request, by the fail
 * broadcast, or through the setters below. The success broadcast does not clear it.
 */
private var authDialogShowing = false

/**
 * Public entry for re-running face auth, since requestFaceAuth is private.
 */
fun restartFaceAuth() = requestFaceAuth()
/**
 * Let code outside this file set or clear the private guard.
 */
fun setAuthDialogShowing(value: Boolean) { authDialogShowing = value }
fun resetAuthDialogShowing() { authDialogShowing = false }

/**
 * 请求 API 更新 LiveData 数据
 * @param executeBlock 执行挂起函数
 */
fun <T> ViewModel.requestToLiveData(
    saveData: MutableLiveData<ViewState<T>>,
    logError: Boolean = true,
    handleError: Boolean = true,
    successCode: Int = 200,
    onSuccess: (suspend (T) -> Unit)? = null,
    executeBlock: suspend () -> HttpResponse<T>
) = viewModelScope.launch {
    try {
        // ViewState.Success is pushed before the call, and the dispatchers below treat it as the
        // loading state. The real result replaces it afterwards.
        saveData.value = ViewState.Success
        val result = executeBlock()
        // Only an exact match with successCode counts as success. With the default 200, a 201 goes
        // to the Error branch.
        if (result.code == successCode) {
            val data = result.data
            // A success code with null data becomes Empty, so ViewStatusSuccess here always
            // carries non-null data and onSuccess never gets null.
            if (data == null) {
                saveData.value = ViewState.Empty
            } else {
                saveData.value = ViewState.ViewStatusSuccess(data)
                // onSuccess runs after the LiveData update, in the same coroutine. If it throws,
                // the catch below overwrites the state with Failure.
                onSuccess?.invoke(data)
            }
        } else {
            // The Error state is set first, then handleHttpError may add its global reaction
            // (logout, toast or dialog). With handleError false, only observers see the code.
            saveData.value = ViewState.Error(result.code, result.msg)
            if (handleError) {
                handleHttpError(result)
            }
        }
    } catch (e: Exception) {
        // Any exception is stored as Failure, including coroutine cancellation.
        // logAndShowException shows no toast for CancellationException.
        saveData.value = ViewState.Failure(e)
        if (logError) {
            logAndShowException(e)
        }
    }
}

/**
 * 异步请求 API 更新 Flow 数据
 * @param executeBlock 执行挂起函数
 */
fun <T> ViewModel.requestToFlow(
    saveData: MutableSharedFlow<ViewState<T>>,
    logError: Boolean = true,
    handleError: Boolean = true,
    successCode: Int = 200,
    executeBlock: suspend () -> HttpResponse<T>
) {
    viewModelScope.launch {
        try {
            // Follows the same sequence as requestToLiveData, but each state goes through
            // saveData.emit.
            saveData.emit(ViewState.Success)
            val result = executeBlock()
            if (result.code == successCode) {
                // There is no Empty state here. Null data on a success code is wrapped in
                // ViewStatusSuccess, so collectors must accept null.
                saveData.emit(ViewState.ViewStatusSuccess(result.data))
            } else {
                saveData.emit(ViewState.Error(result.code, result.msg))
                if (handleError) {
                    handleHttpError(result)
                }
            }
        } catch (e: Exception) {
            saveData.emit(ViewState.Failure(e))
            if (logError) {
                logAndShowException(e)
            }
        }
    }
}

/**
 * 请求回调方式，不污染LiveData
 * @param executeBlock 需要执行的挂起函数
 * @param successCode 请求成功的状态码
 * @param success 请求成功回调
 * @param onStart 开始时的回调
 * @param onFinally 在erro或者success后回调
 * @param onException 网络请求异常
 * @param onError 请求失败回调，提供 code 和 msg
 * @param handleError 是否需要自动处理错误，为true，其错误code码会被捕获，做相应操作
 * @param logError 发生异常，是否在logcat上打印日志并提示
 */
fun <T> ViewModel.requestWithCallbacks(
    executeBlock: suspend () -> HttpResponse<T>,
    logError: Boolean = true,
    onException: ((Exception) -> Unit)? = null,
    handleError: Boolean = true,
    onError: ((Int, String) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    successCode: Int = 200,
    success: (HttpResponse<T>) -> Unit
) {
    viewModelScope.launch {
        try {
            // onStart runs inside the try. If it throws, onException and logging run, and
            // onFinally still runs.
            onStart?.invoke()
            val result = executeBlock()
            if (result.code == successCode) {
                // success gets the whole HttpResponse, including msg and possibly null data.
                success(result)
            } else {
                // onError is called first, then the global handling when handleError is true, so
                // both can react to one code.
                onError?.invoke(result.code, result.msg)

                if (handleError) {
                    handleHttpError(result)
                }
            }
        } catch (e: Exception) {
            onException?.invoke(e)
            if (logError) {
                logAndShowException(e)
            }
        } finally {
            // onFinally runs on every path: success, error code, exception or cancellation.
            onFinally?.invoke()
        }
    }
}

/**
 * 请求回调方式，不污染LiveData
 * @param executeBlock 需要执行的挂起函数
 * @param successCode 请求成功的状态码
 * @param success 请求成功回调
 * @param onStart 开始时的回调
 * @param onFinally 在erro或者success后回调
 * @param onException 网络请求异常
 * @param onCode 请求失败回调，提供 code
 * @param handleError 是否需要自动处理错误，为true，其错误code码会被捕获，做相应操作
 * @param logError 发生异常，是否在logcat上打印日志并提示
 */
fun <T> ViewModel.requestWithCodeCallback(
    executeBlock: suspend () -> HttpResponse<T>,
    logError: Boolean = true,
    onException: ((Exception) -> Unit)? = null,
    handleError: Boolean = true,
    onCode: ((Int) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    successCode: Int = 200,
    success: (T?) -> Unit
) {
    viewModelScope.launch {
        try {
            onStart?.invoke()
            val result = executeBlock()
            if (result.code == successCode) {
                // success receives only result.data, which may be null. msg is dropped on both
                // paths, since onCode gets only the code.
                success(result.data)
            } else {
                onCode?.invoke(result.code)
                if (handleError) {
                    handleHttpError(result)
                }
            }
        } catch (e: Exception) {
            onException?.invoke(e)
            if (logError) {
                logAndShowException(e)
            }
        } finally {
            onFinally?.invoke()
        }
    }
}

/**
 * 处理服务器错误码
 * 200状态码不做处理
 * 1403状态码 登录失效，强制登出
 * 400 返回数据异常，弹出提示toast
 * 500、555 服务器内部错误，弹出提示toast
 * 501 弹出消息弹框
 * 20200 弹出身份核验授权弹框
 * 20011 黑名单接口
 * 20012 账号状态异常，弹出联系客服弹框
 */
fun handleHttpError(result: HttpResponse<*>) {
    // Codes not listed, including 200, fall through with no action.
    when (result.code) {
        1403 -> {
            //1403错误码 接口调用失败统一操作 用户必须重新登录业务
            SessionManager.logout(MSApplication.mContext)
            // Logout happens before the toast. The server message is preferred, with a fixed
            // fallback when it is null or empty.
            val msg = result.msg

            if (!msg.isNullOrEmpty()) {
                ToastUtils.showToastMessage(msg)
            } else {
                ToastUtils.showToastInfo("登录失效,请重新登录")
            }
        }

        555, 500 -> {
            ToastUtils.showToast("服务器内部错误")
        }

        20200 -> {
            // Keeps consent dialogs from stacking when several requests return 20200. The flag is
            // set before the dialog opens, so a second call returns here.
            if (authDialogShowing) return
            authDialogShowing = true
            // Accept runs RetryFaceAuthAction, which closes the dialog and starts face auth.
            // Cancel runs FinishOrderPoolAction, which clears the flag, broadcasts the finish
            // action and closes the dialog. Both are objects, so the same instances serve every
            // dialog.
            GlobalDialogActivity.show(
                context = MSApplication.mContext,
                title = "身份核验授权提示",
                content = "点击\"同意并继续\"，表示您已阅读并同意将您的姓名、身份证号提供给E签宝，并授权其对您的人脸信息进行采集、比对，用于完成本次实名认证。\n\n如不同意，请点击\"取消\"，本次核验将终止，相关功能将无法使用。",
                ok = "同意并继续",
                cancel = "取消",
                cancelAble = false,
                positive = RetryFaceAuthAction,
                negative = FinishOrderPoolAction
            )
        }

        20011 -> {
            //黑名单接口
            BlackListChecker.checkBlackList()
        }

        20012 -> {
            //账户异常
            GlobalDialogActivity.show(
                context = MSApplication.mContext,
                title = "账号状态异常",
                content = result.msg,
                ok = "联系客服",
                cancel = "取消",
                cancelAble = false,
                positive = { GlobalDialogActivity: GlobalDialogActivity ->
                    val phoneIntent = Intent(Intent.ACTION_DIAL)
                    var phoneNumber = "13000000000"
                    try {
                        // The cast throws if data is null or not a DoctorOfficeNumBean, and the
                        // catch then keeps the default number. An empty mobile also falls back to
                        // it. After dialing, this action logs out too, as LogoutAction does.
                        val base = result.data as DoctorOfficeNumBean
                        val phone = base.mobile
                        phoneNumber = phone.ifEmpty { "13000000000" }
                    } catch (e: Exception) {
                        // 取不到号码时使用默认客服电话
                    }
                    phoneIntent.data = Uri.parse("tel:$phoneNumber")
                    GlobalDialogActivity.startActivity(phoneIntent)
                    SessionManager.logout(GlobalDialogActivity)
                },
                negative = LogoutAction
            )
        }

        501 -> {
            // Starts DialogActivity from the application context, which is why
            // FLAG_ACTIVITY_NEW_TASK is set. The message travels in the type_msg extra.
            val mIntent = Intent(MSApplication.mContext, DialogActivity::class.java)
            mIntent.putExtra("type_msg", result.msg)
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            MSApplication.mContext.startActivity(mIntent)
            return
        }

        400 -> {
            // Uses the same message-or-fallback rule as 1403, without logout.
            if (!result.msg.isNullOrEmpty()) {
                ToastUtils.showToastMessage(result.msg)
            } else {
                ToastUtils.showToast("返回数据异常！")
            }
        }
    }
}

/**
 * Negative action of the 20012 dialog: logs out with the dialog activity as context.
 */
private object LogoutAction : (GlobalDialogActivity) -> Unit {
    override fun invoke(GlobalDialogActivity: GlobalDialogActivity) {
        SessionManager.logout(GlobalDialogActivity)
    }
}

/**
 * Finishes the dialog before starting face auth, which opens its own loading screen.
 * authDialogShowing stays true during the auth flow.
 */
private object RetryFaceAuthAction : (GlobalDialogActivity) -> Unit {
    override fun invoke(GlobalDialogActivity: GlobalDialogActivity) {
        GlobalDialogActivity.finish()
        restartFaceAuth()
    }
}

private object FinishOrderPoolAction : (GlobalDialogActivity) -> Unit {
    override fun invoke(GlobalDialogActivity: GlobalDialogActivity) {
        // Clearing the flag lets a later 20200 show the dialog again. The local broadcast reaches
        // any receiver registered for intent_finish_order_pool.
        authDialogShowing = false
        LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(Intent().apply {
            action = "intent_finish_order_pool"
        })
        GlobalDialogActivity.finish()
    }
}

/**
 * Shows a global loading screen and registers a one-shot local receiver for the e-sign result
 * broadcasts. It then requests a face-auth URL and opens ESignActivity with it.
 */
private fun requestFaceAuth() {
    GlobalLoadingActivity.start(MSApplication.mContext)
    // On either result action the receiver hides loading and unregisters itself. Only the fail
    // action resets authDialogShowing.
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "intent_esign_real_fail") {
                authDialogShowing = false
            }
            GlobalLoadingActivity.dismiss()
            LocalBroadcastManager.getInstance(MSApplication.mContext).unregisterReceiver(this)
        }
    }
    // One receiver is registered under two filters, and a single unregisterReceiver removes it
    // from both.
    LocalBroadcastManager.getInstance(MSApplication.mContext).registerReceiver(receiver, IntentFilter("intent_esign_real_fail"))
    LocalBroadcastManager.getInstance(MSApplication.mContext).registerReceiver(receiver, IntentFilter("intent_esign_real_success"))

    val api = RetrofitManager.getInstance().create(FaceApi::class.java)
    val map = hashMapOf<String, String>()
    // The request carries the stored login key and a fixed verify_source value.
    map["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
    map["verify_source"] = "android_pool"
    api.getFaceAuth(map).enqueue(object : RetrofitCallback<HttpResponse<FaceAuthBean>>() {
        override fun onSuccess(result: HttpResponse<FaceAuthBean>) {
            GlobalLoadingActivity.dismiss()
            val faceAuthBean = result.data
            // Success needs both code 200 and a non-null body. The receiver then stays registered,
            // waiting for a result broadcast.
            if (result.code == 200 && faceAuthBean != null) {
                val url = faceAuthBean.original_url
                val intent = Intent(MSApplication.mContext, ESignActivity::class.java)
                intent.putExtra("url", url)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                MSApplication.mContext.startActivity(intent)
            } else {
                // Any other code ends the flow: the guard is cleared, the receiver dropped, and
                // the server message or a fallback shown.
                authDialogShowing = false
                LocalBroadcastManager.getInstance(MSApplication.mContext).unregisterReceiver(receiver)
                ToastUtils.showToastMessage(result.msg ?: "人脸认证请求失败")
            }
        }

        override fun isResponseErrorHandled(result: HttpResponse<FaceAuthBean>): Boolean {
            // isResponseErrorHandled and onFailure do the same cleanup, then defer to the callback's own
            // handling.
            authDialogShowing = false
            LocalBroadcastManager.getInstance(MSApplication.mContext).unregisterReceiver(receiver)
            return super.isResponseErrorHandled(result)
        }

        override fun onFailure(call: retrofit2.Call<HttpResponse<FaceAuthBean>>, t: Throwable) {
            authDialogShowing = false
            LocalBroadcastManager.getInstance(MSApplication.mContext).unregisterReceiver(receiver)
            super.onFailure(call, t)
        }

        override fun onRequestEnd() {
            // Also hides loading when HttpCallback reports the request end, in addition to the
            // dismiss in onSuccess.
            GlobalLoadingActivity.dismiss()
        }
    })
}

/**
 * 统一异常处理
 */
fun handleError(throwable: Throwable) {
    // Exceptions get the categorised toast. Other Throwables get one generic toast and are not
    // logged.
    if (throwable is Exception) {
        logAndShowException(throwable)
    } else {
        ToastUtils.showToast("数据异常")
    }
}

/**
 * 打印异常到日志并显示toast
 */
fun logAndShowException(exception: Exception) {
    // Writes the exception and then each stack frame as separate log entries, all prefixed with
    // vTag.
    Timber.e("vTag $exception")
    for (stackTrace in exception.stackTrace) {
        Timber.e("vTag className: ${stackTrace.className},fileName: ${stackTrace.fileName},methodName: ${stackTrace.methodName},lineNumber: ${stackTrace.lineNumber}")
    }
    // The first matching type picks the toast. CancellationException shows nothing, so cancelled
    // coroutines stay silent.
    when (exception) {
        is retrofit2.HttpException -> ToastUtils.showToast("网络请求异常")
        is ConnectException -> ToastUtils.showToast("网络连接异常")
        is SocketTimeoutException -> ToastUtils.showToast("网络请求超时")
        is JSONException,
        is com.google.gson.JsonSyntaxException -> ToastUtils.showToast("数据解析异常")
        is UnknownHostException -> {
            // An unknown host while the network is up is reported as a resolution problem,
            // otherwise as no connection.
            if (CommonUtils.isNetworkConnected()) {
                ToastUtils.showToast("域名解析异常")
            } else {
                ToastUtils.showToast("网络连接失败")
            }
        }
        is CancellationException -> {}
        else -> ToastUtils.showToast("数据异常")
    }
}

/**
 * 在请求结果流中分发结果
 * @param data 请求结果
 * @param onIdle 空方法
 * @param onError 服务器错误工具
 * @param onException 异常回调
 * @param onLoading  loading
 * @param onFinally finally，在相应完成后调用的方法
 */
fun <T : Any?> dispatchResult(
    data: ViewState<T>,
    onLoading: (() -> Unit)? = null,
    onError: ((code: Int, msg: String) -> Unit)? = null,
    onException: ((Exception) -> Unit)? = null,
    onIdle: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    success: ((T) -> Unit)
) {
    // Success means loading here and skips onFinally. Every other state ends with onFinally.
    when (data) {
        is ViewState.Success -> {
            onLoading?.invoke()
        }

        is ViewState.Idle -> {
            onIdle?.invoke()
            onFinally?.invoke()
        }

        is ViewState.Empty -> {
            onEmpty?.invoke()
            onFinally?.invoke()
        }

        is ViewState.Error -> {
            onError?.invoke(data.code, data.msg)
            onFinally?.invoke()
        }

        is ViewState.Failure -> {
            // A Failure with a null exception skips onException but still calls onFinally.
            data.exception?.let {
                onException?.invoke(it)
            }
            onFinally?.invoke()
        }

        is ViewState.ViewStatusSuccess -> {
            // Exceptions thrown by success go to onException instead of being rethrown. If
            // onException is null they are logged.
            try {
                success(data.data)
            } catch (e: Exception) {
                onException?.invoke(e) ?: Timber.e(e)
            } finally {
                onFinally?.invoke()
            }

        }
    }
}

/**
 * 在请求结果流中分发结果
 * @param data 请求结果
 * @param onIdle 空方法
 * @param onError 服务器错误工具
 * @param onException 异常回调
 * @param onLoading  loading
 * @param onFinally finally，在相应完成后调用的方法
 */
fun <T : Any?> dispatchResultAllowEmpty(
    data: ViewState<T>,
    onLoading: (() -> Unit)? = null,
    onError: ((code: Int, msg: String) -> Unit)? = null,
    onException: ((Exception) -> Unit)? = null,
    onIdle: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    success: ((T?) -> Unit)
) {
    when (data) {
        is ViewState.Success -> {
            onLoading?.invoke()
        }

        is ViewState.Idle -> {
            onIdle?.invoke()
            onFinally?.invoke()
        }

        is ViewState.Empty -> {
            // Differs from dispatchResult only here: Empty is delivered as success(null), and
            // there is no onEmpty callback.
            success(null)
            onFinally?.invoke()
        }

        is ViewState.Error -> {
            onError?.invoke(data.code, data.msg)
            onFinally?.invoke()
        }

        is ViewState.Failure -> {
            data.exception?.let {
                onException?.invoke(it)
            }
            onFinally?.invoke()
        }

        is ViewState.ViewStatusSuccess -> {
            try {
                success(data.data)
            } catch (e: Exception) {
                onException?.invoke(e)
            } finally {
                onFinally?.invoke()
            }

        }
    }
}

/**
 * 在请求结果流中分发结果
 * @param data 请求结果
 * @param onError 服务器错误工具
 * @param onException 异常回调
 * @param onLoading  loading
 * @param onFinally finally，在相应完成后调用的方法
 * @param success 结束方法
 */
fun <T : Any?> BaseActivity.handleResultForActivity(
    data: ViewState<T>,
    onLoading: (() -> Unit)? = null,
    onError: ((code: Int, msg: String) -> Unit)? = null,
    onException: ((Exception) -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    success: ((T) -> Unit)
) {
    // The whole dispatch is wrapped, so a throw from any callback dismisses loading and calls
    // onException and onFinally.
    try {
        when (data) {
            is ViewState.Success -> {
                onLoading?.invoke()
                // Loading is shown on every Success emission. Idle falls to else and does nothing.
                showLoading()
            }

            is ViewState.Empty -> {
                onEmpty?.invoke()
                onFinally?.invoke()
                dismissLoading()
            }

            is ViewState.Error -> {
                onError?.invoke(data.code, data.msg)
                onFinally?.invoke()
                dismissLoading()
            }

            is ViewState.Failure -> {
                data.exception?.let {
                    onException?.invoke(it)
                }
                onFinally?.invoke()
                dismissLoading()
            }

            is ViewState.ViewStatusSuccess -> {
                // Loading is dismissed before success runs, whereas the other end states dismiss
                // it after their callbacks.
                dismissLoading()
                success(data.data)
                onFinally?.invoke()
            }

            else -> {}
        }
    } catch (e: Exception) {
        dismissLoading()
        onException?.invoke(e)
        onFinally?.invoke()
    }
}

/**
 * 在请求结果流中分发结果
 * @param data 请求结果
 * @param onError 服务器错误工具
 * @param onException 异常回调
 * @param onLoading  loading
 * @param onFinally finally，在相应完成后调用的方法
 * @param success 结束方法
 */
fun <T : Any?> BaseFragment.handleResultForFragment(
    data: ViewState<T>,
    onLoading: (() -> Unit)? = null,
    onError: ((code: Int, msg: String) -> Unit)? = null,
    onException: ((Exception) -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    success: ((T) -> Unit)
) {
    // Uses the same mapping as handleResultForActivity but without a try/catch, so an exception
    // thrown in a callback propagates to the caller.
    when (data) {
        is ViewState.Success -> {
            onLoading?.invoke()
            showLoading()
        }

        is ViewState.Empty -> {
            onEmpty?.invoke()
            onFinally?.invoke()
            dismissLoading()
        }

        is ViewState.Error -> {
            onError?.invoke(data.code, data.msg)
            onFinally?.invoke()
            dismissLoading()
        }

        is ViewState.Failure -> {
            data.exception?.let {
                onException?.invoke(it)
            }
            onFinally?.invoke()
            dismissLoading()
        }

        is ViewState.ViewStatusSuccess -> {
            dismissLoading()
            success(data.data)
            onFinally?.invoke()
        }

        else -> {}
    }
}

fun <T> LiveData<ViewState<T>>.isSuccess(): Boolean {
    // True only when the current value is ViewStatusSuccess. Null and every other state, including
    // Empty, give false.
    return value != null && value is ViewState.ViewStatusSuccess
}
