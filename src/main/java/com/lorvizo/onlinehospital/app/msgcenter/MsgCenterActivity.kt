package com.lorvizo.onlinehospital.app.msgcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.msgcenter.adapter.MsgCenterAdapter
import com.lorvizo.onlinehospital.app.msgcenter.bean.DoctorStationBean
import com.lorvizo.onlinehospital.app.msgcenter.viewmodel.MsgCenterViewModel
import com.lorvizo.onlinehospital.app.mydata.activity.NewsMessageActivity
import com.lorvizo.onlinehospital.app.subject.activity.SubjectNoticeActivity
import com.lorvizo.onlinehospital.databinding.ActivityMsgCenterNewBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult

/**
 * 消息中心: the doctor's work-station messages, one row per message type with its latest title
 * and unread count. A row opens the list of that type: activity notices and hot headlines ("1",
 * "2"), zone and task notices ("5", "6"), course notices ("7"). The rows are reloaded on every
 * return, so counts read in a list show here.
 */
class MsgCenterActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MsgCenterActivity::class.java))
        }
    }

    private lateinit var binding: ActivityMsgCenterNewBinding
    private val viewModel: MsgCenterViewModel by viewModels()
    private val adapter = MsgCenterAdapter { onStationClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMsgCenterNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.leftBackIv.setOnClickListener { finish() }
        binding.msgCenterRecyclerView.adapter = adapter
        viewModel.doctorStationLiveData.observe(this) { result ->
            dispatchResult(result) { adapter.submitList(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadDoctorStations()
    }

    private fun onStationClick(bean: DoctorStationBean) {
        when (val type = bean.messageType.orEmpty()) {
            "1", "2" -> NewsMessageActivity.start(this, type)
            "5", "6" -> ZoneTaskNoticeActivity.start(this, type)
            "7" -> SubjectNoticeActivity.start(this)
        }
    }
}
