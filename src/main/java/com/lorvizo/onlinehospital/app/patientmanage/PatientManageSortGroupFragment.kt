/*
 * Shows a doctor's patients as expandable groups and merges three sources into mCurrentGroupList:
 * server groups, locally stored groups and per-group patient queries from the shared
 * PatientManageViewModel. initViews calls fetchGroups, and that result's onFinally starts the
 * group-relation and pending-count fetches. When mSourceType is 2 or 3 the list runs in check
 * mode: taps flip patient select flags, each group's check flag follows from its children, and the
 * whole set is pushed to patientsData so selections survive reloads and pauses. Otherwise a
 * patient tap opens a chat, or for the group with gid "11" first asks to lift the block. A sticky
 * header mirrors the group at the first visible position.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientManageSortGroupParentAdapter
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupResult
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientToGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.HomePendingObtainBean
import com.lorvizo.onlinehospital.databinding.FragmentPatientManageSortGroupBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.ListChunks
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.ToastWidget
import debug.log.Logger

/**
 * 患者管理排序分组
 */
class PatientManageSortGroupFragment : BaseFragment() {
    private lateinit var binding: FragmentPatientManageSortGroupBinding
    private lateinit var mAdapter: PatientManageSortGroupParentAdapter
    /**
     * Each argument below is read from the fragment arguments once, on first access, and falls
     * back to the shown default when the key is absent.
     */
    private val mIsWhiteListDoctor: Boolean by lazy {
        arguments?.getBoolean(IS_WHITE_LIST_DOCTOR, false) ?: false
    }
    private val mSourceType: Int by lazy {
        arguments?.getInt(SOURCE_TYPE, 1) ?: 1
    }
    private val mChiefDoctorId: String by lazy {
        arguments?.getString(CHIEF_DOCTOR_ID) ?: ""
    }

    /**
     * Upper bound on selected patients for doctors that are not white-listed; it is also the
     * number shown in the limit toast.
     */
    private val mMaxSelectCount = 100
    /**
     * Scoped to the activity, so patientsData and the stored selection are shared with other
     * fragments of the same activity.
     */
    private val mViewModel: PatientManageViewModel by activityViewModels()

    /**
     * 当前的分组列表数据
     */
    private var mCurrentGroupList: ArrayList<PatientGroupBean> = arrayListOf()

    /**
     * 上次更新分组的时间
     */
    private var lastGroupTime: String = "0"

    /**
     * 上次分组列表的数据
     */
    private var lastGroupList: List<PatientGroupBean> = arrayListOf()

