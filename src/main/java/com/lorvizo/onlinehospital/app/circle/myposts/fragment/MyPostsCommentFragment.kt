/*
 * Shows a paged list of the user's comments for the type passed in the arguments, and lets each
 * comment be deleted after a confirmation dialog. initViews creates the adapter, wires
 * pull-to-refresh and load-more, starts the first load and then registers the result observers.
 * The observers update the shared postList, page and position fields: list results replace or
 * extend the list, and delete results remove the row whose index was saved when the user
 * confirmed.
 */
package com.lorvizo.onlinehospital.app.circle.myposts.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.PostInfoBean
import com.lorvizo.onlinehospital.app.circle.bean.PostListBean
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.app.circle.home.adapter.PostCommentAdapter
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentDoctorCircleHomeBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import kotlin.jvm.JvmStatic

class MyPostsCommentFragment : BaseFragment() {
    private var _binding: FragmentDoctorCircleHomeBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used once createView has inflated
     * the layout.
     */
    private val binding get() = _binding!!
    /**
     * Run by the empty-state button; it is held only on this instance and is not part of the
     * arguments bundle.
     */
    var clickListener: (() -> Unit)? = null
    private val viewModel by viewModels<DoctorCircleViewModel>()
    private lateinit var rvNetPostAdapter: PostCommentAdapter
    /**
     * Last page merged into postList; it advances only when a result beyond page 1 arrives.
     */
    private var page: Int = 1
    private val postList = mutableListOf<PostInfoBean>()
    private val type by lazy { arguments?.getString(PARAMS_TYPE) ?: "" }
    /**
     * Index of the comment awaiting deletion, written on confirm and read by the delete observer.
     */
    private var position: Int = 0
    companion object {
        const val PARAMS_TYPE = "params_type"

        @JvmStatic
        fun newInstance(type: String, click: (() -> Unit)): MyPostsCommentFragment {
            val args = Bundle()
            args.putString(PARAMS_TYPE, type)
            val fragment = MyPostsCommentFragment()
            fragment.apply {
                clickListener = click
                arguments = args
            }
            return fragment
        }
    }


    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Keeps an existing binding when the view is created again, so the previous views and
        // adapter state are reused.
        if (_binding == null) {
            _binding = FragmentDoctorCircleHomeBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun initViews(root: View) {
        binding.layoutEmpty.setEmptyMsg("暂无评论记录")
        binding.rtvEmpty.visibility = View.VISIBLE
        binding.rtvEmpty.text = "去圈子看看"
        binding.rtvEmpty.setNoFastClickListener {
            clickListener?.invoke()
        }
        rvNetPostAdapter = PostCommentAdapter { view, bean, pos ->
            if (view.id == R.id.tv_delete) {
                DialogUtils2.showConfirmDialog(
                    requireActivity(),
                    "确定删除评论？", "确定", "取消"
                ) {
                    if (it.id == R.id.positive_btn_layout) {
                        // Saved before the request because the delete result does not say which
                        // row it removed.
                        position = pos
                        // Blank ids are sent as empty strings
                        val id = bean.id
                        val commentId = bean.comment_id
                        viewModel.deleteComment(
                            if (id.isNullOrBlank()) "" else id,
                            if (commentId.isNullOrBlank()) "" else commentId
                        )
                    }

                }
            }
        }
        binding.rvList.adapter = rvNetPostAdapter
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The next page is requested without changing page, so a failed load-more asks for the
            // same page again next time.
            viewModel.loadPostsByType(type, page + 1)
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the result clear the list instead of appending to it.
            page = 1
            viewModel.loadPostsByType(type, page)
        }
        showLoading()
        // The first request uses the initial page value of 1.
        viewModel.loadPostsByType(type, page)
        observeResults()
    }

    private fun observeResults() {
        // Removes the row at the saved position only on success; a failed delete leaves the list
        // unchanged.
        viewModel.getDeleteCommentResult().observe(this) { result: Result<Any> ->
            dispatchResult(result, success = {
                postList.removeAt(position)
                rvNetPostAdapter.notifyDataSetChanged()
                if (postList.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                }
            })
        }

        // Finish callbacks run for every outcome, so the refresh and load-more spinners and the
        // loading dialog stop even on failure.
        viewModel.getPostsByTypeResult().observe(this) { result: Result<PostListBean> ->
            dispatchResult(result, onFinally = {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            }, success = {
                if (it.currentpage == 1) {
                    postList.clear()
                } else {
                    page++
                }
                postList.addAll(it.list)
                if (postList.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    rvNetPostAdapter.submitList(postList)
                }
            })
        }

    }

    fun releaseResources() {

    }
}
