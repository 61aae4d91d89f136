/*
 * Shows a bottom dialog that lists the groups for one summary type and lets the user add, rename,
 * delete and drag-reorder them. show() stores the activity and type in companion fields, and
 * initView reads them. onCreateView wires the adapter and drag helper, then subscribes to five
 * results from SummaryTemplateModel. After each successful add, edit, delete or sort, the dialog
 * sends the local broadcast "intent_refresh_group" and reloads the list, which refills groupList
 * and hands it to the adapter again.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.dialog

import com.lorvizo.onlinehospital.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.app.newim.bean.GroupBean
import com.lorvizo.onlinehospital.app.newim.bean.GroupDataBean
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ManageGroupAdapter
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.model.SummaryTemplateModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.DialogGroupManageListBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.DialogUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.state.handle
import com.lorvizo.onlinehospital.utils.ui.InputDialog
import java.util.Collections

class GroupManageListDialog : BottomDialogFragment() {

    private var _binding: DialogGroupManageListBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView has cleared _binding, so use it only
     * while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: SummaryTemplateModel = SummaryTemplateModel.Factory(this)

    private lateinit var adapter: ManageGroupAdapter
    /**
     * The same list instance is shown by the adapter, swapped in place while dragging, and cleared
     * and refilled on every load.
     */
    private var groupList = arrayListOf<GroupBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation, view setup and observer registration happen only while no binding is held, so
        // handlers are not wired twice onto one view.
        if (_binding == null) {
            _binding = DialogGroupManageListBinding.inflate(inflater, container, false)
            initView()
            observeViewModel()
        }
        // Back presses and outside touches do not dismiss the dialog; only the close button does.
        isCancelable = false
        return binding.root
    }

    private fun initView() {
        // The load starts before the observers are attached, but LiveData hands its latest value
        // to an observer once it becomes active, so the first result still arrives.
        viewModel.loadGroups(pendingSummaryType)

        binding.closeButton.setNoFastClickListener {
            dismiss()
        }
        // The first lambda handles delete: the confirm dialog asks whether the group's template
        // data should go too, and the negative button sends "0" while the positive button sends
        // "1". Items without advise_group_id do nothing.
        adapter = ManageGroupAdapter({ v, item, pos ->
            DialogUtils.showDialog(
                requireActivity(),
                "",
                "是否需要删除此分组下的模板数据?",
                "是",
                "否",
                false,
                { view ->
                    if (view.id == R.id.negtive_btn_layout) {
                        item.advise_group_id?.let {
                            viewModel.deleteGroup(it, "0")
                        }
                    } else if (view.id == R.id.positive_btn_layout) {
                        item.advise_group_id?.let {
                            viewModel.deleteGroup(it, "1")
                        }
                    }
                },
                false
            )
        }) { v, item, pos ->
            InputDialog.showInputDialog(
                activity = mActivity,
                title = "编辑分组",
                content = item.group_name + "",
                edittextHint = "请输入组名，不超过6字",
                emptyToast = "请输入组名",
                maxLimit = 6
            ) { name ->
                item.advise_group_id?.let {
                    // The rename input is prefilled with the current name and capped at 6
                    // characters, and it only fires for items that have an id.
                    viewModel.editGroup(name, it)
                }
            }
        }
        binding.recyclerView.adapter = adapter

        binding.addGroupText.setNoFastClickListener {
            InputDialog.showInputDialog(
                activity = mActivity,
                title = "添加分组",
                content = "",
                edittextHint = "请输入组名，不超过6字",
                emptyToast = "请输入组名",
                maxLimit = 6
            ) {
                // New groups are created under the summary type passed to show().
                viewModel.addGroup(pendingSummaryType, it)
            }
        }

        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Only vertical dragging is allowed; swipe flags are 0, so onSwiped is never
                // reached.
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                //将两个item位置交换
                if (viewHolder.bindingAdapterPosition != 0 && target.bindingAdapterPosition != 0) {
                    // Position 0 can neither be dragged nor be a drop target, so the first group
                    // stays pinned. For example, dragging the item at 2 onto 1 swaps groupList[1]
                    // and groupList[2].
                    Collections.swap(groupList, viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                    adapter.notifyItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                }
                return true
            }

            //item侧滑的时候调用
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // This runs when a drag ends. The new order is sent unless the released holder
                // sits at position 0.
                if (viewHolder.bindingAdapterPosition != 0) {
                    val arrList = arrayListOf<String>()
                    groupList.forEach {
                        if (null == it.advise_group_id) {
                            return@forEach
                        }
                        arrList.add(it.advise_group_id!!)
                    }
                    // Every non-null id is sent in the current list order as a JSON array. With
                    // ids g1, g2 and g3 and the last two swapped, the array is ["g1","g3","g2"].
                    viewModel.updateSort(JSON.toJSONString(arrList), "1")
                }
            }

            //是否支持长按拖动
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }
        }).attachToRecyclerView(binding.recyclerView)
    }

    private fun observeViewModel() {
        // All observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.groupData.observe(viewLifecycleOwner) { handleGroupData(it) }
        viewModel.deleteResult.observe(viewLifecycleOwner) { handleDeleteResult(it) }
        viewModel.addResult.observe(viewLifecycleOwner) { handleAddResult(it) }
        viewModel.editResult.observe(viewLifecycleOwner) { handleEditResult(it) }
        viewModel.sortResult.observe(viewLifecycleOwner) { handleSortResult(it) }
    }

    private fun handleGroupData(result: Result<GroupDataBean>) {
        handle<GroupDataBean>(result) { response ->
            // 更新 UI 数据
            groupList.clear()
            // A null list from the server leaves the dialog empty instead of failing.
            if (response.list != null) {
                groupList.addAll(response.list!!)
            }
            adapter.submitList(groupList)
            // This forces a full rebind, whatever submitList does when it is handed the same list
            // instance it already holds.
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleDeleteResult(result: Result<Any>) {
        handle<Any>(result) {
            // Screens listening for this action can refresh their group data; the reload then
            // brings this dialog's own list up to date.
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(Intent("intent_refresh_group"))
            viewModel.loadGroups(pendingSummaryType)
        }
    }

    private fun handleAddResult(result: Result<Any>) {
        handle<Any>(result) {
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(Intent("intent_refresh_group"))
            viewModel.loadGroups(pendingSummaryType)
        }
    }

    private fun handleEditResult(result: Result<Any>) {
        handle<Any>(result) {
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(Intent("intent_refresh_group"))
            viewModel.loadGroups(pendingSummaryType)
        }
    }

    private fun handleSortResult(result: Result<Any>) {
        handle<Any>(result) {
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(Intent("intent_refresh_group"))
            viewModel.loadGroups(pendingSummaryType)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after its view is gone.
        _binding = null
    }

    companion object {
        /**
         * These fields are static and shared by every instance, so the last show() call decides
         * the activity and summary type each dialog uses.
         */
        private lateinit var instance: GroupManageListDialog
        lateinit var mActivity: Activity;
        var pendingSummaryType: String = ""
        /**
         * show() is the entry point, because mActivity must be set before initView's dialogs and
         * broadcasts touch it.
         */
        fun show(manager: FragmentManager, inputType: String, activity: Activity) {
            mActivity = activity
            pendingSummaryType = inputType
            instance = GroupManageListDialog()
            instance.show(manager, "GroupManageListDialog")
        }
    }

}
