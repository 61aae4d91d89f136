/*
 * Lets a doctor pick friends to add to a doctor group, or to remove from it, depending on a
 * boolean passed in the launch intent. The group list comes from a shared DoctorFriendsViewModel.
 * In add mode it is merged with all friends read from the local database, marking current members
 * as checked and locked. The confirm button sends the checked friend ids as one comma-joined
 * string to the ViewModel. On a successful result, the group's member lists in the cached LiveData
 * value are rewritten and the screen closes.
 */
package com.lorvizo.onlinehospital.app.circle.friend.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.DoctorFriendsListByGroupBean
import com.lorvizo.onlinehospital.app.circle.bean.DoctorGroupBean
import com.lorvizo.onlinehospital.app.circle.friend.adapter.SelectDoctorFriendsForGroupAdapter
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorFriendsViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivitySelectDoctorFriendForGroupBinding
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.vMStores
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectDoctorFriendForGroupActivity: BaseActivity() {
    private lateinit var binding: ActivitySelectDoctorFriendForGroupBinding

    /**
     * Read lazily from the launch intent. It is null when the activity was not opened through
     * start, and then confirming sends no request.
     */
    private val groupBean: DoctorGroupBean? by lazy {
        intent.getParcelableExtra(KEY_DOCTOR_GROUP_BEAN)
    }

    private lateinit var adapter: SelectDoctorFriendsForGroupAdapter
    /**
     * Backing list for the adapter. Loads and search results replace its contents in place, and
     * the check flags are set directly on its beans.
     */
    private val datas = mutableListOf<DoctorFriendsInfoBean>()

    /**
     * Kept in step with the check-all icon by refreshCheckAllIcon and the check-all click handler.
     */
    private var isAllChecked = false
    private var selectedIds = ""

    /**
     * 是否为添加进群模式（否则为从群内移除）
     *   默认：是
     */
    private val isAddMode: Boolean by lazy{
        intent.getBooleanExtra(KEY_TYPE, true)
    }

    /**
     * A search result replaces the whole visible list. A null or empty result leaves the list and
     * its checks unchanged.
     */
    private val searchLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == RESULT_OK){
            val data = it.data
            val result: ArrayList<DoctorFriendsInfoBean>? = data?.getSerializableExtra("key_result_search_data") as? ArrayList<DoctorFriendsInfoBean>
            if(!result.isNullOrEmpty()){
                datas.clear()
                datas.addAll(result)
                adapter.notifyDataSetChanged()
                refreshCheckAllIcon()
            }
        }
    }

    // 按作用域名共享 ViewModel：同名作用域复用同一个 VMStore
    private val viewModel: DoctorFriendsViewModel by run {
        // Any code that looks up this key in vMStores gets the same VMStore, so the ViewModel and
        // its groupsLiveData live beyond this activity. This block runs while the property
        // initialises, before onCreate.
        val scopeName = "shareViewModels_doctorFriends"
        val store: VMStore
        if (vMStores.keys.contains(scopeName)) {
            store = vMStores[scopeName]!!
        } else {
            store = VMStore()
            vMStores[scopeName] = store
        }
        store.register(this)
        ViewModelLazy(DoctorFriendsViewModel::class, { store.viewModelStore }, { ViewModelProvider.NewInstanceFactory() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard keeps the views, listeners and observers from being set up twice on the same
        // instance.
        if (!this::binding.isInitialized) {
            binding = ActivitySelectDoctorFriendForGroupBinding.inflate(layoutInflater)
            setContentViewWithBase(binding.root)

            initView()
            bindClickListeners()
            observeViewModel()
        }
    }

    private fun initView(){
        setupBackTitle("选择医友")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners {
            finish()
        }

        // A tap anywhere on the row toggles the check. It then recomputes the check-all state so
        // the header icon follows single-row changes.
        adapter = SelectDoctorFriendsForGroupAdapter { v, d, p ->
            // 点击整个选项，都可以勾选
            d.isChecked = !d.isChecked
            adapter.notifyItemChanged(p)

            refreshCheckAllIcon()
        }
        binding.recyclerView.adapter = adapter
        // Without an item animator, notifyItemChanged redraws the row without the change fade.
        binding.recyclerView.itemAnimator = null
    }

    /**
     * Shows the checked icon only when no row is unchecked, so an empty list also counts as all
     * checked. Example: rows [true, false] show unchecked; rows [true, true] or [] show checked.
     */
    private fun refreshCheckAllIcon(){
        if(datas.find { !it.isChecked } == null){
            val image = AppCompatResources.getDrawable(this, R.drawable.ic_checked)
            image?.setBounds(0, 0, image.minimumWidth, image.minimumHeight)
            binding.tvCheckAll.setCompoundDrawables(image, null, null, null)
            isAllChecked = true
        }else{
            val image = AppCompatResources.getDrawable(this, R.drawable.ic_un_checked)
            image?.setBounds(0, 0, image.minimumWidth, image.minimumHeight)
            binding.tvCheckAll.setCompoundDrawables(image, null, null, null)
            isAllChecked = false
        }
    }

    private fun bindClickListeners(){
        binding.layoutSure.setNoFastClickListener {
            if(isAddMode){
                addFriendsToGroup()
            }else{
                removeFriendsFromGroup()
            }
        }

        // Toggles every row against the current isAllChecked value, then rebinds the whole list.
        binding.tvCheckAll.setOnClickListener {
            if(isAllChecked){
                datas.forEach {
                    // Locked rows (existing members in add mode) stay checked when everything is
                    // cleared.
                    if(it.isClickable){
                        it.isChecked = false
                    }
                }
                isAllChecked = false

                val image = AppCompatResources.getDrawable(this, R.drawable.ic_un_checked)
                image?.setBounds(0, 0, image.minimumWidth, image.minimumHeight)
                binding.tvCheckAll.setCompoundDrawables(image, null, null, null)
            }else{
                datas.forEach {
                    it.isChecked = true
                }
                isAllChecked = true

                val image = AppCompatResources.getDrawable(this, R.drawable.ic_checked)
                image?.setBounds(0, 0, image.minimumWidth, image.minimumHeight)
                binding.tvCheckAll.setCompoundDrawables(image, null, null, null)
            }

            adapter.notifyDataSetChanged()
        }

        binding.layoutSearch.setNoFastClickListener {
            // A new list is passed so the search screen gets its own list object, not datas
            // itself.
            val patient = mutableListOf<DoctorFriendsInfoBean>()
            patient.addAll(datas)
            searchLauncher.launch(
                SearchDoctorFriendForGroupActivity.createIntent(
                    this,
                    patient as ArrayList<DoctorFriendsInfoBean>
                )
            )
        }
    }

    /**
     * Sends the checked friends for removal. Unchecked friends are the ones that stay in the
     * group.
     */
    private fun removeFriendsFromGroup(){
        val datas = datas.filter { it.isChecked }

        // 如果在当前群内没选择任何一个，则直接关闭当前页面回退
        if(datas.isEmpty()){
            finish()
            return
        }
        // Example: checked friends with ids 3 and 7 give "3,7".
        val str = datas.map {
            it.friendId
        }.joinToString(",")

        groupBean?.run {
            viewModel.removeFriendsFromGroup(this.id, str)
        }
    }

    private fun addFriendsToGroup(){
        // Locked existing members are checked too, so their ids are sent along with the newly
        // picked ones.
        val datas = datas.filter { it.isChecked }

        // 如果在当前群内没选择任何一个，则直接关闭当前页面回退
        if(datas.isEmpty()){
            finish()
            return
        }
        selectedIds = datas.map {
            it.friendId
        }.joinToString(",")

        groupBean?.let { viewModel.moveFriendsToGroup(it.id, selectedIds) }
    }

    /**
     * Both flows are collected only while the activity is at least STARTED, and collection
     * restarts each time it starts again.
     */
    private fun observeViewModel() {
        viewModel.groupsLiveData.observe(this){
            handleFriendsLoaded(it)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.groupMoveFlows.collect {
                    this@SelectDoctorFriendForGroupActivity.showActivityResult(it, success = {
                        ToastUtils.showToastMessage("添加成功")
                        (viewModel.groupsLiveData.value as? Result.Success<List<DoctorFriendsListByGroupBean>>)?.let {
                            // The cached group matching this screen's group id is updated in
                            // place. If the cache is not a Result.Success, nothing is updated but
                            // the screen still closes.
                            val target = it.data.find { it.groupId == groupBean?.id }
                            // After an add, the group's members are exactly the checked rows,
                            // existing ones included.
                            val targets = datas.filter { it.isChecked }
                            target?.doctorList?.run {
                                clear()
                                addAll(targets)
                            }
                            target?.list?.run {
                                clear()
                                targets.forEach {
                                    add(it.friendId)
                                }
                            }
                            // Pushes the edited list back so observers of groupsLiveData see the
                            // new membership.
                            viewModel.setGroups(it.data)
                        }
                        finish()
                    })
                }
            }
        }

        lifecycleScope.launch{
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.groupRemoveFlows.collect {
                    this@SelectDoctorFriendForGroupActivity.showActivityResult(it, success = {
                        ToastUtils.showToastMessage("移除成功")
                        (viewModel.groupsLiveData.value as? Result.Success<List<DoctorFriendsListByGroupBean>>)?.let {
                            val target = it.data.find { it.groupId == groupBean?.id }
                            val targets = datas.filter { !it.isChecked } // 表示当前群内已保留的好友
                            target?.doctorList?.run {
                                clear()
                                addAll(targets)
                            }
                            target?.list?.run {
                                clear()
                                targets.forEach {
                                    add(it.friendId)
                                }
                            }
                            viewModel.setGroups(it.data)
                        }

                        finish()
                    })
                }
            }
        }
    }

    /**
     * Rebuilds the rows whenever the shared group list emits.
     */
    private fun handleFriendsLoaded(vs: Result<List<DoctorFriendsListByGroupBean>>) {
        showActivityResult(vs, success = {
            if(isAddMode){
                // The block starts only once the activity is resumed.
                lifecycleScope.launchWhenResumed {// 界面可见时才执行该逻辑
                    // The database query runs on the IO dispatcher. The list, the adapter and the
                    // icon are updated back on Main.
                    withContext(Dispatchers.IO) {
                        val group = it.toMutableList().filter {
                            it.groupId == groupBean?.id
                        }
                        val allFriends = AppDatabase.getDatabase(this@SelectDoctorFriendForGroupActivity).getDoctorFriendsInfoDao().queryDoctorFriendsList(user().doctor_id).toMutableList()
                        // Friends already in the group are checked and made unclickable. When the
                        // group or its id list is missing or empty, the database flags are kept.
                        if(group.isNotEmpty() && group[0].list != null && group[0].list!!.isNotEmpty()){
                            allFriends.forEach {
                                it.isChecked = group[0].list!!.contains(it.friendId)
                                it.isClickable = !it.isChecked
                            }
                        }

                        // compareValues orders false before true, so unchecked friends come first.
                        // sortWith is stable, so order within each part is kept. Example: [A
                        // checked, B unchecked, C checked] becomes [B, A, C].
                        if(allFriends.size > 1){
                            allFriends.sortWith(CheckedFirstComparator())
                        }

                        withContext(Dispatchers.Main) {
                            datas.clear()
                            datas.addAll(allFriends)
                            adapter.submitList(datas)
                            // datas is already the adapter's list after the first load, so
                            // submitList alone does not rebind the rows to the new beans.
                            adapter.notifyDataSetChanged()
                            refreshCheckAllIcon()
                        }
                    }
                }
            }else{
                // Remove mode runs at once on the calling thread, and its only source is the
                // cached group's doctorList.
                datas.clear()
                val group = it.toMutableList().filter {
                    it.groupId == groupBean?.id
                }

                // The id list is checked, but the beans are copied from doctorList.
                if(group.isNotEmpty() && group[0].list != null && group[0].list!!.isNotEmpty()){
                    datas.addAll(group[0].doctorList)
                }
                // Every member starts unchecked and can be toggled, so nothing is removed unless
                // picked.
                datas.forEach {
                    it.isChecked = false
                    it.isClickable = true
                }
                adapter.submitList(datas)

                refreshCheckAllIcon()
            }
        })
    }

    /**
     * Nulls sort before both false and true.
     */
    private class CheckedFirstComparator : Comparator<DoctorFriendsInfoBean?> {
        override fun compare(
            byObject: DoctorFriendsInfoBean?,
            byObject1: DoctorFriendsInfoBean?
        ): Int {
            return compareValues(byObject?.isChecked, byObject1?.isChecked)
        }
    }

    companion object{
        private const val KEY_TYPE = "TYPE"

        private const val KEY_DOCTOR_GROUP_BEAN = "DOCTOR_GROUP_BEAN"

        /**
         * isAddToGroup defaults to true, which opens the add mode.
         */
        @JvmStatic
        fun start(context: Context, doctorGroupBean: DoctorGroupBean, isAddToGroup: Boolean = true){
            val intent = Intent(context, SelectDoctorFriendForGroupActivity::class.java)
                .putExtra(KEY_DOCTOR_GROUP_BEAN, doctorGroupBean)
                .putExtra(KEY_TYPE, isAddToGroup)

            context.startActivity(intent)
        }
    }
}
