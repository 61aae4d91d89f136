/*
 * Shows a chief doctor's patient groups in one of three modes held in businessType: 0 manages
 * groups (a tap opens group detail and the right button starts sorting), 1 assigns the patient
 * mUid to groups with multi-select, and 2 reorders groups by dragging. Groups fetched from the
 * server are handed to the view model's save calls. The list observed from queryPatientGroups then
 * feeds showGroupList, which replaces groupList and fills the adapter. groupList is shared by the
 * adapter, the drag callback and the id helpers, so its in-place order is what gets sent when a
 * sort is confirmed.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import android.widget.TextView
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientGroupSettingAdapter
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupAddBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupResult
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientToGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.dialog.PatientGroupDialog
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityTeamPatientGroupSettingBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.notification.ToastHelper
import debug.log.Logger
import java.util.ArrayList
import java.util.Collections

class PatientGroupSettingActivity : BaseActivity() {

    private lateinit var binding: ActivityTeamPatientGroupSettingBinding

    private val viewModel: PatientManageViewModel by viewModels()
    private lateinit var adapter: PatientGroupSettingAdapter

    /**
     * Key for every fetch, save and update call; empty if the extra is missing.
     */
    private var chiefDoctorId = ""
    /**
     * Current mode, which changes at runtime: 0 becomes 2 when sorting starts, and 2 goes back to
     * 0 only after the new order is saved.
     */
    private var businessType = 0
    /**
     * The patient whose group membership is edited in mode 1.
     */
    private var mUid = ""
    /**
     * Non-null only while in mode 2; it is detached before being replaced and again after the
     * order is saved, so at most one helper drives the list.
     */
    private var sortTouchHelper: ItemTouchHelper? = null

    /**
     * Passed through unchanged to the group detail screen, along with patientManageAuth.
     */
    private var receiveSafeguardAuth = "0"
    private var patientManageAuth = "0"
    /**
     * Sent with every group fetch and never changed here.
     */
    private var defaultGroupStatus = "0"

    /**
     * Replaced wholesale by showGroupList; the isSelect flags on its beans hold the mode-1
     * selection.
     */
    private var groupList: MutableList<PatientGroupBean> = ArrayList()
    /**
     * Holds the dialog's name until the create result arrives, because that result only carries
     * the new id.
     */
    private var newGroupName = ""

    /**
     * Ids of the groups the patient belonged to when the list arrived, kept as the baseline for
     * the mode-1 comparison.
     */
    private val selectedIdList: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamPatientGroupSettingBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        // Runs before the observers are registered so that the adapter exists before showGroupList
        // calls submitList on it.
        initView()
        observeViewModel()
    }


    private fun initView() {
        // Missing extras fall back to empty ids, "0" permissions and mode 0.
        chiefDoctorId = intent.getStringExtra(EXTRA_CHIEF_DOCTOR_ID) ?: ""
        mUid = intent.getStringExtra(EXTRA_GROUP_UID) ?: ""
        patientManageAuth = intent.getStringExtra(EXTRA_PATIENT_MANAGE_AUTH) ?: "0"
        receiveSafeguardAuth = intent.getStringExtra(EXTRA_RECEIVE_SAFEGUARD_AUTH) ?: "0"
        businessType = intent.getIntExtra(EXTRA_GROUP_BUSINESS_TYPE, 0)

        binding.llTeamPatientGroupAdd.setOnClickListener { onAddGroupClick(it) }
        adapter = PatientGroupSettingAdapter {
            // Item taps open group detail only in mode 0; in the other modes this callback does
            // nothing.
            if(businessType == 0){
                PatientGroupDetailActivity.start(
                    this@PatientGroupSettingActivity, chiefDoctorId, it.groupName,
                    it.gid, patientManageAuth, receiveSafeguardAuth,
                )
            }
        }
        adapter.setModeAndNotify(businessType)
        binding.rvTeamPatientGroup.adapter = adapter

        setTitle(titleForMode(businessType))
        findViewById<TextView>(R.id.title_content_tv)?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        // Mode 2 is never set up here because it is only reached through the sort button; any mode
        // other than 0 or 1 keeps the layout defaults.
        if (businessType == 0) {
            setLeftButton("", R.drawable.ic_top_left_back)
            setRightTextColor("排序", R.color.color_1e6fff)
            binding.tvPatientGroupMultipleOrSortTips.visibility = View.GONE
            binding.llTeamPatientGroupAdd.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
        } else if (businessType == 1) {
            setRightTextColor("确定", R.color.color_1e6fff)
            setLeftButton("取消", 0)
            binding.tvPatientGroupMultipleOrSortTips.visibility = View.VISIBLE
            binding.tvPatientGroupMultipleOrSortTips.text = "点击设置分组，可支持多选"
            binding.llTeamPatientGroupAdd.visibility = View.VISIBLE
            binding.viewLine.visibility = View.GONE
        }

        // A single listener dispatches on the current mode, so the same button means sort, confirm
        // the selection, or save the order.
        setRightClickListener { onConfirmClick(binding, it) }
        setClickListeners { onBackClick(it) }


        viewModel.fetchPatientGroupResult(chiefDoctorId, defaultGroupStatus)
    }

    private fun onAddGroupClick(view: View) {
        PatientGroupDialog.show(
            this@PatientGroupSettingActivity,
            true,
        ) {
            // Stored so onGroupAddResult can build the local bean with this name.
            newGroupName = it
            viewModel.createGroup(chiefDoctorId, it)
        }
    }


    private fun onConfirmClick(binding: ActivityTeamPatientGroupSettingBinding, view: View) {
        // The update is sent only when the current selection differs from the baseline, since
        // hasSelectionChanged returns true for equal lists. For example, a baseline of g1,g2
        // against a selection of g1,g3 sends "[g1, g3]". The screen closes right away either way.
        if (businessType == 1) {
            if (!hasSelectionChanged()) {
                viewModel.updatePatientGroups(
                    chiefDoctorId,
                    mUid,
                    getSelectedGroupIds().toString(),
                    selectedIdList.toString(),
                )
            }
            finish()
            return
        }

        if (businessType == 0) {
            businessType = 2
            setTitle(titleForMode(businessType))
            setRightTextColor("确定", R.color.color_1e6fff)
            setLeftButton("取消", 0)
            binding.tvPatientGroupMultipleOrSortTips.text = "长按右侧图标可拖动调整分组排序"
            binding.tvPatientGroupMultipleOrSortTips.visibility = View.VISIBLE
            binding.llTeamPatientGroupAdd.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
            adapter.setModeAndNotify(businessType)

            // Drops any earlier helper so two helpers never handle drags on the same list.
            sortTouchHelper?.attachToRecyclerView(null)
            sortTouchHelper = ItemTouchHelper(
                object : ItemTouchHelper.Callback() {
                    override fun getMovementFlags(
                        recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                    ): Int {
                        // Vertical drags only; the swipe flags are 0, so onSwiped is never
                        // triggered.
                        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                    }

                    override fun onMove(
                        recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder,
                    ): Boolean {
                        val from: Int = viewHolder.adapterPosition
                        val to: Int = target.adapterPosition
                        Logger.d("------formPos-----$from")
                        Logger.d("------toPos-----$to")
                        // Shifting by adjacent swaps keeps the order of the other items. Moving
                        // from 1 to 3 swaps (1,2) and then (2,3), so the dragged item lands at 3
                        // and the old items 2 and 3 each move up one.
                        if (from < to) {
                            // 向下拖动
                            for (i in from until to) {
                                Collections.swap(groupList, i, i + 1)
                            }
                        } else {
                            // 向上拖动
                            for (i in from downTo to + 1) {
                                Collections.swap(groupList, i, i - 1)
                            }
                        }
                        adapter.notifyItemMoved(from, to)
                        return true
                    }

                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    }
                })
            sortTouchHelper?.attachToRecyclerView(binding.rvTeamPatientGroup)
        } else if (businessType == 2) {
            // Sends every gid in the current dragged order; the UI only returns to mode 0 after
            // onGidsResult succeeds.
            viewModel.fetchGroupsByIds(getAllGroupIds().toString())
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Each observer is tied to the activity lifecycle and registered once, from onCreate.
     */
    private fun observeViewModel() {
        //请求分组
        viewModel.patientGroupResult.observe(this, Observer {
            onPatientGroupResult(it)
        })

        //查询分组
        viewModel.queryPatientGroups(chiefDoctorId)
            .observe(
                this,
                Observer {
                    showGroupList(it)
                },
            )

        viewModel.groupAddResult.observe(this, Observer {
            onGroupAddResult(it)
        })

        viewModel.groupChangeResult.observe(this, Observer {
            onGroupChangeResult(it)
        })

        viewModel.gidsResult.observe(this, Observer {
            onGidsResult(it)
        })
    }

    //请求分组
    private fun onPatientGroupResult(viewStatus: Result<PatientGroupResult>) {
        // An empty server list leaves stored data untouched.
        dispatchResult(
            viewStatus,
            onLoading = {
                showLoading()
            },
            onFinally = {
                dismissLoading()
            },
            success = {
                if (it.list.isNotEmpty()) {
                    // Before the fetched list is saved, each group currently in groupList is
                    // removed locally by chief doctor and gid; groups missing from the server list
                    // are first passed to saveGroup.
                    if (groupList.isNotEmpty()) {
                        for (a in groupList) {
                            if (!containsGroup(a, it.list)) {
                                viewModel.saveGroup(a)
                            }
                            viewModel.deleteGroupLocal(a.chiefDoctorId, a.gid)
                        }
                    }
                    viewModel.saveGroupList(chiefDoctorId, it.list)
                    // Flattens membership into one record per (group, uid) pair, stamped with the
                    // logged-in doctor's id. A group with uids u1 and u2 yields two records.
                    val patientToGroupList: MutableList<PatientToGroupBean> = ArrayList()
                    for (a in it.list) {
                        if (a.uids.isNotEmpty()) {
                            for (b in a.uids) {
                                val ptgBean = PatientToGroupBean()
                                ptgBean.doctorId = LoginInfoHolder.getLoginInfo().doctor_id
                                ptgBean.chiefDoctorId = chiefDoctorId
                                ptgBean.gid = a.gid
                                ptgBean.uid = b
                                patientToGroupList.add(ptgBean)
                            }
                        }
                    }
                    if (patientToGroupList.isNotEmpty()) {
                        viewModel.savePatientToGroups(patientToGroupList)
                    }
                }
            },
        )
    }

    //查询分组
    private fun showGroupList(list: List<PatientGroupBean>) {
        if (list.isNotEmpty()) {
            // Mode 0 gets its sort button back each time a non-empty list arrives.
            groupList = list as ArrayList<PatientGroupBean>
            if (businessType == 0) {
                setLeftButton("", R.drawable.ic_top_left_back)
                setRightTextColor("排序", R.color.color_1e6fff)
                binding.tvPatientGroupMultipleOrSortTips.visibility = View.GONE
                binding.llTeamPatientGroupAdd.visibility = View.VISIBLE
                binding.viewLine.visibility = View.VISIBLE
            }
            if (businessType == 1) {
                // Cleared so repeated deliveries do not add duplicate ids to the baseline.
                selectedIdList.clear()
                for (gBean in groupList) {
                    //判断该患者是否在此分组
                    if (isCurrentUserInGroup(gBean)) {
                        gBean.isSelect = true
                        selectedIdList.add(gBean.gid)
                    }
                }
            }
            adapter.submitList(groupList)
        } else {
            // With no groups, the right text is blanked, which removes the sort option.
            if (businessType == 0) {
                setLeftButton("", R.drawable.ic_top_left_back)
                setRightTextColor("", R.color.color_1e6fff)
                binding.tvPatientGroupMultipleOrSortTips.visibility = View.GONE
                binding.llTeamPatientGroupAdd.visibility = View.VISIBLE
                binding.viewLine.visibility = View.VISIBLE
            }
            adapter.submitList(emptyList())
        }
    }

    //新增分组
    private fun onGroupAddResult(viewStatus: Result<PatientGroupAddBean>) {
        // The new group is saved locally with the server's id, the name from newGroupName and a
        // member count of "0".
        dispatchResult(
            viewStatus,
            onLoading = {
                showLoading()
            },
            onFinally = {
                dismissLoading()
            },
            success = {
                val groupBean = PatientGroupBean()
                groupBean.gid = it.id
                groupBean.groupNumber = "0"
                groupBean.groupName = newGroupName
                viewModel.saveGroupList(
                    chiefDoctorId,
                    mutableListOf(groupBean)
                )
                ToastHelper.showToast(
                    "添加成功",
                )
            },
        )
    }

    //修改分组
    private fun onGroupChangeResult(viewStatus: Result<Any>) {
        // The screen is closed from onFinally as well, not only from onConfirmClick.
        dispatchResult(
            viewStatus,
            onLoading = {
                showLoading()
            },
            onFinally = {
                finish()
                dismissLoading()
            },
            success = SettingSuccessCallback,
        )
    }

    //拖动设置分组顺序
    private fun onGidsResult(viewStatus: Result<Any>) {
        // On success, the screen returns to mode 0, the drag helper is removed, and the groups are
        // fetched again so stored data reflects the saved order.
        dispatchResult(
            viewStatus,
            onLoading = {
                showLoading()
            },
            onFinally = {
                dismissLoading()
            },
            success = {
                ToastHelper.showToast("排序设置成功")
                businessType = 0
                adapter.setModeAndNotify(businessType)
                sortTouchHelper?.attachToRecyclerView(null)
                sortTouchHelper = null
                setTitle(titleForMode(businessType))

                setLeftButton("", R.drawable.ic_top_left_back)
                setRightTextColor("排序", R.color.color_1e6fff)
                binding.viewLine.visibility = View.VISIBLE
                binding.tvPatientGroupMultipleOrSortTips.visibility = View.GONE
                binding.llTeamPatientGroupAdd.visibility = View.VISIBLE
                viewModel.fetchPatientGroupResult(chiefDoctorId, defaultGroupStatus)
            },
        )
    }

    /**
     * Groups match by gid alone; an empty gList gives false.
     */
    private fun containsGroup(group: PatientGroupBean, gList: List<PatientGroupBean>): Boolean {
        for (b in gList) {
            if (group.gid == b.gid) {
                return true
            }
        }
        return false
    }

    /**
     * Scans every uid and is true if any one equals mUid.
     */
    private fun isCurrentUserInGroup(g: PatientGroupBean): Boolean {
        var flag = false
        for (u in g.uids) {
            if (mUid == u) {
                flag = true
            }
        }
        return flag
    }

    /**
     * Sorts both id lists by natural string order and compares their string forms, so it is true
     * when they hold the same ids in any order. This sorts selectedIdList in place, which
     * onConfirmClick then sends. For example, baseline g2,g1 and selection g1,g2 both become "[g1,
     * g2]", giving true.
     */
    private fun hasSelectionChanged(): Boolean {
        val list = getSelectedGroupIds()
        if (list.size > 1)
            list.sortWith(SelectedGidComparator())
        if (selectedIdList.size > 1)
            selectedIdList.sortWith(SelectedIdComparator())
        return list.toString().contentEquals(selectedIdList.toString())
    }

    /**
     * Returns the selected gids in the current list order, not sorted.
     */
    private fun getSelectedGroupIds(): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        if (groupList.isNotEmpty()) {
            for (g in groupList) {
                if (g.isSelect) {
                    list.add(g.gid)
                }
            }
        }
        return list
    }

    /**
     * Returns the gids in the current list order, which reflects any dragging in mode 2.
     */
    private fun getAllGroupIds(): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        if (groupList.isNotEmpty()) {
            for (g in groupList) {
                list.add(g.gid)
            }
        }
        return list
    }

    /**
     * Any mode other than 1 or 2 gets the management title.
     */
    private fun titleForMode(mode: Int): String = when (mode) {
        1 -> "设置分组"
        2 -> "分组排序"
        else -> "分组管理"
    }

    companion object {
        const val EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val EXTRA_GROUP_UID = "group_uid"
        const val EXTRA_PATIENT_MANAGE_AUTH = "patient_manage_auth"
        const val EXTRA_RECEIVE_SAFEGUARD_AUTH = "receive_safeguard_auth"
        const val EXTRA_GROUP_BUSINESS_TYPE = "group_business_type"

        /**
         * uid and businessType default to "" and 0, which opens management mode; passing 1 with a
         * patient uid opens group assignment for that patient.
         */
        fun start(
            context: Context,
            chiefDoctorId: String,
            patientManageAuth: String,
            receiveSafeguardAuth: String,
            uid: String = "",
            businessType: Int = 0,
        ) {
            val intent = Intent(context, PatientGroupSettingActivity::class.java).apply {
                putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
                putExtra(EXTRA_GROUP_UID, uid)
                putExtra(EXTRA_PATIENT_MANAGE_AUTH, patientManageAuth)
                putExtra(EXTRA_RECEIVE_SAFEGUARD_AUTH, receiveSafeguardAuth)
                putExtra(EXTRA_GROUP_BUSINESS_TYPE, businessType)
            }
            context.startActivity(intent)
        }
    }
}
