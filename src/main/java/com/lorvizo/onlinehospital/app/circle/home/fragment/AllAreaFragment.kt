/*
 * Shows two lists of editions, the followed ones and the rest, and lets the user move editions
 * between them. Each time the fragment resumes, the edition list is fetched again, and the result
 * fills both adapters and shows or hides their empty views. Tapping delete on a followed item
 * sends status "2", and tapping an item in the second list sends status "1". A successful status
 * update triggers another fetch, so both lists are rebuilt from the new data. The edit button
 * switches only the followed list into edit mode.
 */
package com.lorvizo.onlinehospital.app.circle.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.BoardsMainPageActivity
import com.lorvizo.onlinehospital.app.circle.boards.data.EditionListBean
import com.lorvizo.onlinehospital.app.circle.boards.viewmodel.BoardsViewModel
import com.lorvizo.onlinehospital.app.circle.discuss.viewmodel.InitDiscussViewModel
import com.lorvizo.onlinehospital.app.circle.home.adapter.ChooseAreaAdapter
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentAllAreaBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.request.handle
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class AllAreaFragment: BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): AllAreaFragment {
            return AllAreaFragment()
        }
    }

    private var binding: FragmentAllAreaBinding? = null

    /**
     * Throws if read before createView has inflated the binding.
     */
    private val requireBinding get() = binding!!

    private val initDiscussViewModel: InitDiscussViewModel by viewModels()
    private lateinit var mFocusEditionAdapter: ChooseAreaAdapter
    private lateinit var mMoreEditionAdapter: ChooseAreaAdapter
    private val boardsViewModel: BoardsViewModel by viewModels()
    private var isEdit = false
    /**
     * Holds the last status value sent with updateStatus: "2" comes from the followed list's
     * delete icon and "1" from the second list.
     */
    private var editType = "1"

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View
        // The binding is kept across view recreation, so a second createView returns the same root
        // instead of inflating again.
        if(binding == null){
            binding = FragmentAllAreaBinding.inflate(inflater, container, false)
            rootView = binding!!.root
        }else{
            rootView = requireBinding.root
        }
        return rootView
    }

    fun lazyLoad() {

    }

    override fun initViews(view: View) {
        // Only a click on the iv_del view sends a status update; any other click opens the board
        // page, with an empty id if edition_id is null.
        mFocusEditionAdapter = ChooseAreaAdapter(click = { view, editionBean, _ ->
            if(view.id == R.id.iv_del){
                editType = "2"
                boardsViewModel.updateStatus(editionBean.edition_id, editType)
            }else{
                BoardsMainPageActivity.start(requireContext(), editionBean.edition_id ?: "")
            }
        })
        // Every click on an item in this list sends status "1", whatever view was tapped.
        mMoreEditionAdapter = ChooseAreaAdapter(addAreaEnabled = true, click = { _, editionBean, _ ->
            editType = "1"
            boardsViewModel.updateStatus(editionBean.edition_id, editType)
        })
        requireBinding.rvArea.adapter = mFocusEditionAdapter
        requireBinding.rvArea.itemAnimator = null
        requireBinding.rvMoreArea.adapter = mMoreEditionAdapter
        requireBinding.rvMoreArea.itemAnimator = null
        requireBinding.tvEdit.text = "编辑"
        requireBinding.tvEdit.setNoFastClickListener {
            // The label and the adapter's edit flag are flipped together, so the text reads "完成"
            // exactly while edit mode is on.
            isEdit = !isEdit
            if(isEdit){
                requireBinding.tvEdit.text = "完成"
            }else{
                requireBinding.tvEdit.text = "编辑"
            }
            mFocusEditionAdapter.setEdit(isEdit)
        }

        observeViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initViews means the list is requested on every resume, not
        // only on first display.
        initDiscussViewModel.loadEditionList()
    }

    private fun observeViewModels() {
        initDiscussViewModel.editionListResult.observe(this) { vs ->
            handleState(vs)
        }

        boardsViewModel.statusLiveData.observe(this) { vs ->
            handleEditions(vs)
        }
    }

    /**
     * A null or empty list submits an empty list, so stale items are cleared, and shows that
     * list's own empty view.
     */
    private fun handleState(vs: Result<EditionListBean>) {
        handle(vs, onLoading = {
            showLoading()
        }, onComplete = {
            dismissLoading()
        }) { editionList ->
            //关注
            if(!editionList.focus_edition.isNullOrEmpty()){
                mFocusEditionAdapter.submitList(editionList.focus_edition)
                requireBinding.layoutEmpty.isVisible = false
            }else{
                mFocusEditionAdapter.submitList(emptyList())
                requireBinding.layoutEmpty.isVisible = true
            }
            //更多
            if(!editionList.all_edition.isNullOrEmpty()){
                mMoreEditionAdapter.submitList(editionList.all_edition)
                requireBinding.tvAllEmpty.isVisible = false
            }else{
                mMoreEditionAdapter.submitList(emptyList())
                requireBinding.tvAllEmpty.isVisible = true
            }
        }
    }

    /**
     * The success payload is ignored; success only starts a fresh fetch, whose result then reaches
     * handleState.
     */
    private fun handleEditions(vs: Result<Any>) {
        handle(vs) {
            initDiscussViewModel.loadEditionList()
        }
    }
}
