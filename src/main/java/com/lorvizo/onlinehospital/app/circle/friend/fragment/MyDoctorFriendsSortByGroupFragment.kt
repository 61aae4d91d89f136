/*
 * Lists the doctor friends by group in a RecyclerView, with a header bar above it that mirrors the
 * first visible group. The bar shows the group name with its doctor count and an arrow for its
 * expanded state. Data comes from the ViewModel shared with the parent page: each successful
 * groupsLiveData value is submitted to the adapter and shows the first group in the bar. Scrolling
 * updates the bar, and tapping the bar expands or collapses the group at the top of the list.
 */
package com.lorvizo.onlinehospital.app.circle.friend.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.DoctorFriendsListByGroupBean
import com.lorvizo.onlinehospital.app.circle.friend.adapter.MyDoctorFriendsSortByGroupAdapter
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorFriendsViewModel
import com.lorvizo.onlinehospital.app.circle.home.DoctorCircleHomeActivity
import com.lorvizo.onlinehospital.databinding.FragmentMyDoctorFriendsSortByGroupBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.request.doOnSuccess
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.vMStores

/**

 * 医友圈-我的好友列表-按分组展示好友
 */
class MyDoctorFriendsSortByGroupFragment : BaseFragment() {

    private var binding: FragmentMyDoctorFriendsSortByGroupBinding? = null

    //与同作用域的页面共享ViewModel
    private val viewModel: DoctorFriendsViewModel by run {
        val store: VMStore
        if (vMStores.keys.contains("shareViewModels_doctorFriends")) {
            store = vMStores["shareViewModels_doctorFriends"]!!
        } else {
            store = VMStore()
            vMStores["shareViewModels_doctorFriends"] = store
        }
        store.register(this)
        ViewModelLazy(
            DoctorFriendsViewModel::class,
            { store.viewModelStore },
            { ViewModelProvider.NewInstanceFactory() }
        )
    }
    /**
     * Assigned in initView; the scroll listener, the bar click handler and the observer all use
     * it, so initView must run before them.
     */
    private lateinit var mMyDoctorFriendsSortByGroupAdapter: MyDoctorFriendsSortByGroupAdapter

    companion object {
        fun createInstance() = MyDoctorFriendsSortByGroupFragment()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentMyDoctorFriendsSortByGroupBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding!!.root
    }

    override fun initViews(rootView: View?) {
        initView()
        initListeners()
        observeViewModel()
    }

    private fun initView() {
        //初始化RecyclerView
        mMyDoctorFriendsSortByGroupAdapter =
            MyDoctorFriendsSortByGroupAdapter { _, doctorFriendsInfoBean, _ -> //点击好友item
                DoctorCircleHomeActivity.start(
                    requireActivity(),
                    doctorFriendsInfoBean.friendId.replace("_1", "")
                )
            }

        binding!!.recyclerView.let {
            it.adapter = mMyDoctorFriendsSortByGroupAdapter
            // With no animator, the notifyItemChanged call for an expand toggle redraws the row
            // without a change animation.
            it.itemAnimator = null
        }
    }

    private fun initListeners() {
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast throws if the list is given a layout manager other than
                // LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemPos =
                    layoutManager.findFirstVisibleItemPosition()
                // NO_POSITION is returned when nothing is laid out, and the size check covers an
                // empty list; after that the position is used directly as an index into the group
                // list.
                if (visibleItemPos != RecyclerView.NO_POSITION) {
                    if (mMyDoctorFriendsSortByGroupAdapter.currentList.size > 0) {
                        val visibleItem =
                            mMyDoctorFriendsSortByGroupAdapter.currentList[visibleItemPos]
                        onGroupSelected(visibleItem)
                    }
                }
            }
        })
        //点击顶部TopGroupItem，展开分组
        binding!!.layoutTopGroup.setNoFastClickListener {
            val layoutManager = binding!!.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.apply {
                val visibleItemPos =
                    findFirstVisibleItemPosition()
                if (visibleItemPos != RecyclerView.NO_POSITION) {
                    if (mMyDoctorFriendsSortByGroupAdapter.currentList.size > 0) {
                        val visibleItem =
                            mMyDoctorFriendsSortByGroupAdapter.currentList[visibleItemPos]
                        // The flag is changed in place on the same bean, so the list diff would
                        // not detect it; notifyItemChanged forces that row to be redrawn, and the
                        // bar is then refreshed.
                        visibleItem.isExpand = !visibleItem.isExpand
                        mMyDoctorFriendsSortByGroupAdapter.notifyItemChanged(visibleItemPos)
                        onGroupSelected(visibleItem)
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.groupsLiveData.observe(this) { vs ->
            doOnSuccess(vs) {
                // A new copy is submitted because ListAdapter ignores a list that is the same
                // instance as the current one.
                mMyDoctorFriendsSortByGroupAdapter.submitList(it.toList())
                // An empty result leaves the bar as it was, and no group is selected.
                if (it.isNotEmpty()) {
                    binding!!.layoutTopGroup.visibility = View.VISIBLE
                    onGroupSelected(it[0])
                }
            }
        }
    }

    private fun onGroupSelected(bean: DoctorFriendsListByGroupBean) {
        // For example, a group named "Colleagues" with 3 doctors shows "Colleagues(3)".
        binding!!.tvTitle.text =
            "${bean.name}(${bean.doctorList.size})"
        // A down arrow means the group is expanded, and a right arrow means it is collapsed.
        if (bean.isExpand) {
            binding!!.ivIndicator.setImageResource(R.drawable.ic_doctor_friends_group_arrow_down)
        } else {
            binding!!.ivIndicator.setImageResource(R.drawable.ic_doctor_friends_group_arrow_right)
        }
    }

}
