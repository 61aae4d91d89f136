/*
 * Shows a bottom popup with two lists: first-level departments, and the second-level departments
 * of the chosen one. The first list is fed from the shared DepartmentViewModel's departments
 * LiveData through handleState. Tapping a first-level row moves the selection and refills the
 * second list. Tapping a second-level row passes the pair to the view model and closes the popup.
 * keshiBean holds the current first-level department and must be set, by handleState or a
 * first-level tap, before any second-level tap.
 */
package com.lorvizo.onlinehospital.app.interrogation.roborder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean
import com.lorvizo.onlinehospital.data.Result

class ChooseDepartmentPopupView(
    private val departmentViewModel: DepartmentViewModel,
    val lifecycleOwner: LifecycleOwner,
    val activity: Activity
) :
    BottomPopupView(activity) {

    private lateinit var keshiBean: KeshiBean
    private lateinit var keshiChildBean: KeshiBean.KeshiChildBean
    private lateinit var rvFirst: RecyclerView
    private lateinit var rvSecond: RecyclerView
    private lateinit var firstDepartmentAdapter: FirstDepartmentAdapter
    private lateinit var secondDepartmentAdapter: SecondDepartmentAdapter
    private lateinit var ivClose: ImageView
    override fun onCreate() {
        super.onCreate()
        rvFirst = findViewById<RecyclerView>(R.id.rv_first)
        rvSecond = findViewById<RecyclerView>(R.id.rv_second)
        ivClose = findViewById<ImageView>(R.id.iv_close_dialog)

        // 切换选中的一级科室，并刷新对应的二级科室列表
        firstDepartmentAdapter = FirstDepartmentAdapter { item, holder, bindingAdapterPosition ->
            if (!item.selected) {
                // Changed rows are replaced by copies in a fresh list, so the adapter gets new
                // objects rather than edits to ones it already holds. For example, with A selected
                // and C tapped, index 0 becomes an unselected copy of A, index 2 a selected copy
                // of C, and the second list shows C's skeshi.
                val currentList = firstDepartmentAdapter.getCurrentList().toMutableList()
                currentList.forEachIndexed { index, it ->
                    if (it.selected) {
                        val newItem = it.copy()
                        newItem.selected = false
                        currentList[index] = newItem
                    }
                    if (it == item) {
                        val newItem = it.copy()
                        newItem.selected = true
                        currentList[index] = newItem
                        keshiBean = newItem
                        secondDepartmentAdapter.submitList(newItem.skeshi)
                    }
                }
                firstDepartmentAdapter.submitList(currentList)

            }
        }
        rvFirst.adapter = firstDepartmentAdapter

        secondDepartmentAdapter = SecondDepartmentAdapter { item, holder, bindingAdapterPosition ->
            keshiChildBean = item
            // keshiBean is the first-level row set by handleState or by the latest first-level
            // tap.
            departmentViewModel.selectDepartment(keshiBean, item)
            dismiss()
        }
        rvSecond.adapter = secondDepartmentAdapter

        observeViewModel()
        ivClose.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(it: View) {
        dismiss()
    }

    private fun observeViewModel() {
        departmentViewModel.departments.observe(lifecycleOwner) {
            handleState(it)
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_department
    }

    /**
     * Caps the popup height at 560 dp, converted to pixels for the screen density.
     */
    override fun getMaxHeight(): Int {
        return XPopupUtils.dp2px(context, 560f)
    }

    // 默认取第一个一级科室，并展示已选中一级科室的二级科室
    private fun handleState(it: Result<List<KeshiBean>>) {
        if (it is Result.Success) {
            // The first department is only a fallback; a row flagged selected replaces it and
            // fills the second list. With no flagged row, the second list keeps whatever it
            // already showed.
            keshiBean = it.data[0]
            firstDepartmentAdapter.submitList(it.data)
            val selectItem = it.data.firstOrNull { it.selected }
            if (selectItem == null) return
            keshiBean = selectItem
            secondDepartmentAdapter.submitList(selectItem.skeshi)
        }
    }

}
