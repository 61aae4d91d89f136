/*
 * Lets the user change which of a chief doctor's patient groups one patient (the uid from the
 * intent) belongs to, then save the change. The view model's groups are split into two lists by
 * whether each group's uids contain that patient, and each list backs one adapter. Taps move a
 * group between the lists and keep selectedGids in step, while initialGids keeps the starting
 * membership. Saving, from the top bar or back, sends both gid lists only when they differ after
 * sorting, and the edit-state observer closes the screen when the request completes.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamPatientMultipleGroupAdapter
import com.lorvizo.onlinehospital.databinding.ActivityMyTeamPatientMultipleGroupBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ext.handleViewStatus
import com.lorvizo.onlinehospital.widget.toast.ToastHelper
import debug.log.Logger as AppLogger

class MyTeamPatientMultipleGroupActivity : BaseActivity() {

    private lateinit var binding: ActivityMyTeamPatientMultipleGroupBinding

    private val viewModel: PatientManageViewModel by viewModels()

    private lateinit var mEnterAdapter: MyTeamPatientMultipleGroupAdapter
    private lateinit var mNoEnterAdapter: MyTeamPatientMultipleGroupAdapter

    /**
     * These are the same list objects passed to submitList, so the click handlers change them in
     * place and then call notifyDataSetChanged instead of resubmitting.
     */
    private val enteredList = arrayListOf<PatientGroupBean>() // 已入分组
    private val notEnteredList = arrayListOf<PatientGroupBean>() // 未入分组

    // 所在分组的gid
    private val initialGids = mutableListOf<String>()
    /**
     * Starts as a copy of initialGids and is then edited by taps, so its order follows the taps
     * until isSelectionUnchanged sorts it.
     */
    private val selectedGids = mutableListOf<String>()
    /**
     * Both ids stay empty when the extra is missing.
     */
    private var chiefDoctorId: String = ""
    private var mUid: String = ""

    companion object {
        const val EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val EXTRA_GROUP_UID = "group_uid"

        /**
         * The two extras put here are read back in initView.
         */
        fun start(context: Context, chiefDoctorId: String, uid: String) {
            val intent = Intent(context, MyTeamPatientMultipleGroupActivity::class.java).apply {
                putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
                putExtra(EXTRA_GROUP_UID, uid)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTeamPatientMultipleGroupBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("编辑分组")
        setLeftButton("", R.drawable.ic_top_left_back)
        initView()
        observeViewModel()
    }

    private fun initView() {
        chiefDoctorId = intent.getStringExtra(EXTRA_CHIEF_DOCTOR_ID) ?: ""
        mUid = intent.getStringExtra(EXTRA_GROUP_UID) ?: ""

        setOnTopBarClickListener { onSaveClicked() }

        // 已入分组，点击移出
        mEnterAdapter = MyTeamPatientMultipleGroupAdapter(true) { item ->
            selectedGids.remove(item.gid)
            // The item is appended to the end of the other list, so it moves to the bottom of that
            // list on screen.
            enteredList.remove(item)
            notEnteredList.add(item)

            // Both adapters are refreshed because the item has left one list and joined the other.
            mEnterAdapter.notifyDataSetChanged()
            mNoEnterAdapter.notifyDataSetChanged()

            AppLogger.d("----groupids 已经入分组 1111--${selectedGids.size}")
        }
        binding.rvEnteredGroups.adapter = mEnterAdapter

        // 未入分组，点击加入
        mNoEnterAdapter = MyTeamPatientMultipleGroupAdapter(false) { item ->
            selectedGids.add(item.gid)
            notEnteredList.remove(item)
            enteredList.add(item)

            mEnterAdapter.notifyDataSetChanged()
            mNoEnterAdapter.notifyDataSetChanged()

            AppLogger.d("----groupids 已经入分组 2222--${selectedGids.size}")
        }
        binding.rvNotEnteredGroups.adapter = mNoEnterAdapter
    }

    private fun onSaveClicked() {
        // Both lists are sent in their toString form, for example "[g1, g2]".
        if (!isSelectionUnchanged()) {
            viewModel.editPatientGroups(chiefDoctorId, mUid, selectedGids.toString(), initialGids.toString())
        }
    }

    private fun observeViewModel() {
        // For a patient "u1", a group whose uids are ["u1", "u2"] goes to enteredList and one with
        // ["u3"] goes to notEnteredList. The entered gids then seed both initialGids and
        // selectedGids. An empty result leaves the screen unchanged.
        viewModel.getPatientGroups(chiefDoctorId)
            .observe(this) { list ->
                if (list.isNotEmpty()) {
                    initialGids.clear()
                    list.forEach { item ->
                        if (isInGroup(item)) {
                            enteredList.add(item)
                        } else {
                            notEnteredList.add(item)
                        }
                    }
                    enteredList.forEach {
                        initialGids.add(it.gid)
                    }
                    enteredList.forEach { bean ->
                        selectedGids.add(bean.gid)
                    }

                    AppLogger.d("---已经入分组----" + enteredList.size)
                    mEnterAdapter.submitList(enteredList)
                    mEnterAdapter.notifyDataSetChanged()
                    AppLogger.d("---未加入分组----" + notEnteredList.size)
                    mNoEnterAdapter.submitList(notEnteredList)
                    mNoEnterAdapter.notifyDataSetChanged()
                }
            }

        // onComplete runs finish, so the screen closes after a save request ends, and onSuccess
        // also shows a toast.
        viewModel.getEditGroupState()
            .observe(this) { viewStatus ->
                viewStatus.handleViewStatus(
                    onLoading = { showLoading() },
                    onComplete = {
                        finish()
                        dismissLoading()
                    },
                    onSuccess = {
                        ToastHelper.show("保存成功")
                    },
                )
            }
    }

    /**
     * The loop runs over every uid without stopping early, and any match makes the result true.
     */
    private fun isInGroup(item: PatientGroupBean): Boolean {
        var isInGroup = false
        item.uids.forEach {
            if (mUid == it) {
                isInGroup = true
            }
        }
        return isInGroup
    }

    /**
     * With unsaved changes, back starts the save instead of leaving, and the screen then closes
     * through onComplete. Without changes it behaves as a normal back.
     */
    override fun onBackPressed() {
        if (!isSelectionUnchanged()) {
            viewModel.editPatientGroups(chiefDoctorId, mUid, selectedGids.toString(), initialGids.toString())
        } else {
            super.onBackPressed()
        }
    }

    // 排序后比较当前分组与初始分组是否一致
    private fun isSelectionUnchanged(): Boolean {
        // Both lists are sorted in place, so comparing their string forms compares them item by
        // item regardless of tap order. For example, a selection of [g2, g1] and an initial list
        // of [g1, g2] both become "[g1, g2]", so the check returns true. Lists with zero or one
        // entry need no sorting.
        if (selectedGids.size > 1) {
            selectedGids.sortWith(Comparator { a, b -> a.compareTo(b) })
        }
        if (initialGids.size > 1) {
            initialGids.sortWith(Comparator { a, b -> a.compareTo(b) })
        }
        return selectedGids.toString().contentEquals(initialGids.toString())
    }
}
