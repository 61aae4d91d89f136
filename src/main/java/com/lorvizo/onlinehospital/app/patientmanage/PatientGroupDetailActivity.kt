/*
 * Shows one patient group of a chief doctor, with its name, its patient count and its patients,
 * first split into sections by creation date. The first touch on the side letter bar re-sorts the
 * list by initial. initView reads the group id, chief doctor id, name and two permission flags
 * from the intent; it must run before observeViewModels, because the queries use those ids.
 * PatientManageViewModel supplies the patient list and group info as observed streams and reports
 * delete and rename results, which dispatchResult turns into a loading state and local updates on
 * success. The patients list is shared by the adapter, the side-bar touch handler, the scroll
 * listener and patientIds, so sorting it in place changes what all of them see.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import com.lorvizo.onlinehospital.app.newim.ChatHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patient.entity.SideBarBean
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientManageChildAdapter
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.dialog.PatientGroupDialog as EditGroupNameDialog
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityTeamPatientGroupDetailBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.DialogUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.toast.ToastHelper
import debug.log.Logger as AppLogger

class PatientGroupDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityTeamPatientGroupDetailBinding
    private val patientManageViewModel by viewModels<PatientManageViewModel>()

    private lateinit var adapter: PatientManageChildAdapter

    /**
     * The scroll listener reads patients[position] for the top visible row, so this list must stay
     * in the order the adapter shows, whether by date or by initial.
     */
    private var patients = mutableListOf<PatientBean>()
    /**
     * One entry per distinct initial, holding the index of its first patient after the sort by
     * initial; entries are added only when the adapter switches to type 2.
     */
    private var sideBarBeans = mutableListOf<SideBarBean>()
    /**
     * Distinct initials in sorted order; an initial's index here is the side-bar select index the
     * scroll listener uses. It stays empty until the first side-bar touch builds it.
     */
    private var initials = mutableListOf<String>()

    private var chiefDoctorId = ""
    private var groupName = ""
    private var groupId = ""
    /**
     * Both flags are compared with "1"; any other value, including the "0" that initView uses for
     * a missing extra, means the permission is not granted.
     */
    private var patientManageAuth = "0"
    private var receiveSafeguardAuth = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTeamPatientGroupDetailBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)

        setLeftButton("", R.drawable.ic_top_left_back)

        initView()

        observeViewModels()
    }

    private fun initView() {
        // A missing extra leaves the id or name empty, and observeViewModels still queries with
        // it.
        chiefDoctorId = intent.getStringExtra(GROUP_CAPTIN_ID) ?: ""
        groupName = intent.getStringExtra(GROUP_NAME) ?: ""
        groupId = intent.getStringExtra(GROUP_ID) ?: ""
        patientManageAuth = intent.getStringExtra(PATIENT_MANAGE_AUTH) ?: "0"
        receiveSafeguardAuth = intent.getStringExtra(RECEIVE_SYSGAGE_AUTH) ?: "0"

        setTitle(groupName)

        setLeftClickListener { view -> onBackClick(view) }
        binding.tvPatientGroupName.setText(groupName)

        // A row click opens a chat only when either flag is "1"; otherwise a dialog with a fixed
        // message appears. Every "_2" is removed from the uid before it is used as the chat peer,
        // so "1234_2" becomes "1234".
        adapter = PatientManageChildAdapter({ bean ->
            if (receiveSafeguardAuth != "1" && patientManageAuth != "1"){
                DialogUtils.showDialog(this, "\u6682\u65e0\u63a5\u8bca\u60a3\u8005\u6743\u9650\uff0c\u53ef\u8054\u7cfb\u9996\u5e2d\u533b\u751f\u5f00\u901a\uff01", "", "",
                    false, null)
            }else{
                ChatHelper.startChatWithUi(
                    this,  chiefDoctorId, bean.uid.replace("_2", ""), this)
            }


        })
        binding.rvTeamPatient.adapter = adapter
        adapter.setShowCreatedTime(true)
        // Sort type 1 groups the list by creation date, 2 by initial letter
        binding.iMSideBarView.setOnTouchCharacterListener { character ->
            if (adapter.getPatientType()  == 1){
                AppLogger.d("--------touchCharacterListener---first---")
                val positions = ArrayList<Int>()
                initials = arrayListOf<String>()
                patients.sortBy { it.initial }
                for (i in patients.withIndex()) {
                    val bean = i.value
                    val sideBarBean = SideBarBean()
                    val initial = bean.initial
                    if (!initials.contains(initial)){
                        sideBarBean.initial = initial
                        sideBarBean.position = i.index
                        sideBarBeans.add(sideBarBean)

                        positions.add(i.index)
                        initials.add(initial)
                    }
                }

                adapter.setPatientType(2)
                adapter.setLetterSortPositionArray(positions)
                adapter.notifyDataSetChanged()
            }
            // Scrolls so that the first patient with the touched initial sits at the top, then
            // sets the sticky header to that letter; a letter with no entry leaves the list where
            // it is.
            if ((sideBarBeans.size > 0) and (adapter.getPatientType() == 2)) {
                for (sideBarBean in sideBarBeans) {
                    if (sideBarBean.initial == character) {
                        AppLogger.d("--------smoothScrollToPosition---first---$character")
                        (binding.rvTeamPatient.layoutManager  as LinearLayoutManager).scrollToPositionWithOffset(sideBarBean.position, 0)
                        AppLogger.d("-----binding.tvStickyHead.text----" + binding.tvStickyHead.text)
                        binding.tvStickyHead.setText(character)

                    }
                }
            }
        }

        binding.rvTeamPatient.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val position = lm.findFirstVisibleItemPosition()
                if ((position != RecyclerView.NO_POSITION) and (patients.size > 0)) {
                    // The top visible row's initial selects the matching side-bar index, which can
                    // only happen once a side-bar touch has filled initials.
                    val initial = patients[position].initial
                    if (initials.isNotEmpty()){
                        for (item in initials.withIndex()) {
                            if (item.value == initial) {
                                binding.iMSideBarView.setSelectIndex(item.index)
                            }
                        }
                    }



                    // In date mode the header changes only when the top row starts a date section.
                    // It shows that row's formatted creation date, or nothing when that date is
                    // today's. A created_at that does not parse as a number counts as 0.
                    if (adapter.getPatientType() == 1){
                        val createTime = patients[position].created_at.toLongOrNull() ?: 0L
                        val s = DateUtils.formatDate(createTime)
                        if (adapter.getTimeTypePositionArray().contains(position)){
                            binding.tvStickyHead.setText(if (s == DateUtils.formatDate(DateUtils.today())) "" else s)
                        }
                    }else{
                        // In letter mode the header changes only when the top row is the first row
                        // of an initial's section.
                        if (adapter.getLetterSortPositionArray().contains(position)){
                            binding.tvStickyHead.setText(patients[position].initial)
                        }
                    }
                }
            }
        })

        binding.llTeamGroupAdd.setOnClickListener { view -> onAddPatientClick(view) }
        binding.llTeamGroupDelPatient.setOnClickListener { view -> onRemovePatientClick(view) }
        binding.tvTeamGroupDel.setOnClickListener { view -> onDeleteClick(view) }
        binding.llPatientGroupName.setOnClickListener { view -> onEditNameClick(view) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Starts the selector in mode 0 with the current member uids and the safeguard flag.
     */
    private fun onAddPatientClick(view: View) {
        PatientGroupSelectActivity.start(
            this, chiefDoctorId, groupName,
            groupId, patientIds(), 0,
            receiveSafeguardAuth
        )
    }

    /**
     * Mode 1 is started without the safeguard flag. This screen finishes right away, so going back
     * from the selector skips it.
     */
    private fun onRemovePatientClick(view: View) {
        PatientGroupSelectActivity.start(
            this, chiefDoctorId, groupName,
            groupId, patientIds(), 1
        )
        finish()
    }

    /**
     * Holds the name from the last rename dialog exactly as typed, so onRenameGroupStatus can
     * store it once the server accepts it.
     */
    private var editedGroupName = ""
    /**
     * The group is deleted only when the confirm dialog's positive button is clicked; the outcome
     * arrives through groupDeleteResult.
     */
    private fun onDeleteClick(view: View) {
        DialogUtils.showDialog(this, "",
          "\u5220\u9664\u540e\u65e0\u5206\u7ec4\u7684\u60a3\u8005\u5c06\u81ea\u52a8\u5f52\u5230\u672a\u5206\u7ec4\u4e2d\uff0c\u786e\u5b9a\u5220\u9664\u6b64\u5206\u7ec4\uff1f",
            "", "",
            false, { view ->
                if (view.id == R.id.positive_btn_layout) {
                    patientManageViewModel.deleteGroup(chiefDoctorId, groupId)
                }
            }, false)
    }

    private fun onEditNameClick(view: View) {
        // A rename is requested only when the trimmed new name differs from groupName, so "  Ward
        // A " against "Ward A" sends nothing; the untrimmed text is what gets sent.
        EditGroupNameDialog.show(this,false,groupName) { newName ->
            editedGroupName = newName
            if (groupName != editedGroupName.trim()) {
                patientManageViewModel.renameGroup(chiefDoctorId, editedGroupName, groupId)
            }
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle; the patient list and group info come
     * from queries keyed by groupId and chiefDoctorId.
     */
    private fun observeViewModels() {
        patientManageViewModel.queryGroupPatients(groupId,chiefDoctorId)
            .observe(this, Observer { list -> onPatientListLoaded(list) })
        patientManageViewModel.groupDeleteResult
            .observe(
                this, { onDeleteGroupStatus(it) }

            )
        patientManageViewModel.queryPatientGroup(chiefDoctorId, groupId)
            .observe(this, Observer { group -> onGroupInfoLoaded(group) })
        patientManageViewModel.groupRenameResult
            .observe(this, { onRenameGroupStatus(it) })
    }

    /**
     * Each emission rebuilds all derived state. The side-bar letters are the distinct initials
     * sorted alphabetically, while the list is sorted by created_at, newest first, and split at
     * each new formatted date. Two patients from one day followed by one from an earlier day give
     * positions [0, 2].
     */
    private fun onPatientListLoaded(list: List<PatientBean>) {
        if (list.isNotEmpty()) {
            binding.tvStickyHead.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
            binding.iMSideBarView.visibility = View.VISIBLE
            binding.tvTeamGroupNum.text = list.size.toString()
            adapter.submitList(list)

            // The emitted list object itself becomes patients, so the in-place sorts below and in
            // the side-bar handler reorder that same list.
            patients = list as MutableList<PatientBean>

            var patientInitials = mutableListOf<String>()
            for (bean in list) {
                val initial = bean.initial
                if (!patientInitials.contains(initial)) {
                    patientInitials.add(initial)
                }
            }
            if (patientInitials.size > 1){
                // Only the side-bar letters are sorted here; the patient order comes from the date
                // sort below.
                patientInitials = patientInitials.sortedBy({ it }).toMutableList()
            }
                binding.iMSideBarView.setCharacters(patientInitials)


            val positions = ArrayList<Int>()
            var times = ArrayList<String>()
            if (patients.size > 1){
                patients.sortByDescending { it.created_at }
            }
            for (i in patients.withIndex()) {
                val bean = i.value
                val createTime = (bean.created_at.toLongOrNull() ?: 0L)
                val time = DateUtils.formatDate(createTime)
                if (!times.contains(time)) {
                    positions.add(i.index)
                    times.add(time)
                }
            }
            adapter.setTimeTypePositionArray(positions)
            // Every load resets the adapter to date mode, so after a reload the next side-bar
            // touch sorts by initial again.
            adapter.setPatientType(1)
            adapter.submitList(patients)
            adapter.notifyDataSetChanged()

        } else {
            binding.tvStickyHead.visibility = View.GONE
            binding.iMSideBarView.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
            binding.emptyLayout.setEmptyMsg("\u5f53\u524d\u5206\u7ec4\u6682\u65e0\u60a3\u8005")
        }
    }

    /**
     * On success the group is removed from local data, its loaded patients' uids are removed from
     * it, and the screen closes.
     */
    private fun onDeleteGroupStatus(status: Result<Any>) {
        dispatchResult(status, onLoading = ::showLoading,
            onFinally = ::dismissLoading,
            success = {
                ToastHelper.showToast("")
                val group = PatientGroupBean()
                group.gid = groupId
                group.groupName = groupName
                group.chiefDoctorId = chiefDoctorId
                patientManageViewModel.deleteGroupLocal(group.chiefDoctorId, group.gid)
                patientManageViewModel.removeGroupPatients(chiefDoctorId, groupId, patients.map { it.uid })
                finish()
            })
    }
    /**
     * A null result or an empty name is ignored, so the name from the intent stays.
     */
    private fun onGroupInfoLoaded(group: PatientGroupBean?) {
        if ((group != null) && (group.groupName.isNotEmpty())) {
            groupName = group.groupName
            setTitle(groupName)
            binding.tvPatientGroupName.setText(groupName)
        }
    }

    /**
     * The new name is stored locally only after the server call succeeds, using editedGroupName as
     * typed.
     */
    private fun onRenameGroupStatus(status: Result<Any>) {
        dispatchResult(status, onLoading = ::showLoading,
            onFinally = ::dismissLoading,
            success = {
                patientManageViewModel.updateGroupName(groupId, editedGroupName)
                ToastHelper.showToast("")
            })
    }

    /**
     * Returns the uids in the current order of patients, or an empty list if nothing has been
     * loaded.
     */
    private fun patientIds(): ArrayList<String> {
        val ts = ArrayList<String>()
        if (patients.isNotEmpty()) {
            for (bean in patients) {
                ts.add(bean.uid)
            }
        }
        return ts
    }


    companion object {
        const val GROUP_ID = "group_id"
        const val GROUP_CAPTIN_ID = "chief_doctor_id"
        const val GROUP_NAME = "group_name"
        const val PATIENT_MANAGE_AUTH = "patient_manage_auth"
        const val RECEIVE_SYSGAGE_AUTH = "receive_safeguard_auth"

        /** The companion under the name the team screens start this screen by (navigator.start). */
        val navigator get() = this

        /**
         * All five values travel as string extras; the two flags count as granted only when they
         * are "1".
         */
        fun start(context: Context, chiefDoctorId: String, groupName: String, groupId: String,
                  patientManageAuth: String, receiveSafeguardAuth: String
        ) {
            val intent = Intent(context, PatientGroupDetailActivity::class.java)
            intent.putExtra(GROUP_CAPTIN_ID, chiefDoctorId)
            intent.putExtra(GROUP_NAME, groupName)
            intent.putExtra(GROUP_ID, groupId)
            intent.putExtra(PATIENT_MANAGE_AUTH,patientManageAuth)
            intent.putExtra(RECEIVE_SYSGAGE_AUTH,receiveSafeguardAuth)

            context.startActivity(intent)
        }
    }
}
