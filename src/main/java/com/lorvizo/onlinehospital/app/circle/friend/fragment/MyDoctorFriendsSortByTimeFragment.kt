/*
 * Shows the doctor's friends as a list ordered by time, with a header label that follows the top
 * visible row. Layout and setup happen once per fragment instance in createView. The list comes
 * from a DoctorFriendsViewModel kept in a VMStore stored globally under a fixed key, and each
 * emission is handed to the adapter. Scrolling reads the adapter's current list to update the time
 * label.
 */
package com.lorvizo.onlinehospital.app.circle.friend.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.friend.adapter.MyDoctorFriendsSortByTimeAdapter
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorFriendsViewModel
import com.lorvizo.onlinehospital.app.circle.home.DoctorCircleHomeActivity
import com.lorvizo.onlinehospital.databinding.FragmentMyDoctorFriendsSortByTimeBinding
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.FactorySupplier
import com.lorvizo.onlinehospital.utils.StoreSupplier
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.vMStores

// 按时间排序的我的医生好友页面
class MyDoctorFriendsSortByTimeFragment : BaseFragment() {
    companion object {
        fun newInstance(): MyDoctorFriendsSortByTimeFragment {
            return MyDoctorFriendsSortByTimeFragment()
        }
    }

    private var binding: FragmentMyDoctorFriendsSortByTimeBinding? = null

    // 与同一作用域（doctorFriends）的页面共享 ViewModel
    private val viewModel: DoctorFriendsViewModel by run {
        val owner: LifecycleOwner = this
        val store: VMStore
        if (vMStores.keys.contains("shareViewModels_doctorFriends")) {
            store = vMStores["shareViewModels_doctorFriends"]!!
        } else {
            store = VMStore()
            vMStores["shareViewModels_doctorFriends"] = store
        }
        store.register(owner)
        // The factory supplier gets null, so creation is left to whatever default FactorySupplier
        // uses.
        ViewModelLazy(DoctorFriendsViewModel::class, StoreSupplier(store), FactorySupplier(null))
    }
    private val requireBinding get() = binding!!
    private lateinit var mMyDoctorFriendsSortByTimeAdapter: MyDoctorFriendsSortByTimeAdapter

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating and wiring only when binding is null keeps a repeated createView from adding a
        // second scroll listener or observer; later calls return the same root.
        if (binding == null) {
            binding = FragmentMyDoctorFriendsSortByTimeBinding.inflate(
                inflater,
                container,
                false
            )
            initView()
            setupScrollListener()
            observeViewModel()
        }
        return requireBinding.root
    }

    override fun initViews(view: View) {

    }

    private fun initView() {
        // The click handler strips every "_1" from the friend id before opening the circle home
        // page, e.g. "abc_1" becomes "abc".
        mMyDoctorFriendsSortByTimeAdapter = MyDoctorFriendsSortByTimeAdapter { view, item, position ->
            DoctorCircleHomeActivity.start(requireActivity(), item.friendId.replace("_1", ""))
        }
        requireBinding.recyclerView.adapter = mMyDoctorFriendsSortByTimeAdapter
        // With no item animator, submitted lists apply without change animations.
        requireBinding.recyclerView.itemAnimator = null
    }

    private fun setupScrollListener() {
        requireBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager,
                // or scrolling throws.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItem != RecyclerView.NO_POSITION) {
                    // 这里可以根据需要更新tv_time
                    if (mMyDoctorFriendsSortByTimeAdapter.currentList.size > 0) {
                        requireBinding.tvTime.text =
                            mMyDoctorFriendsSortByTimeAdapter.currentList[firstVisibleItem].getUITime()
                    }
                }
            }
        })
    }

    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner, and each new list replaces the adapter's
        // contents.
        viewModel.friendsList.observe(this) { list ->
            updateList(list)
        }
    }

    private fun updateList(list: List<DoctorFriendsInfoBean>) {
        mMyDoctorFriendsSortByTimeAdapter.submitList(list)
    }

    fun release(){

    }
}
