/*
 * Bottom-sheet dialog that lists the recipients of a reminder, lets the doctor page through them
 * and opens a chat with the one tapped. The show helper packs the chief doctor id, reminder id and
 * type into arguments, which are read lazily as strings that default to empty. initData binds the
 * view, sets the title, and wires the adapter and the refresh layout. It then triggers the first
 * load from RemindViewModel and observes its loading and list LiveData to drive the progress bar,
 * the list and the paging state.
 */
package com.lorvizo.onlinehospital.app.followup.dialog

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.remind.adapter.RemindObjectAdapter
import com.lorvizo.onlinehospital.app.followup.remind.viewmodel.RemindViewModel
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.DialogRemindObjectLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class RemindSendObjectDialog : BaseCompatDialogFragment() {

    companion object {

        /**
         * Any value other than the one noted here, including an empty one, gets the surgery title
         * in initData.
         */
        const val TYPE = "type" //复诊提醒 1

        const val REMIND_ID_KEY = "remind_id"

        const val CHIEF_DOCTOR_ID_KEY = "chief_doctor_id"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            chiefDoctorId: String?,
            remindId: String?,
            type: String,
        ): RemindSendObjectDialog {
            val dialog = RemindSendObjectDialog()
            val args = Bundle().apply {
                putString(CHIEF_DOCTOR_ID_KEY, chiefDoctorId)
                putString(REMIND_ID_KEY, remindId)
                putString(TYPE, type)
            }
            dialog.arguments = args
            dialog.show(fragmentManager, "remindSendObjectDialog")
            return dialog
        }
    }

    private val chiefDoctorId by lazy {
        arguments?.getString(CHIEF_DOCTOR_ID_KEY) ?: ""
    }

    private val remindId by lazy {
        arguments?.getString(REMIND_ID_KEY) ?: ""
    }

    private val type by lazy {
        arguments?.getString(TYPE) ?: ""
    }

    private val viewModel by viewModels<RemindViewModel>()

    private lateinit var binding: DialogRemindObjectLayoutBinding

    override fun layoutId(): Int {
        return R.layout.dialog_remind_object_layout
    }

    override fun getHeight(): Int {
       // Fixed height of 540 dp converted to pixels, while the width spans the full screen.
       return CommonUtils.dp2px(context,540F)
    }

    override fun getWidth(): Int {
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    override fun noOp() {
    }

    override fun isDismissibleByUser(): Boolean {
        return true
    }

    override fun getStyle(): Int {
        return R.style.BottomAnimateDialog
    }

    private var adapter: RemindObjectAdapter? = null

    override fun initData() {
        positionAtBottom()
        val rootView = contentView ?: return
        // Binding is created only once, so a repeated initData call reuses the existing views.
        if(!this::binding.isInitialized){
            binding = DialogRemindObjectLayoutBinding.bind(rootView)
        }

        if(type == "1"){
            binding.mtvTitle.text = "复诊提醒发送对象"
        }else{
            binding.mtvTitle.text = "手术提醒发送对象"
        }

        binding.progressBar.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(
                requireActivity().applicationContext, R.color.color_4d7ce6
            ), PorterDuff.Mode.MULTIPLY
        )

        initListener()
        adapter = RemindObjectAdapter { _, remindObjectBean, id ->
            val doctorId = if (TextUtils.isEmpty(chiefDoctorId)) {
                LoginInfoHolder.getLoginInfo().doctor_id
            } else {
                chiefDoctorId
            }
            ChatHelper.startChatWithParams(
                requireActivity(), doctorId, remindObjectBean.uid ?: "",
                null
            )
            dismiss()
        }

        binding.recyclerview.adapter = adapter

        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.loadRemindObjectList(remindId, chiefDoctorId)
        })

        // The first page is requested directly, since the refresh listener only fires on a user
        // pull. Load-more passes false as the extra argument.
        viewModel.loadRemindObjectList(remindId, chiefDoctorId)

        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.loadRemindObjectList(remindId, chiefDoctorId, false)
        })

        viewModel.loadingLiveData.observe(this) {
            binding.progressBar.isVisible = it
        }

        viewModel.remindObjectListLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            adapter?.submitList(it.list)
            // Null page numbers count as 0, so a response missing both is treated as the last
            // page. With currentpage 2 and totalpage 3, load-more stays enabled.
            if ((it.currentpage ?: 0) >= (it.totalpage ?: 0)) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                binding.refreshLayout.finishRefreshWithNoMoreData()
            } else {
                // Clears a no-more-data flag left by an earlier last page, so pulling to refresh
                // re-enables load-more.
                binding.refreshLayout.setNoMoreData(false)
            }
        }
    }

    private fun initListener() {
        binding.ivCloseDialog.setNoFastClickListener {
            dismiss()
        }
    }
}
