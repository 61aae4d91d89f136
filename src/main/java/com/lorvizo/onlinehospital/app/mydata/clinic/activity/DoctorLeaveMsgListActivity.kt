/*
 * Lists patient messages left for a doctor, twenty per page, filtered by a message type passed in
 * the launch intent. The launcher packs the doctor id, type and name into extras. initView reads
 * them back with defaults, builds the adapter over mData and makes the first request with a
 * loading dialog. Refresh and load-more change the shared page field and call loadMessages without
 * the dialog. Page 1 replaces the list and toggles the empty view, later pages append, and each
 * reply rewrites the title with the total count.
 */
package com.lorvizo.onlinehospital.app.mydata.clinic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.PatientMessageBean
import com.lorvizo.onlinehospital.app.mydata.clinic.adapter.LeaveMsgAdapter
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selrero.perfectdoctor.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @description: 网友留言列表
 */
class DoctorLeaveMsgListActivity : BaseActivity() {
    /**
     * Defaults to "1", the same value used when the intent lacks the type extra.
     */
    private var msgType = "1"
    private var doctorId = ""
    private var doctorName = ""
    private var page = 1
    private val recyclerView by findViewLazily<RecyclerView>(R.id.recycler_view)
    private val refreshLayout by findViewLazily<SmartRefreshLayout>(R.id.smartRefreshLayout)
    private lateinit var leaveMsgAdapter: LeaveMsgAdapter
    private val mData = ArrayList<PatientMessageBean.PatientMessageListBean>()

    companion object LeaveMsgListLauncher {
        private const val PARAMS_DOCTOR_ID = "params_doctor_id"
        private const val PARAMS_MSG_TYPE = "params_msg_type"
        private const val PARAMS_DOCTOR_NAME = "PARAMS_DOCTOR_name"

        // All three values travel as string extras and are read back in initView.
        @JvmStatic
        fun start(context: Context, msgType: String, doctorId: String, doctorName: String) =
            context.startActivity(Intent(context, DoctorLeaveMsgListActivity::class.java)
                .putExtra(PARAMS_DOCTOR_ID, doctorId)
                .putExtra(PARAMS_MSG_TYPE, msgType)
                .putExtra(PARAMS_DOCTOR_NAME, doctorName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(com.lorvizo.onlinehospital.R.layout.activity_leave_msg_list)
        StatusBarUtil.setStatusBarColor(this, com.lorvizo.onlinehospital.R.color.color_ffffff)
        setLeftButton("", com.lorvizo.onlinehospital.R.drawable.ic_live_play_back_back)
        setClickListeners { v ->
            when(v.id) {
                R.id.title_left_tv -> {
                    finish()
                }
            }
        }
        initView()
    }

    private fun initView() {
        setTitle("网友留言")
        msgType = intent.getStringExtra(PARAMS_MSG_TYPE) ?: "1"
        doctorId = intent.getStringExtra(PARAMS_DOCTOR_ID) ?: ""
        doctorName = intent.getStringExtra(PARAMS_DOCTOR_NAME) ?: ""
        // The name is given to the adapter when it is built, so it has to be read from the intent
        // before this line.
        leaveMsgAdapter = LeaveMsgAdapter(mData, doctorName)
        recyclerView.adapter = leaveMsgAdapter
        // Refresh resets page to 1 so the reply replaces mData. Load-more increments it so the
        // reply is appended.
        refreshLayout.setOnRefreshListener { page = 1; loadMessages(false) }
        refreshLayout.setOnLoadMoreListener { page += 1; loadMessages(false) }
        loadMessages(true)
    }

    private fun loadMessages(isShowLoading: Boolean) {
        if(isShowLoading) showLoading()
        // The request runs on the io scheduler and its result is observed on the main thread,
        // because the callback changes views and the adapter's list.
        RetrofitRegistry.getRetrofitBase().create(OrderService::class.java)
            .getPatientMessages(mapOf("doctor_id" to doctorId,
                "type" to msgType,
                "page" to page.toString(),
                "page_size" to "20"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<PatientMessageBean>>() {
                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to addDisposable.
                    addDisposable(d)
                }

                override fun onSuccess(t: HttpResponse<PatientMessageBean>?) {
                    // A null response changes nothing, leaving the list, title and empty view as
                    // they were.
                    t?.let { data ->
                        val list = data.data.list
                        // Only page 1 clears mData and decides the empty view; a later empty page
                        // appends nothing and leaves the view as it was.
                        if(page == 1) {
                            mData.clear()
                            if(list.isEmpty()) findViewById<RelativeLayout>(com.lorvizo.onlinehospital.R.id.page_no_data_view).visibility = View.VISIBLE
                            else findViewById<RelativeLayout>(com.lorvizo.onlinehospital.R.id.page_no_data_view).visibility = View.GONE
                        }
                        mData.addAll(list)
                        // The title shows the server's totalcount, for example "网友留言 (35)", not
                        // the number of items loaded so far.
                        setTitle("网友留言 (${data.data.totalcount})")
                        leaveMsgAdapter.notifyDataSetChanged()
                    }
                }

                override fun onRequestEnd() {
                    // The dialog is dismissed only for calls that showed it. Both finish calls
                    // pass true.
                    if(isShowLoading) dismissLoading()
                    refreshLayout.finishRefresh(true)
                    refreshLayout.finishLoadMore(true)
                }
            })
    }

    fun onRetry() {

    }
}
