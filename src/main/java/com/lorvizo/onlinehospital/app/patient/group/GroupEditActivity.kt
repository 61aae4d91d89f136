/*
 * Lets the user move a patient's groups between an upper "entered" grid and a lower "not entered"
 * grid, and saves changes when the screen closes. onCreate builds both adapters and asks the
 * presenter for the patient's current groups. showGroupMembers records those groups, a snapshot
 * and their ids, then asks the presenter for groups by those ids, and showGroups fills the lower
 * grid. Taps move items between the two lists. finish compares the upper list with the snapshot;
 * if it differs, it sends a save and lets onMembersChanged close the screen.
 */
package com.lorvizo.onlinehospital.app.patient.group

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patient.adapter.GroupEditAdapter
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroup
import com.lorvizo.onlinehospital.app.patient.group.api.PatientGroupRepository
import com.lorvizo.onlinehospital.app.patient.group.groupmanagement.GroupManagerContract
import com.lorvizo.onlinehospital.app.patient.group.groupmanagement.GroupManagerPresenter
import com.lorvizo.onlinehospital.databinding.ActivityGroupEditBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

class GroupEditActivity : BaseActivity(),
    GroupManagerContract.View2 {

    private val gson = Gson()

    /**
     * Reads the extra on first use, not at construction, and falls back to an empty string when it
     * is missing.
     */
    private val chiefIdLazy = lazy { intent.getStringExtra("chiefID") ?: "" }
    private val chiefID: String by chiefIdLazy

    private lateinit var mBinding: ActivityGroupEditBinding
    private lateinit var mPresenter: GroupManagerContract.Presenter
    private lateinit var mGroupEditRepository: PatientGroupRepository
    private lateinit var mEditAdapter: GroupEditAdapter
    private lateinit var mNoEditAdapter: GroupEditAdapter
    var isChange: Boolean = false //分组是否有改动
    /**
     * When true, finish closes at once. It is set before saving so that the finish call from
     * onMembersChanged does not save a second time.
     */
    var skipFinishCheck = false

    private lateinit var patientId: String
    private val groupIds: ArrayList<String> = ArrayList()
    private var groupIdsJson = ""
    private var mEnterList: ArrayList<PatientGroup> = ArrayList()
    private var originalEnterList: ArrayList<PatientGroup> = ArrayList() // 原始分组快照，用于判断分组是否改动
    private var mNoEnterList: ArrayList<PatientGroup> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityGroupEditBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        patientId = intent.getStringExtra("patientId") ?: ""
        mPresenter = GroupManagerPresenter(this)
        mGroupEditRepository = PatientGroupRepository()

        initViews()
    }

    fun onViewReady() {
    }

    private fun initViews() {
        mBinding.titleText.text = "编辑分组"
        mBinding.titleBackImage.setOnClickListener(this)


        mBinding.enterRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mEditAdapter = GroupEditAdapter(true, R.layout.adapter_droup_edit_layout, mEnterList)
        mBinding.enterRecyclerView.adapter = mEditAdapter
        // The delete icon moves the group from the upper list to the lower one. mNoEditAdapter is
        // assigned further down, but this listener only runs after initViews has finished.
        mEditAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.del_iv) {
                val bean = mEnterList[position]
                mEnterList.removeAt(position)
                mNoEnterList.add(bean)
                mEditAdapter.setNewData(mEnterList)
                mNoEditAdapter.setNewData(mNoEnterList)
            }
        }


        mBinding.noEnterRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mNoEditAdapter = GroupEditAdapter(false, R.layout.adapter_droup_edit_layout, mNoEnterList)
        mBinding.noEnterRecyclerView.adapter = mNoEditAdapter
        // Tapping a group's text in the lower grid moves it back into the upper list.
        mNoEditAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_content_tv) {
                val bean = mNoEnterList[position]
                mNoEnterList.removeAt(position)
                mEnterList.add(bean)
                mEditAdapter.setNewData(mEnterList)
                mNoEditAdapter.setNewData(mNoEnterList)
            }
        }

        mPresenter.loadGroupMembers(chiefID, patientId)
    }


    override fun finish() {
        if (skipFinishCheck) {
            super.finish()
            return
        }
        //页面关闭时将改动后的分组数据提交给presenter
        isChange = !(if (originalEnterList.size > mEnterList.size) {
            mEnterList.containsAll(originalEnterList)
        } else {
            originalEnterList.containsAll(mEnterList)
        })
        if (isChange) {
            //判断分组有没有改变，组建数据，提交给presenter
            val ids = mEnterList.map { it.gid }
            skipFinishCheck = true
            // Passes the new id JSON, the original id JSON, the kept ids without "0", and the ids
            // removed since loading.
            mPresenter.saveGroupAndMembers(patientId, gson.toJson(ids), groupIdsJson, getSelectedGroupIds(), collectRemainingGroupIds())
        } else {
            super.finish()
        }
    }

    /**
     * Leaves out gid "0", so [0,5,7] becomes [5,7].
     */
    fun getSelectedGroupIds(): List<String> {
        val ids = mutableListOf<String>()
        for (item in mEnterList) {
            if ("0" != item.gid) {
                ids.add(item.gid)
            }
        }
        return ids
    }

    /**
     * Returns the loaded ids that are no longer entered. It changes groupIds in place: [3,5,7]
     * with [5,9] entered leaves [3,7].
     */
    private fun collectRemainingGroupIds(): List<String> {
        val removeIds = mutableListOf<String>()
        for (i in 0..groupIds.size - 1) {
            for (item in mEnterList) {
                if (item.gid == groupIds[i]) {
                    removeIds.add(groupIds[i])
                }
            }
        }
        groupIds.removeAll(removeIds)
        return groupIds
    }

    override fun showLoading() {
        showLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onGroupChanged() {}

    /**
     * Sets RESULT_OK only when something changed. finish then passes straight through because
     * skipFinishCheck is true, and the flag is reset afterwards.
     */
    override fun onMembersChanged() {
        if (isChange) {
            setResult(Activity.RESULT_OK)
        }
        finish()
        skipFinishCheck = false
    }

    override fun showGroups(list: MutableList<PatientGroup>?) {
        // Reverses the list in place and then replaces the field, so later moves work on this new
        // list.
        list?.reverse()
        mNoEnterList = list as ArrayList<PatientGroup>
        mNoEditAdapter.setNewData(list)
    }

    override fun showGroupMembers(list: MutableList<PatientGroup>?) {
        mEnterList = list as ArrayList<PatientGroup>
        mEditAdapter.setNewData(mEnterList)
        // Builds a list of the loaded gids with duplicates removed; its JSON is kept as the
        // original state for saving.
        groupIds.clear()
        for (item in mEnterList) {
            if (!groupIds.contains(item.gid)) {
                groupIds.add(item.gid)
            }
        }
        groupIdsJson = gson.toJson(groupIds)
        // Copies the list so that later moves do not change the snapshot.
        originalEnterList = ArrayList<PatientGroup>(mEnterList)
        mPresenter.loadGroupsByIds(groupIds)
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id == R.id.title_back_iv) {
            // The back arrow goes through finish, so it runs the change check and may save.
            finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.release()
    }
}
