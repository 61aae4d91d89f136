/*
 * Shows a paged list of service-pack posters, lets the user pick exactly one, and returns it to
 * the calling activity. start launches the screen for a result, passing a doctor id and an
 * optional poster id to preselect. Each page the view model delivers is merged into posterList.
 * That list is shared by the adapter, the item click handler and the confirm button, which returns
 * the selected item under POSTER_DATA.
 */
package com.lorvizo.onlinehospital.app.servicepack.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.servicepack.adapter.SelectServicePackPosterAdapter
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackItemBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackListBean
import com.lorvizo.onlinehospital.app.servicepack.vm.ServicePackViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivitySelectServicePackPosterBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.ToastWidget
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable

/**
 * 选择套餐海报
 **/
class ServicePackSelectPosterActivity : BaseActivity() {

    /**
     * Extra keys and the request code the calling activity uses to launch this screen and read its
     * result.
     */
    companion object {
        const val POSTER_DATA = "poster_data"

        const val DOCTOR_ID = "doctor_id"
        const val POSTER_ID = "posterId"

        @JvmStatic
        fun start(context: Activity, doctorId: String, posterId: String = "") {
            val starter =
                Intent(context, ServicePackSelectPosterActivity::class.java).apply {
                    putExtra(DOCTOR_ID, doctorId)
                    putExtra(POSTER_ID, posterId)
                }
            context.startActivityForResult(starter, REQUEST_CODE)
        }

        const val REQUEST_CODE = 101
    }

    private lateinit var binding: ActivitySelectServicePackPosterBinding

    private lateinit var servicePackPosterAdapter: SelectServicePackPosterAdapter

    private val viewModel: ServicePackViewModel by viewModels()

    // 医生id
    private val doctorId: String by lazy { intent.getStringExtra(DOCTOR_ID).orEmpty() }

    // 需要选中的海报id
    private val posterId: String by lazy { intent.getStringExtra(POSTER_ID).orEmpty() }

    /**
     * One-based page index: refresh resets it to 1 and load-more increments it before requesting,
     * and a page-1 response replaces the list instead of appending.
     */
    private var page: Int = 1

    // 海报列表
    private var posterList: ArrayList<ServicePackItemBean> = arrayListOf()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = ActivitySelectServicePackPosterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupBackTitle("选择套餐海报")
        // The confirm text starts grey and turns blue only after the user taps a poster.
        setRightTextColor("确定", R.color.color_aaaaaa)

        initView()
        initListener()
        observeViewModel()
    }

    fun initData() {}

    private fun initView() {
        // Clears every selected flag, redrawing only rows that actually changed, then selects the
        // tapped row, so at most one poster is selected at any time.
        servicePackPosterAdapter = SelectServicePackPosterAdapter { _, _, position ->
            var i = 0
            val posterSize: Int = posterList.size
            while (i < posterSize) {
                if (posterList[i].isSelect) {
                    posterList[i].isSelect = false
                    servicePackPosterAdapter.notifyItemChanged(i)
                }
                i++
            }

            // 设置为选中
            posterList[position].isSelect = true

            servicePackPosterAdapter.notifyItemChanged(position)

            setRightTextColor("确定", R.color.color_1e6fff)
        }
        // With no item animator, rows redraw on notifyItemChanged without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = servicePackPosterAdapter

        viewModel.loadListByStatus(page)
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadListByStatus(page)
            }

            override fun onLoadMore(refreshLaeyout: RefreshLayout) {
                page++
                viewModel.loadListByStatus(page)
            }
        })

        binding.titleBarContainer.titleRight.setNoFastClickListener {
            // The click handler keeps at most one item selected, so the first match is the user's
            // choice.
            val selectedList = posterList.filter { it.isSelect }
            if (selectedList.isEmpty()) {
                ToastWidget.ToastHelper.showToast("请选择一张海报")
                return@setNoFastClickListener
            }

            // If the item cannot be cast to Serializable, no result is set, and the caller
            // receives the default RESULT_CANCELED once the activity closes.
            kotlin.runCatching {
                setResult(RESULT_OK, Intent().putExtra(POSTER_DATA, selectedList[0] as Serializable))
            }.onFailure {
                finish()
            }
            finish()
        }
    }

    private fun observeViewModel() {
        viewModel.listByStatusLiveData.observe(this) {
            handleViewStatus(it)
        }
    }

    private fun handleViewStatus(viewStatus: Result<ServicePackListBean>) {
        // onFinally stops both the refresh and the load-more indicators, whichever gesture started
        // the request.
        showActivityResult(
            viewStatus,
            onFinally = {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }
        ) {
            // The first page replaces earlier content, so a pull-to-refresh does not duplicate
            // items.
            if (page == 1) {
                posterList.clear()
            }
            it.list?.let { ls ->
                posterList.addAll(ls)

                // 选中默认海报
                if (posterId.isNotEmpty() && posterList.none { it.isSelect }) {
                    // This runs over the whole list only while nothing is selected, so a
                    // selection already made is kept.
                    for (i in 0 until posterList.size) {
                        posterList[i].isSelect = false
                        if (posterId == posterList[i].id) {
                            posterList[i].isSelect = true
                        }
                    }
                }

                // The same posterList instance is handed to the adapter after each merge.
                servicePackPosterAdapter.submitList(posterList)
            }

            // total arrives as a string, and a null or non-numeric value falls back to 1, so any
            // loaded item then ends paging. With total "25", load-more stays enabled at 20 items
            // and is disabled once all 25 have loaded.
            val total = it.total?.toIntOrNull() ?: 1
            if (posterList.size >= total) {
                // 列表已全部加载完毕（禁用加载更多事件）
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
