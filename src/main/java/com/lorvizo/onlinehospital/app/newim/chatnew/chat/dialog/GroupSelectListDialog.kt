/*
 * Bottom-sheet dialog that loads groups for an input type, lists them, and hands the tapped group
 * to a caller's callback. show() stores the input type and callback in companion fields, then
 * creates and shows a new instance, which reads those fields once its view is built. Data flows
 * from the view model's groupData through the observer into the adapter. Because isCancelable is
 * false, back and outside taps do nothing, so only the close button or a selection ends the
 * dialog.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.app.newim.bean.GroupBean
import com.lorvizo.onlinehospital.app.newim.bean.GroupDataBean
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.GroupSelectAdapter
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.model.SummaryTemplateModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.DialogGroupSelectListBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.status.handle
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * show() is the way to create this dialog; the public constructor is for the fragment system.
 */
class GroupSelectListDialog : BottomDialogFragment() {

    private var _binding: DialogGroupSelectListBinding? = null

    private val binding get() = _binding!!

    private val viewModel: SummaryTemplateModel = SummaryTemplateModel.Factory(this)

    private lateinit var mGroupSelectAdapter: GroupSelectAdapter

    private var groups = ArrayList<GroupBean>()

    companion object {
        private lateinit var mGroupManageListDialog: GroupSelectListDialog

        // This is shared by every instance; each show() call overwrites it, and initView reads
        // whatever value is current.
        var inputType: String = ""

        private var selectCallback: ((GroupBean) -> Unit)? = null

        /**
         * 展示 GroupSelectListDialog 的方法
         */
        fun show(manager: FragmentManager, inputType: String, selectCallback: (GroupBean) -> Unit) {
            this.inputType = inputType
            this.selectCallback = selectCallback
            mGroupManageListDialog = GroupSelectListDialog()
            mGroupManageListDialog.show(manager, "GroupSelectListDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The guard keeps a reused view from being inflated and wired a second time.
        if (_binding == null) {
            _binding = DialogGroupSelectListBinding.inflate(inflater, container, false)
            initView()
            // This runs after initView because the observer writes to mGroupSelectAdapter, which
            // initView creates.
            observeViewModel()
        }
        isCancelable = false
        return binding.root
    }

    private fun initView() {
        viewModel.loadGroups(inputType)
        binding.closeButton.setNoFastClickListener {
            dismiss()
        }
        mGroupSelectAdapter = GroupSelectAdapter() { view, groupBean, position ->
            dismiss()
            selectCallback?.invoke(groupBean)
        }
        binding.recyclerView.adapter = mGroupSelectAdapter
    }

    private fun observeViewModel() {
        viewModel.groupData.observe(viewLifecycleOwner) { vs: Result<GroupDataBean> ->
            vs.handle { data: GroupDataBean ->
                groups.clear()
                // A null list leaves groups empty, so the dialog shows no rows.
                if (data.list != null)
                    groups.addAll(data.list)
                mGroupSelectAdapter.submitList(groups)
                // The same groups ArrayList is passed on every update, and this call redraws every
                // row.
                mGroupSelectAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the next onCreateView inflate a fresh view instead of keeping
        // the old one.
        _binding = null
    }
}
