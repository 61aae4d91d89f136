/*
 * Shows a list of followed or reserved live sessions handed in through the launching intent, and
 * lets the user open a session page or toggle its reservation. The companion start method packs
 * the list into the intent under EXTRA_LIST_KEY, and followList reads it back lazily on first use.
 * A status tap on an item with status 1 records its position and asks the view model to change the
 * reservation. The observer set up in setupData writes the returned status back into that same
 * list entry and redraws its row, so selectedPosition is the state linking each request to its
 * result.
 */
package com.lorvizo.onlinehospital.app.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.adapter.LiveFollowSubscribeAdapter
import com.lorvizo.onlinehospital.app.study.bean.LiveFollowSubscribeBean
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.databinding.ActivityLiveFollowSubscribeBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult

/**
 *  功能描述：直播---我的关注
 *
 */
class LiveFollowSubscribeActivity : BaseActivity() {
    companion object {
        /**
         * The same key is used for writing the extra in start and reading it in followList.
         */
        const val EXTRA_LIST_KEY = "live_follow_subscribe"
        @JvmStatic
        fun start(context: Context, liveFollowSubscribeList: ArrayList<LiveFollowSubscribeBean>) {
            val intent = Intent(context, LiveFollowSubscribeActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_LIST_KEY, liveFollowSubscribeList)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLiveFollowSubscribeBinding
    /**
     * Null when the activity was started without the extra; every later use goes through safe
     * calls.
     */
    private val followList: ArrayList<LiveFollowSubscribeBean>? by lazy {
        intent.getParcelableArrayListExtra(EXTRA_LIST_KEY)
    }

    fun onRetry() {
    }

    private val viewModel: StudyViewModel by viewModels()
    private lateinit var mFollowSubscribeAdapter: LiveFollowSubscribeAdapter
    //当前item的位置
    private var selectedPosition : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLiveFollowSubscribeBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setLeftIcon(R.drawable.ic_top_left_back) // 设置左侧图标
        setTitle("我的关注/预约") // 设置标题文本

        initView()
        setupData()
    }

    private fun initView() {
        setClickListeners {
            finish()
        }
        // 关注、预约item
        mFollowSubscribeAdapter = LiveFollowSubscribeAdapter(
            itemClickListener = { data ->
                WebViewActivity.startWithNavbar(
                    this@LiveFollowSubscribeActivity,
                    "${data.h5Url}?loginkey=${
                        UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
                    }&scene=app&is_back=1",
                    true
                )
            },
            itemStatusClickListener = { data, position ->
                if (data.status == 1) {
                    // Must be stored before the request, because the result handler uses it to
                    // pick the row; a second tap before the first result arrives overwrites it.
                    selectedPosition = position
                    // Toggles the reservation: isSubscribe 1 sends 2, and any other value sends 1.
                    viewModel.setLiveStatus(data.hashId ?: "", if(data.isSubscribe == 1) 2 else 1)
                } else{
                    // Items whose status is not 1 open the same page as a plain item tap, with the
                    // login key appended.
                    WebViewActivity.startWithNavbar(
                        this@LiveFollowSubscribeActivity,
                        "${data.h5Url}?loginkey=${
                            UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
                        }&scene=app&is_back=1",
                        true
                    )
                }
            }
        )
        binding.contentList.adapter = mFollowSubscribeAdapter
    }

    private fun setupData() {
        mFollowSubscribeAdapter.submitList(followList)
        mFollowSubscribeAdapter.notifyDataSetChanged()

        // A result status of "1" or "2" becomes the item's isSubscribe, and a null or non-numeric
        // status stores 0. For example, status "2" sets isSubscribe to 2, so the next tap on that
        // item requests 1 again.
        viewModel.getLiveSubscribe.observe(this) { result ->
            dispatchResult(
                result,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                },
                success = { bean ->
                    if(bean.status == "1"){
                        ToastUtils.showToastMessage("预约成功")
                    } else if(bean.status == "2"){
                        ToastUtils.showToastMessage("已取消预约")
                    }
                    followList?.get(selectedPosition)?.isSubscribe = bean.status?.toIntOrNull() ?: 0
                    mFollowSubscribeAdapter.notifyItemChanged(selectedPosition)
                }
            )
        }
    }
}
