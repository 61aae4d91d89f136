/*
 * Shows a paged list of a chief doctor's service packs and lets the user recommend one to a
 * patient. `launch` puts the patient and chief doctor ids into the Intent, and lazy fields read
 * them back. `initView` wires the adapter and pull-to-refresh, then requests page 1.
 * `observeViewModel` sends list results to `onViewStatusChanged`, which merges pages into
 * `serviceList`, and sends `bindUser` results to `onSubmitStatusChanged`, which closes the screen
 * on success. A "finish_service_pack" EventBus event also closes it, which is why registering in
 * `onCreate` is paired with unregistering in `onDestroy`.
 */
package com.lorvizo.onlinehospital.app.servicepack.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.servicepack.adapter.ServicePackListAdapter
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackItemBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackListBean
import com.lorvizo.onlinehospital.app.servicepack.vm.ServicePackViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityServicePackRecommendBinding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatch
import com.lorvizo.onlinehospital.widget.ToastWidget
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import de.greenrobot.event.EventBus

/**
 * 服务套餐-推荐
 */
class ServicePackRecommendActivity : BaseActivity() {
    /**
     * A missing extra becomes an empty string; `onCreateClick` reads an empty `chiefDoctorId` as
     * "use the logged-in doctor".
     */
    private val patientId: String by lazy {
        intent.getStringExtra(PATIENT_ID_KEY) ?: ""
    }
    private val chiefDoctorId: String by lazy {
        intent.getStringExtra(CHIEF_DOCTOR_ID_KEY) ?: ""
    }
    private lateinit var binding: ActivityServicePackRecommendBinding

    private val viewModel: ServicePackViewModel by viewModels()

    /**
     * Holds every page loaded so far and is cleared only when a page-1 result arrives, so a
     * refresh replaces the rows instead of appending to them.
     */
    private var serviceList: MutableList<ServicePackItemBean> = mutableListOf()

    /**
     * The page last requested: refresh resets it to 1, load-more increments it before asking, and
     * `onSuccess` compares it with 1 to decide whether to clear old rows.
     */
    private var pageIndex = 1

    private lateinit var adapter: ServicePackListAdapter

    companion object {
        const val PATIENT_ID_KEY = "patient_ID"
        const val CHIEF_DOCTOR_ID_KEY = "chief_doctor_id"

        @JvmStatic
        fun launch(
            context: Context,
            patientId: String,
            chiefDoctorId: String
        ) {
            context.startActivity(
                android.content.Intent(
                    context,
                    ServicePackRecommendActivity::class.java
                ).apply {
                    putExtra(PATIENT_ID_KEY, patientId)
                    putExtra(CHIEF_DOCTOR_ID_KEY, chiefDoctorId)
                }
            )
        }
    }