    /**
     * Every LiveData observed for group children is kept here so clearChildQueries can detach them
     * before the groups are reloaded.
     */
    private val mChildQueries = arrayListOf<LiveData<*>>()

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ):View {

        binding = FragmentPatientManageSortGroupBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(rootView: View?) {
        // Source types 2 and 3 are the check mode used throughout this class; the same test is
        // repeated in the click handlers, filterPatients and observeSelectionChanges.
        binding.groupStickyCheck.visibility = if (mSourceType == 2 || mSourceType == 3) View.VISIBLE else View.GONE
        // The three lambdas handle, in order, a tap on a group, a tap on a patient, and a tap on a
        // group's check box.
        mAdapter = PatientManageSortGroupParentAdapter({ item, pos ->
            when (item.groupName) {
                "扫码报到患者" -> {
                    mViewModel.checkInPending(mChiefDoctorId)
                }

            }
        }, { childBean, pos ->
            if (mCurrentGroupList.isNotEmpty()) {
                if (mSourceType == 2 || mSourceType == 3) {
                    toggleChildSelection(childBean)
                    refreshStickyHeader()
                    savePatientSelection()
                }else{
                    // Reads the group at the adapter-supplied position from mCurrentGroupList, so
                    // that position must index the group list directly.
                    val groupBean = mCurrentGroupList[pos]
                    val name = childBean.uid
                    if ("11" == groupBean.gid) {
                        XPopup.Builder(requireContext())
                            .asConfirm("", "解除拉黑后才可以查看患者信息，确定解除拉黑？"
                                , "取消", "确定",
                                {
                                    removeFromBlacklist(LoginInfoHolder.getLoginInfo().doctor_id,
                                        name
                                    )
                                }, null, false)
                            .show()
                    }else{
                        // Every "_2" is removed from the uid before the chat opens, for example
                        // "123_2" becomes "123".
                        ChatHelper.startChatWithParams(requireActivity(), LoginInfoHolder.getLoginInfo().doctor_id, name.replace("_2", ""))
                    }
                }
            }
        }, { childBean, pos ->
            selectGroupChildren(childBean)
            refreshStickyHeader()
            savePatientSelection()
        })
        binding.groupRecyclerView.adapter = mAdapter
        binding.groupRecyclerView.addOnScrollListener(recyclerViewScroll)
        // Check mode must be set on the adapter before the first data arrives, so the first bind
        // already draws check boxes.
        mAdapter.checkMode = (mSourceType == 2 || mSourceType == 3)

        // fetchGroups is requested before the observers are registered; observeViewModel then
        // delivers its result through groupListResult.
        mViewModel.fetchGroups(mChiefDoctorId)
        observeViewModel()
    }
    private val recyclerViewScroll = object :RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            refreshStickyHeader()
        }
    }
    /**
     * Fills the overlay header from the group at the first visible adapter position and returns
     * early when nothing is laid out; it runs on every scroll and after each selection change.
     */
    private fun refreshStickyHeader(){
        val first = (binding.groupRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION)
            return
        if (mCurrentGroupList.size > 0) {
            val tv_team_group_title =
                binding.stickyHeadLayout.findViewById<TextView>(com.selrero.perfectdoctor.R.id.tv_team_group_title)
            val iv_team_group_arrow =
                binding.stickyHeadLayout.findViewById<ImageView>(com.selrero.perfectdoctor.R.id.iv_team_group_arrow)
            val iv_group_sticky_check = binding.stickyHeadLayout.findViewById<ImageView>(R.id.iv_group_sticky_check)
            val stickyHeaderData = mCurrentGroupList[first]
            // The overlay is shown only for an expanded group, so a collapsed group at the top
            // shows its own row instead of the overlay.
            if (stickyHeaderData.isExpanded) {
                binding.stickyHeadLayout.visibility = View.VISIBLE
                iv_team_group_arrow.setImageResource(R.drawable.ic_select_patient_down_arrow)
            } else {
                binding.stickyHeadLayout.visibility = View.GONE
                iv_team_group_arrow.setImageResource(R.drawable.ic_select_patient_up_arrow)
            }
            iv_group_sticky_check.isSelected = stickyHeaderData.groupMsgSelect
            // An empty count is shown as 0, so a group named "A" with groupNumber "" gets the
            // title "A(0)".
            var groupNumber = stickyHeaderData.groupNumber
            if (groupNumber.isEmpty()) {
                groupNumber = "0"
            }
            val groupTitle =
                stickyHeaderData.groupName.toString() + "(" + groupNumber + ")"
            tv_team_group_title.setText(groupTitle)
            // Listeners are set again on each refresh, so they always act on the group and
            // position that are at the top right now.
            binding.stickyHeadLayout.setOnClickListener { v ->
                mAdapter.onGroupClick(stickyHeaderData, first)
            }
            // The icon is flipped at once for feedback, and the adapter then applies the same
            // group check as a tap on the group row.
            iv_group_sticky_check.setOnClickListener { v: View? ->
                iv_group_sticky_check.setSelected(!iv_group_sticky_check.isSelected)
                mAdapter.onGroupSelectClick(stickyHeaderData, first)
            }
        }
    }

    /**
     * Pushes the current flags into the view model before the fragment leaves the screen.
     */
    override fun onPause() {
        super.onPause()
        savePatientSelection()
    }

    /**
     * 保存患者列表
     */
    private fun savePatientSelection() {
        // Every child of every group is collected here, whether or not its select flag is set, so
        // unselected states are stored as well.
        val selectedPatients = mutableListOf<PatientBean>()
        mCurrentGroupList.forEach { group ->
            if (group.childPatients.isNotEmpty()) {
                group.childPatients.forEach { child ->
                    selectedPatients.add(child)
                }
            }
        }
        // Saved entries whose uid is not among the current children are appended after them, so
        // selections in groups not loaded yet are kept.
        var markPatients = mViewModel.patientsData.value
        if (markPatients != null) {
            // Re-registers the patientsData observer before updatePatients runs, so the update
            // below is applied back onto the loaded children.
            observeSelectionChanges()
            // Example: children with uids a and b plus saved entries b, c, c give the list a, b,
            // c.
            markPatients.filter { saved -> selectedPatients.none { it.uid == saved.uid } }
                .distinctBy { it.uid }.let { selectedPatients.addAll(it) }
        }

        // With no loaded children and nothing saved, patientsData is left untouched.
        if (selectedPatients.isNotEmpty()) {
            mViewModel.updatePatients(selectedPatients.toList())
        }
    }

    /**
     * Returns every loaded child across all groups without checking select, so its size is the
     * number of loaded patient rows.
     */
    private fun getSelectedPatients():List<PatientBean> {
        val selectedPatients = mutableListOf<PatientBean>()
        mCurrentGroupList.forEach { group ->
            if (group.childPatients.isNotEmpty()) {
                group.childPatients.forEach { child ->
                    selectedPatients.add(child)
                }
            }
        }
        return selectedPatients.toList()
    }

    /**
     * Only this method counts rows whose select flag is set.
     */
    private fun countSelectedPatients(): Int {
        val selectedPatients = getSelectedPatients()
        return selectedPatients.count { it.select }
    }
    /**
     * 观察ViewModel数据
     */
    private fun observeViewModel() {
        mViewModel.groupListResult.observe(viewLifecycleOwner) { viewStatus ->
            onGroupListStatus(viewStatus)
        }

        mViewModel.patientGroupResult.observe(viewLifecycleOwner) { viewStatus ->
            onPatientGroupStatus(viewStatus)
        }

        // queryPatientGroups returns a fresh LiveData of the groups stored for this chief doctor;
        // it emits again after saveGroupList writes new ones.
        mViewModel.queryPatientGroups(mChiefDoctorId).observe(viewLifecycleOwner) { list ->
            onGroupListLoaded(list)
        }

        mViewModel.doctorResult.observe(viewLifecycleOwner) { viewStatus ->
            onDoctorStatus(viewStatus)
        }

        mViewModel.pendingObtainResult.observe(viewLifecycleOwner) { viewStatus ->
            onPendingObtainStatus(viewStatus)
        }
    }

    /**
     * 分组列表状态监听
     */
    private fun onGroupListStatus(viewStatus: Result<List<PatientGroupBean>>) {
        // Server groups are flagged as system groups, so loadGroupChildren later fetches their
        // children by uid.
        dispatchResult(
            viewStatus,
            onLoading = { showLoading() },
            success = { data: List<PatientGroupBean> ->
                data.forEach { it.isSysGroup = true }
                if (mCurrentGroupList.isNotEmpty() && mCurrentGroupList.size > 0) {
                    // The groups already held are inserted after the first server group, if
                    // any, and the server list becomes the current list.
                    val list = data as ArrayList<PatientGroupBean>
                    // Example: server groups A, B, C and held groups X, Y give A, X, Y, B, C; with
                    // no server groups the list stays X, Y.
                    list.addAll(if (list.isNotEmpty()) 1 else 0, mCurrentGroupList)
                    mCurrentGroupList = list
                } else {
                    mCurrentGroupList.addAll(data)
                }
            },
            onFinally = {
                dismissLoading()
                binding.emptyLayout.visibility = if (mCurrentGroupList.isEmpty()) View.VISIBLE else View.GONE
                if (mCurrentGroupList.isNotEmpty()) {
                    // Old child observers are removed first so an earlier query cannot write into
                    // groups of the rebuilt list, and children are then loaded for each group.
                    clearChildQueries()
                    mCurrentGroupList.forEach { group ->
                        loadGroupChildren(group)
                    }
                    savePatientSelection()
                }
                mAdapter.submitList(mCurrentGroupList)
                mAdapter.notifyDataSetChanged()

                lastGroupTime = SharedPrefs.getInstance(MSApplication.mContext)
                    .getStringData(
                        LoginInfoHolder.getLoginInfo().doctor_id + "_" + mChiefDoctorId + "_group_last_time_team",
                        ""
                    )
                mViewModel.fetchPatientGroupResult(mChiefDoctorId, lastGroupTime)
                mViewModel.fetchPendingObtain(mChiefDoctorId)
            }
        )
    }

    /**
     * 患者分组状态监听
     */
    private fun onPatientGroupStatus(viewStatus: Result<PatientGroupResult>) {
        dispatchResult(
            viewStatus,
            onLoading = { showLoading() },
            success = { data: PatientGroupResult ->
                if (data.list.isNotEmpty()) {
                    // Groups from this call are not system groups, so their children are later
                    // read by gid through queryGroupPatients.
                    data.list.forEach { it.isSysGroup = false }
                    SharedPrefs.getInstance(MSApplication.mContext).setStringData(
                        LoginInfoHolder.getLoginInfo().doctor_id + "_" + mChiefDoctorId + "_group_last_time_team",
                        data.lastDate
                    )
                    // Storing the list makes the queryPatientGroups LiveData emit, which reaches
                    // onGroupListLoaded and redraws these groups.
                    mViewModel.saveGroupList(mChiefDoctorId, data.list)

                    // 保存患者分组关系
                    val patientToGroups = mutableListOf<PatientToGroupBean>()
                    // Each uid of each group becomes one relation row; a group g1 with uids u1 and
                    // u2 gives two rows, and a group with null uids gives none.
                    data.list.forEach { group ->
                        group.uids?.forEach { uid ->
                            patientToGroups.add(
                                PatientToGroupBean().apply {
                                    doctorId = LoginInfoHolder.getLoginInfo().doctor_id
                                    chiefDoctorId = mChiefDoctorId
                                    gid = group.gid
                                    this.uid = uid
                                }
                            )
                        }
                    }
                    if (patientToGroups.isNotEmpty()) {
                        mViewModel.savePatientToGroups(patientToGroups)
                    }
                }
            },
            onFinally = {
                dismissLoading()
                binding.emptyLayout.visibility = if (mCurrentGroupList.isEmpty()) View.VISIBLE else View.GONE
            }
        )
    }

    /**
     * 分组列表数据监听
     */
    private fun onGroupListLoaded(list: List<PatientGroupBean>) {
        if (list.isNotEmpty()) {
            // The groups added by the previous emission are taken out first so a new emission
            // replaces them instead of being added twice.
            mCurrentGroupList.removeAll(lastGroupList)
            // Stored groups go after the first held group, or at the start when the list is empty;
            // example: A, X, Y, B with last list X, Y and new list Z becomes A, Z, B.
            val index = if (mCurrentGroupList.isNotEmpty() && mCurrentGroupList.size > 0) 1 else 0
            mCurrentGroupList.addAll(index, list)
            mAdapter.submitList(mCurrentGroupList)
            mAdapter.notifyDataSetChanged()

            lastGroupList = list
        }
        // The empty view is updated even when the emission is empty, since the list may already
        // hold server groups.
        binding.emptyLayout.visibility = if (mCurrentGroupList.isNotEmpty()) View.GONE else View.VISIBLE
        if (mCurrentGroupList.isNotEmpty()) {
            clearChildQueries()
            mCurrentGroupList.forEach { group ->
                loadGroupChildren(group)
            }
            savePatientSelection()
        }
    }

    /**
     * 医生状态监听
     */
    private fun onDoctorStatus(viewStatus: Result<Any>) {
        dispatchResult(
            viewStatus,
            onLoading = { showLoading() },
            success = { data: Any ->
                mAdapter.badgeCount = 0
                mAdapter.notifyDataSetChanged()
            },
            onFinally = { dismissLoading() }
        )
    }

    /**
     * 待领取状态监听
     */
    private fun onPendingObtainStatus(viewStatus: Result<HomePendingObtainBean>) {
        dispatchResult(
            viewStatus,
            onLoading = { showLoading() },
            success = { data: HomePendingObtainBean ->
                if (data.bd != null) {
                    mAdapter.badgeCount = data.bd.count
                    mAdapter.notifyDataSetChanged()
                }
            },
            onFinally = { dismissLoading() }
        )
    }

    /**
     * 加载分组子项
     */
    private fun loadGroupChildren(group: PatientGroupBean) {
        // System groups are resolved by their uid list; other groups are resolved by gid.
        if (group.isSysGroup) {
            val gids = group.uids
            // uids are queried in chunks of 100, each chunk is observed on its own, and the
            // results are combined.
            val chunks = ListChunks.splitIntoChunks(gids, 100)
            // Results are keyed by chunk index, so a chunk that emits again replaces its own entry
            // instead of adding rows.
            val chunkResults = HashMap<Int, List<PatientBean>>()
            chunks.forEachIndexed { index, chunk ->
                val livedata = mViewModel.getPatientsByUids(mChiefDoctorId, chunk)
                mChildQueries.add(livedata)
                livedata.observe(viewLifecycleOwner) { list: List<PatientBean> ->
                    chunkResults[index] = list
                    // Runs after every chunk emission with all chunks received so far, so the
                    // group can fill in several steps; the final order comes from the sort in
                    // onSysChildrenLoaded.
                    onSysChildrenLoaded(group, ArrayList(chunkResults.values.flatten()))
                }
            }
        } else {
            val livedata = mViewModel.queryGroupPatients(group.gid,mChiefDoctorId)
            mChildQueries.add(livedata)
            livedata.observe(viewLifecycleOwner) { list: List<PatientBean> ->
                onTeamChildrenLoaded(group, list)
            }

        }
    }

    /**
     * Must run before loadGroupChildren is repeated, or each reload would add another observer per
     * group.
     */
    private fun clearChildQueries() {
        mChildQueries.forEach { it.removeObservers(viewLifecycleOwner) }
        mChildQueries.clear()
    }

    /**
     * 公共子项加载回调
     */
    private fun onSysChildrenLoaded(group: PatientGroupBean, list: List<PatientBean>) {
        // An empty result leaves the group's previous children in place.
        if (list.isNotEmpty()) {
            (list as ArrayList<PatientBean>).filterPatients()
            // Newest first: a patient with a later created_at comes before an older one.
            group.childPatients= list.sortedWith((Comparator { a, b ->
                compareValues(b.created_at, a.created_at)
            })) // 按创建时间倒序排列
            // Re-applies the saved select flags to the new child objects before the list is
            // redrawn.
            observeSelectionChanges()
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 团队子项加载回调
     */
    private fun onTeamChildrenLoaded(group: PatientGroupBean, list: List<PatientBean>) {
        // As in onSysChildrenLoaded, an empty result keeps the old children, and the list is
        // filtered, sorted newest first and re-marked from patientsData.
        if (list.isNotEmpty()) {

            (list as ArrayList<PatientBean>).filterPatients()
            group.childPatients=list.sortedWith((Comparator { a, b ->
                compareValues(b.created_at, a.created_at)
            })) // 按创建时间倒序排列
            observeSelectionChanges()
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * In check mode, removes patients whose patientSource is "1" and whose source is "0" or "6";
     * in other modes the list is kept as it is.
     */
    private fun ArrayList<PatientBean>.filterPatients() {
        if (mSourceType == 2 || mSourceType == 3) {
            this.removeIf { patient ->
                patient.patientSource == "1" && (patient.source == "0" || patient.source == "6")
            }
        }
    }
    /**
     * 监听选择状态变化
     */
    private fun observeSelectionChanges() {
        // All observers this view lifecycle put on patientsData are dropped first, so repeated
        // calls leave exactly one observer.
        mViewModel.patientsData.removeObservers(viewLifecycleOwner)
        mViewModel.patientsData.observe(viewLifecycleOwner) { details ->
            if (mSourceType == 2 || mSourceType == 3) {
                Logger.d("---------监听检查患者是否选中----"+details)
                mCurrentGroupList.forEach { group ->
                    group.childPatients.forEach { child ->
                        if (!details.isNullOrEmpty()) {
                            var selectPatient = details.firstOrNull { it.uid == child.uid && it.select }
                            child.select = if (selectPatient != null) true else false
                        }
                    }
                    // A group is checked when none of its children is unselected; a group without
                    // children keeps its previous flag.
                    if(group.childPatients.isNotEmpty()){
                        var unSelectedItem =group.childPatients.firstOrNull { !it.select }
                        group.groupMsgSelect = unSelectedItem==null
                    }
                }
                mAdapter.notifyDataSetChanged()
                refreshStickyHeader()
            }
        }
    }

    /**
     * 切换子项选择状态
     */
    private fun toggleChildSelection(childBean: PatientBean) {
        // All groups are searched because one patient can appear in several groups, and each copy
        // is toggled so the groups stay consistent.
        mCurrentGroupList.forEach { groupBean ->
            groupBean.childPatients.forEach { childPatient ->
                if (childPatient.uid == childBean.uid) {
                    if (mIsWhiteListDoctor) {
                        childPatient.select = !childPatient.select
                    } else {
                        val selectedPatients = getSelectedPatients()
                        // The limit is checked only when more than 100 rows are loaded in all;
                        // past that, a row can be selected while fewer than 100 are selected, and
                        // otherwise it can only be deselected.
                        if (selectedPatients.size > mMaxSelectCount) {
                            val currentSelectCount = countSelectedPatients()
                            if (currentSelectCount < mMaxSelectCount) {
                                childPatient.select = !childPatient.select
                            } else {
                                if (childPatient.select) {
                                    childPatient.select = !childPatient.select
                                } else {
                                    childPatient.select = false
                                    ToastWidget.showToast("群发最多选择${mMaxSelectCount}个患者")
                                }

                            }
                        } else {
                            childPatient.select = !childPatient.select
                        }
                    }
                }
            }
            // Group check flags are recomputed for every group, as a toggle in one group can
            // complete or break another group's full selection.
            if (groupBean.childPatients.isNotEmpty()) {
                val unselectedItem = groupBean.childPatients.find { !it.select }
                groupBean.groupMsgSelect = unselectedItem == null
            }
        }
    }

    /**
     * 选择分组下的所有子项
     */
    private fun selectGroupChildren(groupBean: PatientGroupBean) {
        // The tapped group's flag before the change sets the target: a checked group clears all
        // its patients and an unchecked group selects them.
        val allSelected = groupBean.groupMsgSelect
        mCurrentGroupList.forEach { currentGroup ->
            groupBean.childPatients.forEach { childTemp ->
                currentGroup.childPatients.forEach { patientBean ->
                    if (childTemp.uid == patientBean.uid) {
                        if (mIsWhiteListDoctor) {
                            patientBean.select = !allSelected
                        } else {
                            val selectedPatients = getSelectedPatients()
                            // Under the limit branch, rows whose copy in the tapped group is
                            // already selected still follow the target; others stay unselected and
                            // show the limit toast.
                            if (selectedPatients.size > mMaxSelectCount) {
                                val currentSelectCount = countSelectedPatients()
                                if (currentSelectCount < mMaxSelectCount) {
                                    patientBean.select = !allSelected
                                } else {
                                    if (childTemp.select) {
                                        patientBean.select = !allSelected
                                    } else {
                                        patientBean.select = false
                                        ToastWidget.showToast("群发最多选择${mMaxSelectCount}个患者")
                                    }

                                }
                            } else {
                                patientBean.select = !allSelected
                            }
                        }
                    }
                }
            }
            if (currentGroup.childPatients.isNotEmpty()) {
                val unSelectedItem = currentGroup.childPatients.find { !it.select }
                currentGroup.groupMsgSelect = unSelectedItem == null
            }
        }
    }

    /**
     * 从黑名单中移除用户
     */
    private fun removeFromBlacklist(doctorId: String, chatId: String) {
        showLoading()
        // Removes the patient from the group with gid "11" using the doctor id and the uid taken
        // from the tapped row.
        ImRepository().removeGroupMember("11", doctorId, chatId, object : RxHttpObserver<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>) {
                ToastUtils.showToastInfo("解除成功")
                onResume()
            }

            // Runs when the request ends, so the loading view started above is closed on success
            // as well.
            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    companion object {
        const val INDEX_POSITION = "index_position"
        const val SOURCE_TYPE = "source_type"
        const val IS_WHITE_LIST_DOCTOR = "is_white_list_doctor"
        const val CHIEF_DOCTOR_ID = "chief_doctor_id"


        /**
         * Packs the arguments that the lazy properties read; the position is stored as a String
         * under INDEX_POSITION.
         */
        fun newInstance(position: Int, sourceType: Int, isWhiteListDoctor: Boolean,chiefDoctorId:String) =
            PatientManageSortGroupFragment().apply {
                    arguments = bundleOf(
                        INDEX_POSITION to "$position",
                        SOURCE_TYPE to sourceType,
                        IS_WHITE_LIST_DOCTOR to isWhiteListDoctor,
                        CHIEF_DOCTOR_ID to chiefDoctorId
                    )
            }
    }
}
