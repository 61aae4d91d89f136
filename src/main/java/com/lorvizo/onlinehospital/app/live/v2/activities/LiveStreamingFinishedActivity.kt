/*
 * Shows the summary screen for a finished live stream, with its duration, play count and comment
 * count. A caller starts it with either a parcelled detail bean, which is displayed at once, or a
 * live id. With only an id, the view model fetches the detail, and the observed result either
 * fills the same fields or closes the screen. Setup runs only while no binding exists yet.
 */
package com.lorvizo.onlinehospital.app.live.v2.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.live.v2.LiveUtils
import com.lorvizo.onlinehospital.app.live.v2.entity.LSDetailBean
import com.lorvizo.onlinehospital.app.live.v2.vm.LiveSteamingRoomViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityLiveStreamingFinishedBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat
import com.lorvizo.onlinehospital.utils.request.showActivityResult

class LiveStreamingFinishedActivity : BaseActivity() {

    /**
     * Stays null until onCreate inflates the layout, so requireBinding throws if it is read before
     * then.
     */
    private var binding: ActivityLiveStreamingFinishedBinding? = null
    private val requireBinding: ActivityLiveStreamingFinishedBinding
        get() = binding!!

    /**
     * A missing id becomes an empty string, which is still passed to fetchLiveDetail when no bean
     * was supplied.
     */
    private val liveId: String by lazy { intent.getStringExtra(KEY_LIVE_ID) ?: "" }
    private val detailBean by lazy { intent.getParcelableExtra<LSDetailBean>(KEY_LS_DETAIL_BEAN) }
    private val viewModel by viewModels<LiveSteamingRoomViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = ActivityLiveStreamingFinishedBinding.inflate(layoutInflater).also {
                setContentView(it.root)
            }
            initView()
            setListeners()
            observeData()
        }
    }

    private fun initView() {
        ZXStatusBarCompat.setLightStatusBar(this)
        ZXStatusBarCompat.setTranslucent(this)
        // A supplied bean takes precedence and skips the network fetch entirely.
        detailBean?.let {
            showDetail(it)
        } ?: run {
            viewModel.fetchLiveDetail(liveId)
        }
    }

    private fun setListeners() {
        requireBinding.backIcon.setOnClickListener(::onBackClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun observeData() {
        viewModel.getDetailData().observe(this, ::dispatchDetail)
    }

    // Closes the page on error, otherwise shows the loaded detail
    private fun dispatchDetail(vs: Result<LSDetailBean>) {
        showActivityResult(vs, onFail = { _, _ -> finish() }, success = ::showDetail)
    }

    private fun showDetail(bean: LSDetailBean) {
        // A null or unparseable duration falls back to 0, so "abc" is formatted as a zero duration
        // instead of failing.
        requireBinding.timeText.text = LiveUtils.formatDuration(bean.liveDuration?.toLongOrNull() ?: 0L, true)
        val playNums = bean.playNums
        // Null or blank counts display as "0", so "  " shows "0" while "12" shows unchanged.
        requireBinding.watchNumText.text = if (playNums.isNullOrBlank()) "0" else playNums
        val commentNums = bean.commentNums
        requireBinding.commentNumText.text = if (commentNums.isNullOrBlank()) "0" else commentNums
    }

    companion object {
        private const val KEY_LIVE_ID = "LIVE_ID"
        private const val KEY_LS_DETAIL_BEAN = "ls_detail_bean"
        /**
         * Each launcher sets only one extra, so initView picks the bean path or the fetch path but
         * not both.
         */
        @JvmStatic
        fun launchById(context: Context, liveId: String) {
            context.startActivity(Intent(context, LiveStreamingFinishedActivity::class.java).putExtra(KEY_LIVE_ID, liveId))
        }
        @JvmStatic
        fun launchWithDetail(context: Context, lSDetailBean: LSDetailBean) {
            context.startActivity(Intent(context, LiveStreamingFinishedActivity::class.java).putExtra(KEY_LS_DETAIL_BEAN, lSDetailBean))
        }
    }

}
