/*
 * Shows a chief doctor's group-message history as a paged list with pull-to-refresh and load-more,
 * loading pages of 10 through PatientManageViewModel into PatientGroupSendMsgAdapter. The adapter
 * callback's type code picks one of three actions: open the detail screen, resend to the stored
 * recipients, or request deletion. It also records the row position so the delete observer knows
 * which row to remove. Tapping the group-send bar opens patient selection, and the returned uids
 * start PatientGroupSendMsgActivity. whiteListed starts false and changes only when the whitelist
 * request returns a non-empty is_white.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientGroupSendMsgAdapter
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupMsgBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.databinding.ActivityPatientGroupSendMsgHistoryBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 群发消息记录页面
 */
class PatientGroupSendMsgHistoryActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, because initView attaches the adapter and
        // listeners to binding views and starts the first requests.
        binding = ActivityPatientGroupSendMsgHistoryBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("群发消息")
        setLeftButton("", R.drawable.ic_top_left_back)
        initView()
        observeViewModel()
    }

    private fun initView() {
        setClickListeners {
            finish()
        }
        // Type 0 opens the detail screen, 1 resends to the item's recipients, and 2 requests
        // deletion; other codes do nothing. currentPosition is stored first so the delete success
        // handler removes the tapped row.
        mAdapter = PatientGroupSendMsgAdapter { item, Type, position ->
            currentPosition = position
            when (Type) {
                0 -> PatientGroupSendMsgDetailActivity.start(this, item)
                1 -> {
                    // to_ids is parsed as a JSON array of strings, e.g. ["u1","u2"] becomes a
                    // two-element uid list; malformed JSON makes Gson throw here.
                    val uids= Gson().fromJson<ArrayList<String>>(item.to_ids, object : TypeToken<ArrayList<String>>() {}.type)
                    PatientGroupSendMsgActivity.start(
                        this, uids, chiefDoctorId, chiefDoctorName, whiteListed, item
                    )

                }

                2 -> viewModel.fetchPatientInfo(item.id,chiefDoctorId) // 删除
                else -> {

                }
            }

        }
        binding.rvGroupMsg.adapter = mAdapter
        // Refresh resets pageNumber to 1 so the success handler replaces the list; load-more
        // increments it before requesting, so page 2 follows page 1.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber = 1;
                viewModel.sendGroupMessage(pageNumber, pageSize,chiefDoctorId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNumber += 1;
                viewModel.sendGroupMessage(pageNumber, pageSize,chiefDoctorId)
            }

        })
        // The selection screen's result is handled by selectPatientsLauncher below.
        binding.llGroupSendMsg.setOnClickListener {
            selectPatientsLauncher.launch(
                PatientManageAllOrSelectActivity.newIntent(
                    this, chiefDoctorId, 2,
                    isWhiteListDoctor = whiteListed
                )
            )
        }
        // Initial load of page 1 together with the whitelist flag used when launching the send
        // screen.
        viewModel.sendGroupMessage(pageNumber, pageSize,chiefDoctorId)
        viewModel.fetchDoctorWhiteList(chiefDoctorId)
    }

    private val viewModel: PatientManageViewModel by viewModels()
    private lateinit var binding: ActivityPatientGroupSendMsgHistoryBinding
    private lateinit var mAdapter: PatientGroupSendMsgAdapter
    /**
     * One-based page counter; the success handler clears accumulated rows only when it equals 1.
     */
    private var pageNumber = 1;
    /**
     * The success handler checks for the last page against a literal 10, so changing this alone
     * does not change end-of-data detection.
     */
    private var pageSize = 10
    /**
     * Rows accumulated across pages; the same list instance is handed to the adapter and edited in
     * place on delete.
     */
    private var messageList: MutableList<PatientGroupMsgBean> = mutableListOf()
    private var currentPosition = 0 // 当前选项
    private var selectedPatientUids: ArrayList<String> = arrayListOf()
    /**
     * Lazy values are read once and then cached, so a later setIntent in onNewIntent does not
     * change the doctor id or name; a missing extra gives an empty string.
     */
    private val chiefDoctorId by lazy {
        intent.getStringExtra(CHIEF_DOCTOR_ID_KEY) ?: ""
    }
    private val chiefDoctorName by lazy {
        intent.getStringExtra(CHIEF_DOCTOR_NAME_KEY) ?: ""
    }
    private var whiteListed = false
    /**
     * Registered as a property initializer, so registration happens before the activity starts.
     * Only RESULT_OK with at least one uid opens the send screen; cancellation or an empty
     * selection does nothing.
     */
    private val selectPatientsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val uids = result.data?.getStringArrayListExtra(
                    SELECT_PATIENT_UIDS_KEY
                ) ?: arrayListOf()
                if (uids.isNotEmpty()) {
                    PatientGroupSendMsgActivity.start(
                        this,
                        uids,
                        chiefDoctorId,
                        chiefDoctorName,
                        whiteListed
                    )
                }
            }
        }

    private fun observeViewModel() {

        viewModel.msgResult.observe(this) {
            dispatchResult(
                it, onLoading = {
                    showLoading()
                },
                success = { msgList ->
                    if (msgList.list.isNotEmpty()) {
                        // Page 1 replaces earlier rows instead of appending after them.
                        if (pageNumber == 1) {
                            messageList.clear()
                        }
                        messageList.addAll(msgList.list)
                        mAdapter.submitList(messageList)
                        // A page with fewer than 10 rows is taken as the last one. For example,
                        // page 3 returning 4 rows appends them and disables further load-more.
                        if (msgList.list.size < 10) {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        // An empty page also ends paging but keeps rows already shown; on page 1
                        // this leaves the list empty and shows the empty layout.
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    mAdapter.notifyDataSetChanged()

                }, onFinally = {
                    dismissLoading()
                    binding.emptyLayout.visibility = if (messageList.size == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.emptyLayout.setEmptyMsg("暂无群发记录")
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

            )
        }

        // 监听删除结果
        viewModel.sendMessageResult.observe(this) {
            // On success the row at currentPosition is removed from messageList and the adapter is
            // told that row is gone. onFinally then shows the empty view if that was the last row.
            dispatchResult(
                it, onLoading = {
                    showLoading()
                },
                success = { _ ->
                    messageList.removeAt(currentPosition)
                    mAdapter.notifyItemRemoved(currentPosition)

                }, onFinally = {
                    dismissLoading()
                    binding.emptyLayout.visibility = if (messageList.size == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.emptyLayout.setEmptyMsg("暂无群发记录")
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            )
        }

        // 监听医生白名单
        viewModel.whiteListResult.observe(this) {
            dispatchResult(
                it, {},
                success = { result ->
                    if (result.is_white.isNotEmpty()) {
                        // "1" marks the doctor as whitelisted and any other non-empty value clears
                        // the flag; an empty value keeps the previous flag.
                        whiteListed = result.is_white == "1"
                    }
                },
                onFinally = {}
            )
        }

    }

    /**
     * Used when the activity is reused. It reloads from page 1 so the success handler clears the
     * old rows.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 重要：更新 Activity 的 Intent
        setIntent(intent)
        // 从第一页重新加载
        pageNumber = 1;
        viewModel.sendGroupMessage(pageNumber, pageSize,chiefDoctorId)
    }


    companion object {
        const val CHIEF_DOCTOR_ID_KEY = "chief_doctor_id"
        const val CHIEF_DOCTOR_NAME_KEY = "chief_doctor_name"
        const val SELECT_PATIENT_UIDS_KEY = "select_patient_uids"

        /**
         * Passes the doctor id and name as extras; this activity uses the name only when
         * forwarding it to PatientGroupSendMsgActivity.
         */
        @JvmStatic
        fun start(
            context: Context,
            chiefDoctorId: String,
            chiefDoctorName: String,
        ) {
            val intent = Intent(context, PatientGroupSendMsgHistoryActivity::class.java).apply {
                putExtra(CHIEF_DOCTOR_ID_KEY, chiefDoctorId)
                putExtra(CHIEF_DOCTOR_NAME_KEY, chiefDoctorName)
            }
            context.startActivity(intent)
        }


    }
}
