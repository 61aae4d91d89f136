/*
 * Shows one team's patient list, ordered either by creation date (newest first, grouped by day) or
 * by name initial with a side index bar, and in source types 2 and 3 lets the doctor select
 * patients for a group message instead of opening a chat. On startup, initViews reads a saved
 * timestamp and asks the activity-scoped PatientManageViewModel to fetch patients changed since
 * then. On success the new timestamp is stored and the list is handed to savePatientList. The
 * fragment watches patientsLiveData from onResume, filters and sorts that list in place, builds
 * section positions and submits it to the adapter. Selection is pushed back with updatePatients on
 * every toggle and on pause, while patientsData copies selection made on other pages. A deletion
 * is tracked through pendingPatientUid until handleDeleteStatus drops the row.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.report.PatientNotReportActivity
import com.lorvizo.onlinehospital.app.patient.entity.SideBarBean
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientManageChildAdapter
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientListInfoBean
import com.lorvizo.onlinehospital.app.patientmanage.events.EmptyEvent
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentTeamPatientSoreTimeBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.ToastWidget
import com.selrero.imui.widget.IMSideBarView
import debug.log.Logger
import de.greenrobot.event.EventBus
import kotlin.comparisons.compareValues

class PatientManageSortTimeAndLetterFragment : BaseFragment() {

    companion object Factory {
        const val SOURCE_TYPE = "source_type"
        const val CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val INDEX_POSITION = "index_position"
        const val IS_WHITE_LIST_DOCTOR = "is_white_list_doctor"

        /**
         * 创建 PatientManageSortTimeAndLetterFragment 对象
         */
        fun newInstance(type: Int, sourceType: Int, isWhiteListDoctor: Boolean, chiefDoctorId: String): PatientManageSortTimeAndLetterFragment {
            // type is stored under INDEX_POSITION and read back as sortType, where 0 gives date
            // ordering and any other value gives letter ordering.
            val bundle = Bundle()
            bundle.putInt(INDEX_POSITION, type)
            bundle.putInt(SOURCE_TYPE, sourceType)
            bundle.putBoolean(IS_WHITE_LIST_DOCTOR, isWhiteListDoctor)
            bundle.putString(CHIEF_DOCTOR_ID, chiefDoctorId)
            val fragment = PatientManageSortTimeAndLetterFragment()
            fragment.arguments = bundle

            return fragment
        }

    }

    private lateinit var binding: FragmentTeamPatientSoreTimeBinding
    private lateinit var patientAdapter: PatientManageChildAdapter
    private val isWhiteListDoctor by lazy { arguments?.getBoolean(IS_WHITE_LIST_DOCTOR, false) ?: false }
    /**
     * When arguments are missing, sourceType falls back to 1, which is neither 2 nor 3, so the
     * page opens in chat mode without checkboxes.
     */
    private val sourceType by lazy { arguments?.getInt(SOURCE_TYPE, 1) ?: 1 }
    private val chiefDoctorId by lazy { arguments?.getString(CHIEF_DOCTOR_ID) ?: "" }
    private val sortType by lazy { arguments?.getInt(INDEX_POSITION, 0) ?: 0 } // 0 按时间排序，其他按首字母排序

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; a RESULT_OK return deletes the uid stored in
     * pendingPatientUid just before the report screen was launched.
     */
    private val reportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.deletePatient(pendingPatientUid)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTeamPatientSoreTimeBinding.inflate(inflater)
        return binding.root
    }
    /**
     * Distinct initials in the order of the sorted patients, rebuilt by rebuildSections; the
     * scroll listener uses each one's index as the side bar index to highlight.
     */
    private var initialList = mutableListOf<String>()
    /**
     * Timestamp of the last successful team fetch, sent so the server returns only newer data; 0
     * when nothing has been saved yet.
     */
    private var lastTime = 0L
    private val viewModel: PatientManageViewModel by activityViewModels()
    /**
     * After the first observation this is the very list object held by patientsLiveData, so the
     * in-place removals and sorts below also change the shared value.
     */
    private var patients = mutableListOf<PatientBean>()
    /**
     * Initial-to-first-row entries appended in rebuildSections and scanned when a side bar letter
     * is touched.
     */
    private var sideBarItems = mutableListOf<SideBarBean>()
    private var deletePosition: Int = 0
    /**
     * Uid awaiting deletion; set before either delete path and cleared once a successful delete
     * result has been applied.
     */
    private var pendingPatientUid: String = ""

    private val maxSelectCount = 100

    override fun initViews(view: View) {
        Logger.d("----PatientManageSortTimeAndLetterFragment initViewsAndData -----")

        patientAdapter = PatientManageChildAdapter(
            itemClickListener = { patient ->

                if (sourceType == 2 || sourceType == 3) {

                    if (isWhiteListDoctor) {
                        // 白名单医生不受群发人数限制
                        patient.select = !patient.select
                    } else {
                        // The cap only applies when the list holds more than 100 patients. For
                        // example, with 150 patients and 99 selected, one more tap is allowed
                        // (reaching 100). At 100 selected, tapping a selected row unselects it,
                        // while tapping an unselected row only shows the toast.
                        if (patients.size > maxSelectCount) {
                            if (countSelected() < maxSelectCount) {
                                patient.select = !patient.select
                            } else {
                                if (patient.select) {
                                    patient.select = !patient.select
                                } else {
                                    patient.select = false
                                    ToastWidget.showToast("群发最多选择${maxSelectCount}个患者")
                                }
                            }

                        } else {
                            patient.select = !patient.select
                        }

                    }

                    // The whole list is redrawn and the new selection is published to the shared
                    // view model, so sibling pages see it.
                    patientAdapter.notifyDataSetChanged()
                    viewModel.updatePatients(patients)

                } else {

                    // Rows with patientSource "1" and source "0" or "6" go to the report screen
                    // rather than chat; removeReportedPatients drops exactly these rows in
                    // selection mode.
                    if ("1" == patient.patientSource) {
                        if ("0" == patient.source || "6" == patient.source) {

                            // Stored before launching so the reportLauncher callback knows which
                            // uid to delete.
                            pendingPatientUid = patient.uid
                            PatientNotReportActivity.startForResult(
                                activity, chiefDoctorId, patient.uid, patient.name, reportLauncher
                            )
                        } else {
                            // Every "_2" occurrence is stripped from the uid before it is used as
                            // the chat target.
                            ChatHelper.startChatWithParams(
                                requireActivity(),
                                chiefDoctorId, patient.uid.replace("_2", "")
                            )
                        }

                    } else {
                        ChatHelper.startChatWithParams(
                            requireActivity(),
                            chiefDoctorId,
                            patient.uid.replace("_2", "")
                        )
                    }


                }

            },
            itemLongClickListener = { patient, position ->
                deletePosition = position
                DialogUtils2.showTitledDialog(
                    requireActivity() as Activity,
                    "",
                    "确定删除该患者？",
                    "确定",
                    "取消",
                    false,
                    { view ->
                        if (view.id == R.id.positive_btn_layout) {
                            // Only the positive button deletes; the uid is recorded first so
                            // handleDeleteStatus can find and remove the matching row.
                            pendingPatientUid = patient.uid
                            viewModel.deletePatient(patient.uid)
                        }

                    },
                    false
                )
            }
        )

        // Checkboxes appear only in selection mode, and the source tag only in date ordering.
        patientAdapter.setCheckMode(sourceType == 2 || sourceType == 3)
        patientAdapter.setShowSourceTag(sortType == 0)
        patientAdapter.setSwipeEnabled(true)
        patientAdapter.setShowRemindIcon(true)
        binding.rvTeamPatient.adapter = patientAdapter

        Logger.d("------sortType-------$sortType")
        binding.iMSideBarView.visibility = View.VISIBLE
        binding.iMSideBarView.setOnTouchCharacterListener(object : IMSideBarView.OnCharacterTouchListener {
            override fun onTouchCharacter(string: String) {

                // Only sortType 2 jumps to a letter; any other value, including other
                // letter-sorted types, posts an EmptyEvent instead.
                if (sortType == 2) {

                    if (sideBarItems.isNotEmpty()) {
                        for (sideBarBean in sideBarItems) {
                            if (sideBarBean.initial == string) {
                                Logger.d("--------smoothScrollToPosition---first---$string")
                                (binding.rvTeamPatient.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(sideBarBean.position, 0)
                                Logger.d("-----binding.tvStickyHead.text----${binding.tvStickyHead.text}")
                                binding.tvStickyHead.text = string


                            }
                        }
                    }

                } else {

                    EventBus.getDefault().post(EmptyEvent())
                }


            }
        })

        // Keeps the side bar highlight and sticky header in step with the first visible row.
        binding.rvTeamPatient.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns -1 when no row is laid out.
                if (firstVisibleItem != -1 && patients.isNotEmpty()) {

                    val patientBean = patients[firstVisibleItem]
                    val initial = patientBean.initial

                    if (initialList.isNotEmpty()) {
                        initialList.forEachIndexed { index, s ->
                            if (s == initial) {
                                binding.iMSideBarView.setSelectIndex(index)
                            }
                        }
                    }


                    if (patientAdapter.getPatientType() == 1) {
                        // created_at is parsed as epoch seconds; a non-numeric value becomes 0.
                        val formatDateSlash = DateTimeUtils.formatDateSlash(patients[firstVisibleItem].created_at.toLongOrNull() ?: 0L)

                        // The header text changes only when the top row starts a section, so it
                        // keeps the previous section's label while rows inside a section scroll
                        // past.
                        if (patientAdapter.getTimeTypePositionArray().contains(firstVisibleItem)) {

                            // When the top row's date equals the formatted start of today, "今天" is
                            // shown instead of the date.
                            binding.tvStickyHead.text = if (formatDateSlash == DateTimeUtils.formatDateSlash(DateTimeUtils.startOfTodaySeconds().toLong())) "今天" else formatDateSlash
                        }
                    } else {

                        if (patientAdapter.getLetterSortPositionArray().contains(firstVisibleItem)) {
                            binding.tvStickyHead.text = patients[firstVisibleItem].initial
                        }
                    }

                }
            }
        })

        // 读取上次加载团队患者列表时保存的时间戳，键名由医生 ID、主任医生 ID 和 _last_time_team_v2 组成，没有时为 0
        lastTime = SharedPrefs.getInstance(MSApplication.mContext)
            .getLongData(LoginInfoHolder.getLoginInfo().doctor_id + "" + "_" + chiefDoctorId + "_last_time_team_v2", 0L)

        // The saved timestamp is sent as text; the result arrives in patientListInfoResult, which
        // observeViewModel watches.
        viewModel.fetchPatientListInfo(chiefDoctorId, lastTime.toString(), "")


        observeViewModel()

    }

    override fun onResume() {
        super.onResume()
        observeSortedPatients()

    }

    private fun observeSortedPatients() {

        // onResume runs on every return to the page, so old observers are removed first to avoid
        // running the sort and submit twice per change.
        viewModel.patientsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.patientsLiveData.observe(viewLifecycleOwner) {

            Logger.d("-----分组按时间和字母排序页面监听共享数据变化------$it")
            if (it.isNotEmpty()) {

                binding.tvStickyHead.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE
                binding.iMSideBarView.visibility = View.VISIBLE
                patients = it as MutableList<PatientBean>
                // Removal happens in place on the shared list and only in selection modes.
                removeReportedPatients(patients as ArrayList<PatientBean>)

                // Collects each initial once and sorts them ascending to form the side bar
                // characters.
                val allInitialList = mutableListOf<String>()
                patients.forEach { patient ->
                    if (!allInitialList.contains(patient.initial)) {
                        allInitialList.add(patient.initial)
                    }
                }

                if (allInitialList.size > 1) {
                    allInitialList.sortWith { initial1, initial2 ->
                        compareValues(initial1, initial2)
                    }
                }
                binding.iMSideBarView.setCharacters(allInitialList)
                //根据排序类型处理
                rebuildSections()
                // Submitted once sorted: the adapter diffs the list on its own thread, and a list
                // sorted after it was submitted left rows bound to other patients' positions.
                patientAdapter.submitList(patients)
            } else {
                // On an empty list, the header and side bar are hidden and the empty message is
                // shown; the adapter keeps its previous rows.
                binding.tvStickyHead.visibility = View.GONE
                binding.iMSideBarView.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
                binding.emptyLayout.setEmptyMsg("暂无患者")
            }


        }

    }

    /**
     * Uses the same patientSource and source test as the tap handler, so rows that would open the
     * report screen cannot be selected for a group message.
     */
    private fun removeReportedPatients(list: ArrayList<PatientBean>) {
        if (sourceType == 2 || sourceType == 3) {
            list.removeAll { bean ->
                "1" == bean.patientSource && ("0" == bean.source || "6" == bean.source)
            }
        }
    }

    private fun rebuildSections() {

        if (sortType == 0) {

            val timeTypeList = mutableListOf<Int>()
            val letterSortList = mutableListOf<String>()
            if (patients.size > 1) {
                // Sorts descending by the created_at string, so the newest rows come first.
                patients.sortWith { p1, p2 ->
                    p2.created_at.compareTo(p1.created_at)
                }
            }

            // The first index of each distinct formatted date becomes a section start. For
            // example, dates 5/2, 5/2, 5/1 give the positions [0, 2].
            patients.forEachIndexed { index, patientBean ->
                val createTime = DateTimeUtils.formatDateSlash(patientBean.created_at.toLongOrNull() ?: 0L)

                if (!letterSortList.contains(createTime)) {
                    timeTypeList.add(index)
                    letterSortList.add(createTime)
                }
            }
            patientAdapter.setPatientType(1)
            patientAdapter.setTimeTypePositionArray(timeTypeList)


        } else {
            Logger.d("--------touchCharacterListener---first---")

            val letterSortList = mutableListOf<Int>()
            // Reset so initials from an earlier list do not suppress section starts in the new
            // one.
            initialList = mutableListOf()
            if (patients.size > 1) {
                patients.sortWith { p1, p2 ->
                    compareValues(p1.initial, p2.initial)
                }
            }

            // The first row of each initial is recorded both as a side bar jump target and as a
            // letter section start. For example, initials A, A, B give the positions [0, 2].
            patients.forEachIndexed { index, patientBean ->
                val sideBarBean = SideBarBean()
                val initial = patientBean.initial
                if (!initialList.contains(initial)) {
                    sideBarBean.initial = initial
                    sideBarBean.position = index
                    sideBarItems.add(sideBarBean)
                    letterSortList.add(index)
                    initialList.add(initial)
                }
            }

            patientAdapter.setPatientType(2)
            patientAdapter.setShowCreatedTime(true)
            patientAdapter.setLetterSortPositionArray(letterSortList)

        }

        // Redraws every row, because the section positions above change how each row is bound.
        patientAdapter.notifyDataSetChanged()

    }

    private fun countSelected(): Int = patients.count { it.select }


    override fun onPause() {
        super.onPause()
        // Publishes the current selection when the page leaves the screen, so a sibling page picks
        // it up.
        viewModel.updatePatients(patients)
    }

    private fun observeViewModel() {
        viewModel.patientListInfoResult.observe(viewLifecycleOwner) {
            handleListStatus(it)
        }
        viewModel.patientDeleteResult.observe(viewLifecycleOwner) {
            handleDeleteStatus(it)
        }

        // Each local patient becomes selected only if the incoming list has the same uid marked
        // selected. An empty incoming list leaves the local selection untouched.
        viewModel.patientsData.observe(viewLifecycleOwner) {
            Logger.d("----PatientManageSortTimeAndLetterFragment 监听共享数据 -----$it")
            val list = it as MutableList<PatientBean>

            if (patients.isNotEmpty()) {

                patients.forEach { patient ->
                    if (list.isNotEmpty()) {
                        patient.select = list.any { it.uid == patient.uid && it.select }
                    }
                }
            }

            patientAdapter.notifyDataSetChanged()

        }

    }

    private fun handleListStatus(result: Result<PatientListInfoBean>) {
        dispatchResult(
            data = result,
            onLoading = { showLoading() },
            success = { data: PatientListInfoBean ->

                SharedPrefs.getInstance(MSApplication.mContext).setLongData(
                    LoginInfoHolder.getLoginInfo().doctor_id + "" + "_" + chiefDoctorId + "_last_time_team_v2",
                    data.lastTime
                )

                if (data.patientList.isNotEmpty()) {
                    // Only a non-empty result replaces the shared list; an empty one keeps what is
                    // already there.
                    viewModel.savePatientList(data.patientList)
                }
            },
            onFinally = { dismissLoading() }
        )
    }

    /**
     * On success, the uid from pendingPatientUid is removed locally and the row holding that uid
     * is removed from the list.
     */
    private fun handleDeleteStatus(result: Result<Any>) {
        dispatchResult(
            data = result,
            onLoading = { showLoading() },
            success = {
                if (pendingPatientUid.isEmpty()) return@dispatchResult
                viewModel.deletePatientLocal(chiefDoctorId, pendingPatientUid)
                val removeIndex = patients.indexOfFirst { it.uid == pendingPatientUid }
                if (removeIndex != -1) {
                    patients.removeAt(removeIndex)
                    // The same index is used for the list removal and the adapter notification, so
                    // the two stay aligned.
                    patientAdapter.notifyItemRemoved(removeIndex)
                }
                pendingPatientUid = ""
            },
            onFinally = { dismissLoading() }
        )
    }

    fun initData() {}

}
