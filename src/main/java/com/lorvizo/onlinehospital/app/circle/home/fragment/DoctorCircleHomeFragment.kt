/*
 * Shows one doctor's posts in a pull-to-refresh list, lets the user like them, and opens a share
 * dialog for a post. The argument doctorType decides the mode: with "1", initial load, refresh,
 * load-more and setType request pages from doctorCircleViewModel; with "2", they show the empty
 * layout instead. Results arrive through LiveData observers registered in observeData, which fill
 * postList and hand the adapter a copy. A row click stores its index in position before sending a
 * request, and the follow and share observers later use that index to find the post they update.
 */
package com.lorvizo.onlinehospital.app.circle.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.PostInfoBean
import com.lorvizo.onlinehospital.app.circle.im.activity.DoctorFriendRecentlyMessageActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.ShareSearchDoctorFriendActivity
import com.lorvizo.onlinehospital.app.circle.boards.viewmodel.BoardsViewModel
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.app.circle.home.DoctorCircleHomeActivity
import com.lorvizo.onlinehospital.app.circle.home.adapter.PostAdapter
import com.lorvizo.onlinehospital.app.circle.net_post.PostViewModel
import com.lorvizo.onlinehospital.databinding.FragmentDoctorCircleHomeBinding
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import kotlin.jvm.JvmStatic

class DoctorCircleHomeFragment : BaseFragment() {

    private val doctorCircleViewModel by viewModels<DoctorCircleViewModel>()
    /**
     * Current page number: refresh and setType reset it to 1, and each load-more adds one before
     * requesting.
     */
    private var page = 1
    /**
     * Post category passed to loadDoctorPosts; when it is "3", each result also reports the list
     * size to the host activity.
     */
    private var type = "3"
    private lateinit var rvNetPostAdapter: PostAdapter
    /**
     * Collects posts across pages; the result observer clears it when a response has currentpage
     * 1, so a first page replaces the list rather than adding to it.
     */
    private val postList = mutableListOf<PostInfoBean>()
    private val postViewModel by viewModels<PostViewModel>()

    private var _binding: FragmentDoctorCircleHomeBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable after createView has inflated
     * the layout.
     */
    private val binding get() = _binding!!

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only once, so a later createView call returns the same view and keeps its
        // state.
        if (_binding == null) {
            _binding = FragmentDoctorCircleHomeBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    private val boardsViewModel by viewModels<BoardsViewModel>()

    private val imViewModel: IMConversationViewModel by viewModels()

    /**
     * Switches category and requests page 1 again; with any doctorType other than "1" or "2", only
     * the fields change and no request is made.
     */
    fun setType(type: String) {
        this.type = type
        page = 1
        if (doctorType == "1") {
            showLoading()
            doctorCircleViewModel.loadDoctorPosts(type, page, doctorId)
        } else if (doctorType == "2") {
            binding.llEmpty.visibility = View.VISIBLE
            binding.rtvEmpty.visibility = View.GONE
            binding.rvList.visibility = View.GONE
        }
    }

    override fun initViews(view: View) {
        // A type in the arguments replaces the default "3".
        type = arguments?.getString(PARAMS_TYPE) ?: "3"
        binding.layoutEmpty.setEmptyMsg("暂无动态")
        binding.layoutEmpty.setEmptyIcon(R.drawable.service_pack_not_data)
        binding.layoutEmpty.mTextView?.setTextColor(resources.getColor(R.color.color_999999))

        // The click callback records the row index first, because the follow and share results
        // arrive later and look up the post through position.
        rvNetPostAdapter = PostAdapter(2) { v, item, index ->
            when (v.id) {
                R.id.ll_boards_like -> {
                    position = index
                    val targetId = item.id
                    if (targetId != null) {
                        // The boolean is true only when the post is currently not liked (like ==
                        // "0"); a post with a null id sends no request.
                        doctorCircleViewModel.toggleFollow(targetId, item.like == "0")
                    }
                }
                R.id.ll_boards_share -> {
                    position = index
                    // The loaded data is handled by the shareData observer, which builds the
                    // dialog for postList[position].
                    postViewModel.loadShareData(item.id)
                }
            }
        }
        binding.rvList.adapter = rvNetPostAdapter
        // Removing the item animator stops RecyclerView from animating the rows redrawn by
        // notifyItemChanged after a like or share.
        binding.rvList.itemAnimator = null

        binding.smartRefreshLayout.apply {
            setOnLoadMoreListener(OnLoadMoreListener {
                if (doctorType == "1") {
                    // The page advances before the request, so the next result is added after the
                    // posts already in postList.
                    page += 1
                    doctorCircleViewModel.loadDoctorPosts(type, page, doctorId)
                } else if (doctorType == "2") {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.rtvEmpty.visibility = View.GONE
                    binding.rvList.visibility = View.GONE
                }
            })
            setOnRefreshListener(OnRefreshListener {
                if (doctorType == "1") {
                    page = 1
                    doctorCircleViewModel.loadDoctorPosts(type, page, doctorId)
                } else if (doctorType == "2") {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.rtvEmpty.visibility = View.GONE
                    binding.rvList.visibility = View.GONE
                }
            })
        }
        // First load when the view is set up, using the page value of 1.
        if (doctorType == "1") {
            showLoading()
            doctorCircleViewModel.loadDoctorPosts(type, page, doctorId)
        } else if (doctorType == "2") {
            binding.llEmpty.visibility = View.VISIBLE
            binding.rtvEmpty.visibility = View.GONE
            binding.rvList.visibility = View.GONE
        }

        // Observers are registered after the first request; LiveData still delivers the latest
        // value once the observer becomes active.
        observeData()
    }

    /**
     * Index of the last tapped row, shared by the click callback, addShareCount and both result
     * observers.
     */
    private var position = 0
    /**
     * Raises the tapped post's share count by one; a null or non-numeric share_num counts as 0, so
     * "7" becomes "8" and null becomes "1".
     */
    private fun addShareCount() {
        postList[position].apply {
            var num = share_num?.toIntOrNull() ?: 0
            share_num = (++num).toString()
        }
        rvNetPostAdapter.notifyItemChanged(position)
    }

    private fun observeData() {
        postViewModel.shareData.observe(this) {
            dispatchResult(it, success = {
                val item = postList[position]
                ShareDialog.Builder(requireActivity()).setShowQq(true).setShowDoctorFriend(true).setOnDoctorClickListener {
                    // The recent conversation count is read on a new thread; more than zero opens
                    // the recent-message screen, otherwise the friend search screen.
                    Thread {
                        if (imViewModel.getRecentConversationCount() > 0) {
                            DoctorFriendRecentlyMessageActivity.start(requireContext(), "1", item.id)
                        } else {
                            ShareSearchDoctorFriendActivity.start(requireContext(), "1", item.id)
                        }
                    }.start()
                    // The count rises as soon as the option is chosen, before the other screen
                    // opens.
                    addShareCount()
                }.setOnWechatClickListener {
                    // Builds a mini-program share card; the thumbnail uses hdImage when it is not
                    // empty and the bundled logo otherwise.
                    val min = UMMin(it.url)
                    if (!TextUtils.isEmpty(it.hdImage)) {
                        min.setThumb(UMImage(requireActivity(), it.hdImage))
                    } else {
                        min.setThumb(UMImage(requireActivity(), R.mipmap.ic_new_share_logo))
                    }
                    min.setTitle(it.title)
                    min.setDescription(it.content)
                    min.setPath(it.mini_url)
                    min.setUserName(it.userName)
                    ShareAction(requireActivity()).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN).share()
                    // The last argument differs by channel: "1" for this WeChat share, "3" and "2"
                    // in the two circle listeners below.
                    boardsViewModel.share("1", item.id, "", "1")
                    addShareCount()
                }.setOnWechatCircleSharedAltListener {
                    boardsViewModel.share("1", item.id, "", "3")
                    addShareCount()
                }.setOnWechatCircleSharedListener {
                    boardsViewModel.share("1", item.id, "", "2")
                    addShareCount()
                }.setShareDescription(it.content).setShareTitle(it.title).setShareUrl(it.url).build().show()
            })
        }

        // Handles post pages; onFinally stops both refresh and load-more indicators and hides the
        // loading view, whether the request succeeds or fails.
        doctorCircleViewModel.getDoctorPostsResult().observe(this) {
            dispatchResult(it, success = {
                it.also {
                    if (it.currentpage == 1) {
                        postList.clear()
                    }
                    postList.addAll(it.list)

                    val activity = requireActivity()
                    if (activity is DoctorCircleHomeActivity) {
                        // Reports the total collected so far, so after two pages of 10 posts the
                        // third tab shows 20.
                        if (type == "3") {
                            activity.updateThirdTabCount(postList.size)
                        }
                        activity.updatePostStat(it.post_stat)
                    }

                    // The list is hidden only when no posts are collected at all, not when a later
                    // page comes back empty.
                    if (postList.isEmpty()) {
                        binding.llEmpty.visibility = View.VISIBLE
                        binding.rvList.visibility = View.GONE
                    } else {
                        binding.llEmpty.visibility = View.GONE
                        binding.rvList.visibility = View.VISIBLE
                        // Passing a new copy means the list the adapter holds is not the same
                        // object that later pages change.
                        rvNetPostAdapter.submitList(postList.toMutableList())
                    }
                }
            }, onFinally = {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            })

        }

        // On success the like is toggled locally rather than reloaded: like "1" with like_num "5"
        // becomes "0" and "4", and any other like value becomes "1" with the count raised by one.
        doctorCircleViewModel.getFollowResult().observe(this) {
            dispatchResult(it, success = {
                val item = postList[position]
                item.also {
                    var like = it.like_num?.toIntOrNull() ?: 0
                    if (it.like == "1") {
                        it.like = "0"
                        like -= 1
                    } else {
                        it.like = "1"
                        like += 1
                    }
                    it.like_num = like.toString()
                }
                rvNetPostAdapter.notifyItemChanged(position)
            })
        }
    }

    companion object {
        /**
         * Argument keys read back in initViews and the lazy doctorId and doctorType properties.
         */
        const val PARAMS_TYPE = "params_type"
        const val DOCTOR_ID = "doctor_id"
        const val DOCTOR_TYPE = "doctor_type"

        @JvmStatic
        fun newInstance(type: String, doctorId: String, doctor_type: String = "1") = DoctorCircleHomeFragment().apply {
            arguments = Bundle().apply {
                putString(PARAMS_TYPE, type)
                putString(DOCTOR_ID, doctorId)
                putString(DOCTOR_TYPE, doctor_type)
            }
        }

    }

    /**
     * Read once from the arguments, and "" when they are missing.
     */
    private val doctorId: String by lazy {
        arguments?.getString(DOCTOR_ID) ?: ""
    }
    /**
     * An empty or unknown value matches neither "1" nor "2", so no request is made and the empty
     * layout is not forced.
     */
    private val doctorType: String by lazy {
        arguments?.getString(DOCTOR_TYPE) ?: ""
    }

}
