/*
 * Shows a patient summary card at the top of a chat screen through a CaseTopAdapter, from which a
 * doctor can edit the patient's remark, toggle key-patient focus and open group settings. The host
 * activity's ChatViewModel supplies the patient id, the chief doctor id, member permissions and
 * patient info, and each emission of patientInfoLive is passed to bindPatientInfo. On every resume
 * the patient groups are refreshed: the chief doctor's path replaces local DbUtils tables and then
 * calls loadPatientGroups, while other doctors go through PatientManageViewModel, whose result
 * observer rewrites the local group store. onCreate must run before initViews, because the views
 * read the view model that onCreate obtains.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lidroid.xutils.DbUtils
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.diagnosedcase.bean.PatientInfo
import com.lorvizo.onlinehospital.app.newim.bean.GroupDoctorInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatViewModel
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.CaseTopAdapter
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroup
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroupResult
import com.lorvizo.onlinehospital.app.patient.entity.PatientToGroup
import com.lorvizo.onlinehospital.app.patient.group.api.PatientGroupRepository
import com.lorvizo.onlinehospital.app.patient.view.UpdatePatientRemarksActivity
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSettingActivity
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientToGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.requestSuccess
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.Disposable

/**
 * Implementing FollowUpResultListener lets a follow-up event switch this fragment to another
 * patient and mobile number without recreating it.
 */
class ChatPatientFragment : BaseFragment(), FollowUpResultListener {

    /**
     * Holds the last non-null PatientInfoV2 given to bindPatientInfo; a null bind does not clear
     * it.
     */
    private var patientInfo: PatientInfoV2? = null
    private var groupName: String? = null
    private var caseListView: RecyclerView? = null

    /**
     * Set from is_akey on each non-null bind and again after a toggle request succeeds;
     * toggleKeyPatient uses it to choose between adding and removing.
     */
    private var keyPatient = false
    /**
     * Each of these flags is cleared by the code that owns it: the patientInfoLive observer clears
     * refreshing and loadingMore, and the onRequestEnd of each key-patient request clears
     * requesting.
     */
    private var refreshing = false
    private var loadingMore = false
    private var noMoreData = false
    private var requesting = false

    private val chatRepository = ImRepository()
    private val groupRepository = PatientGroupRepository()

    /**
     * Read from the view model in initViews and replaced by onFollowUpEvent; stays empty when
     * there is no view model.
     */
    private var patientId: String = ""
    private var mobile: String? = ""
    /**
     * Starts at 1, is reset to 1 by init, and goes up by one on each accepted load-more.
     */
    private var pageIndex = 1

    private val patientManageViewModel: PatientManageViewModel by viewModels()