    /**
     * EventBus calls this on the main thread for each posted `RefreshEvent`; only the
     * "finish_service_pack" type closes the screen, and other types do nothing.
     */
    fun onEventMainThread(event: RefreshEvent) {
        when (event.type) {
            "finish_service_pack" -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServicePackRecommendBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        // Registration makes `onEventMainThread` receive events; it must be undone in `onDestroy`.
        EventBus.getDefault().register(this)
        setTitle("推荐服务套餐")
        setLeftButton("", R.drawable.ic_top_left_back)
        initView()
        observeViewModel()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun initView() {
        setClickListeners(this::onBackClick)
        // Item click opens the detail screen in non-clickable mode, while the recommend button
        // calls `bindUser`, whose result reaches `onSubmitStatusChanged`; a null item id is passed
        // as "".
        adapter = ServicePackListAdapter(onItemClick = {
            ServicePackDetailActivity.start(
                context = this@ServicePackRecommendActivity,
                doctorId = chiefDoctorId,
                clickable = false,
                servicePackId = it.id ?: "",
                patientId = patientId
            )
        }, onRecommendClick = {
            viewModel.bindUser(servicePackId = it.id ?: "", userId = patientId, chiefDoctorId = chiefDoctorId)
        }).apply {
            setShowRecommend(true)
        }
        binding.rvServicePackRecommend.adapter = adapter
        // 设置加载的两种方式
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                viewModel.loadList(doctorId = chiefDoctorId, page = pageIndex, status = "1")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so after page 1 the next load-more asks for page
                // 2.
                pageIndex++
                viewModel.loadList(doctorId = chiefDoctorId, page = pageIndex, status = "1")
            }
        })
        binding.llServicePackCreate.setOnClickListener(
            this::onCreateClick
        )
        // The first load uses the same status "1" filter as refresh and load-more, with
        // `pageIndex` still 1.
        viewModel.loadList(doctorId = chiefDoctorId, page = pageIndex, status = "1")
    }

    private fun onCreateClick(view: View) {
        ServicePackEditActivity.start(
            this@ServicePackRecommendActivity,
            doctorId = if (chiefDoctorId.isEmpty()) {
                LoginInfoHolder.getLoginInfo().doctor_id
            } else {
                chiefDoctorId
            },
            status = false
        )
    }

    private fun observeViewModel() {
        viewModel.listLiveData.observe(this, this::onViewStatusChanged)
        viewModel.bindUserLiveData.observe(this, this::onSubmitStatusChanged)
    }

    private fun onViewStatusChanged(viewStatus: Result<ServicePackListBean>) {
        viewStatus.dispatch(onLoading = {
            showLoading()
        }, onComplete = {
            dismissLoading()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            // 空状态处理
            binding.emptyLayout.run {
                // Visibility follows the accumulated `serviceList`, not just the latest response;
                // below it, the create entry and bottom line show only when the list is empty and
                // the chief doctor is the logged-in doctor, and the background is white when empty
                // and grey otherwise.
                visibility = if (serviceList.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setEmptyMsg("暂无记录")
                setEmptyIcon(R.drawable.service_pack_not_data)
                mTextView?.setTextColor(ContextCompat.getColor(this@ServicePackRecommendActivity, R.color.color_999999))
            }

            // 列表和底部处理
            binding.llServicePackCreate.visibility =
                if (serviceList.isNullOrEmpty() && chiefDoctorId == LoginInfoHolder.getLoginInfo().doctor_id) View.VISIBLE else View.GONE
            binding.viewLineBottom.visibility =
                if (serviceList.isNullOrEmpty() && chiefDoctorId == LoginInfoHolder.getLoginInfo().doctor_id) View.VISIBLE else View.GONE
            binding.clServicePackRoot.setBackgroundColor(
                ContextCompat.getColor(
                    this@ServicePackRecommendActivity,
                    if (serviceList.isNullOrEmpty()) R.color.color_ffffff else R.color.color_f5f5f5
                )
            )
        }, onSuccess = {
            it.list!!.let {
                // `list` is force-unwrapped, so a success result with a null list throws here.
                if (it.isNotEmpty()) {
                    if (pageIndex == 1) {
                        serviceList.clear()
                    }
                    serviceList.addAll(it)
                    // A page shorter than 10 rows is taken as the last one: for example, page 2
                    // returning 7 rows appends them and stops load-more, while a full page of 10
                    // leaves load-more available.
                    if (it.size < 10) {
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (pageIndex == 1) {
                        serviceList.clear()
                    }
                    // 无更多数据
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    // An empty page also ends paging; an empty page 1 leaves no rows.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            adapter.submitList(serviceList)
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * A loading dialog covers the `bindUser` request; on success it toasts "已推荐" and finishes,
     * handing control back to the previous screen.
     */
    private fun onSubmitStatusChanged(viewStatus: Result<Any>) {
        viewStatus.dispatch(onLoading = {
            showLoading()
        }, onComplete = {
            dismissLoading()
        }, onSuccess = {
            ToastWidget.ToastHelper.showToast("已推荐")
            finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from delivering events to, and holding, the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

}
