/*
 * Lets the user pay a reward with WeChat or Alipay through an embedded WebView. onCreate asks the
 * view model for the available pay ways, and that observer reveals the matching rows and stores
 * their config ids. Tapping pay requests a pay URL for the selected type. On success the URL loads
 * in the WebView and status polling starts. The WebView client passes wallet-scheme URLs to
 * external apps, and a status of "1" closes the screen and posts a RewardOption event.
 */
package com.lorvizo.onlinehospital.app.circle.boards.exceptional

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.PayStatusBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.PayUrlBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.PayWayBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.viewmodel.PayViewModel
import com.lorvizo.onlinehospital.app.circle.reward.bean.RewardOption
import com.lorvizo.onlinehospital.databinding.ActivityChoosePayTypeLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.WebViewConfigurator
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import de.greenrobot.event.EventBus

/**
 * 类描述:选择支付方式页
 */
class ChoosePayTypeActivity : BaseActivity() {

    companion object {
        const val REWARD_AMOUNT_EXTRA = "reward_amount"
        const val PAY_NO_EXTRA = "pay_no"
        const val REWARD_ID_EXTRA = "reward_id"

        @JvmStatic
        fun start(context: Activity, payNo: String?, rewardId: String?, rewardAmount: String?) {
            val intent = Intent(context, ChoosePayTypeActivity::class.java).apply {
                putExtra(PAY_NO_EXTRA, payNo)
                putExtra(REWARD_ID_EXTRA, rewardId)
                putExtra(REWARD_AMOUNT_EXTRA, rewardAmount)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityChoosePayTypeLayoutBinding
    private val viewModel: PayViewModel by viewModels()
    /**
     * Read from the intent on first access; a null amount becomes "", so the price label shows
     * just "¥".
     */
    private val rewardAmount by lazy { intent.getStringExtra(REWARD_AMOUNT_EXTRA).orEmpty() }
    private val payNo by lazy { intent.getStringExtra(PAY_NO_EXTRA).orEmpty() }
    private val rewardId by lazy { intent.getStringExtra(REWARD_ID_EXTRA).orEmpty() }
    /**
     * Starts as WeChat; only the row click listeners change it, and the pay button reads it to
     * choose a config id.
     */
    private var payType = "1" // 1微信，2支付宝
    /**
     * Both ids stay empty until the pay-ways observer finds an entry with the matching display
     * name.
     */
    private var wxConfigId: String? = ""
    private var aliConfigId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoosePayTypeLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)

        setupBackTitle("请选择支付方式")
        binding.wvPay.settings
        WebViewConfigurator.configure(binding.wvPay)

        binding.tvExceDoctorMoney.text = "¥$rewardAmount"

        initListener()
        observeViewModel()

        viewModel.fetchPayWays()

        setupWebView()
    }

    override fun onResume() {
        super.onResume()
        // The WebView is resumed and paused along with the activity; resumeTimers and pauseTimers
        // act on every WebView in the process, not only this one.
        binding.wvPay.onResume()
        binding.wvPay.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        binding.wvPay.onPause()
        binding.wvPay.pauseTimers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the view model's subscription, if one exists, before the WebView is torn down.
        viewModel.disposable?.dispose()
        binding.wvPay.destroy()
    }

    private fun setupWebView() {
        binding.wvPay.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                dismissLoading()
                super.onReceivedError(view, request, error)
            }
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url
                // An empty URL is consumed here so the WebView loads nothing, and the loading
                // indicator is hidden.
                if (url.toString().isEmpty()) {
                    dismissLoading()
                    return true
                }
                // WeChat wap-pay links are sent to an external app through ACTION_VIEW. If that
                // throws, the error is only logged. The method returns true either way, so the
                // WebView never loads the link itself.
                if (url.toString().contains("weixin://wap/pay?")) {
                    try {
                        dismissLoading()
                        val ali_intent = Intent()
                        ali_intent.action = Intent.ACTION_VIEW
                        val ali_url = Uri.parse(url.toString())
                        ali_intent.data = ali_url
                        startActivity(ali_intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                } else if (url.toString().contains("alipays:") || url.toString().contains("alipay")) {
                    try {
                        dismissLoading()
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
                        startActivity(intent)
                    } catch (e: Exception) {
                        dismissLoading()
                        AlertDialog.Builder(this@ChoosePayTypeActivity)
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装") { _, _ ->
                                val alipayUrl = Uri.parse("https://d.alipay.com")
                                startActivity(Intent("android.intent.action.VIEW", alipayUrl))
                            }
                            .setNegativeButton("取消", null)
                            .show()
                    }
                    return true
                }
                // All other URLs are left to the default handling and load inside the WebView.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    private fun initListener() {
        // The two rows act as a single choice: each click sets payType and swaps both check
        // drawables.
        binding.llWxPay.setNoFastClickListener {
            payType = "1"
            binding.ivWeixinSele.setBackgroundResource(R.drawable.ic_pay_type_selected)
            binding.ivAliSele.setBackgroundResource(R.drawable.ic_pay_type_normal)
        }
        binding.llAliPay.setNoFastClickListener {
            payType = "2"
            binding.ivAliSele.setBackgroundResource(R.drawable.ic_pay_type_selected)
            binding.ivWeixinSele.setBackgroundResource(R.drawable.ic_pay_type_normal)
        }
        binding.tvRightNowPay.setNoFastClickListener {
            // For example, with payType "2" this sends aliConfigId together with the pay number
            // from the intent.
            viewModel.fetchPayUrl(payNo, if (payType == "1") wxConfigId else aliConfigId)
        }
    }

    private fun observeViewModel() {
        // Loading shows the indicator, and failure or error hides it. Success does not hide it;
        // the WebView client hides it on a redirect or a load error. Status polling starts even
        // when the returned URL is null.
        viewModel.payUrlLiveData.observe(this) { vs ->
            dispatchResultSimple<PayUrlBean?>(
                vs,
                onFail = { _, _ -> dismissLoading() },
                onError = { dismissLoading() },
                onLoading = { showLoading() },
                success = { d ->
                    val header = mutableMapOf<String, String>()
                    header["Referer"] = "https://checkout.example"
                    d?.url?.let { binding.wvPay.loadUrl(it, header) }
                    viewModel.pollPayStatus(rewardId)
                }
            )
        }
        // Only pay_status "1" has an effect; any other status, and null data, leave the screen
        // open.
        viewModel.payStatusLiveData.observe(this) { vs ->
            dispatchResultSimple<PayStatusBean?>(
                vs,
                success = { d ->
                    d ?: return@dispatchResultSimple
                    if (d.pay_status == "1") {
                        finish()
                        ToastUtils.showToast("支付成功！")
                        // Posted on the default EventBus so other screens subscribed to
                        // RewardOption can react to the finished payment.
                        EventBus.getDefault().post(RewardOption(1))
                    }
                }
            )
        }
        // Rows are matched by exact display text. Entries with any other name are ignored, and a
        // later entry with the same name overwrites the stored id. The pay button is made visible
        // once at least one entry matches.
        viewModel.payWaysLiveData.observe(this) { vs ->
            showActivityResult<List<PayWayBean>>(
                vs,
                success = { list ->
                    if (list.isNotEmpty()) {
                        list.forEach {
                            if (it.pay_name_text == "微信支付") {
                                wxConfigId = it.app_pay_scene_pay_config_id
                                binding.llWxPay.visibility = View.VISIBLE
                                binding.tvRightNowPay.visibility = View.VISIBLE
                            } else if (it.pay_name_text == "支付宝支付") {
                                aliConfigId = it.app_pay_scene_pay_config_id
                                binding.llAliPay.visibility = View.VISIBLE
                                binding.tvRightNowPay.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            )
        }
    }

    fun initData() {}
}
