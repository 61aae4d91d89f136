/*
 * Shows a service agreement web page whose URL arrives in the launch intent, and lets the
 * logged-in doctor accept it. The doctor's inquiry settings are fetched to learn whether the
 * agreement was already accepted (isLiveAgreement equal to "1"). The agree button stays hidden
 * until two things are both true: the page has reached 100% progress, and that accepted state is
 * known. They can arrive in either order. Tapping the button while not yet accepted calls
 * loadProtocol on the second view model, and its result marks the agreement accepted on screen.
 */
package com.lorvizo.onlinehospital.app.live.v2.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.live.v2.vm.LiveStreamingInviteProtocolViewModel
import com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings.InquirySettingsDetailVideModel
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivityLsInviteProtocolBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.lorvizo.onlinehospital.utils.common.dispatchResult
import com.lorvizo.onlinehospital.utils.common.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 直播协议 邀请
 * @property binding ActivityLsInviteProtocolBinding
 */
class LiveStreamingInviteProtocolActivity : BaseActivity() {

    private var _binding: ActivityLsInviteProtocolBinding? = null
    private val binding get() = _binding!!
    /**
     * Agreement state has three values: null until the settings result arrives, then true or
     * false. Clicks are ignored while it is null, and also once it is true.
     */
    private var agreed: Boolean? = null
    /**
     * Set only by the first 100% progress report and never reset, so later loads inside the page
     * do not redraw the button.
     */
    private var pageLoaded = false
    private val inquirySettingsDetailVideModel: InquirySettingsDetailVideModel by viewModels()

    private val liveStreamingInviteProtocolViewModel by viewModels<LiveStreamingInviteProtocolViewModel>()

    /**
     * A missing extra becomes an empty string, which initView treats as fatal and closes the
     * screen.
     */
    private val protocolUrl by lazy { intent.getStringExtra(EXTRA_PROTOCOL_URL) ?: "" }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs only while no binding exists, so the web view, click listener and observers
        // are created once per instance.
        if (_binding == null) {
            _binding = ActivityLsInviteProtocolBinding.inflate(layoutInflater)
            setContentViewWithBase(binding.root)
            initView()
            setupAgreeButton()
            observeViewModels()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        setupBackTitle("服务协议")
        // Finishing here comes before the settings request and the page load, so an empty URL
        // starts no network work.
        if (protocolUrl.isEmpty()) {
            ToastUtils.showToastMessage("协议地址为空")
            finish()
            return
        }
        val sp = UserPrefs.getInstance(this)
        inquirySettingsDetailVideModel.doctorToken = sp.loginKey
        // The token must be set before loadInquirySettings, which takes only the doctor id. The
        // result is handled by the observer registered in observeViewModels.
        inquirySettingsDetailVideModel.loadInquirySettings(user().doctor_id)
        binding.webView.settings.run {
            setLoadWithOverviewMode(false)
            builtInZoomControls = false
            setSupportZoom(false)
            useWideViewPort = true
            setLoadWithOverviewMode(true)
            javaScriptCanOpenWindowsAutomatically = true
            displayZoomControls = false
            allowFileAccess = true
            javaScriptEnabled = true
            setAppCacheEnabled(true)
            setDatabaseEnabled(true)
            setGeolocationEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // WebChromeClient can report 100 more than once, for example after an in-page
                // navigation, so the flag limits this to one refresh.
                if (newProgress == 100 && !pageLoaded) {
                    pageLoaded = true
                    updateAgreeButton()
                }
            }
        }

        binding.webView.loadUrl(protocolUrl)
    }

    private fun setupAgreeButton() {
        binding.tvAgreeBtn.setNoFastClickListener {
            // Null means the accepted state is not yet known. A true value falls through both
            // checks, so tapping "已同意" does nothing.
            if (agreed == null) return@setNoFastClickListener
            if (agreed == false) {
                liveStreamingInviteProtocolViewModel.loadProtocol()
            }
        }
    }

    private fun observeViewModels() {
        inquirySettingsDetailVideModel.getInquirySettingsBeanResult().observe(this) { vs ->
            dispatchResult(vs) { bean ->
                agreed = bean.isLiveAgreement == "1"
                updateAgreeButton()
            }
        }
        liveStreamingInviteProtocolViewModel.protocolResult.observe(this) { vs ->
            showActivityResult(vs) {
                // Acceptance is recorded locally and the button is redrawn without fetching the
                // settings again.
                agreed = true
                updateAgreeButton()
            }
        }
    }

    // The button is shown only once the page has loaded and the agreement state is known.
    private fun updateAgreeButton() {
        // Whichever of the page load or the settings result arrives second is the call that
        // actually shows the button.
        if (!pageLoaded || agreed == null) return
        binding.tvAgreeBtn.let { btn ->
            btn.visibility = View.VISIBLE
            if (agreed == true) {
                btn.text = "已同意"
                btn.helper.setBackgroundColorNormal(ColorPalette.BlueMid)
            } else {
                btn.text = "同意"
                btn.helper.setBackgroundColorNormal(ColorPalette.PrimaryBlue)
            }
        }
    }

    /**
     * The only entry point. It puts the URL under EXTRA_PROTOCOL_URL, which protocolUrl reads
     * back.
     */
    companion object Launcher {
        private const val EXTRA_PROTOCOL_URL = "PROTOCOL_URL"

        @JvmStatic
        fun start(context: Context, protocolUrl: String) {
            context.startActivity(
                Intent(context, LiveStreamingInviteProtocolActivity::class.java)
                    .putExtra(EXTRA_PROTOCOL_URL, protocolUrl)
            )
        }
    }
}
