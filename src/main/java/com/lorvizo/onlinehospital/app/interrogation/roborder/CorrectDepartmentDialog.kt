/*
 * Lets the user pick a new department for an order and submit the correction, showing the order's
 * current first- and second-level department names. Department data, the chosen name, tip messages
 * and the submit result all come from a DepartmentViewModel shared with the activity and with
 * ChooseDepartmentPopupView. A pick made in the popup therefore reaches this dialog through
 * selectedName. Tapping the new-department field loads departments first when none are held or the
 * last load failed, and selectOnLoad makes the loaded result open the popup.
 */
package com.lorvizo.onlinehospital.app.interrogation.roborder

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.lxj.xpopup.XPopup
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.OrderPoolItem
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.DialogCorrectDepartmentBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.showToastMessage
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 更正科室对话框
 *
 * ## 主要功能
 * - 显示原订单的科室信息
 * - 允许用户选择新科室
 * - 提交科室更正
 */
class CorrectDepartmentDialog(private val orderPoolItem: OrderPoolItem) :
    BottomDialogFragment() {

    private var binding: DialogCorrectDepartmentBinding? = null
    /**
     * Throws if read after onDestroyView has cleared binding and before onCreateView inflates
     * again.
     */
    private val requireBinding: DialogCorrectDepartmentBinding
        get() = binding!!

    // 与所在Activity共享的DepartmentViewModel
    private val viewModel: DepartmentViewModel by activityViewModels()

    private var choosePopupView: ChooseDepartmentPopupView? = null
    /**
     * Set when a tap found no usable department data; the next successful load opens the popup
     * once and then clears it.
     */
    private var selectOnLoad = false
    // Set when this dialog submits and cleared by its result, so only a new submit closes it.
    private var submitted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, listeners and observers run only when no binding is held, so each created
        // view gets one set of observers tied to viewLifecycleOwner.
        if (binding == null) {
            binding = DialogCorrectDepartmentBinding.inflate(inflater, container, false)
            initView()
            bindClickListeners()
            observeViewModel()
        }
        return requireBinding.root
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // 加载用户头像
        ImageLoaderDispatcher.load(
            requireContext(),
            ImageOptionPresets.doctorHeadOptions()
                .url(LoginInfoHolder.getLoginInfo().avatar)
                .imageView(requireBinding.doctorHead)
                .build()
        )

        // 显示原科室信息
        requireBinding.tvOldDepartment.text = "${orderPoolItem.first_keshi_name}-${orderPoolItem.second_keshi_name}"
    }

    /**
     * 绑定点击监听器
     */
    private fun bindClickListeners() {
        requireBinding.run {
            // 关闭按钮
            ivCloseDialog.setNoFastClickListener {
                dialog?.dismiss()
            }

            // 取消按钮
            rtvCancel.setNoFastClickListener {
                dialog?.dismiss()
            }

            // 选择科室
            tvNewDepartment.setNoFastClickListener {
                // 科室数据尚未加载或加载失败时先加载，加载完成后再打开选择器
                if (viewModel.departments.value == null || viewModel.departments.value is Result.Error) {
                    selectOnLoad = true
                    viewModel.loadDepartments()
                } else {
                    openDepartmentPopup()
                }
            }

            // 提交按钮 - 提交科室更正
            rtvSubmit.setNoFastClickListener {
                // 获取登录key
                val loginKey = UserPrefs.getInstance(requireContext()).loginKey
                submitted = true
                // 提交科室更正请求
                viewModel.submitConsult(
                    loginKey,
                    orderPoolItem.consult_id
                )
            }
        }

    }

    /**
     * 观察ViewModel数据
     */
    private fun observeViewModel() {
        // 观察科室数据加载状态
        viewModel.departments.observe(viewLifecycleOwner) { statue ->
            handleState(statue)
        }

        // 观察选中的科室名称
        viewModel.selectedName.observe(viewLifecycleOwner) { name ->
            onDepartmentChanged(name)
        }
        
        // 观察提示消息
        viewModel.tipMessage.observe(viewLifecycleOwner) { message ->
            if (!TextUtils.isEmpty(message)) {
                message.showToastMessage()
            }
        }
        
        // 观察科室更正结果
        viewModel.consultResult.observe(viewLifecycleOwner) { result ->
            dispatchResultSimple(
                data = result,
                success = {
                    if (submitted) {
                        // Cleared before dismissing, so a later emission of the same success
                        // result shows no second toast.
                        submitted = false
                        "已提交，等候客服审核".showToastMessage()
                        dismiss()
                    }
                }
            )
        }
    }

    private fun onDepartmentChanged(name: String) {
        requireBinding.tvNewDepartment.text = name
        // The placeholder text is drawn in color_cccccc, while any chosen department name uses
        // color_1e6fff.
        val textColor = if (name == "请选择") {
            ContextCompat.getColor(requireContext(), R.color.color_cccccc)
        } else {
            ContextCompat.getColor(requireContext(), R.color.color_1e6fff)
        }
        requireBinding.tvNewDepartment.setTextColor(textColor)
    }

    private fun handleState(statue: Result<List<KeshiBean>>) {
        dispatchResult(
            data = statue,
            onLoading = {
                // 显示页面级加载指示器
                requireBinding.pageLoadingBinding.pageLoadingView.visibility = View.VISIBLE
            },
            success = { departments ->
                // 如果需要在加载完成后立即打开科室选择弹窗
                if (selectOnLoad) {
                    // Marks the first department selected in the very list the view model holds.
                    // The popup's handleState then reads that list and shows this department's
                    // second-level entries.
                    departments[0].selected = true
                    openDepartmentPopup()
                    selectOnLoad = false
                }
            },
            onFinally = {
                // 隐藏页面级加载指示器
                requireBinding.pageLoadingBinding.pageLoadingView.visibility = View.GONE
            }
        )
    }

    /**
     * 打开科室选择弹窗
     */
    private fun openDepartmentPopup() {
        // Built once and cached, so later taps show the same popup, with its lists as last left,
        // instead of creating another.
        if (choosePopupView == null) {
            choosePopupView = XPopup.Builder(requireActivity())
                .enableDrag(false)
                .asCustom(ChooseDepartmentPopupView(viewModel, this, requireActivity()))
                as ChooseDepartmentPopupView
        }
        choosePopupView?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views; if onCreateView runs again, the null check
        // makes it inflate and register observers anew.
        binding = null
    }
}
