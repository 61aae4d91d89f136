/*
 * Shows one activity's details. start puts the id into the intent, and onCreate reads it back and
 * passes it to loadInfo. loadInfo shows a loading indicator and enqueues a request that carries
 * the user's login key and the id. When the response has data, show copies it field by field into
 * the text views and puts the body HTML into the WebView. The indicator is closed from
 * onRequestEnd rather than from onSuccess.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.ActBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivityActInfoBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity

/**
 * 活动详情: the activity of the given id, read from the server (title, time, reads, likes,
 * comments and its page).
 */
class NewestActInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityActInfoBinding

    companion object INSTANCE_HELPER {
        private const val ID_EXTRA = "params_id"

        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, NewestActInfoActivity::class.java)
            intent.putExtra(ID_EXTRA, id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActInfoBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("活动详情")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { finish() }
        // A missing extra becomes an empty id, so the request is still sent instead of the screen
        // failing here.
        loadInfo(intent.getStringExtra(ID_EXTRA) ?: "")
    }

    private fun loadInfo(id: String) {
        showLoading()
        RetrofitRegistry.getRetrofit14().create(MyDataApi::class.java).getActivityInfo(
            mapOf("user_access_token" to UserPrefs.getInstance(this).loginKey, "id" to id)
        ).enqueue(object : RetrofitCallback<HttpResponse<ActBean>>() {
            override fun onSuccess(response: HttpResponse<ActBean>) {
                // A successful response without data leaves every view unfilled, because show is
                // skipped.
                response.data?.let { show(it) }
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    private fun show(act: ActBean) {
        binding.tvTitle.text = act.name
        binding.tvStartTime.text = act.start_time
        binding.tvEndTime.text = act.end_time
        binding.tvActTime.text = act.publish_time
        binding.tvRead.text = act.browse_num
        binding.tvNoDrugZan.text = act.like_num
        binding.tvCommentNum.text = act.comment_num
        // With a null base URL, the WebView resolves relative links and resources against
        // about:blank, so only absolute addresses in the content load.
        binding.wvContent.loadDataWithBaseURL(null, act.content, "text/html", "utf-8", null)
    }
}
