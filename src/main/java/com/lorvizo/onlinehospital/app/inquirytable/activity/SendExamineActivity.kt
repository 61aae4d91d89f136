/*
 * Shows a paged list of sent examination questionnaires and opens a tapped one in a web view.
 * onCreate inflates the binding, then initView builds the adapter, wires back, refresh and
 * load-more, and requests page 1. observeExamines collects the view model's list flow while the
 * activity is started. The page field is shared: listeners set it before each request, and the
 * collector reads it to decide whether to replace or append rows.
 */
package com.lorvizo.onlinehospital.app.inquirytable.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.inquirytable.adapter.SendExamineAdapter
import com.lorvizo.onlinehospital.app.inquirytable.bean.SendExamineBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.SendExamineListBean
import com.lorvizo.onlinehospital.app.inquirytable.vm.ExamineViewModel
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivitySendExamineLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ext.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch

/**
 * 已发检查问卷。
 * */
class SendExamineActivity : BaseActivity() {

    companion object Launcher {

        /**
         * Extra key used both by start when writing the chief ID and by the lazy chiefID reader.
         */
        const val PARAMS_CHIEF_ID = "params_chief_name"

        @JvmStatic
        fun start(context: Context, chiefID: String = "") {
            val intent =
                Intent(context, SendExamineActivity::class.java).putExtra(PARAMS_CHIEF_ID, chiefID)
            context.startActivity(intent)
        }
    }

    private var _binding: ActivitySendExamineLayoutBinding? = null
    /**
     * Usable only between onCreate and onDestroy; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding: ActivitySendExamineLayoutBinding
        get() = _binding!!

    private lateinit var mAdapter: SendExamineAdapter
    private val viewModel: ExamineViewModel by viewModels()
    /**
     * One-based number of the most recently requested page, also read by the collector when a
     * result arrives.
     */
    private var page = 1
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Rows accumulated across loaded pages; the adapter receives copies, never this list itself.
     */
    private val mList = mutableListOf<SendExamineBean>()

    private val chiefID: String by lazy {
        intent.getStringExtra(PARAMS_CHIEF_ID) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySendExamineLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeExamines()
    }

    private fun observeExamines() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so
            // views are only touched while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sendExamineListFlow.collect {
                    // The onFinally block stops the loading dialog and both refresh animations
                    // once a result is handled.
                    dispatchResult(it, onFinally = {
                        dismissLoading()
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }, success = { data: SendExamineListBean ->
                        if (page == 1) mList.clear()
                        val rows = data.list
                        if (rows != null) mList.addAll(rows)
                        if (mList.isEmpty()) {
                            // Reached when the accumulated list is still empty, for example when
                            // page 1 returns no rows after being cleared.
                            binding.emptyLayout.emptyLayout.visibility = View.VISIBLE
                            binding.rvContent.visibility = View.GONE
                        } else {
                            // A fresh copy is submitted because ListAdapter skips diffing when
                            // handed the same list instance again.
                            mAdapter.submitList(mList.toList())
                            binding.emptyLayout.emptyLayout.visibility = View.GONE
                            binding.rvContent.visibility = View.VISIBLE
                        }
                    })
                }
            }
        }
    }

    private fun initView() {

        mAdapter = SendExamineAdapter {
            openWebView(it)
        }

        binding.ivBack.setNoFastClickListener { finish() }

        // The first page is requested right away with the stored login key.
        showLoading()
        viewModel.loadSendExamineList(UserPrefs.getInstance(MSApplication.mContext).loginKey, page)
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // Incremented before the request, so after page 1 a load-more asks for page 2 and the
            // collector appends its rows.
            page++
            viewModel.loadSendExamineList(UserPrefs.getInstance(MSApplication.mContext).loginKey, page)
        })
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            // Resetting to 1 makes the collector clear mList before adding the refreshed rows.
            page = 1
            viewModel.loadSendExamineList(UserPrefs.getInstance(MSApplication.mContext).loginKey, page)
        })
        binding.rvContent.adapter = mAdapter
    }


    /**
     * @param bean 已发列表中的一项
     * */
    private fun openWebView(bean: SendExamineBean) {
        val intent = Intent(this, WebViewActivity::class.java)
        // A blank chief ID omits the parameter; a chief ID of 7 appends "&chief_doctor_id=7".
        val chiefParam = if (chiefID.isNotBlank()) "&chief_doctor_id=$chiefID" else ""
        // The web view receives the questionnaire, patient and send IDs, the doctor source flag
        // and the optional chief parameter in one query string.
        intent.putExtra(
            "url",
            ApiUrls.QUESTIONNAIRE_URL + "?questionnaire_id=" + bean.questionnaire_id +
                    "&patient_id=" + bean.patient_id + "&send_id=" + bean.send_id +
                    "&source=doctor" + chiefParam
        )
        startActivity(intent)
    }
}
