/*
 * Shows the articles waiting to be claimed, lets the user tick some or all of them, and claims the
 * ticked ones after a confirm dialog. The view model loads the list through loadClaims, and its
 * results LiveData drives handleState. That handler toggles the empty view, the count line and the
 * select-all row, then fills the adapter. Adapter callbacks either sync the select-all box or
 * forward a row click to the view model. The list reloads on create, on every resume and on
 * pull-to-refresh.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter.PendReviewAdapter
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.viewmodel.PendReviewViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.ArticleClaimListBean
import com.lorvizo.onlinehospital.databinding.ActivityPendReviewListBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 待领取文章
 */
class EduPendReviewListActivity : BaseActivity() {

    private lateinit var binding : ActivityPendReviewListBinding
    /**
     * Assigned in initView, which onCreate runs before it starts observing, because handleState
     * writes to the adapter.
     */
    private lateinit var mAdapter: PendReviewAdapter
    private val viewModel by viewModels<PendReviewViewModel>()
    companion object{
        /**
         * 启动该页面
         */
        @JvmStatic
        fun start(context: Context)
        {
            val jump = Intent(context, EduPendReviewListActivity::class.java)
            context.startActivity(jump)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPendReviewListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeViewModel()
        // On the first start, onResume runs right after this, so two loads are requested.
        viewModel.loadClaims(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list when the user comes back from another screen, such as
        // MyArticleActivity.
        viewModel.loadClaims(true)
    }

    /**
     * 观察者模式
     */
    private fun observeViewModel(){
        viewModel.getResults().observe(this){
            handleState(it)
        }
    }

    /**
     * Loading shows the dialog, and every finished result then hides it and stops both the refresh
     * and load-more indicators, so no spinner is left running.
     */
    private fun handleState(result : Result<ArticleClaimListBean>){
        dispatchResult(result, {
            showLoading()
        }, onFinally = {
            dismissLoading()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }, success = {
            val dataList = it.list
            if(dataList.isNullOrEmpty()){
                // A null or empty list clears the adapter and hides the count and select-all row,
                // so rows from an earlier load don't stay on screen.
                binding.pageNoDataView.root.visibility = View.VISIBLE
                mAdapter.setList(emptyList())
                binding.tvCount.visibility = View.GONE
                binding.llAllCheck.visibility = View.GONE
            }else{
                binding.llAllCheck.visibility = View.VISIBLE
                binding.tvCount.visibility = View.VISIBLE
                binding.pageNoDataView.root.visibility = View.GONE
                // For example, totalcount 50 with 20 items gives "待领取：50条  当前加载20条".
                binding.tvCount.text = "待领取：" + it.totalcount + "条" + "  当前加载" + dataList.size + "条"
                mAdapter.setList(it.list)
            }
        })
    }

    /**
     * 初始化控件
     */
    private fun initView(){
        // Clicks on a row's checkbox only update the select-all box, and any other clicked view on
        // a row asks the view model about that row's position.
        mAdapter = PendReviewAdapter(this) { view, position ->
            if (view.id == R.id.cb_check) {
                // The select-all box takes whatever isNoneChecked returns after each checkbox
                // change.
                binding.cbAllCheck.isChecked = mAdapter.isNoneChecked()
                return@PendReviewAdapter
            }
            viewModel.likeArticleAt(position)
        }
        binding.ivLeftBack.setNoFastClickListener {
            finish()
        }
        binding.tvRightBack.setNoFastClickListener {
            MyArticleActivity.start(this, 4)
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadClaims(true)
        }
        // The box has already toggled by the time the click fires, so its new state is applied to
        // every row.
        binding.cbAllCheck.setOnClickListener {
            mAdapter.selectAll(binding.cbAllCheck.isChecked)
        }
        binding.tvClaim.setOnClickListener {
            val articleIds = mAdapter.getCheckedIds()
            // With nothing ticked, a toast is shown and the dialog is not opened.
            if (articleIds.isEmpty()) {
                ToastUtils.showToast("请选择认领文章！")
                return@setOnClickListener
            }
            DialogUtils2.showConfirmDialog(this, "确定是否一键认领，认领后该内容将在您的名下发布！", "确定", "取消") {
                // Only the positive button starts the claim, so cancelling or dismissing the
                // dialog does nothing.
                if (it.id == R.id.positive_btn_layout) {
                    viewModel.claimArticle(articleIds)
                }
            }
        }
        binding.recyclerView.setMove(true)
        binding.recyclerView.adapter = mAdapter
    }

}
