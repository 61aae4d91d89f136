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
        // initView must run before observeViewModel, because handleState uses the lateinit
        // mAdapter and would throw if a result arrived before it was assigned.
        initView()
        observeViewModel()
        viewModel.loadArticles(true)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so the first display requests the list twice.
        // Every later return to this screen reloads it from the start.
        viewModel.loadArticles(true)
    }

    override fun onBindExtras() {}

    /**
     * 观察者模式
     */
    private fun observeViewModel(){
        viewModel.claimListResult.observe(this){
            handleState(it)
        }
    }

    private fun handleState(result : Result<ArticleClaimListBean>){
        dispatchResult(result, {
            showLoading()
        }, onFinally = {
            dismissLoading()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }, success = {
            val dataList = it.list
            if(dataList.isNullOrEmpty()){
                binding.noDataBinding.noDataLayout.visibility = View.VISIBLE
                // An empty or null list still clears the adapter, so rows from an earlier load are
                // not left on screen.
                mAdapter.setList(emptyList())
                binding.countText.visibility = View.GONE
                binding.allCheckLayout.visibility = View.GONE
            }else{
                binding.allCheckLayout.visibility = View.VISIBLE
                binding.countText.visibility = View.VISIBLE
                binding.noDataBinding.noDataLayout.visibility = View.GONE
                // With totalcount 25 and 10 items loaded this reads "待领取：25条  当前加载10条".
                binding.countText.text = "待领取：" + it.totalcount + "条" + "  当前加载" + dataList.size + "条"
                mAdapter.setList(it.list)
            }
        })
    }

    /**
     * 初始化控件
     */
    private fun initView(){
        mAdapter = PendReviewAdapter(this) { view, position ->
            if (view.id == R.id.cb_check) {
                binding.allCheckBox.isChecked = mAdapter.isNoneChecked()
                // Checkbox taps stop here and never reach handleItemClick.
                return@PendReviewAdapter
            }
            viewModel.handleItemClick(position)
        }
        binding.ivLeftBack.setNoFastClickListener {
            finish()
        }
        binding.tvRightBack.setNoFastClickListener {
            MyArticleActivity.launch(this, 4)
        }
        binding.refreshLayout.a {
            viewModel.loadArticles(true)
        }
        binding.allCheckBox.setOnClickListener {
            mAdapter.selectAll(binding.allCheckBox.isChecked)
        }
        binding.claimText.setOnClickListener {
            val articleIds = mAdapter.getCheckedIds()
            // With nothing selected, only a toast shows and no confirm dialog opens.
            if (articleIds.isEmpty()) {
                ToastUtils.showToast("请选择认领文章！")
                return@setOnClickListener
            }
            DialogUtils2.showConfirmDialog(this, "确定是否一键认领，认领后该内容将在您的名下发布！", "确定", "取消") {
                // Only the positive button claims. Any other view id closes the dialog without a
                // request.
                if (it.id == R.id.positive_btn_layout) {
                    viewModel.claimArticles(articleIds)
                }
            }
        }
        binding.slideRecyclerView.setMove(true)
        binding.slideRecyclerView.adapter = mAdapter
    }

}