    /**
     * Passed to the adapter, so screens it opens can ask for a patient info reload by returning
     * RESULT_OK.
     */
    private val refreshLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            chatViewModel?.loadPatientInfo()
        }
    }

    /**
     * Declared after refreshLauncher because property initializers run in declaration order, so
     * the launcher already exists when the adapter is built.
     */
    private var caseTopAdapter = CaseTopAdapter(refreshLauncher)

    companion object {
        @JvmStatic
        fun newInstance(mobile: String): ChatPatientFragment {
            val fragment = ChatPatientFragment()
            val bundle = Bundle()
            bundle.putString("mobile", mobile)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mobile = it.getString("mobile")
        }
        // Scoping the provider to the activity gives this fragment the same ChatViewModel instance
        // as its host; with no activity, chatViewModel stays null and every later ?. call falls
        // back to an empty string.
        activity?.let {
            chatViewModel = ViewModelProvider(it).get(ChatViewModel::class.java)
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_chat_patient, container, false)
    }

    /**
     * Reads the patient and chief ids only now, so the values come from the view model set up in
     * onCreate.
     */
    override fun initViews(rootView: View) {
        refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout)
        caseListView = rootView.findViewById(R.id.case_list_reccyclerview)

        patientId = chatViewModel?.getPatientId() ?: ""
        caseTopAdapter.chiefID = chatViewModel?.getChiefDoctorID() ?: ""
        caseListView?.adapter = caseTopAdapter
        // Further pulls are ignored until the next patientInfoLive emission clears refreshing, so
        // one refresh cannot start twice.
        refreshLayout?.setOnRefreshListener {
            if (!refreshing) {
                refreshing = true
                chatViewModel?.loadPatientInfo()
                reloadData()
            }
        }
        refreshLayout?.setOnLoadMoreListener {
            // Load-more is accepted only while more data may exist and no other load is running,
            // and the page number rises before reloadData runs.
            if (!noMoreData && !loadingMore) {
                loadingMore = true
                pageIndex++
                reloadData()
            }
        }

        // Every emission clears the refreshing and loadingMore flags and closes both the
        // pull-to-refresh and load-more indicators, whichever started it.
        chatViewModel?.patientInfoLive?.observe(this) {
            bindPatientInfo(it.data)
            refreshing = false
            loadingMore = false
            dismissLoading()
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }
        // init binds an empty card first, so the adapter has its listener before any patient info
        // arrives.
        init()

        observePatientGroups()
    }

    /**
     * Resets the card to empty data, resets paging to page 1 and gives the adapter the current
     * patientId; it runs at start-up and on each follow-up event.
     */
    private fun init() {
        bindPatientInfo(null)

        pageIndex = 1
        caseTopAdapter.setPatientId(patientId)
    }

    override fun onResume() {
        super.onResume()

        // Recomputed on every resume, so the adapter reflects whatever member info the view model
        // holds at that moment.
        caseTopAdapter.canManagePatient = hasPatientManageAuth()

        // A chief doctor owns the groups and refreshes them straight from the group repository,
        // while other doctors fetch the chief's groups through PatientManageViewModel.
        val isChief = chatViewModel?.getChiefDoctorID() == LoginInfoHolder.getLoginInfo().doctor_id
        if (isChief) {
            groupRepository.queryGroupResult(
                LoginInfoHolder.getLoginInfo().doctor_id, "",
                object : RxHttpObserver<HttpResponse<PatientGroupResult>>() {

                    override fun onSuccess(data: HttpResponse<PatientGroupResult>) {
                        val list = data.data.data


                        // The local tables are replaced only when the server returns at least one
                        // group; a null or empty list leaves the stored rows as they are.
                        if (list?.isNotEmpty() == true) {
                            val dbUtils = DbUtils.create(MSApplication.mContext)
                            // If clearing a table throws, the table is dropped instead, so the
                            // following saveAll does not run on top of stale rows.
                            try {
                                if (dbUtils.tableIsExist(PatientGroup::class.java)) {
                                    dbUtils.deleteAll(PatientGroup::class.java)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                try {
                                    dbUtils.dropTable(PatientGroup::class.java)
                                } catch (e1: Exception) {
                                    e1.printStackTrace()
                                }
                            }


                            try {
                                if (dbUtils.tableIsExist(PatientToGroup::class.java)) {
                                    dbUtils.deleteAll(PatientToGroup::class.java)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                try {
                                    dbUtils.dropTable(PatientToGroup::class.java)
                                } catch (e1: Exception) {
                                    e1.printStackTrace()
                                }
                            }


                            // Each group's member uids become one PatientToGroup row each, tagged
                            // with the group's gid and the chief's id; for example, a group with
                            // uids [a, b] yields two rows.
                            val patientToGroups = mutableListOf<PatientToGroup>()
                            val chiefId = LoginInfoHolder.getLoginInfo().doctor_id
                            for (group in list!!) {
                                group.doctorId = chiefId
                                group.uids = group.uids
                                val members = group.uids
                                if (members != null) {
                                    for (memberId in members) {
                                        val patientToGroup = PatientToGroup()
                                        patientToGroup.uid = memberId
                                        patientToGroup.gid = group.gid
                                        patientToGroup.doctorId = chiefId
                                        patientToGroups.add(patientToGroup)
                                    }
                                }
                            }

                            // A failure while saving is only printed; the group list is still
                            // reloaded in onRequestEnd.
                            try {
                                dbUtils.saveAll(list)
                                dbUtils.saveAll(patientToGroups)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Loads this patient's groups once the group-result request ends.
                    override fun onRequestEnd() {
                        loadPatientGroups(patientId)
                    }
                })
        } else {
            // The result arrives through patientGroupResult, which observePatientGroups handles.
            patientManageViewModel.fetchPatientGroupResult(
                chatViewModel?.getChiefDoctorID() ?: "",
                "0",
                false
            )
        }
    }

    /**
     * The groups from the last non-empty local query emission, kept so a fresh server result can
     * be compared against them.
     */
    private var patientGroups = mutableListOf<PatientGroupBean>()

    private fun observePatientGroups() {
        patientManageViewModel.queryPatientGroups(
            chatViewModel?.getChiefDoctorID() ?: ""
        ).observe(this) { list ->
            if (list.isNotEmpty()) {
                patientGroups = list as ArrayList<PatientGroupBean>
                val groupNames = mutableListOf<String>()
                val targets = mutableListOf<PatientGroupBean>()
                // Only groups whose uids include this patient are named; for example, with groups
                // A{p1,p2} and B{p3}, patient p1 gives the label "A".
                for (group in patientGroups) {
                    if (group.containsPatient(patientId)) {
                        targets.add(group)
                    }
                }
                for (target in targets) {
                    groupNames.add(target.groupName)
                }
                val patientGroupString = TextUtils.join(",", groupNames)
                caseTopAdapter.setGroupsName(patientGroupString)
            }
        }

        patientManageViewModel.patientGroupResult.observe(this) {
            // The loading indicator is shown in the first callback and hidden in afterComplete.
            requestSuccess(it, {
                showLoading()
            }, afterSuccess = {
                if (it.list.isNotEmpty()) {
                    if (patientGroups.isNotEmpty()) {

                        // Each cached group whose gid is missing from the new list is passed to
                        // saveGroup, every cached group is then deleted locally, and saveGroupList
                        // writes the new list for the chief.
                        for (oldGroup in patientGroups) {
                            if (!oldGroup.containsSameGroup(it.list)) {
                                patientManageViewModel.saveGroup(oldGroup)
                            }
                            patientManageViewModel.deleteGroupLocal(
                                oldGroup.chiefDoctorId,
                                oldGroup.gid
                            )
                        }
                    }
                    patientManageViewModel.saveGroupList(
                        chatViewModel?.getChiefDoctorID() ?: "",
                        it.list
                    )


                    // Membership rows carry the logged-in doctor as doctorId and the chat's chief
                    // as chiefDoctorId; nothing is saved when no group has members.
                    val patientToGroups = mutableListOf<PatientToGroupBean>()
                    for (group in it.list) {
                        if (group.uids.isNotEmpty()) {
                            for (uid in group.uids) {
                                val ptg = PatientToGroupBean()
                                ptg.doctorId = LoginInfoHolder.getLoginInfo().doctor_id
                                ptg.chiefDoctorId = chatViewModel?.getChiefDoctorID() ?: ""
                                ptg.gid = group.gid
                                ptg.uid = uid
                                patientToGroups.add(ptg)
                            }
                        }
                    }
                    if (patientToGroups.isNotEmpty()) {
                        patientManageViewModel.savePatientToGroups(patientToGroups)
                    }
                }
            }, afterComplete = {
                dismissLoading()
            })
        }
    }

    /**
     * Two groups match only by gid, and the loop stops at the first match; an empty list gives
     * false.
     */
    private fun PatientGroupBean.containsSameGroup(newGroups: List<PatientGroupBean>): Boolean {
        var containsSame = false
        for (newGroup in newGroups) {
            if (gid == newGroup.gid) {
                containsSame = true
                break
            }
        }
        return containsSame
    }

    /**
     * Returns true when any uid of the group equals patientId.
     */
    private fun PatientGroupBean.containsPatient(patientId: String): Boolean {
        var contains = false
        for (uid in uids) {
            if (patientId == uid) {
                contains = true
            }
        }
        return contains
    }


    /**
     * Pushes the info and the mobile number (empty when null) to the adapter and installs a fresh
     * action listener on each call; the info and key-patient state are cached only for non-null
     * input.
     */
    private fun bindPatientInfo(patientInfoV2: PatientInfoV2?) {
        PatientInfo(
            patientId,
            patientInfoV2?.name ?: "",
            patientInfoV2?.gender?.let { Integer.parseInt(it) } ?: 0,
            patientInfoV2?.birthday ?: ""
        )
        caseTopAdapter.updatePatientInfo(
            patientInfoV2, mobile ?: ""
        )
        caseTopAdapter.listener = (object : CaseTopAdapter.CaseActionListener {
            override fun onInfoTap() {
                // Switches the host activity's ViewPager2 to page index 1.
                activity?.findViewById<ViewPager2>(R.id.viewPager2)?.setCurrentItem(1)
            }

            override fun onRemarkEdit(remarkName: String) {
                // Only doctors other than the chief need the patient-management permission check.
                if (chatViewModel?.getChiefDoctorID() != LoginInfoHolder.getLoginInfo().doctor_id) {
                    if (!checkPatientManageAuth()) return
                }
                val intent = Intent(requireContext(), UpdatePatientRemarksActivity::class.java)
                intent.putExtra("patient_id", patientId)
                chatViewModel?.let {
                    // The chief id is sent only when the view model reports that the current
                    // doctor is not the chief.
                    if (!it.isSelfChiefDoctor())
                        intent.putExtra("chief_doctor_id", it.getChiefDoctorID())
                }

                // A remark is passed only when it is non-empty, so the edit screen receives no
                // remark_name extra otherwise.
                if (remarkName.isNotEmpty()) {
                    intent.putExtra("remark_name", remarkName)
                }
                remarkLauncher.launch(intent)
            }

            override fun onFocusToggle() {
                if (chatViewModel?.getChiefDoctorID() != LoginInfoHolder.getLoginInfo().doctor_id) {
                    if (!checkPatientManageAuth()) return
                }
                toggleKeyPatient()
            }

            override fun onGroupEdit() {
                // Both branches open the same settings screen; only the non-chief branch checks
                // the permission first.
                if (chatViewModel?.getChiefDoctorID() == LoginInfoHolder.getLoginInfo().doctor_id) {
                    PatientGroupSettingActivity.start(
                        requireActivity(),
                        chatViewModel?.getChiefDoctorID() ?: "",
                        "1",
                        "1",
                        patientId,
                        1
                    )
                } else {
                    if (!checkPatientManageAuth()) return
                    PatientGroupSettingActivity.start(
                        requireActivity(),
                        chatViewModel?.getChiefDoctorID() ?: "",
                        "1",
                        "1",
                        patientId,
                        1
                    )
                }
            }

        })
        if (patientInfoV2 != null) {
            patientInfo = patientInfoV2
            // Any non-zero is_akey value counts as a key patient.
            keyPatient = patientInfoV2.getIs_akey() != 0

            // Birthday dashes become slashes, so "1990-05-01" turns into "1990/05/01"; an empty
            // birthday stays empty.
            val age = if (TextUtils.isEmpty(patientInfoV2.birthday)) ""
            else patientInfoV2.birthday?.replace("-", "/") ?: ""
            PatientInfo(
                patientInfoV2.uid?:"", patientInfoV2.name?:"", patientInfoV2.gender?.let {
                    Integer.parseInt(it)
                } ?: 0, age
            )
        }
    }

    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * A RESULT_OK from the remark editor triggers a patient info reload.
     */
    private val remarkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            chatViewModel?.loadPatientInfo()
        }
    }

    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            chatViewModel?.loadPatientInfo()
        }
    }

    /**
     * Returns false with a retry toast while the view model has no member info; otherwise the
     * permission is granted only when the logged-in doctor's teamMember entry has
     * patientManageAuth equal to "1", and a toast explains a refusal.
     */
    private fun checkPatientManageAuth(): Boolean {
        if (chatViewModel!!.getMembersInfo() == null) {
            ToastUtils.showToast("您点击过快，请稍后重试！")
            return false
        }
        var auth = false
        if (chatViewModel?.getMembersInfo()!!.teamMember?.isEmpty() == false) {
            val teamMember: GroupDoctorInfo? = chatViewModel?.getMembersInfo()!!.teamMember?.get(
                LoginInfoHolder.getLoginInfo().doctor_id
            )
            if (teamMember != null) {
                auth = "1" == teamMember.patientManageAuth
            }
        }
        if (!auth) {
            ToastUtils.showToastInfo("暂无患者管理权限,请联系首席医生开通!")
        }
        return auth
    }

    /**
     * Uses the same rule as checkPatientManageAuth without any toast, with the chief always
     * allowed and missing member info treated as no permission.
     */
    private fun hasPatientManageAuth(): Boolean {
        val isChief = chatViewModel?.getChiefDoctorID() == LoginInfoHolder.getLoginInfo().doctor_id
        if (isChief) return true

        var auth = false
        if (chatViewModel!!.getMembersInfo() != null) {
            if (chatViewModel?.getMembersInfo()!!.teamMember?.isEmpty() == false) {
                val teamMember: GroupDoctorInfo? = chatViewModel?.getMembersInfo()!!.teamMember?.get(
                    LoginInfoHolder.getLoginInfo().doctor_id
                )
                if (teamMember != null) {
                    auth = "1" == teamMember.patientManageAuth
                }
            }
        }
        return auth
    }


    fun onDataReady() {
    }

    /**
     * The request's disposable is registered through addDisposable, and both the success and error
     * callbacks hide the loading indicator.
     */
    fun loadPatientGroups(uid: String) {
        showLoading()
        addDisposable(
            groupRepository.loadPatientGroupsOf(
                chatViewModel?.getChiefDoctorID() ?: "",
                uid,
                {
                    caseTopAdapter.setGroups(it)

                    dismissLoading()
                },
                {
                    dismissLoading()
                }
            )
        )
    }

    private var chatViewModel: ChatViewModel? = null

    /**
     * The cached keyPatient flag chooses the call, so it must match the server state for the
     * toggle to go the right way.
     */
    private fun toggleKeyPatient() {
        if (keyPatient) {
            removeKeyPatient()
        } else {
            addKeyPatient()
        }
    }

    private fun addKeyPatient() {
        // The requesting guard drops taps while an add or remove request is still running.
        if (requesting) return
        requesting = true
        showLoading()
        chatRepository.getGroupChatConfig(
            "1",
            LoginInfoHolder.getLoginInfo().doctor_id,
            chatViewModel?.getChiefDoctorID() ?: "",
            patientId,
            object : RxHttpObserver<HttpResponse<HashMap<String, String>>>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Registering the subscription through addDisposable ties it to the fragment's
                    // disposables.
                    addDisposable(d)
                }

                override fun onSuccess(data: HttpResponse<HashMap<String, String>>) {
                    // The flag is set before the reload so that a second tap removes the mark
                    // instead of adding it again.
                    keyPatient = true
                    ToastUtils.showToastInfo("已设置重点关注")
                    chatViewModel?.loadPatientInfo()
                }

                override fun onRequestEnd() {
                    requesting = false
                    dismissLoading()
                }
            }
        )
    }

    /**
     * Mirrors addKeyPatient: the same requesting guard, a remove call to the repository, and a
     * patient info reload on success.
     */
    private fun removeKeyPatient() {
        if (requesting) return
        requesting = true
        showLoading()
        chatRepository.removeGroupMember(
            "1",
            chatViewModel?.getChiefDoctorID() ?: "",
            patientId,
            object : RxHttpObserver<HttpResponse<Any>>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onSuccess(data: HttpResponse<Any>) {
                    keyPatient = false
                    ToastUtils.showToastInfo("已取消重点关注")
                    chatViewModel?.loadPatientInfo()
                }

                override fun onRequestEnd() {
                    requesting = false
                    dismissLoading()
                }
            }
        )
    }

    private fun reloadData() {

    }

    /**
     * Replaces the mobile number and patient id, then runs init so the card and paging restart for
     * the new patient.
     */
    override fun onFollowUpEvent(patientId: String, mobile: String, id: Int) {
        this.mobile = mobile
        this.patientId = patientId
        init()
    }

}
