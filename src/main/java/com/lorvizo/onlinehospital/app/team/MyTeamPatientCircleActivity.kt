/*
 * Shows one team's chief-doctor clinic: a list of IM conversations for that chief doctor, a
 * horizontal menu of service shortcuts, and entry points to the patient list and group messages.
 * The MyTeamJoinItemBean passed in through start carries the chief doctor id, the name and the two
 * permission flags that the taps in this screen check before navigating. In initView,
 * IMConversationViewModel is set up with the chief doctor id and asked to load conversations, and
 * its LiveData then drives the list. On every resume, PatientManageViewModel fetches patient
 * changes since a timestamp stored on the device. On success it stores the new timestamp, saves
 * the patients and then saves the cached conversations again.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.remind.ReturnVisitRemindActivity
import com.lorvizo.onlinehospital.app.followup.surgery.SurgeryRemindActivity
import com.lorvizo.onlinehospital.app.followup.track_patient.TrackPatientActivity
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.kefu.XiaomiaoMessageActivity
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.MyScienceArticlesHomeActivity
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSendMsgHistoryActivity
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientHomeServiceBallData
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.adapter.DoctorHomeButtonAdapter
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamPatientCircleAdapter
import com.lorvizo.onlinehospital.app.team.bean.ChiefDoctorBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinItemBean
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.databinding.ActivityMyTeamPatientCircleBinding
import com.lorvizo.onlinehospital.flutter.enginecache.YXFlutterActivity
import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import debug.log.Logger

class MyTeamPatientCircleActivity :BaseActivity() {


    companion object {
        /**
         * Entry point for this screen: the bean is stored under EXTRA_MY_TEAM_JOIN_ITEM and read
         * back with getSerializableExtra by the lazy myTeamJoinItemBean property.
         */
        @JvmStatic
        fun start(context: Context, myTeamJoinItemBean: MyTeamJoinItemBean) {
            context.startActivity(
                Intent(context, MyTeamPatientCircleActivity::class.java)
                    .putExtra(EXTRA_MY_TEAM_JOIN_ITEM, myTeamJoinItemBean)
            )
        }
        private const val EXTRA_MY_TEAM_JOIN_ITEM = "params_receive_my_team_join_item"
    }

    private var _binding: ActivityMyTeamPatientCircleBinding? = null

    /**
     * Throws if read while _binding is still null, so views may only be touched from onCreate
     * onward.
     */
    private val binding get() = _binding!!

    private val patientManageViewModel by viewModels<PatientManageViewModel>()

    /**
     * The cast is to a non-null type, so the activity fails on first access if it was started
     * without the extra; initView is the first reader.
     */
    private val myTeamJoinItemBean by lazy {
        intent.getSerializableExtra(EXTRA_MY_TEAM_JOIN_ITEM) as MyTeamJoinItemBean
    }
    private val imViewModel by viewModels<IMConversationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation, view setup, listeners and observers run only while no binding exists, so each
        // is wired once per activity instance.
        if (_binding == null) {
            _binding = ActivityMyTeamPatientCircleBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initView()
            bindClickListeners()
            observeViewModels()
        }
    }

    /**
     * Runs after onCreate as well, so the patient fetch happens both when the screen opens and
     * whenever the user comes back to it.
     */
    override fun onResume() {
        super.onResume()
        refreshLastTime()
    }

    /**
     * Builds seven menu entries, in menu order. Each serviceName is also the key that the click
     * handler in initView matches on.
     */
    private fun buildServiceItems(): List<PatientHomeServiceBallData> {
        val followUp = PatientHomeServiceBallData()
        followUp.serviceName = "随访计划"
        followUp.serviceResourceId = R.drawable.ic_patient_home_follow
        val returnVisit = PatientHomeServiceBallData()
        returnVisit.serviceName = "复诊提醒"
        returnVisit.serviceResourceId = R.drawable.ic_patient_return_visit
        val surgery = PatientHomeServiceBallData()
        surgery.serviceName = "手术提醒"
        surgery.serviceResourceId = R.drawable.ic_patient_surgery_remind
        val survey = PatientHomeServiceBallData()
        survey.serviceName = "调查表"
        survey.serviceResourceId = R.drawable.ic_patient_home_consolt_table
        val groupSend = PatientHomeServiceBallData()
        groupSend.serviceName = "群发消息"
        groupSend.serviceResourceId = R.drawable.ic_patient_home_group_msg
        val education = PatientHomeServiceBallData()
        education.serviceName = "患教科普"
        education.serviceResourceId = R.drawable.ic_patient_home_kepu_wenzhang
        val track = PatientHomeServiceBallData()
        track.serviceName = "待跟踪"
        track.serviceResourceId = R.drawable.ic_patient_home_all
        return mutableListOf(followUp, returnVisit, surgery, survey, groupSend, education, track)
    }

    private fun initView() {
        Logger.d("vTag myTeamJoinItemBean-> $myTeamJoinItemBean")
        // The view model gets the chief doctor id before loadConversations is called further down.
        imViewModel.init(myTeamJoinItemBean.chiefDoctorId)
        binding.titleText.text = "${myTeamJoinItemBean.realname}医生的诊室"
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.recyclerView.adapter = patientCircleAdapter
        // With no item animator, the list re-sorted on each emission is shown without row
        // animations.
        binding.recyclerView.itemAnimator = null
        imViewModel.loadConversations()
        serviceItems = buildServiceItems()
        // The callback uses only the tapped item; the view and position arguments are ignored.
        serviceAdapter = DoctorHomeButtonAdapter(serviceItems.toMutableList()) { v, item, _ ->
            if (!myTeamJoinItemBean.isReceiveSafeguardAuthAuth()) {
                DialogUtils2.showMessageDialog(this, "暂无操作权限，可联系首席医生开通！", "我知道了", "", false, null)
                return@DoctorHomeButtonAdapter
            }
            // Matching is by exact label text, so a label changed in buildServiceItems without the
            // same change here makes its tap do nothing.
            when (item.serviceName) {
                "随访计划" -> {
                    YXFlutterActivity.startWithChief(this,"FollowUpMainPage","",myTeamJoinItemBean.chiefDoctorId, myTeamJoinItemBean.realname)
                }
                "复诊提醒" -> {
                    ReturnVisitRemindActivity.start(this, myTeamJoinItemBean.chiefDoctorId)
                }
                "患教科普" -> {
                    // The shared article page index is reset to 0 before the articles screen
                    // opens.
                    AppConstants.articlePageIndex = 0
                    MyScienceArticlesHomeActivity.launch(this,myTeamJoinItemBean.chiefDoctorId,myTeamJoinItemBean.realname)
                }
                "待跟踪" -> {
                    TrackPatientActivity.start(this,myTeamJoinItemBean.chiefDoctorId)
                }

                "手术提醒" -> {
                    SurgeryRemindActivity.start(this,myTeamJoinItemBean.chiefDoctorId)
                }
                "调查表" -> {
                    FeatureRouter.openExamineTable(this,0,"",myTeamJoinItemBean.chiefDoctorId, myTeamJoinItemBean.realname)
                }
                "群发消息" -> {
                    PatientGroupSendMsgHistoryActivity.start(this,myTeamJoinItemBean.chiefDoctorId,myTeamJoinItemBean.realname)
                }
            }
        }
        binding.functionMenu.adapter = serviceAdapter
        // When the stored role equals "4", the service menu and its scroll indicator are shown and
        // the group-send text is hidden. For any other role it is the reverse.
        if (UserPrefs.getInstance(this).role =="4") {
            binding.functionMenu.visibility = View.VISIBLE
            binding.lineIndicatorView.visibility = View.VISIBLE
            binding.groupSendText.visibility = View.GONE
        } else {
            binding.functionMenu.visibility = View.GONE
            binding.lineIndicatorView.visibility = View.GONE
            binding.groupSendText.visibility = View.VISIBLE
        }
    }
    /**
     * Lazy, so the first access in initView creates the adapter, and every later access reuses
     * that single instance.
     */
    private val patientCircleAdapter: MyTeamPatientCircleAdapter by lazy {
        MyTeamPatientCircleAdapter { v, item, position ->
            ChatHelper.loginIfNoUser()
            if (!ClickGuard.isFastDoubleClick()) {
                // Opening a conversation needs either the patient-manage or the safeguard
                // permission; the dialog is shown only when both are missing.
                if (!myTeamJoinItemBean.isPatientManageAuth() && !myTeamJoinItemBean.isReceiveSafeguardAuthAuth()) {
                    DialogUtils2.showConfirmDialog(this, "暂无操作权限，可联系首席医生开通！", "我知道了", "") {}
                    return@MyTeamPatientCircleAdapter
                }
                val conversationBean = item
                // A conv_type of "1" opens chat by conversation id and uid, and "2" takes the
                // branch below. Any other type is ignored.
                if (conversationBean.conv_type == "1") {
                    ChatHelper.startChatWithUi(
                        this,
                        conversationBean.conv_id,
                        conversationBean.uid,
                        this
                    )
                } else if (conversationBean.conv_type == "2") {
                    // The conversation with id "10000_0" opens its own message activity instead of
                    // a chat.
                    if (conversationBean.conv_id == "10000_0") {
                        val intent = Intent(this, XiaomiaoMessageActivity::class.java)
                        this.startActivity(intent)
                    } else {
                        // The "_2" suffix is removed from the conversation id before it is passed
                        // with the chief doctor id; for example, "5678_2" becomes "5678".
                        ChatHelper.startChatWithParams(
                            this,
                            myTeamJoinItemBean.chiefDoctorId,
                            conversationBean.conv_id.replace("_2", ""),
                            this
                        )
                    }
                }
            }
        }
    }


    /**
     * The stored timestamp is kept per logged-in doctor and chief doctor. For example, doctor "12"
     * and chief "34" give the key "12_34_last_time_team_v2". If nothing is stored yet, 0 is used,
     * so the first fetch sends "0".
     */
    fun refreshLastTime(){
        val lastTime: Long = SharedPrefs.getInstance(MSApplication.mContext).getLongData(
            LoginInfoHolder.getLoginInfo().getDoctor_id() + "_"+myTeamJoinItemBean.chiefDoctorId+"_last_time_team_v2",
            0L
        ) //上次更新列表的时间，存本地
        // The third argument is always an empty string here.
        patientManageViewModel.fetchPatientListInfo(myTeamJoinItemBean.chiefDoctorId,lastTime.toString(),"")
    }

    /**
     * Assigned in initView and then attached to functionMenu.
     */
    private var serviceAdapter:DoctorHomeButtonAdapter?=null

    private var serviceItems: List<PatientHomeServiceBallData> = mutableListOf()

    private fun bindClickListeners() {
        binding.allPatientText.setNoFastClickListener {
            // Same rule as a conversation tap: either permission is enough to open the patient
            // management screen, which receives both flags.
            if (!myTeamJoinItemBean.isPatientManageAuth() && !myTeamJoinItemBean.isReceiveSafeguardAuthAuth()) {
                DialogUtils2.showConfirmDialog(this, "暂无操作权限，可联系首席医生开通！", "我知道了", "") {}
                return@setNoFastClickListener
            }
            MyTeamPatientManageActivity.start(
                this,
                ChiefDoctorBean.fromMyTeamJoinItemBean(myTeamJoinItemBean),
                myTeamJoinItemBean.patientManageAuth,
                myTeamJoinItemBean.receiveSafeguardAuth
            )
        }
        binding.groupSendText.setNoFastClickListener {
            // Group sending from this text link needs the safeguard permission alone.
            if (myTeamJoinItemBean.isReceiveSafeguardAuthAuth()){
                PatientGroupSendMsgHistoryActivity.start(this,myTeamJoinItemBean.chiefDoctorId,myTeamJoinItemBean.realname)
            }else{
                DialogUtils2.showConfirmDialog(this, "暂无操作权限，可联系首席医生开通！", "我知道了", "") {}
            }
        }
        binding.functionMenu.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val horizontalScrollOffset = binding.functionMenu.computeHorizontalScrollOffset()
                val horizontalScrollRange = binding.functionMenu.computeHorizontalScrollRange()
                val horizontalScrollExtent = binding.functionMenu.computeHorizontalScrollExtent()
                // Converts the scroll position to a 0..1 progress value. For example, a range of
                // 1200, an extent of 400 and an offset of 200 give 200 / 800 = 0.25. When the
                // content fits, with no scrollable distance, the progress stays 0.
                val scrollableDistance = horizontalScrollRange - horizontalScrollExtent
                val linearProgress = if (scrollableDistance > 0) horizontalScrollOffset / scrollableDistance.toFloat() else 0f
                binding.lineIndicatorView?.setProgress(linearProgress)
            }
        })

    }

    /**
     * Holds the latest list from the database observer, so it can be saved again after a patient
     * list is stored.
     */
    private var conversations = listOf<ServerConversationBean>()

    private fun observeViewModels() {
        // Each emission replaces the cached list and saves it straight back with the flag set to
        // true.
        imViewModel.conversationFromDBExceptNotify.observe(this) { conversations ->
            this.conversations = conversations
            imViewModel.saveConversations(conversations, true)

        }
        // A null or empty emission sets the empty message. Otherwise the list goes to the adapter;
        // in both cases the empty view's visibility follows the same check.
        imViewModel.conversationsLiveData.observe(this) { imConversationList ->
            if (imConversationList.isNullOrEmpty()) {
                binding.emptyView.setEmptyMsg("您还没有患者消息")
            } else {
                // Hands the adapter the emitted list sorted by lastMsgTime, descending.
                patientCircleAdapter.submitList(imConversationList.sortedByDescending { it.lastMsgTime })
            }
            binding.emptyView.isVisible = imConversationList.isNullOrEmpty()
        }
        // Loading is shown while the request runs and dismissed in onFinally. The returned
        // lastTime is saved under the same key that refreshLastTime reads, so the next resume asks
        // only for later changes.
        patientManageViewModel.patientListInfoResult.observe(this) { viewStatus ->
            dispatchResult(viewStatus, onLoading = {
                showLoading()
            }, onFinally = {
                dismissLoading()
            }, success = {
                SharedPrefs.getInstance(MSApplication.mContext).setLongData(
                    LoginInfoHolder.getLoginInfo().getDoctor_id()+"_"+myTeamJoinItemBean.chiefDoctorId+"_last_time_team_v2",
                    it.lastTime
                )

                if (it.patientList.isNotEmpty()) {
                    // Runs only when patients came back. Once they are saved, the cached
                    // conversations are saved with the flag false, and this is skipped if no
                    // conversations have arrived yet.
                    patientManageViewModel.savePatientList(it.patientList) {
                        if (conversations.isNotEmpty()) {
                            imViewModel.saveConversations(conversations.toMutableList(), false)
                        }
                    }
                }
            })
        }
    }
}
