/*
 * A bottom-anchored dialog for picking departments from two lists: parent departments, and the
 * children of the parent that was clicked. The static show26 stores the callbacks, bottom margin
 * and JSON of earlier selections in the companion object, then shows a new instance. onCreateView
 * inflates the layout once, wires both adapters and asks the view model to load departments. When
 * the list arrives, selections are restored from the stored JSON, or else the first parent and its
 * first child are preselected. Confirm and reset both report the selection built by
 * getSelectedItems.
 */
package com.lorvizo.onlinehospital.app.study.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.app.study.adapter.StudyDepartmentChildAdapter
import com.lorvizo.onlinehospital.app.study.adapter.StudyDepartmentParentAdapter
import com.lorvizo.onlinehospital.app.study.bean.DepartmentSelectItem
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.databinding.DialogStudyDepartmentBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class StudyDepartmentDialog : DialogFragment() {
    private val viewModel: StudyViewModel by viewModels()
    private var binding: DialogStudyDepartmentBinding? = null
    private val getBinding get() = binding!!
    private lateinit var parentAdapter: StudyDepartmentParentAdapter
    private lateinit var childAdapter: StudyDepartmentChildAdapter

    companion object {
        /**
         * Companion fields are shared by every instance, so each dialog reads the values from the
         * latest show26 call.
         */
        var bottomMarginDp: Float = 0f
        var selectedDepartmentJson: String = ""
        lateinit var clickCallBack: (List<DepartmentSelectItem>) -> Unit
        lateinit var clickResetCallBack: (List<DepartmentSelectItem>) -> Unit
        lateinit var clickDismissCallBack: () -> Unit
        /**
         * Checking initialization lets onDismiss skip the callback instead of throwing when show26
         * never set it.
         */
        private fun hasDismissCallBack() = this::clickDismissCallBack.isInitialized
        fun show26(
            manager: FragmentManager,
            marginBottom: Float,
            selectedDepartmentJson: String,
            clickCallBack: (List<DepartmentSelectItem>) -> Unit,
            clickResetCallBack: (List<DepartmentSelectItem>) -> Unit,
            clickDismissCallBack: () -> Unit
        ) {
            // These are static and lateinit. They must be set through show26 before the dialog is
            // confirmed or reset, or reading them throws; dismissal skips an unset callback.
            this.clickCallBack = clickCallBack
            this.clickResetCallBack = clickResetCallBack
            this.clickDismissCallBack = clickDismissCallBack
            this.bottomMarginDp = marginBottom
            this.selectedDepartmentJson = selectedDepartmentJson
            val feedbackDialog = StudyDepartmentDialog()
            feedbackDialog.show(manager, "StudyDepartmentDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is built only on the first call; later calls return the same root without
        // adding listeners or starting a second load.
        if (binding == null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0f)
            binding = DialogStudyDepartmentBinding.inflate(layoutInflater)
            isCancelable = true
            initView()
            observeViewModel()
        }

        return getBinding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return

        val params = window.attributes
        with(params) {
            copyFrom(window.attributes)

            // Width is the full screen width, and height is the screen height minus the bottom
            // margin converted by CommonUtils.dp2px. For example, a 2000 px screen with a margin
            // that converts to 150 px gives a height of 1850, with the window anchored to the
            // bottom.
            width = CommonUtils.getScreenWidth(requireContext())
            height =
                CommonUtils.getScreenHeight(requireContext()) - CommonUtils.dp2px(requireContext(), bottomMarginDp)
            gravity = Gravity.BOTTOM
        }
        window.attributes = params
    }

    private fun initView() {

        // The clicked child is toggled first. Any child other than "-1" clears the "-1" parent and
        // that parent's first child. A newly selected child "0" clears its siblings in the visible
        // list, and any other child clears a selected "0". Selecting "-1" clears every child whose
        // id is not "-1" across all parents.
        childAdapter = StudyDepartmentChildAdapter({
            it.select = !it.select
            if (it.id != "-1") {
                // This expects the "-1" parent to have at least one child.
                parentAdapter.currentList.firstOrNull { it.id == "-1" }?.run {
                    this.select = false
                    this.child[0].select = false
                }

                if (it.id == "0") {
                    if (it.select) {
                        childAdapter.currentList.forEach { m ->
                            if (m.id != "0") m.select = false
                        }
                    }
                } else {
                    childAdapter.currentList.firstOrNull { it.id == "0" && it.select }?.let {
                        it.select = false
                    }
                }
            } else {
                if (it.select) {
                    parentAdapter.currentList.forEach { m ->
                        m.child.forEach { cc ->
                            if (cc.id != "-1") cc.select = false
                        }
                    }
                }
            }
            // Both lists are refreshed because a child click can change flags shown in the parent
            // list.
            parentAdapter.notifyDataSetChanged()
            childAdapter.notifyDataSetChanged()
        })
        getBinding.departmentChildList.adapter = childAdapter
        // Any other selected parent is cleared and the clicked one is toggled, so at most one
        // parent stays selected. The clicked parent's children are shown even when the click
        // deselects it.
        parentAdapter = StudyDepartmentParentAdapter({ itemData ->
            parentAdapter.currentList.firstOrNull { it.select && it.id != itemData.id }?.let {
                it.select = false
            }
            itemData.select = !itemData.select
            parentAdapter.notifyDataSetChanged()
            childAdapter.submitList(itemData.child)
            childAdapter.notifyDataSetChanged()

        })
        getBinding.departmentParentList.adapter = parentAdapter

        // A click that reaches the root view closes the dialog without reporting a selection.
        getBinding.root.setNoFastClickListener {
            dismiss()
        }
        getBinding.confirmButton.setNoFastClickListener {
            // dismiss then triggers onDismiss, so the dismiss callback also runs after the confirm
            // callback.
            clickCallBack.invoke(getSelectedItems())
            dismiss()
        }
        getBinding.resetButton.setNoFastClickListener {
            // Reset restores the default state: the "-1" parent and its first child are selected
            // and every other flag is cleared. The dialog stays open.
            parentAdapter.currentList.forEach { p ->
                if (p.id == "-1") {
                    p.select = true
                    p.child[0].select = true
                } else {
                    p.select = false
                    p.child.forEach { c ->
                        c.select = false
                    }
                }
            }
            parentAdapter.notifyDataSetChanged()
            childAdapter.notifyDataSetChanged()

            // The reset callback receives the default selection, for example a single item pairing
            // "-1" with the id of its first child.
            clickResetCallBack.invoke(getSelectedItems())
            ToastUtils.showToastMessage("已重置")
        }
        viewModel.loadDepartments()
    }

    /**
     * Builds one item for each parent that has at least one selected child, pairing the parent id
     * with the selected child ids joined by commas. For example, parent "3" with "31" and "32"
     * selected gives ("3", "31,32"). The parent's own select flag is ignored.
     */
    fun getSelectedItems(): MutableList<DepartmentSelectItem> {
        val list = mutableListOf<DepartmentSelectItem>()
        parentAdapter.currentList.forEach { p ->
            val childList = mutableListOf<String>()
            p.child.forEach { c ->
                if (c.select) childList.add(c.id)
            }
            if (childList.isNotEmpty()) {
                list.add(DepartmentSelectItem(p.id, childList.joinToString(",")))
            }
        }
        return list
    }

    fun clearState() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including after confirm and a click on the root.
        if (hasDismissCallBack()) clickDismissCallBack.invoke()
    }

    private fun observeViewModel() {
        viewModel.getDepartmentList.observe(this) {
            dispatchResult(it, {}, onFinally = {}, success = {
                if (it.isNotEmpty()) {
                    if (selectedDepartmentJson.isNotEmpty()) {
                        // Each stored entry is matched to a department by fkid. Its skid is split
                        // on commas, and each child whose id matches is selected.
                        val selectItems = Gson().fromJson<List<DepartmentSelectItem>>(
                            selectedDepartmentJson,
                            object : TypeToken<List<DepartmentSelectItem>>() {}.type
                        )
                        it.forEachIndexed { index, department ->
                            selectItems.forEach { select ->
                                if (department.id == select.fkid) {
                                    // A matched parent is marked selected only when it is first in
                                    // the list. Parent "5" at index 2 keeps its restored children
                                    // but is not marked selected.
                                    department.select = index == 0
                                    select.skid.split(",").let {
                                        department.child.forEach { c ->
                                            it.forEach { id ->
                                                if (c.id == id) {
                                                    c.select = true
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    } else {
                        // With no stored selection, the first parent and its first child are
                        // selected, which requires that parent to have a child.
                        it[0].select = true
                        it[0].child[0].select = true
                    }
                    parentAdapter.submitList(it)
                    parentAdapter.notifyDataSetChanged()
                    // The child list always opens on the first parent's children, whichever
                    // parents had selections restored.
                    getBinding.departmentChildList.adapter = childAdapter
                    childAdapter.submitList(it[0].child)
                    childAdapter.notifyDataSetChanged()
                }
            })
        }
    }
}
