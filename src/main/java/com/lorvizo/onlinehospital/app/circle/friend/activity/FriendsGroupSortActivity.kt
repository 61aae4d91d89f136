/*
 * Lets the user reorder doctor groups by dragging rows up or down, then submit that order. The
 * group list from a shared view model fills a local list that the adapter shows, and each drag
 * swaps entries in that same list. Confirming after any move sends the ordered ids, joined by
 * commas, to batchDeleteGroups. A success on the batch flow then stops observing the list, hands
 * the local order to updateGroupList and closes the screen, while cancelling or confirming without
 * moves just finishes.
 */
package com.lorvizo.onlinehospital.app.circle.friend.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.bean.DoctorGroupBean
import com.lorvizo.onlinehospital.app.circle.friend.adapter.FriendsGroupSortAdapter
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorGroupViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityFriendsGroupSortBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.FactorySupplier
import com.lorvizo.onlinehospital.utils.StoreSupplier
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.vMStores
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import java.util.Collections
import kotlinx.coroutines.launch

class FriendsGroupSortActivity : BaseActivity() {
    companion object{
        @JvmStatic
        fun start(context:Context){
            context.startActivity(Intent(context,FriendsGroupSortActivity::class.java))
        }
    }

    /**
     * Stays null until onCreate inflates it, so getBinding throws if read earlier.
     */
    private var binding:ActivityFriendsGroupSortBinding? = null
    private lateinit var mFriendsGroupSortAdapter:FriendsGroupSortAdapter
    private val getBinding get() = binding!!

    // The view model store is shared under the "friendsGroup" scope
    private val viewModelDelegate: Lazy<DoctorGroupViewModel> = run {
        // Reuses the store kept under the scope key, or creates and keeps one, so screens using
        // that key resolve DoctorGroupViewModel from the same store.
        val store: VMStore
        if (vMStores.keys.contains("friendsGroup")) {
            store = vMStores["friendsGroup"]!!
        } else {
            store = VMStore()
            vMStores["friendsGroup"] = store
        }
        store.register(this)
        ViewModelLazy(DoctorGroupViewModel::class, StoreSupplier(store), FactorySupplier(null))
    }
    private val obtainViewModel get() = viewModelDelegate.value

    /**
     * Single list behind both the adapter and the submitted ids; drags and handleResult change it
     * in place.
     */
    private val groupList = mutableListOf<DoctorGroupBean>()
    /**
     * Set by any move, even one that later returns a row to its old place, so confirming then
     * still submits.
     */
    private var changed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null){
            binding = ActivityFriendsGroupSortBinding.inflate(layoutInflater)
            setContentView(getBinding.root)
            initView()
            setupClickListeners()
            observeData()
        }
    }

    private fun initView(){
        mFriendsGroupSortAdapter = FriendsGroupSortAdapter()
        getBinding.recyclerView.adapter = mFriendsGroupSortAdapter
        ItemTouchHelper(object :ItemTouchHelper.Callback(){
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Only vertical drag flags are given and swipe flags are 0, so onSwiped is never
                // reached.
                return makeMovementFlags(
                    ItemTouchHelper.DOWN or ItemTouchHelper.UP,//上下拖动
                    0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                changed = true
                // Each onMove call swaps one pair, for example dragging row 0 onto row 1 swaps
                // indices 0 and 1 in groupList and in the view.
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                Collections.swap(groupList, fromPosition, toPosition)  // 交换数据源
                mFriendsGroupSortAdapter.notifyItemMoved(fromPosition, toPosition) // 通知适配器更新顺序
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }


        }).attachToRecyclerView(getBinding.recyclerView)
    }

    private fun setupClickListeners(){
        getBinding.run {
            cancelText.setNoFastClickListener {
                finish()
            }
            sureText.setNoFastClickListener {
                if (changed){
                    // Keeps the current on-screen order and drops repeated ids after their first
                    // place, for example ids 3, 1, 3, 2 become "3,1,2".
                    val ids = groupList.map { item ->
                        item.id
                    }.distinct().joinToString(",")
                    obtainViewModel.batchDeleteGroups(ids)
                }else{
                    finish()
                }
            }
        }
    }

    private fun observeData(){
        obtainViewModel.getGroupList().observe(this,this::handleResult)
        val batchDeleteFlow = obtainViewModel.getBatchDeleteFlow()
        lifecycleScope.launch {
            // Collects only while the activity is at least STARTED, and starts again on return to
            // the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                batchDeleteFlow.collect {
                    showActivityResult(it){
                        ToastUtils.showToast("排序成功")
                        // Removes this screen's observer before handing the list back, so no later
                        // list emission resets groupList or the adapter before finish.
                        obtainViewModel.getGroupList().removeObservers(this@FriendsGroupSortActivity)
                        obtainViewModel.updateGroupList(groupList)
                        finish()
                    }
                }
            }
        }
    }
    fun onDataReady() {

    }

    private fun handleResult(result: Result<List<DoctorGroupBean>>) {
        showActivityResult(result){
            groupList.clear()
            // Refills the existing list instead of replacing it, so the drag callback keeps
            // swapping the same list the adapter was given.
            groupList.addAll(it)
            mFriendsGroupSortAdapter.submitList(groupList)
        }
    }

}
