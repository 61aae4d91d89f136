/*
 * Bottom sheet that shows the explanation of the statistics, opened from the practice screen's
 * right button. Its height is held at half the screen, and its only action is the close button.
 */
package com.lorvizo.onlinehospital.app.practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvizo.onlinehospital.databinding.DialogPracticeAchieveDescBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.emojifaceview.util.DisplayUtils

class PracticeAchieveDescDialog : BottomSheetDialogFragment()  {
    private lateinit var binding: DialogPracticeAchieveDescBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPracticeAchieveDescBinding.inflate(inflater, container, false)
        // Min and max are the same value, e.g. a 2000 px screen gives 1000 for both, so the root
        // is held at that one height whatever its content.
        binding.root.minHeight = (DisplayUtils.getScreenHeight(context) * 0.5).toInt()
        binding.root.maxHeight = (DisplayUtils.getScreenHeight(context) * 0.5).toInt()
        // Runs after binding is inflated, since initView reads binding.ivClose.
        initView()
        return binding.root
    }

    private fun initView() {
        val ivClose = binding.ivClose
        //关闭按钮
        ivClose.setNoFastClickListener { dismiss() }
    }

}
