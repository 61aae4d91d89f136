/*
 * Shows the user's bean credit total, any expiring amount and a paged history of credit log
 * entries, with links to the rules page, the mall and the sign-in page. initView sets up the
 * clicks and the refresh/load-more layout, then requests page 1. observeData sends each
 * StudyViewModel result into handleState. Paging uses two counters: requestedPage is set before
 * each request and copied into page only when a success arrives, and logs collects entries across
 * pages until a page-1 success clears it.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.adapter.CreditDetailsNewAdapter
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.bean.CreditDetailBean
import com.lorvizo.onlinehospital.app.study.bean.LogBean
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 积分详情
 */
class CreditDetailsNewActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so one StudyViewModel and its getCreditDetail stream serve
     * the activity and feed handleState.
     */
    private val viewModel: StudyViewModel by viewModels()

    private lateinit var adapter: CreditDetailsNewAdapter

    private lateinit var binding: com.lorvizo.onlinehospital.databinding.ActivityCreditDetailsBinding

    /**
     * Backing list handed to the adapter; cleared only on a page-1 success, otherwise each
     * successful page is appended.
     */
    private val logs = mutableListOf<LogBean>()

    /**
     * Last page confirmed by a successful response; starts at 1.
     */
    private var page = 1

    /**
     * Page of the request in flight, copied into page on success. For example, with page at 2,
     * load more sets this to 3; if that request fails, page stays 2, so the next load more asks
     * for 3 again.
     */
    private var requestedPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化ViewBinding
        binding = com.lorvizo.onlinehospital.databinding.ActivityCreditDetailsBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        
        setLeftIcon(R.drawable.ic_top_left_back)
        setRightButton("妙豆规则", 0)
        setTitle("明细记录")
        initView()
        observeData()

    }

    fun onExtraInit() {}

    private fun initView() {
        // 返回
        setClickListeners { finish() }
        // 标题栏右侧的规则入口
        val rulesText = getHelper2().rightTv
        rulesText.setOnClickListener {
            WebViewActivity.startWithUrl(this@CreditDetailsNewActivity, ApiUrls.WEB_RULE)
        }

        adapter = CreditDetailsNewAdapter()
        binding.rvBeansDetail.adapter = adapter
        
        val beansMallLayout = binding.rlBeansMall
        beansMallLayout.setNoFastClickListener {
            val i = Intent(this@CreditDetailsNewActivity, WebViewActivity::class.java)
            i.putExtra("url", ApiUrls.BEANS_MALL_WEB_URL)
            i.putExtra("type", 8)
            startActivity(i)
        }
        
        val makeBeansLayout = binding.rlMakeBeans
        makeBeansLayout.setNoFastClickListener {
            // The sign-in URL passes the stored login key as the loginkey query parameter.
            WebViewActivity.startWithUrl(
                this@CreditDetailsNewActivity,
                ApiUrls.SIGN_URL+"sign-in?loginkey=" + UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
            )
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Both counters return to 1 so the success branch treats the response as a fresh
                // first page and clears logs.
                page = 1
                requestedPage = 1
                viewModel.loadCreditDetail(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested and the page number is raised only on success, so the
                // result is appended to the entries already in logs.
                requestedPage = page + 1
                viewModel.loadCreditDetail(requestedPage)
            }
        })
        // First load when the screen opens; it runs after the listener is attached, and its result
        // arrives through observeData.
        viewModel.loadCreditDetail(page)
    }

    private fun observeData() {
        viewModel.getCreditDetail.observe(this) { result ->
            handleState(result)
        }
    }

    private fun handleState(result: com.lorvizo.onlinehospital.data.Result<CreditDetailBean>) {
        // onFinally stops both the refresh and load-more indicators whatever the outcome, since
        // either gesture may have started the request.
        dispatchResult(result,
            onLoading = { showLoading() },
            onFinally = {
                dismissLoading()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            },
            success = { creditDetailBean ->
                page = requestedPage
                binding.tvCount.text = creditDetailBean.jfSum
                if (TextUtils.isEmpty(creditDetailBean.pastJf) || "0" == creditDetailBean.pastJf) {
                    // An empty or "0" expiring amount leaves the notice blank rather than showing
                    // zero.
                    binding.tvOverdueNum.text = ""
                } else {
                    val expiredText = "${creditDetailBean.pastJf} 妙豆将于12月31日过期"
                    binding.tvOverdueNum.text = expiredText

                }
                if (page == 1) {
                    // page has already taken requestedPage's value here, so entries from before a
                    // refresh are dropped only when the first page arrives.
                    logs.clear()
                }
                if (creditDetailBean.log!!.isNotEmpty()) {
                    logs.addAll(creditDetailBean.log!!)
                    // A page with fewer than 10 entries is taken as the last one, so both
                    // indicators switch to no more data; for example, 7 entries on page 3 stops
                    // further load more.
                    if (creditDetailBean.log!!.size < 10) {
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // An empty page also ends paging.
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                adapter.submitList(logs)
                adapter.notifyDataSetChanged()
                binding.emptyLayout.visibility = if (logs.size == 0) View.VISIBLE else View.GONE
                binding.emptyLayout.setEmptyMsg("暂无记录")
                binding.emptyLayout.setEmptyIcon(R.drawable.service_pack_not_data)
                binding.emptyLayout.mTextView?.setTextColor(ContextCompat.getColor(this@CreditDetailsNewActivity, R.color.color_999999))
            }
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras, since it loads all its data from the view model.
            val intent = Intent(context, CreditDetailsNewActivity::class.java)
            context.startActivity(intent)
        }
    }

}
