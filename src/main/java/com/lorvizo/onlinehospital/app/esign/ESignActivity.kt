package com.lorvizo.onlinehospital.app.esign

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.JsCallbackBridge
import com.lorvizo.onlinehospital.databinding.ActivityEsignBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.WebViewUtils
import debug.log.Logger as AppLogger
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLDecoder

class ESignActivity : BaseActivity() {

    private lateinit var binding: ActivityEsignBinding
    private var chromeClient: ESignChromeClient? = null
    /**
     * Single-Uri callback from the legacy openFileChooser path. ESignChromeClient sets it, and
     * each completion path in the activity nulls it after calling it.
     */
    var uploadMessage: ValueCallback<Uri>? = null  // 5.0以下文件回调
    /**
     * Multi-Uri callback from onShowFileChooser. The video-capture and file-chooser results read
     * it, and it is cleared after delivery.
     */
    var filePathCallbacks: ValueCallback<Array<Uri>>? = null  // 5.0以上文件回调
    /**
     * Holds the faceVerify argument of the last requestCameraPermission call, so the
     * REQUEST_CODE_CAMERA permission result and the return from settings resume in the same mode.
     */
    private var faceVerifyFlag = false
    /**
     * Settings prompt shown after the camera is refused for good; it is kept so onDestroy can
     * dismiss it.
     */
    private var permissionDialog: AlertDialog? = null
    /**
     * Only the url-extra path sets this; the data-URI path leaves it unchanged.
     */
    private var currentUrl: String? = ""

    override fun onBackPressed() {
        // 用户点了返回键，发送失败广播
        val fail = Intent()
        // A back press counts as an abandoned verification. It broadcasts the same fail action as
        // finishWithRealResult, but without status extras, before the activity closes.
        fail.action = "intent_esign_real_fail"
        LocalBroadcastManager.getInstance(this@ESignActivity).sendBroadcast(fail)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEsignBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // The loading view stays up until the WebViewClient's onPageFinished dismisses it.
        showLoading()
        // initWebView must run before processIntentData, so the clients, cookies and JS bridge are
        // in place before the first loadUrl.
        initWebView()
        processIntentData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent. processIntentData reads getIntent(), so it then
        // sees the new callback URI rather than the launch intent.
        setIntent(intent)
        processIntentData()
    }

    private fun processIntentData() {
        val intent = getIntent()
        // There are two entry shapes: a data URI carrying realnameUrl, or a plain launch with
        // URL_EXTRA.
        val callbackUri = intent.data
        if (callbackUri != null) {
            val callbackUrl = callbackUri.getQueryParameter("realnameUrl")
            AppLogger.d("processExtraData callbackUrl=$callbackUrl")
            // An empty or missing realnameUrl leaves the current page as it is.
            if (TextUtils.isEmpty(callbackUrl)) return
            if (callbackUrl != null && callbackUrl.startsWith("http") || callbackUrl != null && callbackUrl.startsWith(
                    "https"
                )
            ) {
                try {
                    // getQueryParameter has already decoded the value once. This second decode
                    // means a value the sender encoded twice arrives as a plain URL.
                    val decodeUrl = URLDecoder.decode(callbackUrl, "utf-8")
                    binding.webView.loadUrl(decodeUrl)
                } catch (e: UnsupportedEncodingException) {
                    AppLogger.e(e, "decode callbackUrl error")
                }
            } else {
                // A realnameUrl that is not a web URL ends the activity without any broadcast. The
                // user is told to query the result through the API.
                Toast.makeText(this@ESignActivity, "认证完成请调用接口查询结果", Toast.LENGTH_LONG)
                    .show()
                finish()
            }
        } else {
            val url = intent.getStringExtra(URL_EXTRA)
            AppLogger.d("processExtraData url=$url")
            // An alipays URL is handed to an external app. If starting it throws, the error is
            // logged and the URL falls through to loadUrl below.
            if (url != null && url.startsWith("alipays")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return
                } catch (e: Exception) {
                    AppLogger.e(e, "alipays launch error")
                }
            }
            // 直接加载传入的 URL
            currentUrl = url
            if (url != null) {
                binding.webView.loadUrl(url)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing the WebView together with the activity stops the page's extra processing while
        // the activity is in the background.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Stops any load in progress once the activity is hidden; onResume does not restart it.
        binding.webView.stopLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown errors are only logged, so the dialog cleanup below still runs.
        try {
            binding.webView.removeJavascriptInterface("AndroidDelegate")
            binding.webView.removeAllViews()
            binding.webView.destroy()
        } catch (e: Exception) {
            AppLogger.e(e, "webview destroy error")
        }

        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (permissionDialog != null && permissionDialog!!.isShowing()) {
            permissionDialog!!.dismiss()
        }
        permissionDialog = null
    }

    private fun initWebView() {
        // ESignManager is attached before any page is loaded.
        ESignManager.getInstance().attach(binding.webView, this)

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // From Lollipop on, third-party cookies are enabled per WebView. Older versions create the
        // CookieSyncManager instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        } else {
            CookieSyncManager.createInstance(this)
        }

        // Page JavaScript can call AndroidDelegate. The bridge gets a WeakActivityHandler, whose
        // handleMessage treats msg.obj as a URL for loadUrlInWebView.
        binding.webView.addJavascriptInterface(
            JsCallbackBridge(WeakActivityHandler(this)),
            "AndroidDelegate"
        )

        // WebViewClient
        binding.webView.webViewClient = object : WebViewClient() {
            // Older WebView versions call the String overload. Both overloads go through
            // processUrlLoading, so the navigation rules live in one place.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return processUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                val url = request?.getUrl()?.toString()
                return processUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs for every finished page, later navigations included.
                dismissLoading()
            }
        }

