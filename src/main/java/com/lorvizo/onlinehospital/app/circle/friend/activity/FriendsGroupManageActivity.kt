/*
 * Shows the doctor's friend groups and lets the user add, open and sort them. onCreate inflates
 * and wires the screen once per instance, then asks the group view model for the list on every
 * call. Tapping a group opens its detail screen, and the returned bean either updates or removes
 * that group. A new group from the input dialog is put at the top of the group list. It is also
 * added to the friends view model's grouped list, or that list is reloaded. Both view models come
 * from VMStore instances kept in vMStores under fixed keys, so the same instances are reused while
 * those entries remain.
 */
package com.lorvizo.onlinehospital.app.circle.friend.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.lorvizo.onlinehospital.app.circle.bean.DoctorFriendsListByGroupBean
import com.lorvizo.onlinehospital.app.circle.bean.DoctorGroupBean
import com.lorvizo.onlinehospital.app.circle.friend.adapter.FriendsGroupManageAdapter
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorFriendsViewModel
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorGroupViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityFriendsGroupManageBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.showToastMessage
import com.lorvizo.onlinehospital.utils.ui.InputDialog
import com.lorvizo.onlinehospital.utils.vMStores

class FriendsGroupManageActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, FriendsGroupManageActivity::class.java)
            context.startActivity(intent)
        }
    }

    fun initData() {
    }

    // view models shared with other screens through a named VMStore scope
    private val groupViewModel: DoctorGroupViewModel by run {
        // The store is fetched or created under its key, and this activity is registered with it
        // before the lazy is built. The view model is created with NewInstanceFactory only on
        // first access.
        val store: VMStore
        if (vMStores.keys.contains("friendsGroup")) {
            store = vMStores["friendsGroup"]!!
        } else {
            store = VMStore()
            vMStores["friendsGroup"] = store
        }
        store.register(this)
        ViewModelLazy(DoctorGroupViewModel::class, { store.viewModelStore }, { ViewModelProvider.NewInstanceFactory() })
    }
    /**
     * Uses a separate key from the group store, so the friend grouping and the group list are held
     * in different stores.
     */
    private val friendsViewModel: DoctorFriendsViewModel by run {
        val store: VMStore
        if (vMStores.keys.contains("shareViewModels_doctorFriends")) {
            store = vMStores["shareViewModels_doctorFriends"]!!
        } else {
            store = VMStore()
            vMStores["shareViewModels_doctorFriends"] = store
        }
        store.register(this)
        ViewModelLazy(DoctorFriendsViewModel::class, { store.viewModelStore }, { ViewModelProvider.NewInstanceFactory() })
    }

    private lateinit var friendsGroupManageAdapter: FriendsGroupManageAdapter
    /**
     * Registered as a field initializer, which meets the rule that registerForActivityResult runs
     * before the activity starts. Any result other than RESULT_OK is ignored.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // An edited group takes precedence, and the delete extra is read only when no edited
            // group was returned.
            val doctorGroup = it.data?.getParcelableExtra<DoctorGroupBean>("RESULT_DOCTOR_GROUP_BEAN")
            if (doctorGroup != null) {
                groupViewModel.updateGroup(doctorGroup)
            } else {
                val doctorGroupDelete = it.data?.getParcelableExtra<DoctorGroupBean>("KEY_RESULT_DELETE")
                if (doctorGroupDelete != null) {
                    groupViewModel.removeGroup(doctorGroupDelete)
                }
            }
        }
    }

    private var binding: ActivityFriendsGroupManageBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before loadGroupList is called, so the first loaded result
        // reaches onGroupsState.
        if (binding == null) {
            binding = ActivityFriendsGroupManageBinding.inflate(layoutInflater)
            setContentView(binding!!.root)

            initView()
            initAddGroupClick()
            observeViewModels()
        }
        groupViewModel.loadGroupList()
    }

    private fun initView() {
        friendsGroupManageAdapter = FriendsGroupManageAdapter{_, itemData, _ ->
            resultLauncher.launch(FriendsGroupDetailActivity.createIntent(this, itemData.copy()))
        }
        binding!!.recyclerView.adapter = friendsGroupManageAdapter

        binding!!.backImage.setNoFastClickListener {
            finish()
        }
        binding!!.sortGroupText.setNoFastClickListener {
            // Taps are dropped while isLoading() is true.
            if (isLoading()) return@setNoFastClickListener
            FriendsGroupSortActivity.start(this)
        }
    }

    private fun initAddGroupClick() {
        binding!!.addGroupLayout.setNoFastClickListener {
            // The dialog is given a limit of 20 characters through maxLimit, and the entered name
            // goes straight to createGroup.
            InputDialog.showInputDialog(
                this@FriendsGroupManageActivity, "添加分组", "",
                "请输入组名，不超过20字", "请输入组名", okCallBack = { groupName ->
                    groupViewModel.createGroup(groupName)
                }, maxLimit = 20
            )
        }
    }


    private fun observeViewModels() {
        groupViewModel.getGroupList().observe(this) {
            onGroupsState(it)
        }
        groupViewModel.getGroupDetail().observe(this) {
            onAddGroupState(it)
        }
    }

    private fun onGroupsState(result: Result<List<DoctorGroupBean>>) {
        showActivityResult(result) {
            friendsGroupManageAdapter.submitList(it)
            // The sort entry is hidden when there are no groups to sort.
            binding!!.sortGroupText.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun onAddGroupState(result: Result<DoctorGroupBean>) {
        showActivityResult(result) {
            showToastMessage("添加成功")
            // The new group is placed first, so [A, B] becomes [new, A, B]. The list is then sent
            // to the view model rather than submitted to the adapter.
            val originGroupList = friendsGroupManageAdapter.currentList.toMutableList()
            originGroupList.add(0, it)
            groupViewModel.updateGroupList(originGroupList)
            val friendsGroupsValue = friendsViewModel.groupsLiveData.value
            // When the grouped friends list is already loaded, a matching entry is appended to its
            // end. For example, new group id 7 named X becomes the last entry with groupId 7 and
            // name X. Otherwise the whole list is reloaded. The cast assumes the Success value
            // holds DoctorFriendsListByGroupBean items.
            if (friendsGroupsValue is Result.Success<*>) {
                val list = (friendsGroupsValue as Result.Success<List<DoctorFriendsListByGroupBean>>).data.toMutableList()
                val dulpIt = DoctorFriendsListByGroupBean().also { groupList ->
                    groupList.name = it.name
                    groupList.groupId = it.id
                }
                list.add(dulpIt)
                friendsViewModel.setGroups(list)
            } else {
                friendsViewModel.loadGroups()
            }
        }
    }

}
