/*
 * Shows a full-width filter sheet anchored to the bottom of the screen, listing seven fixed
 * categories whose selection state lives on the item objects in list. show stores the two
 * callbacks in the companion and then creates the dialog. The new instance records which confirm
 * callback was current, and on destroy it resets the companion's callbacks to no-ops only if they
 * still belong to it. Confirm reports the selected items, and reset deselects everything and
 * notifies the caller.
 */
package com.lorvizo.onlinehospital.app.study.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.app.study.adapter.StudyFilterAdapter
import com.lorvizo.onlinehospital.app.study.bean.StudyFilterBean
import com.lorvizo.onlinehospital.databinding.DialogStudyFilterBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class StudyFilterDialog : DialogFragment() {

    private var _binding: DialogStudyFilterBinding? = null
    private lateinit var mStudyFilterAdapter: StudyFilterAdapter
    private val list: MutableList<StudyFilterBean> = mutableListOf()
    /**
     * Evaluated during construction, after show has assigned the companion fields, so it holds the
     * confirm callback from the show call that created this instance, or null if none was ever
     * set.
     */
    private val shownCallBack: Any? = currentCallBack()

    private val binding: DialogStudyFilterBinding
        get() = _binding!!

    companion object {
        lateinit var clickCallBack: (MutableList<StudyFilterBean>) -> Unit
        lateinit var clickResetCallBack: () -> Unit

        /**
         * The isInitialized check keeps the lateinit read from throwing before the first show.
         */
        private fun currentCallBack(): Any? = if (::clickCallBack.isInitialized) clickCallBack else null

        private fun clearCallBacks(owner: Any?) {
            // Identity comparison means a dialog destroyed after a newer show call leaves the
            // newer callbacks in place; a null owner clears nothing.
            if (owner != null && ::clickCallBack.isInitialized && clickCallBack === owner) {
                clickCallBack = {}
                clickResetCallBack = {}
            }
        }

        fun show(
            manager: FragmentManager,
            clickCallBack: (MutableList<StudyFilterBean>) -> Unit,
            clickResetCallBack: () -> Unit,
        ) {
            this@Companion.clickCallBack = clickCallBack
            this@Companion.clickResetCallBack = clickResetCallBack
            StudyFilterDialog().show(manager, "StudyFilterDialog")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates and wires the view only once per instance, so a repeated onCreateView reuses
        // the binding and does not add the seven items to list a second time.
        if (_binding == null) {
            // A fully transparent window background and zero dim leave only the layout's own
            // visuals over the screen behind.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog?.window?.setDimAmount(0f);
            _binding = DialogStudyFilterBinding.inflate(layoutInflater)
            isCancelable = true
            initView()
            populateItems()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            params.copyFrom(dialog!!.window!!.attributes)
            params.width = CommonUtils.getScreenWidth(requireContext())
            // Full screen width, screen height minus 143 dp, pinned to the bottom edge.
            params.height = CommonUtils.getScreenHeight(requireContext()) - CommonUtils.dp2px(requireContext(),143f)
            params.gravity = Gravity.BOTTOM
            dialog!!.window!!.attributes = params
        }
    }

    private fun initView() {
        // Item clicks trigger no action in this dialog.
        mStudyFilterAdapter = StudyFilterAdapter { itemData ->
        }
        binding.liveLectureList.adapter = mStudyFilterAdapter

        // A tap that reaches the root view closes the dialog without reporting anything.
        binding.root.setNoFastClickListener {
            dismiss()
        }

        binding.confirmButton.setNoFastClickListener {
            // Collects the selected items in display order into a new list that shares the same
            // item objects; the dialog stays open after confirming.
            val postList = mutableListOf<StudyFilterBean>()
            for (item in list) {
                if (item.select) {
                    postList.add(item)
                }
            }
            clickCallBack.invoke(postList)
        }

        binding.resetButton.setNoFastClickListener {
            // Deselection is done in place on the shared items, then the whole list is redrawn
            // before the caller is told.
            for (item in list) {
                item.select = false
            }
            mStudyFilterAdapter.notifyDataSetChanged()
            clickResetCallBack.invoke()
            ToastUtils.showToastMessage("已重置")
        }
    }

    private fun populateItems() {
        // Ids are not in display order: the item with id 5 is shown third.
        list.add(StudyFilterBean("1", "资讯", false))
        list.add(StudyFilterBean("2", "话题", false))
        list.add(StudyFilterBean("5", "活动", false))
        list.add(StudyFilterBean("3", "会议通知", false))
        list.add(StudyFilterBean("4", "新药通知", false))
        list.add(StudyFilterBean("6", "病例", false))
        list.add(StudyFilterBean("7", "直播", false))
        // The adapter receives the same list instance that confirm and reset read, so select flags
        // changed there are what gets drawn.
        mStudyFilterAdapter.submitList(list)
        mStudyFilterAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearCallBacks(shownCallBack)
    }

    fun release() {
    }

}
