package com.lorvizo.onlinehospital.app.home.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.adapter.NurseRoleHomeAdapter
import com.lorvizo.onlinehospital.app.home.model.DoctorOfficeNumBean
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.kefu.XiaomiaoMessageActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameAuditActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.MyMedicalCaseDetailActivity
import com.lorvizo.onlinehospital.app.team.MyTeamDoctorConsultingRoomActivity
import com.lorvizo.onlinehospital.app.team.MyTeamInviteTobeConfirmActivity
import com.lorvizo.onlinehospital.app.team.MyTeamNewActivity
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.navigation.IntentKeys
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.NotificationUtils
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.text.MessageFormat
import java.util.HashMap

class TabNurseHomeFragment : BaseFragment() {

    private var viewModel: IMConversationViewModel? = null
    private var adapter: NurseRoleHomeAdapter? = null
    private var refreshed = false // 下拉刷新标记
    private lateinit var tvXiaoMiaoMessage: TextView
    private lateinit var homeList: RecyclerView
    private lateinit var mRefreshLayout: SmartRefreshLayout

    private var officeNumBean: DoctorOfficeNumBean? = null

    companion object {
        /**
         * loading动画显示和消失广播的action
         */
        const val SHOW_LOADING_ACTION = "show_loading"
        const val DISMISS_LOADING_ACTION = "dismiss_loading"
    }

    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SHOW_LOADING_ACTION) {
                showLoading()
            } else if (intent.action == DISMISS_LOADING_ACTION) {
                dismissLoading()
            } else if (IntentKeys.refreshPersonalCenter == intent.action) {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(IMConversationViewModel::class.java)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val intentFilter = IntentFilter()
        intentFilter.addAction(IntentKeys.refreshPersonalCenter)
        LocalBroadcastManager.getInstance(
            requireActivity()
        ).registerReceiver(receiver, intentFilter)
        return inflater.inflate(R.layout.fragment_tab_nurse_home_layout, container, false)
    }

    override fun initViews(rootView: View) {
        tvXiaoMiaoMessage = rootView.findViewById(R.id.tv_xiaomiao_message)
        homeList = rootView.findViewById(R.id.home_list)
        mRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout)

        rootView.findViewById<View>(R.id.layout_msg_center).setOnClickListener { onMsgCenterClick(it) }
        adapter = NurseRoleHomeAdapter(requireActivity())
        adapter?.onViewClickListener = object : NurseRoleHomeAdapter.OnViewClickListener {
            override fun onViewClick(viewId: Int) {
                when (viewId) {
                    R.id.iv_doctor_head, R.id.tv_my_home_page -> {
                        //判断是否已实名认证
                        if (checkRealNameAuth()) {
                            var doctor_type = user().doctor_type
                            var isMainPerson = ""
                            if (!TextUtils.isEmpty(doctor_type)) {
                                if (doctor_type == "2" || doctor_type == "3") {
                                    isMainPerson = "" + user().realname
                                }
                            }
                            var doctorId = user().doctor_id

                            MyMedicalCaseDetailActivity.start(requireActivity(), doctorId, isMainPerson)
                        }
                    }
                    R.id.ll_team_patient_to_treat -> {//患者待就诊、待接诊
                        MyTeamDoctorConsultingRoomActivity.start(requireActivity())
                    }
                    R.id.ll_team_invite ->{//待确认邀请
                        if (officeNumBean!=null){
                            MyTeamInviteTobeConfirmActivity.start(requireActivity())
                        }
                    }
                    R.id.cl_my_team -> {
                        var sort = "1"
                        officeNumBean?.let {
                            if (!TextUtils.isEmpty(it.team_show_sort)) {
                                sort = it.team_show_sort
                            }
                        }
                        MyTeamNewActivity.start(requireActivity(), sort)
                    }
                    R.id.home_top_realname_certified_ll -> {//实名认证的跳转

                        val intent = when (user().is_autonym_auth_alias) {
                            "0" -> {
                                Intent(requireActivity(), RealNameBasicInfoActivity::class.java)
                            }
                            "1" -> {
                                Intent(requireActivity(), RealNameAuditActivity::class.java)
                            }
                            "3" -> {
                                Intent(requireActivity(), RealNameAuditActivity::class.java)
                            }
                            else -> {
                                null
                            }
                        }
                        startActivity(intent)

                    }
                }
            }
        }
        homeList.layoutManager = LinearLayoutManager(activity)
        homeList.adapter = adapter
        checkNotificationPermission()
        // 设置 SmartRefreshLayout 的相关参数
        mRefreshLayout.setOnRefreshListener { onRefresh(it) }
        refreshData()

        // 订阅未读消息数
        viewModel?.unreadSummary?.observe(this) { integer -> updateXiaoMiaoBadge(integer) }
    }

    private fun onMsgCenterClick(view: View) {
        startActivity(Intent(context, XiaomiaoMessageActivity::class.java))
    }

    private fun onRefresh(it: RefreshLayout) {
        refreshed = true
        MSApplication.debugEnabled = true
        MSApplication.loadCount++
        val loginUser = ChatHelper.getLoginUser()
        if (loginUser == null || "" == loginUser) {
            ChatHelper.login()
        }
        refreshData()
    }

    private fun updateXiaoMiaoBadge(unreadMsgNum: Int?) {
        if (unreadMsgNum != null && unreadMsgNum > 0) {
            tvXiaoMiaoMessage.visibility = View.VISIBLE
            if (unreadMsgNum > 99) {
                tvXiaoMiaoMessage.text = "99"
            } else {
                tvXiaoMiaoMessage.text = MessageFormat.format("{0}", unreadMsgNum)
            }
        } else {
            tvXiaoMiaoMessage.visibility = View.GONE
        }
    }

    private fun finishRefresh() {
        mRefreshLayout.finishRefresh()
    }

    /**
     * 判断是否实名认证
     */
    private fun checkRealNameAuth(): Boolean {
        val authRealName = user().is_autonym_auth_alias
        if ("2" == authRealName) {//已认证，才可以点击
            return true
        }
        var msg: String? = ""
        var buttonText: String? = ""
        when (authRealName) {
            "0" -> {
                msg = "实名认证后即可拥有自己的移动医疗工作室～"
                buttonText = ""
            }
            "1" -> {
                msg = "您的实名认证申请正在审核中，通过后即可拥有移动医疗工作室～"
                buttonText = ""
            }
            else -> {
                msg = "您的实名认证申请审核不通过，请您重新提交～"
                buttonText = ""
            }
        }
        DialogUtils2.createTitledDialog(activity, "", msg, buttonText, "", { view ->
            onRealNameDialogClick(
                view
            )
        }, false, false)
        return false
    }

    private fun onRealNameDialogClick(v: View) {
        if (v.id == R.id.positive_btn_layout) { //实名认证弹框点击事件
            when (user().is_autonym_auth_alias) {
                "0" -> startActivity(Intent(activity, RealNameBasicInfoActivity::class.java))
                "1" -> startActivity(Intent(activity, RealNameAuditActivity::class.java))
                "3" -> startActivity(Intent(activity, RealNameAuditActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ZXStatusBarCompat.isLightStatusBar(activity)
        ZXStatusBarCompat.setTranslucent(activity)
        refreshData()
    }

    /**
     * 拉取数据
     */
    private fun refreshData() {
        fetchOfficeNum()
        ProfileService.refreshLoginInfo(activity, null)
    }

    private fun fetchOfficeNum() {
        val user_token = UserPrefs.getInstance(requireContext()).loginKey
        val map: MutableMap<String, String> = HashMap()
        map["user_access_token"] = user_token
        map["doctor_id"] = user().doctor_id
        map["is_merge_business"] = "1"
        map["latest"] = "2"
        RetrofitRegistry.getRetrofit14().create(PersonalCenterApi::class.java)
            .getDoctorOfficeNum(map)
            .enqueue(object : RetrofitCallback<HttpResponse<DoctorOfficeNumBean>>() {
                override fun onSuccess(body: HttpResponse<DoctorOfficeNumBean>?) {
                    if (body == null) {
                        return
                    }
                    if (body.data != null) {
                        officeNumBean = body.data
                        try{
                            val chiefDoctorIds = body.data.chief_doctor_ids
                            if (!TextUtils.isEmpty(chiefDoctorIds)) {
                                val chief=chiefDoctorIds.split(",").map {"${it}_1" }.toTypedArray()
                                viewModel?.teamUnreadCount(*chief)!!
                                    .observe(requireActivity()) { integer -> updateConfirmCount(integer) }
                            }
                        }catch (e:Throwable){
                        }
                        adapter?.setDoctorOfficeNum(officeNumBean!!)
                    }
                }

                private fun updateConfirmCount(integer: Int?) {
                    if (integer != null && integer > 0) {
                        officeNumBean?.patient_confirm_count = integer
                        adapter?.setDoctorOfficeNum(officeNumBean)
                    }
                }

                override fun onRequestEnd() {
                    finishRefresh()
                }
            })
    }

    fun onInvisible() {}

    /**
     * 通知权限检测和开启
     */
    private fun checkNotificationPermission() {
        try {
            if (!NotificationUtils.isNotificationEnabled(requireActivity())) {
                DialogUtils2.showMessageDialog(
                    activity,
                    "还没有开启通知权限，点击去开启",
                    "",
                    "",
                    false
                ) { view -> openNotificationSettings(view) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openNotificationSettings(view: View) {
        NotificationUtils.openNotificationSettings(requireActivity())
    }
}
