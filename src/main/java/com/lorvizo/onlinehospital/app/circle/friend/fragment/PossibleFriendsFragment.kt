/*
 * Shows one category of people the doctor may want to add as friends, with pull to refresh and
 * load more. newInstance sets the category, and initViews builds the adapter, hooks the refresh
 * listeners, starts the first load and then observes the result. Every load, refresh or load more,
 * sends the same request with only the category id. The result replaces the adapter list, toggles
 * the empty layout and ends every loading indicator.
 */
package com.lorvizo.onlinehospital.app.circle.friend.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.app.circle.bean.PossibleFriendsListBean
import com.lorvizo.onlinehospital.app.circle.friend.activity.InviteFriendsActivity
import com.lorvizo.onlinehospital.app.circle.friend.adapter.PossibleFriendsAdapter
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.app.circle.relation.PossibleFriendsType
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentPossibleFriendsListBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class PossibleFriendsFragment :BaseFragment(){
    companion object{
        @JvmStatic
        fun newInstance(possibleFriendsType: PossibleFriendsType):PossibleFriendsFragment{
            val fragment = PossibleFriendsFragment()
            // The category is set on the field, not in arguments; without newInstance it stays
            // RECOMMEND.
            fragment.category = possibleFriendsType
            return fragment
        }
    }

    private var binding:FragmentPossibleFriendsListBinding? = null
    /**
     * The ViewModel is scoped to this fragment, so each category instance keeps its own results.
     */
    private val viewModel by viewModels<DoctorCircleViewModel>()
    private val requireBinding get() = binding!!
    private lateinit var mPossibleFriendsAdapter: PossibleFriendsAdapter

    var category:PossibleFriendsType =PossibleFriendsType.RECOMMEND

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating only when binding is null returns the same view if createView runs again.
        if (binding == null){
            binding = FragmentPossibleFriendsListBinding.inflate(inflater, container, false)
        }
        return requireBinding.root
    }

    override fun initViews(view: View) {
        mPossibleFriendsAdapter = PossibleFriendsAdapter{ view, item, position ->

            InviteFriendsActivity.launch(requireContext(),item)
        }
        requireBinding.recyclerView.adapter = mPossibleFriendsAdapter

        requireBinding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            onRefresh()
        })
        requireBinding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            onLoadMore()
        })

        // This spinner is dismissed in renderState's onFinally block.
        showLoading()

        viewModel.loadPossibleFriends(category.id.toString())

        observeViewModel()
    }
    private fun onRefresh(){
        viewModel.loadPossibleFriends(category.id.toString() )
    }

    private fun onLoadMore(){
        // Load more passes no page or offset from here, only the category id.
        viewModel.loadPossibleFriends(category.id.toString())
    }

    private fun observeViewModel(){
        viewModel.getPossibleFriendsResult().observe(this){
            renderState(it)
        }
    }

    private fun renderState(result: Result<PossibleFriendsListBean>) {
        // onFinally ends both refresh and load more, whichever started, and hides the spinner;
        // success replaces the list and shows the empty layout only when the list has zero items.
        dispatchResult(result,
            onFinally = {
                requireBinding.smartRefreshLayout.finishRefresh()
                requireBinding.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            },
            success = {
                mPossibleFriendsAdapter.submitList(it.list)
                requireBinding.emptyLayout.visibility = if (it.list.isEmpty()) View.VISIBLE else View.GONE
            }
        )
    }
    fun release(){
    }
}
