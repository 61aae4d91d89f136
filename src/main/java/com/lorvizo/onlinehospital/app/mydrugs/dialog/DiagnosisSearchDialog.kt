/*
 * Shows a bottom sheet where the user types a diagnosis query, picks any number of results and
 * confirms them as new common diagnoses. Each non-empty text change goes out through
 * searchContentCallback, and the host answers by calling submitSearchResults with the matching
 * items. Selection lives in two lists: selectedColorBeans holds the picked result items, and
 * selectedAddBeans holds the id-and-name beans handed to itemClick. submitSearchResults rebuilds
 * selectedAddBeans from selectedColorBeans, so picks made under earlier queries stay selected,
 * keyed by trimmed disease name. Confirming is refused with a toast when the existing
 * mDiagnosisList plus the picks would exceed 50.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.adapter.SearchDiagnosisAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisUsedListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchAddBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.databinding.DialogDiagnosisSearchBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class DiagnosisSearchDialog(
    context: BaseActivity,
    var mDiagnosisList: List<DiagnosisUsedListBean>,
    val itemClick: (selectedAddBeans: List<IcdSearchAddBean>) -> Unit,
    val searchContentCallback: (searchContent: String) -> Unit
) : BottomSheetDialog(context, R.style.bottom_sheet_dialog) {

    val activity = context

    /**
     * Inflated with no parent so that setContentView in initView can attach the root to the sheet
     * container.
     */
    private val binding = DialogDiagnosisSearchBinding.bind(
        layoutInflater.inflate(
            R.layout.dialog_diagnosis_search,
            null,
            false
        )
    )

    // 用户选择的确认绑定bean
    private val selectedAddBeans = mutableListOf<IcdSearchAddBean>()

    // 查询列表和已选列表进行展示
    private var selectedColorBeans = mutableListOf<IcdSearchColorBean>()

    /**
     * Runs after the property initializers above, so binding and both selection lists already
     * exist; the adapter is assigned inside initView before any click can reach it.
     */
    init {
        // 初始化view
        initView()

        // 添加点击事件
        bindClickListeners()
    }

    private lateinit var mSearchDiagnosisAdapter: SearchDiagnosisAdapter

    /**
     * The window layout is sized before the content is set, and the peek height after it, because
     * the behavior is looked up from the sheet view that hosts the content.
     */
    private fun initView() {
        // 设置最大高度
        setMaxHeight(getPeekHeight())

        // 设置点击可取消
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setContentView(binding.root)

        // 设置初始高度
        setPeekHeight(getPeekHeight())

        // 直接显示为展开状态
        val parent = binding.root.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // Skipping the collapsed state means a downward drag hides the sheet instead of stopping
        // at peek height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // 添加输入监听
        binding.diagnosisEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Clearing the field sends no query, so the last results stay on screen.
                    if (it.isNotEmpty()) {
                        // 开始查询
                        searchContentCallback(it.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mSearchDiagnosisAdapter =
            SearchDiagnosisAdapter { _: View, icdSearchColorBean: IcdSearchColorBean, position: Int ->
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.diagnosisEt.windowToken, 0)

                // The bean is built from the tapped row so it can be added or removed from
                // selectedAddBeans; removal finds an entry only if IcdSearchAddBean equality
                // matches it.
                val icdSearchAddBean = IcdSearchAddBean()
                icdSearchAddBean.disease_id = icdSearchColorBean.id.toString()
                icdSearchAddBean.disease_name = icdSearchColorBean.disease_name.toString()
                if (mSearchDiagnosisAdapter.currentList[position].isAdd) {
                    // 已经选中了
                    selectedAddBeans?.remove(icdSearchAddBean)
                    selectedColorBeans?.remove(icdSearchColorBean)
                    // 清楚记录标记
                    mSearchDiagnosisAdapter.currentList[position].isAdd = false
                } else {
                    // 没有选中
                    selectedAddBeans?.add(icdSearchAddBean)
                    // A second result with the same trimmed name still goes into selectedAddBeans,
                    // but only the first is kept in selectedColorBeans.
                    if (!containsSameName(icdSearchColorBean)) {
                        selectedColorBeans?.add(icdSearchColorBean)
                    }
                    // 做标记
                    mSearchDiagnosisAdapter.currentList[position].isAdd = true
                }
                // The isAdd flag is changed on the item already held by the adapter, so no new
                // list is submitted and a full redraw is requested instead.
                mSearchDiagnosisAdapter.notifyDataSetChanged()

                // 更新确认按钮状态
                binding.confirmTv.isEnabled = selectedAddBeans.size > 0
            }
        // 搜索结果
        binding.rvDiagnosisSearch.adapter = mSearchDiagnosisAdapter
        // The listener returns false, so the list still scrolls while the keyboard is hidden.
        binding.rvDiagnosisSearch.setOnTouchListener { v, event ->
            onTouchHideKeyboard(v, event)
        }
    }

    // 滑动隐藏键盘
    private fun onTouchHideKeyboard(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                KeyboardUtils.hideSoftInput(activity, binding.diagnosisEt)
            }
        }
        return false
    }

    private fun bindClickListeners() {
        binding.closeIv.setNoFastClickListener {
            dismiss()
        }

        binding.confirmTv.setNoFastClickListener {
            // For example, 40 existing plus 10 selected is 50 and passes; 40 plus 11 shows the
            // toast.
            if (mDiagnosisList.size + selectedAddBeans.size > 50) {
                ToastUtils.showToastInfo("常用诊断超过50上限")
            } else {
                itemClick(selectedAddBeans)
                dismiss()
            }
        }
    }

    /**
     * Two items with null names count as the same name.
     */
    private fun containsSameName(list: IcdSearchColorBean): Boolean {
        for (item in selectedColorBeans) {
            if (item.disease_name?.trim() == list.disease_name?.trim()) {
                return true
            }
        }
        return false
    }

    /**
     * 提交查询结果
     */
    fun submitSearchResults(list: List<IcdSearchColorBean>) {
        // Drops picks whose isAdd flag was cleared by a toggle, keeping the others from earlier
        // searches.
        selectedColorBeans = selectedColorBeans
            .filter { it.isAdd }
            .toMutableList()
        list.forEach {
            // A new result shows as selected when its trimmed name matches a kept pick, e.g. a
            // result named " Fever" matches a kept "Fever".
            it.isAdd = containsSameName(it)
        }

        selectedAddBeans.clear()
        selectedColorBeans?.forEach {
            val icdSearchAddBean = IcdSearchAddBean()
            icdSearchAddBean.disease_id = it.id
            icdSearchAddBean.disease_name = it.disease_name
            selectedAddBeans.add(icdSearchAddBean)
        }
        // A copy is submitted so the adapter receives a new list instance and runs its diff.
        mSearchDiagnosisAdapter.submitList(list.toMutableList())
    }

    private fun setPeekHeight(height: Int) {
        if (height <= 0) return
        getBottomSheetBehavior()?.peekHeight = height
    }

    private fun setMaxHeight(height: Int) {
        if (height <= 0) return
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        window?.setGravity(Gravity.BOTTOM)
    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<View>? {
        val bottomSheet = window?.findViewById<View>(R.id.design_bottom_sheet)
        return bottomSheet?.let { BottomSheetBehavior.from(it) }
    }

    private fun getPeekHeight(): Int {
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // Subtracting the halved value rounds up, e.g. 1921 pixels gives 1921 - 960 = 961.
        return screenHeight - screenHeight / 2
    }

}