        // WebChromeClient - 权限和文件选择处理
        chromeClient = ESignChromeClient(this@ESignActivity)
        binding.webView.webChromeClient = chromeClient
    }

    /** 处理 URL 加载，返回 true 表示已处理 */
    private fun processUrlLoading(view: WebView?, url: String?): Boolean {
        // Checks run in order and the first match wins. A null URL returns false, so the WebView
        // handles the load itself.
        if (url == null) return false
        val uri = Uri.parse(url)
        AppLogger.d("processUrlLoading: scheme=%s url=%s", uri.getScheme(), url)
        // 处理自定义 scheme
        if (url.contains("workspace.portal.example/consult")) {
            // A URL containing the consult path is treated like the realBack callback, and its
            // query parameters end the activity.
            finishWithRealResult(uri)
            return true
        }
        if (url.startsWith("esign://ms/realBack")) {
            finishWithRealResult(uri)
            return true
        }
        if (url.startsWith("esign://ms/signBack")) {
            finishWithSignResult(uri)
            return true
        }
        if (uri.getScheme() == "alipays") {
            // If no app takes the intent, a toast asks the user to install the required app, and
            // false lets the WebView try the URL itself.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                Toast.makeText(this@ESignActivity, "请安装支付宝后再进行刷脸认证", Toast.LENGTH_LONG)
                    .show()
                return false
            }
            return true
        }
        if (url.startsWith("pd://")) {
            return WebViewUtils.handleUrl(this, binding.webView, url)
        }
        if (uri.scheme == "http" || uri.scheme == "https") {
            // http and https are loaded explicitly and reported as handled. Any other scheme
            // returns false.
            view?.loadUrl(url)
            return true
        }
        return false
    }

    // 页面内加载 URL，复用原生通用链接操作能力
    private fun loadUrlInWebView(url: String?) {
        if (url == null) {
            return
        }
        com.lorvizo.onlinehospital.utils.WebViewUtils.handleUrl(this, binding.webView, url)
    }

    /** H5刷脸结束回调处理 */
    private fun finishWithRealResult(uri: Uri) {
        // getBooleanQueryParameter treats a missing parameter and the values "false" or "0" as
        // false, and anything else as true. For example, passed=1 gives the success broadcast,
        // while no passed parameter gives fail.
        val status = uri.getBooleanQueryParameter("status", false)
        val passed = uri.getBooleanQueryParameter("passed", false)
        val contextId = uri.getQueryParameter("contextId")
        val verifyCode = uri.getQueryParameter("verifycode")
        val msg = uri.getQueryParameter("msg")
        val data = Intent()
        data.putExtra("status", status)
        data.putExtra("passed", passed)
        // A missing contextId or verifycode is sent as an empty string, so both extras are present
        // in every broadcast from this method.
        data.putExtra("contextId", contextId ?: "")
        data.putExtra("verifycode", verifyCode ?: "")
        // When msg is missing it falls back to the failure text, and it is shown only on failure.
        val handledMsg = msg ?: "认证失败"
        // Only passed chooses the action; status is forwarded but not checked here.
        if (passed) {
            data.action = "intent_esign_real_success"
            LocalBroadcastManager.getInstance(this@ESignActivity).sendBroadcast(data)
            Toast.makeText(this@ESignActivity, "认证成功", Toast.LENGTH_LONG).show()
        } else {
            data.action = "intent_esign_real_fail"
            LocalBroadcastManager.getInstance(this@ESignActivity).sendBroadcast(data)
            Toast.makeText(this@ESignActivity, handledMsg, Toast.LENGTH_LONG).show()
        }
        finish()
    }

    /** H5合同回调结果处理 */
    private fun finishWithSignResult(uri: Uri) {
        val data = Intent()
        // The signResult branch is taken when the URL text contains signResult, and tsignCode is
        // only looked at otherwise.
        if (uri.toString().contains("signResult")) {
            // signResult=true gives sign success; signResult=false or 0 gives sign fail.
            val signResult = uri.getBooleanQueryParameter("signResult", false)
            data.putExtra("signResult", signResult)
            if (signResult) {
                data.action = "intent_esign_sign_success"
            } else {
                data.action = "intent_esign_sign_fail"
            }
            Toast.makeText(this@ESignActivity, "签署结果: signResult=$signResult", Toast.LENGTH_LONG)
                .show()
        } else if (uri.toString().contains("tsignCode")) {
            val tsignCode = uri.getQueryParameter("tsignCode")
            data.putExtra("tsignCode", tsignCode ?: "")
            // Only the exact code "0" counts as success. A missing tsignCode is null and goes to
            // fail.
            if ("0" == tsignCode) {
                data.action = "intent_esign_sign_success"
                Toast.makeText(this@ESignActivity, "签署成功", Toast.LENGTH_LONG).show()
            } else {
                data.action = "intent_esign_sign_fail"
                Toast.makeText(this@ESignActivity, "签署失败", Toast.LENGTH_LONG).show()
            }
        }
        // If neither key appears, the broadcast goes out with no action and no extras, and the
        // activity still finishes.
        LocalBroadcastManager.getInstance(this@ESignActivity).sendBroadcast(data)
        finish()
    }

    // ================= 多场景权限处理 =================

    /** 取消待处理的文件选择回调 */
    private fun resetFileCallbacks() {
        // Each pending callback gets null, which tells the WebView the chooser was cancelled so
        // the page can ask for files again. ESignManager's pending state is cleared as well, but
        // only when some callback was waiting.
        if ((uploadMessage != null || filePathCallbacks != null)) {
            if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(null)
                uploadMessage = null
            }
            if (filePathCallbacks != null) {
                filePathCallbacks!!.onReceiveValue(null)
                filePathCallbacks = null
            }
            ESignManager.getInstance().clearPending()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLogger.d("onActivityResult requestCode=$requestCode resultCode=$resultCode")
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 录像结果
            REQUEST_CODE_VIDEO_CAPTURE -> {
                // The recorded video's URI is delivered as a one-element array. A cancel or an
                // empty result resets both callbacks.
                if (resultCode == RESULT_OK && data != null && data.data != null) {
                    val results = arrayOf(data.data!!)
                    filePathCallbacks?.onReceiveValue(results)
                    filePathCallbacks = null
                } else {
                    resetFileCallbacks()
                }
            }

            // On return from app settings, the old-mode camera flow runs again with the remembered
            // faceVerifyFlag. If the permission is still missing, the runtime request is made
            // again.
            REQUEST_CODE_CAMERA -> requestCameraPermission(false, faceVerifyFlag)

            REQUEST_CODE_TRTC_CAMERA -> {
                // On return from settings for the page's camera request, the pending
                // PermissionRequest is granted only if the camera is now allowed. Otherwise it
                // stays pending.
                val hasPermission = (ContextCompat.checkSelfPermission(
                    this@ESignActivity, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED)

                if (hasPermission && chromeClient != null) chromeClient!!.grantPendingPermission()
            }

            // 交由 ESignManager 处理的结果
            17 -> {
                // Results with this code are offered to ESignManager. A cancel or missing data
                // resets the file callbacks, and a result that ESignManager does not claim goes no
                // further.
                if (resultCode != RESULT_OK || data == null) {
                    resetFileCallbacks()
                    return
                }
                if (ESignManager.getInstance().handleActivityResult(requestCode, resultCode, data)) {
                    return
                }
            }

            REQUEST_CODE_FILE_CHOOSER -> {
                // A result with no waiting callback is ignored, for example one that arrives after
                // a reset.
                if (uploadMessage == null && filePathCallbacks == null) return

                if (resultCode != RESULT_OK || data == null) {
                    resetFileCallbacks()
                    return
                }

                val result = data.data
                // The multi-file callback takes priority; the legacy callback only ever gets
                // data.data.
                if (filePathCallbacks != null) {
                    deliverFileChooserResult(requestCode, resultCode, data)
                } else if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(result)
                    uploadMessage = null
                }
            }

            else -> {}
        }
    }

    /**
     * 触发提交filePathCallbacks回调至WebView File域
     * </br>
     *  1. 判断该选择文件的结果是否正常返回，区分多选和单选进行解析;
     *  2. 触发提交方法回调至WebView File域。
     * @param requestCode 选择文件请求的Code值;
     * @param resultCode 选择文件的结果值;
     * @param data 返回的Intent
     */
    private fun deliverFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (filePathCallbacks == null) {
            return
        }

        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK && data != null) {
            // we have one files selected
            val dataString = data.dataString

            val clipData = data.clipData
            if (clipData != null) {
                // we have multiple files selected
                val count = clipData.itemCount
                // With several files selected, the array is built from the clipData item URIs.
                results = Array(count) { i -> clipData.getItemAt(i).uri }
            }
            // When dataString is set it replaces the clipData array. For example, three clip items
            // plus a dataString deliver a one-element array.
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }

        }

        // results stays null when the result isn't OK or data is missing, and the WebView takes
        // null as a cancel.
        filePathCallbacks!!.onReceiveValue(results)
        filePathCallbacks = null
    }

    /** 请求相机权限，根据 SDK 版本 + isTrtc 决定场景 */
    private fun requestCameraPermission(isTrtc: Boolean, faceVerify: Boolean) {
        faceVerifyFlag = faceVerify
        val hasPermission = (ContextCompat.checkSelfPermission(
            this@ESignActivity, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED)

        if (!hasPermission) {
            AppLogger.d("requestCameraPermission: no camera permission")
            // 没权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Android 6.0+ 可以弹出运行时权限对话框
                val requestCode = if (isTrtc) REQUEST_CODE_TRTC_CAMERA else REQUEST_CODE_CAMERA
                // isTrtc picks the request code. That routes the answer to grantPendingPermission
                // (12) or to enterOldModeFaceVerify (11) in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this@ESignActivity, arrayOf<String>(Manifest.permission.CAMERA), requestCode
                )
            } else {
                // Android 6.0以下只能跳转设置页，降级到旧版本
               promptPermission(
                    if (isTrtc) REQUEST_CODE_TRTC_CAMERA else REQUEST_CODE_CAMERA
                )
            }
        } else {
            AppLogger.d("requestCameraPermission: camera permission granted")
            // 已有权限，直接处理
            if (isTrtc) {
                // When the camera is already allowed, either the page's pending request is granted
                // now or the old face-verify file flow resumes.
                chromeClient?.grantPendingPermission()
            } else {
                chromeClient?.enterOldModeFaceVerify(faceVerify)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_TRTC_CAMERA -> {
                // grantResults is empty when the request was interrupted, which is why each branch
                // checks isNotEmpty before reading index 0.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppLogger.d("onRequestPermissionsResult: TRTC camera granted")
                    chromeClient?.grantPendingPermission()
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this@ESignActivity, Manifest.permission.CAMERA
                    )
                ) {
                    // A denial with no rationale to show means the system will not ask again, so
                    // only settings can change it. The page request is denied before the settings
                    // dialog opens.
                    AppLogger.d("onRequestPermissionsResult: TRTC camera denied permanently")
                    chromeClient?.pendingRequest?.deny()
                    chromeClient?.pendingRequest = null
                    resetFileCallbacks()
                    promptPermission(REQUEST_CODE_TRTC_CAMERA)
                } else {
                    AppLogger.d("onRequestPermissionsResult: TRTC camera denied")
                    // The pending request is denied and cleared, so the page gets an answer
                    // instead of waiting.
                    chromeClient?.pendingRequest?.deny()
                    chromeClient?.pendingRequest = null
                    resetFileCallbacks()
                    showPermissionDeniedToast()
                }
            }

            REQUEST_CODE_CAMERA -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppLogger.d("onRequestPermissionsResult: OLD camera granted")
                    chromeClient?.enterOldModeFaceVerify(faceVerifyFlag)
                } else if (grantResults.isNotEmpty() && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this@ESignActivity, Manifest.permission.CAMERA
                    )
                ) {
                    // This check, unlike the one for REQUEST_CODE_TRTC_CAMERA, does not require
                    // PERMISSION_DENIED. Any result that is not granted and has no rationale leads
                    // to the settings dialog.
                    Toast.makeText(
                        this, "请前往设置->应用->权限中打开相机权限", Toast.LENGTH_LONG
                    ).show()
                    resetFileCallbacks()
                    promptPermission(REQUEST_CODE_CAMERA)
                } else {
                    AppLogger.d("onRequestPermissionsResult: OLD camera denied")
                    resetFileCallbacks()
                    showPermissionDeniedToast()
                }
            }

            REQUEST_CODE_CAMERA_VIDEO -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppLogger.d("onRequestPermissionsResult: camera for video granted")
                    // Restarts the video capture that onShowFileChooser put off, using the stored
                    // callback.
                    chromeClient?.resumeRecordVideo()
                } else {
                    AppLogger.d("onRequestPermissionsResult: camera for video denied")
                    resetFileCallbacks()
                    showPermissionDeniedToast()
                }
            }

            REQUEST_CODE_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppLogger.d("onRequestPermissionsResult: storage for file granted")
                    // Reopens the file picker that openFileInput put off while waiting for storage
                    // permission.
                    chromeClient?.resumeOpenFileInput()
                } else {
                    AppLogger.d("onRequestPermissionsResult: storage for file denied")
                    resetFileCallbacks()
                    showPermissionDeniedToast()
                }
            }

            else -> {}
        }
    }

    private fun showPermissionDeniedToast() {
        Toast.makeText(
            this@ESignActivity, "用户拒绝了权限,5秒后按钮可再点击", Toast.LENGTH_SHORT
        ).show()
        // Also clears ESignManager's pending state; the callers have already reset the activity's
        // own callbacks.
        ESignManager.getInstance().clearPending()
    }

    private fun promptPermission(requestCode: Int) {
        showPermissionDialog(requestCode)
    }

    private fun showPermissionDialog(requestCode: Int) {
        // The dialog can't be cancelled, so it closes only through a button. Confirm opens app
        // settings with requestCode so onActivityResult checks again; Cancel clears ESignManager's
        // pending state.
        permissionDialog = AlertDialog.Builder(this)
            .setTitle("权限申请提示")
            .setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
            .setPositiveButton("确定") { dialog: DialogInterface?, which: Int ->
                permissionDialog?.dismiss()
                permissionDialog = null
                openAppSettings(requestCode)
            }
            .setNegativeButton("取消") { dialog: DialogInterface?, which: Int ->
                permissionDialog?.dismiss()
                permissionDialog = null
                ESignManager.getInstance().clearPending()
            }
            .setCancelable(false)
            .show()
    }

    private fun openAppSettings(requestCode: Int) {
        // A package: URI opens this app's details page. startActivityForResult returns requestCode
        // when the user comes back, which drives the check in onActivityResult.
        val packageUri = Uri.fromParts("package", applicationContext.packageName, null)
        val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
        startActivityForResult(localIntent, requestCode)
    }

    // ================= 静态内部类：防止Handler内存泄漏 =================

    /** AndroidDelegate JS 桥接回调 Handler */
    private class WeakActivityHandler(activity: ESignActivity) : Handler() {
        /**
         * Only a weak reference is held, so a message that arrives after the activity is collected
         * is dropped instead of keeping the activity alive.
         */
        private val reference = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = reference.get()
            if (activity == null) return
            // An obj that is not a String becomes null, which loadUrlInWebView ignores.
            val url = msg.obj as? String
            activity.loadUrlInWebView(url)

        }
    }

    inner class ESignChromeClient(private val activity: ESignActivity?) :
        WebChromeClient() {
        /**
         * The page's camera request while it waits on the runtime permission.
         * grantPendingPermission grants it, or the activity's permission handler denies it.
         */
        var pendingRequest: PermissionRequest? = null
        /**
         * acceptType, fileChooserParams and webView hold the last file request, so
         * enterOldModeFaceVerify and resumeOpenFileInput can replay it after a permission round
         * trip.
         */
        private var acceptType: String? = null
        private var fileChooserParams: FileChooserParams? = null
        private var webView: WebView? = null

        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Every JS confirm is accepted without showing any UI, so page code sees confirm()
            // return true.
            result.confirm()
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // 获取权限请求的来源域名及权限类型
            AppLogger.d(
                "onPermissionRequest: origin=${request.origin}, resources=${request.resources.contentToString()}"
            )

            // Only the app's camera permission is checked; when it is present, every resource the
            // page asked for is granted.
            val hasPermission = (ContextCompat.checkSelfPermission(
                this.activity!!, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED)

            if (hasPermission) {
                AppLogger.d("onPermissionRequest: camera permission already granted, grant directly")
                // 直接授予操作系统权限
                request.grant(request.resources)
            } else {
                AppLogger.d("onPermissionRequest: no camera permission, request first then grant")
                // The request waits here until onRequestPermissionsResult (code 12) or the return
                // from settings resolves it.
                this.pendingRequest = request
                ActivityCompat.requestPermissions(
                    activity, arrayOf<String>(Manifest.permission.CAMERA),
                    REQUEST_CODE_TRTC_CAMERA
                )
            }
        }

        fun grantPendingPermission() {
            AppLogger.d("grantPendingPermissionRequest: request=$pendingRequest")
            // With nothing pending, this only clears the field.
            if (pendingRequest != null) {
                pendingRequest!!.grant(pendingRequest!!.resources)
            }
            pendingRequest = null
        }

        override fun openFileChooser(
            uploadMsg: ValueCallback<Uri>?, acceptType: String, capture: String?
        ) {
            // Both the activity and ESignManager keep the legacy callback, so either side can
            // complete it or clear it.
            activity?.uploadMessage = uploadMsg
            this.acceptType = acceptType
            ESignManager.getInstance().setPendingUploadMessage(uploadMsg)
            // 原生兜底策略：调用 ESignManager
            if (ESignManager.getInstance().canHandleFileChooser(null, null, acceptType)) {
                // If ESignManager accepts the acceptType, it runs the chooser. Otherwise the old
                // flow asks for the camera with faceVerify set, which later calls
                // enterOldModeFaceVerify(true).
                ESignManager.getInstance()
                    .resumeFileChooser(uploadMsg, acceptType, activity)
            } else {
                // 进入旧流程
                activity?.requestCameraPermission(false, true)
            }
        }

        /**
         * 调用系统文件选择框
         * @param webView 页面所在webview;
         * @param filePathCallback H5发起的本次请求回调;
         * @param fileChooserParams H5发起的本次请求参数
         * @return 始终返回true
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // The webView and params are kept so later permission results can replay this request.
            this.webView = webView
            // Callback used to send a selected file back to the WebView
            activity?.filePathCallbacks = filePathCallback
            this.fileChooserParams = fileChooserParams
            // 原生兜底策略：调用 ESignManager
            if (ESignManager.getInstance()
                    .canHandleFileChooser(webView, fileChooserParams, null)
            ) {
                ESignManager.getInstance().setPendingFilePathCallback(filePathCallback)
                ESignManager.getInstance().resumeFileChooser(
                    webView, filePathCallback, activity, fileChooserParams
                )
            } else {
                // 进旧流程
                var isVideoRequest = false
                for (type in fileChooserParams.acceptTypes) {
                    if (type.contains("video")) {
                        isVideoRequest = true
                        break
                    }
                }
                if (isVideoRequest) {
                    if (ContextCompat.checkSelfPermission(
                            activity!!, Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        recordVideo(filePathCallback)
                    } else {
                        // Without camera permission, recording waits on REQUEST_CODE_CAMERA_VIDEO,
                        // whose grant calls resumeRecordVideo.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf<String>(Manifest.permission.CAMERA),
                            REQUEST_CODE_CAMERA_VIDEO
                        )
                    }
                } else {
                    openFileInput(webView.context)
                }
            }
            // Returning true tells the WebView the callback will be called later. Every path
            // stores the callback, so a result or a reset can complete it.
            return true
        }

        // 录像Activity
        private fun recordVideo(callback: ValueCallback<Array<Uri>>?) {
            // The callback is stored again because resumeRecordVideo reaches this method after a
            // permission round trip.
            activity?.filePathCallbacks = callback
            try {
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // EXTRA_VIDEO_QUALITY 1 asks for high quality.
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1) // 优先选择前置摄像头
                activity?.startActivityForResult(intent, REQUEST_CODE_VIDEO_CAPTURE)
            } catch (e: Exception) {
                AppLogger.e(e, "recordVideo error")
                // If starting the capture throws, for example when no app takes the intent, the
                // callbacks are reset so the page is not left waiting.
                activity?.resetFileCallbacks()
            }
        }

        // 打开文件选择
        private fun openFileInput(context: Context) {
            // Opening the picker needs READ_EXTERNAL_STORAGE. Without it, the request goes out
            // under REQUEST_CODE_STORAGE and resumes through resumeOpenFileInput.
            if (ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.setType("*/*")
                // The chooser starts only when some app resolves GET_CONTENT for any type.
                if (i.resolveActivity(context.packageManager) != null) {
                    activity?.startActivityForResult(
                        Intent.createChooser(i, "Image Chooser"),
                        REQUEST_CODE_FILE_CHOOSER
                    )
                }
            } else {
                if (activity != null) {
                    ActivityCompat.requestPermissions(
                        activity, arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE),
                        REQUEST_CODE_STORAGE
                    )
                }
            }
        }

        // OLD回调封装方法
        fun enterOldModeFaceVerify(isVideo: Boolean): Boolean {
            // isVideo picks the legacy single-Uri callback with acceptType; otherwise the
            // multi-Uri callback runs with the stored webView and params. The return value says
            // whether ESignManager took the request, and the callers in this class ignore it.
            AppLogger.d("enterOldModeFaceVerify")
            if (isVideo) {
                if (ESignManager.getInstance().resumeFileChooser(
                        activity?.uploadMessage, acceptType, activity
                    )
                ) {
                    return true
                }
            } else {
                if (ESignManager.getInstance().resumeFileChooser(
                        webView, activity?.filePathCallbacks, activity, fileChooserParams
                    )
                ) {
                    return true
                }
            }
            return false
        }

        fun resumeRecordVideo() {
            AppLogger.d("resumeRecordVideo")
            recordVideo(activity?.filePathCallbacks)
        }

        fun resumeOpenFileInput() {
            AppLogger.d("resumeOpenFileInput")
            // Uses the stored WebView's context first, then the activity; with neither, nothing
            // opens.
            val context: Context = webView?.getContext() ?: activity ?: return
            openFileInput(context)
        }
    }

    companion object {
        /**
         * Intent extra name for the page URL when the intent carries no data URI.
         */
        const val URL_EXTRA: String = "url"

        /**
         * These codes serve both the permission requests and the startActivityForResult from
         * settings, so onActivityResult and onRequestPermissionsResult both switch on them.
         */
        const val REQUEST_CODE_CAMERA: Int = 11
        const val REQUEST_CODE_TRTC_CAMERA: Int = 12
        const val REQUEST_CODE_CAMERA_VIDEO: Int = 13
        const val REQUEST_CODE_STORAGE: Int = 14
        /**
         * The file chooser and video capture use their own larger codes, which only
         * onActivityResult handles.
         */
        const val REQUEST_CODE_FILE_CHOOSER: Int = 10000
        const val REQUEST_CODE_VIDEO_CAPTURE: Int = 2002
    }
}
