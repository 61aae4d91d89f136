/*
 * Shows a bottom sheet with a title and intro text at half the screen height, closed by its close
 * icon. Callers use show, which stores both texts in companion fields before creating the
 * fragment, and initView then reads them.
 */
package com.lorvizo.onlinehospital.app.subject.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvizo.onlinehospital.databinding.DialogLecturerIntroBottomBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.emojifaceview.utils.DisplayUtils

class LecturerIntroBottomDialog : BottomSheetDialogFragment() {
    private lateinit var binding : DialogLecturerIntroBottomBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLecturerIntroBottomBinding.inflate(inflater, container, false)
        // Min and max are both set to half the screen height, which fixes the root at that height;
        // a 1920 px screen gives 960.
        binding.root.minHeight = (DisplayUtils.getScreenHeight(context) * 0.5).toInt()
        binding.root.maxHeight = (DisplayUtils.getScreenHeight(context) * 0.5).toInt()
        initView()
        return binding.root
    }

    private fun initView(){
        binding.ivClose.setNoFastClickListener {
            dismiss()
        }
        binding.tvDesc.text = title
        binding.tvIntro.text = content
    }

    /**
     * The texts are shared static fields, so each show call overwrites what the next created
     * dialog displays.
     */
    companion object{
        private var title = ""
        private var content = ""
        fun show(manager: FragmentManager, title: String = "", strContent: String){
            LecturerIntroBottomDialog.title = title
            LecturerIntroBottomDialog.content = strContent
            LecturerIntroBottomDialog().show(manager,"LecturerIntroBottomDialog")
        }
    }
}
