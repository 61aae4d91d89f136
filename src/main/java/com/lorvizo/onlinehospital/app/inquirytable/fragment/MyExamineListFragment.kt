/*
 * Shows a doctor's examination questionnaires in a list, or an empty panel when there are none.
 * The list is reloaded through the activity-scoped view model on every resume. Two flows from that
 * model drive the screen: the table flow replaces the whole list, and the delete flow drops the
 * row recorded by the last tap on a row with a questionnaire id. Both flows are collected from the
 * first view creation onward, while the fragment is at least started.
 */
package com.lorvizo.onlinehospital.app.inquirytable.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.app.inquirytable.adapter.ExamineInfoAdapter
import com.lorvizo.onlinehospital.app.inquirytable.bean.InquiryTableBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.TableListBean
import com.lorvizo.onlinehospital.app.inquirytable.vm.ExamineViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.FragmentMyExamineListLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.ext.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyExamineListFragment : BaseFragment() {

    /**
     * Kept across view recreation and cleared only in onDestroy, so later createView calls reuse
     * the same views.
     */
    private var binding: FragmentMyExamineListLayoutBinding? = null

    private val viewModel: ExamineViewModel by activityViewModels()

    /**
     * Backing list handed to the adapter; rows are cleared, filled and removed in place before the
     * adapter is notified.
     */
    private val mList: ArrayList<TableListBean> = arrayListOf()

    /**
     * Index of the last tapped row that had a questionnaire id, or -1 until then;
     * removeExamineItem relies on it pointing into mList.
     */
    private var selectedPosition = -1

    private val examineAdapter: ExamineInfoAdapter by lazy {
        ExamineInfoAdapter(
            onItemPositionClickListener = { position, bean ->
                bean.questionnaire_id?.let { questionnaireId ->
                    selectedPosition = position
                    // The position is recorded before the request, so a later delete result
                    // removes this row; taps on rows without a questionnaire id do nothing.
                    viewModel.loadWriteTable(doctorId, questionnaireId)
                }
            },
            onItemClickListener = { onItemClick?.invoke(it) }
        )
    }

    var onItemClick: ((TableListBean) -> Unit)? = null

    /**
     * An empty value hides the to-all button and makes doctorId fall back to the login info.
     */
    var chiefID: String = ""

    // Falls back to the logged-in doctor when no chief id was given
    private val doctorId: String by lazy {
        // Evaluated on the first qualifying row tap and then cached, so changes to chiefID after
        // that are not seen.
        chiefID.ifEmpty { LoginInfoHolder.getLoginInfo().doctor_id }
    }

    private val requireBinding get() = binding!!

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates and starts observing only once per fragment instance, so the collectors are not
        // launched twice when the view is recreated.
        if (binding == null) {
            binding = FragmentMyExamineListLayoutBinding.inflate(inflater, container, false)
            startObserving()
        }
        return requireBinding.root
    }

    override fun onResume() {
        super.onResume()
        showLoading()
        viewModel.loadInquiryTable(chiefId = chiefID)  // 页面可见时重新获取数据
    }

    override fun initViews(rootView: View) {
        requireBinding.lvContent.adapter = examineAdapter
        requireBinding.tvToAll.setNoFastClickListener {
            // Emits page index 1 through the activity-scoped view model.
            viewModel.emitPageIndex(1)
        }
        if (chiefID.isEmpty()) {
            requireBinding.tvToAll.visibility = View.GONE
        }
    }


    private fun applyInquiryTable(it1: InquiryTableBean) {
        mList.clear()
        // A null list counts as empty, so it leaves mList empty and shows the empty panel.
        it1.list?.let { list -> mList.addAll(list) }
        if (mList.isEmpty()) {
            examineAdapter.notifyDataSetChanged()
            with(requireBinding) {
                llEmpty.visibility = View.VISIBLE
                lvContent.visibility = View.GONE
            }
        } else {
            examineAdapter.submitList(mList)
            examineAdapter.notifyDataSetChanged()
            with(requireBinding) {
                llEmpty.visibility = View.GONE
                lvContent.visibility = View.VISIBLE
            }
        }
    }

    private fun removeExamineItem(it: Any) {
        // Removes the row recorded by the last qualifying tap; the result value itself is not
        // used.
        mList.removeAt(selectedPosition)
        if (mList.isEmpty()) {
            with(requireBinding) {
                llEmpty.visibility = View.VISIBLE
                lvContent.visibility = View.GONE
            }
        } else {
            examineAdapter.notifyDataSetChanged()
            with(requireBinding) {
                llEmpty.visibility = View.GONE
                lvContent.visibility = View.VISIBLE
            }
        }
    }

    private fun startObserving() {
        // Uses the fragment's lifecycle, not the view's, so collection pauses below STARTED and
        // restarts each time the fragment starts again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.inquiryTableFlow.collect { result ->
                    dispatchResult(
                        result,
                        onLoading = { showLoading() },
                        success = ::applyInquiryTable,
                        onFinally = { dismissLoading() }
                    )
                }
            }
        }

        // Runs in its own coroutine, so a slow emission on one flow never holds up the other.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.deleteResultFlow.collect { result ->
                    dispatchResult(
                        result,
                        onLoading = { showLoading() },
                        success = ::removeExamineItem,
                        onFinally = { dismissLoading() }
                    )
                }
            }
        }
    }
}
