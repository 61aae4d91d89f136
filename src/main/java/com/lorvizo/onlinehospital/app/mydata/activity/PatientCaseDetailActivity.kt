package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.patientcase.PatientCaseDetailBean
import com.lorvizo.onlinehospital.app.mydata.bean.patientcase.PatientCaseDetailImgInfo
import com.lorvizo.onlinehospital.app.mydata.vm.DoctorHomePageV2ViewModel
import com.lorvizo.onlinehospital.app.newim.util.FileUtils
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.WebViewConfigurator
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.MyScrollView
import com.lorvizo.onlinehospital.widget.PatientWebView
import com.lorvizo.onlinehospital.widget.ToastWidget

/**
 * Registers itself as the MyScrollView listener so onScroll can show or clear the title as the
 * page scrolls.
 */
class PatientCaseDetailActivity : BaseActivity(), MyScrollView.OnScrollListener {

    private lateinit var rlTitle: RelativeLayout
    private lateinit var tvTitle: TextView
    private lateinit var ivLeft: ImageView
    private lateinit var ivRight: ImageView
    private lateinit var scrollView: MyScrollView
    private lateinit var webView: PatientWebView
    private lateinit var fullVideoLayout: FrameLayout
    private lateinit var networkError: LinearLayout
    /**
     * Read in initWebView, so initWebView must run before observeDetail, or onDetailChanged would
     * touch an uninitialised lateinit.
     */
    private lateinit var html: String //html模板
    private val viewModel: DoctorHomePageV2ViewModel by viewModels()
    /**
     * Stays non-null only while a fullscreen video is shown, so the chrome client also uses it as
     * an "is fullscreen" flag.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var customView: View? = null
    /**
     * Empty until a successful result arrives, and onScroll shows no title while it is empty.
     */
    private var mTitle = ""
    private var patientCaseId: String? = null
    /**
     * Set on success and read by the image-link handler; while it is null, image taps are consumed
     * and nothing opens.
     */
    private var imgInfo: PatientCaseDetailImgInfo? = null
    /**
     * Lets the page-finish hook dismiss the loading dialog only the first time.
     */
    private var firstLoad = true
    private var htmlContent : String? = null
    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, PatientCaseDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_case_detail)
        // Must run before initView, because initView attaches the back click to ivLeft.
        initTitleViews()
        initView()
        patientCaseId = intent.getStringExtra("id")
        StatusBarUtil.setStatusBarColor(this, R.color.color_ffffff)
        initWebView()
        // Without an "id" extra no load is requested, so the observer never receives data.
        patientCaseId?.let { viewModel.loadPatientCaseDetail(it) }
        observeDetail()
    }

    /**
     * Gives the WebView a height equal to the screen height, so a 1920 px screen gives a 1920 px
     * view, until onPageFinished switches it to wrap_content.
     */
    private fun fitWebViewHeight(webView: WebView?) {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.height = ScreenSizeUtil.getScreenSize(this)[1] //高度直接撑开屏幕 保持一致
        webView?.layoutParams = params
    }

    private fun initWebView() {
        WebViewConfigurator.configure(webView)
        fitWebViewHeight(webView)
        html = FileUtils.getAssetsFile("circle.html", this)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                scrollView.visibility = View.VISIBLE
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Replaces the fixed screen-height params so the WebView takes the height of its
                // content inside the scroll view.
                view?.layoutParams = params
            }


            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // 排除图片请求失败的情况
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (request?.isForMainFrame == true) {
                        showNetworkError()
                    }
                } else {
                    showNetworkError()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if(url!=null && "" != url) {
                    if(url.contains("pd://patientcaseimage")) {
                        try {
                            val imageIndex = Uri.parse(url).getQueryParameter("index")
                            if(imgInfo != null) {
                                val contentImage = imgInfo!!.content_image
                                if (contentImage != null && contentImage.size > 0 && !TextUtils.isEmpty(imageIndex)) {
                                    val i = Intent()
                                    i.setClass(this@PatientCaseDetailActivity, PhotoBrowserActivity::class.java)
                                    i.putExtra("images", contentImage as ArrayList<String>?)
                                    i.putExtra("index", imageIndex!!.toInt())
                                    i.putExtra("show_delete", false)
                                    this@PatientCaseDetailActivity.startActivity(i)
                                    return true
                                }
                            }
                        } catch (e: Throwable) {

                        }
                        return true
                    } else if(url.contains("pd://patientcasediseasetoast")) {
                        ToastWidget.ToastHelper.showToast("医生无法执行此操作")
                        return true
                    } else if(url.contains("pd://doctorinfo")){
                        try {
                            val doctorId = Uri.parse(url).getQueryParameter("doctor_id")
                            DoctorHomepageV2Activity.start(this@PatientCaseDetailActivity, doctorId.toString())
                            return true
                        } catch (e: Throwable) {

                        }
                    }
                    // Any other non-empty link, including ordinary http links, opens in a separate
                    // WebViewActivity.
                    val i = Intent(this@PatientCaseDetailActivity, WebViewActivity::class.java)
                    i.putExtra("url", url)
                    this@PatientCaseDetailActivity.startActivity(i)

                }

                return true
            }
        }

        webView.webChromeClient = object:WebChromeClient(){
            override fun onShowCustomView(
                view: View?,
                callback: CustomViewCallback?
            ) {
                super.onShowCustomView(view, callback)
                // Only one custom view is hosted at a time; a second request is dismissed at once
                // through its own callback.
                if (customView != null) {
                    callback!!.onCustomViewHidden()
                    return
                }
                // Hides the title bar so the video layout can fill the screen.
                rlTitle.visibility = View.GONE

                customView = view
                customView?.visibility = View.VISIBLE
                this@PatientCaseDetailActivity.customViewCallback = callback
                fullVideoLayout.addView(customView)
                fullVideoLayout.visibility = View.VISIBLE
                fullVideoLayout.bringToFront()
                // Landscape lasts only while the video is fullscreen; onHideCustomView sets
                // portrait again.
                this@PatientCaseDetailActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                // This guard means a second hide call, or a hide with no video shown, changes
                // nothing.
                if (customView == null) return
                rlTitle.visibility = View.VISIBLE
                customView?.visibility = View.GONE
                fullVideoLayout.removeView(customView)
                customView = null
                fullVideoLayout.visibility = View.GONE
                try {
                    customViewCallback?.onCustomViewHidden()
                } catch (e: Exception) {
                }
                this@PatientCaseDetailActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            // Returns a blank 1x1 bitmap as the video poster.
            override fun getDefaultVideoPoster(): Bitmap {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
        }
    }

    private fun observeDetail() {
        viewModel.patientCaseDetail.observe(this, ::onDetailChanged)
    }

    private fun onDetailChanged(result: Result<PatientCaseDetailBean>?) {
        // A null result is ignored. Loading shows the dialog, and both the fail and finally
        // branches dismiss it.
        dispatchResult(result ?: return, onLoading = {
            showLoading()
        }, onFail = { _, _ ->
            dismissLoading()
        }, onFinally = {
            dismissLoading()
        }, success = { result->
            if (result.isUselessCase) {
                // A case flagged useless shows the error view, and nothing is loaded into the
                // WebView.
                showNetworkError()
                return@dispatchResult
            }
            mTitle = result.title
            imgInfo = result.patientCaseDetailImgInfo
            if(!TextUtils.isEmpty(html)){
                // Entries 0 and 1 of the css and js lists fill the template's placeholders, and
                // any missing entry becomes an empty string. For example, a single css URL fills
                // css_quanzi and leaves css_swiper empty.
                val staticUrl = result.static_url
                var content: String? = result.detail_html
                var css_quanzi = ""
                var css_swiper = ""
                var js_jquery_quanzi = ""
                var js_function_quanzi = ""
                if (staticUrl != null) {
                    val cssList = staticUrl.css
                    val jsList = staticUrl.js
                    if (cssList != null && cssList.size > 0) {
                        css_quanzi = cssList[0]
                        if (cssList.size >= 2) {
                            css_swiper = cssList[1]
                        }
                    }
                    if (jsList != null && jsList.size > 0) {
                        js_jquery_quanzi = jsList[0]
                        if (jsList.size >= 2) {
                            js_function_quanzi = jsList[1]
                        }
                    }

                }
                // A null body is replaced with an empty string, so the template still loads.
                if (content == null) {
                    content = ""
                }
                htmlContent = html.replace("\$circleContent\$", content,false)
                    .replace("css_quanzi", css_quanzi,false)
                    .replace("css_swiper", css_swiper,false)
                    .replace("js_jquery_quanzi", js_jquery_quanzi,false)
                    .replace("js_function_quanzi", js_function_quanzi,false)
                // The spliced template is kept in htmlContent and loaded with "about:blank" as its
                // base URL.
                webView.loadDataWithBaseURL("about:blank",htmlContent!!,"text/html","UTF-8",null)
            } else {
                // If the template asset is empty, the raw detail HTML is loaded with no base URL
                // and without the static CSS and JS.
                webView.loadDataWithBaseURL(null, result.detail_html, "text/html", "UTF-8", null)
            }
        })
    }

    fun onReady() {
    }

    private fun showNetworkError() {
        // Dismisses the loading dialog too, so it does not stay over the error view.
        dismissLoading()
        networkError.visibility = View.VISIBLE
    }

    private fun initTitleViews() {
        rlTitle = findViewById(R.id.rlTitle)
        tvTitle = findViewById(R.id.tvTitle)
        ivLeft = findViewById(com.selrero.perfectdoctor.R.id.iv_left_back)
        ivRight = findViewById(R.id.ivRight)
    }

    private fun initView() {
        scrollView = findViewById(R.id.patient_case_details_sv)
        scrollView.setOnScrollistener(this)
        webView = findViewById(R.id.patientWebView)
        // PatientWebView calls this hook when a page finishes, and the hook only clears the first
        // load's dialog.
        webView.setiPageFinish {
            onFirstPageFinished()
        }
        fullVideoLayout = findViewById(R.id.patient_case_details_fl_video)
        networkError = findViewById(R.id.activity_circle_details_network_error)
        ivLeft.setNoFastClickListener {
            finish()
        }
    }

    private fun onFirstPageFinished() {
        if (firstLoad) {
            firstLoad = false
            dismissLoading()
        }
    }

    /**
     * The title shows once startY passes 13dp in pixels. If that is 39 px, startY 40 shows mTitle
     * and startY 39 clears it.
     */
    override fun onScroll(startY: Int, endY: Int) {
        if (startY > CommonUtils.dpToPx(this, 13f)) {
            if (!TextUtils.isEmpty(mTitle)) {
                tvTitle.text = mTitle
            }
        } else if (startY <= CommonUtils.dpToPx(this, 13f)) {
            tvTitle.text = ""
        }
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
        // resumeTimers and pauseTimers act on JavaScript timers for all WebViews in the process,
        // not just this one.
        webView.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
        webView.pauseTimers()
    }

}
