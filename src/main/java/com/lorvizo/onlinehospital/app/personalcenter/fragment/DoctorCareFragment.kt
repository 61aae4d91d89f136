/*
 * Shows a paged list of items the user follows, loaded through StudyViewModel, and lets the user
 * open an item or toggle following it. A tap on a row opens a live web page, a playback screen or
 * a circle home screen, depending on the item's originType. A tap on the follow button starts a
 * follow or cancel request, after a confirmation dialog for cancelling. Three LiveData observers
 * handle the replies: the list reply replaces or extends careList, and the follow and cancel
 * replies rewrite the status of the row saved in clickedPosition. The page counter is set back to
 * 1 on refresh and on every resume, and goes up only when a later page arrives.
 */
package com.lorvizo.onlinehospital.app.personalcenter.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.home.DoctorCircleHomeActivity
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity
import com.lorvizo.onlinehospital.app.personalcenter.adapter.DoctorCareAdapter
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorCareList
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.databinding.FragmentDoctorCareLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.dispatchResult

class DoctorCareFragment : BaseFragment(){
    companion object {
        fun newInstance(): DoctorCareFragment {
            return DoctorCareFragment()
        }
    }

    private val viewModel:StudyViewModel by viewModels()

    /**
     * Row index saved by the follow-button click and read by both focus-result observers to know
     * which item's status to rewrite.
     */
    private var clickedPosition = 0
    private var _binding: FragmentDoctorCareLayoutBinding? = null

    private val binding get() = _binding!!


    private val careList = mutableListOf<DoctorCareList>()
    private lateinit var adapter: DoctorCareAdapter
    private var page = 1
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps an already inflated binding, so a recreated view returns the same root instead of
        // inflating again.
        if (_binding==null){
            _binding = FragmentDoctorCareLayoutBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun initViews(view: View) {
        initView()
        loadFirstPage()
        observeViewModel()
    }


    private fun initView() {
        adapter = DoctorCareAdapter(itemClickListener = {
            when (it.originType) {
                //直播
                1 -> {
                    // Only liveStatus values 1 and 2 act; a null or any other value leaves the tap
                    // with no effect.
                    if (it.liveStatus != null) {
                        if (it.liveStatus == 1) {
                            // The login key and fixed flags are added as a query string, e.g.
                            // h5Url "u" with key "K" gives "u?loginkey=K&scene=app&is_back=1".
                            val url =
                                it.h5Url + "?loginkey=" + UserPrefs.getInstance(requireContext())
                                    .loginKey + "&scene=app&is_back=1"
                            WebViewActivity.startWithNavbar(activity, url, true)
                        } else if (it.liveStatus == 2) {
                            startActivity(
                                Intent(requireContext(), LivePlaybackActivity::class.java)
                                    .putExtra(LivePlaybackActivity.EXTRA_ID, it.originId.toString())
                            )
                        }
                    }
                }
                // Type 4 opens the circle home screen with the lecturer hash id and the fixed
                // argument "2"; origin types other than 1 and 4 do nothing.
                4->{
                    DoctorCircleHomeActivity.start(
                        requireContext(), it.lecturerHashId.toString(), "2"
                    )
                }
            }
        }, itemDoctorCareClickListener = { data: DoctorCareList, position: Int ->
            clickedPosition = position
            when(data.status){
                // Status 1 is the state that offers cancelling; the request is sent only if the
                // positive button is pressed and originId is non-null.
                1->{
                    DialogUtils2.createTitledDialog(requireActivity(),"","确定不再关注？","确定","取消",
                        { view ->
                            if (view.id==R.id.positive_btn_layout){
                                if (data.originId!=null){
                                    viewModel.cancelOriginFocus(data.originId!!,data.originType.toString())
                                }
                            }
                        }, false, false)
                }
                // Status 2 follows straight away with no dialog; a null originId sends nothing.
                2->{
                    if (data.originId!=null){
                        viewModel.focusOrigin(data.originId!!,data.originType.toString())
                    }
                }
            }
        })
        binding.rvContent.adapter = adapter
        // Turns off item animations, since every update below redraws the whole list with
        // notifyDataSetChanged.
        binding.rvContent.itemAnimator = null
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The next page is requested; the counter advances once it loads, and pull-to-refresh resets it to 1.
            viewModel.loadDoctorCare(page + 1)
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            viewModel.loadDoctorCare(page)
        }
    }

    private fun loadFirstPage() {
        showLoading()
        viewModel.loadDoctorCare(page)
    }


    /**
     * Every resume sets the counter back and reloads page 1, and a page-1 reply clears careList,
     * so the list is rebuilt from scratch.
     */
    override fun onResume() {
        showLoading()
        page = 1
        viewModel.loadDoctorCare(page)
        super.onResume()
    }

    private fun observeViewModel() {
        viewModel.getDoctorCare.observe(this@DoctorCareFragment) {
            dispatchResult(it, onFinally = {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            }, success = {
                if (it.currentpage==1){
                    // A reply whose currentpage is 1 replaces the list rather than appending to
                    // it.
                    careList.clear()
                } else {
                    // Moves the counter to the page just loaded: with page 1, load-more asks for
                    // 2, and the reply for 2 sets page to 2, so the next request is for 3.
                    page++
                }
                if (it.list.isNullOrEmpty()){
                    // An empty or null page tells the layout there is nothing more to load; the
                    // empty-state view is still decided from the whole careList below.
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                careList.addAll(it.list.orEmpty())
                adapter.submitList(careList)
                adapter.notifyDataSetChanged()
                binding.llContentEmpty.visibility = if (careList.isNotEmpty())View.GONE else View.VISIBLE
            })
        }

        // After a follow succeeds the row becomes status 1, the state whose button then offers
        // cancelling.
        viewModel.getOriginFocusResult.observe(this@DoctorCareFragment){
            dispatchResult(it, onFinally = {
                dismissLoading()
            },
                success = {
                    careList[clickedPosition].status = 1
                    adapter.notifyDataSetChanged()
                })
        }
        // After a cancel succeeds the row becomes status 2, the state whose button then offers
        // following.
        viewModel.getOriginCancelResult.observe(this@DoctorCareFragment){
            dispatchResult(it, onFinally = {
                dismissLoading()
            },
                success = {
                    careList[clickedPosition].status = 2
                    adapter.notifyDataSetChanged()
                })
        }
    }
    fun onPrepared() {

    }
}
