/*
 * Lists the inquiry setting items for the chief id passed in the intent, and opens a different
 * screen for each tapped item depending on its type. Data comes from InquirySettingsViewModel:
 * loadInquirySettings runs on every onResume and on each pull-to-refresh. inquirySettingsLiveData
 * only drives the loading dialog, while inquirySettingsListLiveData supplies the rows and ends the
 * refresh animation. View setup, listeners and observers are installed once in onCreate, guarded
 * by binding still being null.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.SummaryTemplateActivity
import com.lorvizo.onlinehospital.app.personalcenter.adapter.InquirySettingsAdapter
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.quickreply.activity.QuickReplyListActivity
import com.lorvizo.onlinehospital.databinding.ActivityInquirySettingsLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult

class InquirySettingsActivity : BaseActivity() {
    /**
     * Assigned once in onCreate; every later binding!! depends on onCreate having run first.
     */
    private var binding: ActivityInquirySettingsLayoutBinding? = null
    private val viewModel by viewModels<InquirySettingsViewModel>()

    private lateinit var inquirySettingsAdapter: InquirySettingsAdapter

    /**
     * Falls back to an empty string when the launching intent carries no chief id.
     */
    private val chiefId by lazy {
        intent.getStringExtra(PARAM_CHIEF_ID) ?: ""
    }

    companion object {
        private const val PARAM_CHIEF_ID = "param_chief_id"

        /**
         * The only way shown to launch this screen with the chief id extra set.
         */
        @JvmStatic
        fun start(context: Context, chiefID: String) {
            val starter = Intent(context, InquirySettingsActivity::class.java)
                .putExtra(PARAM_CHIEF_ID, chiefID)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips inflation and all registration if binding already exists, so listeners and
        // observers are not added twice.
        if (binding == null) {
            binding = ActivityInquirySettingsLayoutBinding.inflate(layoutInflater)

            setContentViewWithBase(binding!!.root)

            initView()
            bindListeners()
            observeData()
        }
    }

    private fun initView() {
        setTitle("问诊设置")
        setLeftButton("", R.drawable.ic_top_left_back)

        // Type "5" opens the visit/prescribe detail with the whole item; "6" opens the quick-reply
        // list; "7" opens the summary template screen. Any other type opens the generic detail
        // screen with just the type and chief id.
        inquirySettingsAdapter = InquirySettingsAdapter { item, _, _ ->
            when (item.type) {
                "5" -> {
                    InquirySettingsDetailForVisitPrescribeActivity.start(
                        this,
                        chiefId,
                        item
                    )
                }
                "6" -> {
                    QuickReplyListActivity.start(this, false)
                }
                "7" -> {
                    SummaryTemplateActivity.start(
                        this,
                        "1",
                        true
                    )
                }
                else -> {
                    InquirySettingsDetailActivity.start(this, item.type, chiefId)
                }
            }
        }

        binding!!.rvInquirySettings.apply {
            adapter = inquirySettingsAdapter
            // Disables item animations, so rows updated by submitList are redrawn without them.
            itemAnimator = null
        }
    }

    /**
     * Reloading on every resume also refreshes the list after returning from any detail screen
     * opened above.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadInquirySettings(UserPrefs.getInstance(this).getLoginKey(), chiefId)
    }

    private fun bindListeners() {
        setClickListeners {
            when (it.id) {
                com.selrero.perfectdoctor.R.id.title_left_tv -> {
                    finish()
                }
            }
        }
        binding!!.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadInquirySettings(UserPrefs.getInstance(this).getLoginKey(), chiefId)
        }
    }

    private fun observeData() {
        // The success callback is empty because rows arrive through inquirySettingsListLiveData.
        // The loading dialog only appears while no list has been received yet, so later reloads
        // show no dialog, and onFinally always closes it.
        viewModel.inquirySettingsLiveData.observe(this) {
            dispatchResult(
                data = it,
                onLoading = {
                    // 如果列表数据为空, 展示加载进度条
                    if (viewModel.inquirySettingsListLiveData.value == null) {
                        showLoading()
                    }
                },
                onFinally = {
                    dismissLoading()
                }
            ) { }
        }

        // Every list emission replaces the adapter contents and stops the pull-to-refresh
        // indicator.
        viewModel.inquirySettingsListLiveData.observe(this) {
            inquirySettingsAdapter.submitList(it)

            binding!!.smartRefreshLayout.finishRefresh()
        }

    }
}
