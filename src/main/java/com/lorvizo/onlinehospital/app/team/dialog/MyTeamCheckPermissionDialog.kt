/*
 * Shows a bottom sheet with one team member's name, title, hospital, department, role badge and
 * avatar, plus four permission indicators. The member and four permission strings come in through
 * the constructor. onCreate sizes the window to three quarters of the screen height and inflates
 * the layout, then initView fills the views. initView expands the sheet through the behavior of
 * the view that wraps the content, and applyRoleStyle picks the badge text and colours from the
 * member's doctorType.
 */
package com.lorvizo.onlinehospital.app.team.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.team.bean.TeamMember
import com.lorvizo.onlinehospital.databinding.DialogTeamCheckPermissionBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/** 协作医生权限查看弹窗 */
class MyTeamCheckPermissionDialog(
    context: Context,
    val member: TeamMember,
    val serviceAuth: String,
    val receiveSafeguard: String,
    val patientManage: String,
    val businessNData: String
) : BottomSheetDialog(context, R.style.bottom_sheet_dialog) {
    // BottomSheetBehavior
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private lateinit var binding: DialogTeamCheckPermissionBinding

    /**
     * Sizing runs before the content is set. The peek height only takes effect if a view with id
     * design_bottom_sheet is already in the window; otherwise setPeekHeight does nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置外部显示高度
        this.setPeekHeight(getPeekHeight())
        //设置最大高度
        this.setMaxHeight(getPeekHeight())
        // Inflated without a parent; initView attaches it with setContentView.
        binding = DialogTeamCheckPermissionBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_team_check_permission, null)
        )
        initView()
    }

    private fun initView() {
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        setContentView(binding.root)//rootView为dialog弹窗的内容布局
        // After setContentView the root sits inside the sheet container. BottomSheetBehavior.from
        // needs that container to carry a BottomSheetBehavior and throws otherwise.
        val parent = binding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // Skipping the collapsed state and opening expanded shows the whole sheet at once. A
        // downward drag then hides it instead of stopping at the peek height.
        bottomSheetBehavior?.setSkipCollapsed(true)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        binding.ivTeamClose.setOnClickListener {
            //关闭
            this.dismiss()
        }
        binding.tvTeamDoctorName.text = member.doctorName
        binding.tvTeamTitleName.text = member.title
        binding.tvTeamHospitalName.text = member.hospital
        binding.tvTeamDepartmentName.text = member.skeshiText
        val doctorType = member.doctorType
        val doctorTypeTv = binding.tvTeamRole
        applyRoleStyle(doctorType, doctorTypeTv)
        ImageLoaderDispatcher.load(
            context,
            ImageOptionPresets.doctorHeadOptions()
                .url(member.avatar)
                .into(binding.ivTeamDoctorHead)
                .build()
        )
        // Each indicator is selected only when its flag is exactly "1"; "0", an empty string or
        // any other value leaves it unselected.
        binding.ivTeamTipsServiceAuthStatus.isSelected = serviceAuth == "1"
        binding.ivTeamTipsReceiveSafeguardStatus.isSelected = receiveSafeguard == "1"
        binding.ivTeamTipsPatientManageStatus.isSelected = patientManage == "1"
        binding.ivTeamTipsBusinessDataStatus.isSelected = businessNData == "1"
    }

    /**
     * Codes other than "1", "2" and "3" change nothing, so the badge keeps whatever text and style
     * the layout gives it.
     */
    private fun applyRoleStyle(doctorType: String, doctorTypeTv: TextView) {
        when (doctorType) {
            "1" -> {
                // A collaborating doctor whose doctorNurseId equals the logged-in doctor_id is
                // labelled as the current user instead.
                doctorTypeTv.text =
                    if (member.doctorNurseId == LoginInfoHolder.getLoginInfo().doctor_id)
                        "我" else "协作医生"
                doctorTypeTv.background =
                    ContextCompat.getDrawable(doctorTypeTv.context, R.drawable.team_bg_e8f0ff_3)
                doctorTypeTv.setTextColor(
                    ContextCompat.getColor(
                        doctorTypeTv.context,
                        R.color.color_1e6fff
                    )
                )
            }

            "2" -> {
                doctorTypeTv.text = "药师"
                doctorTypeTv.background =
                    ContextCompat.getDrawable(doctorTypeTv.context, R.drawable.team_bg_e5f7f3_3)
                doctorTypeTv.setTextColor(
                    ContextCompat.getColor(
                        doctorTypeTv.context,
                        R.color.color_01B488
                    )
                )
            }

            "3" -> {
                doctorTypeTv.text = "护士"
                doctorTypeTv.background =
                    ContextCompat.getDrawable(doctorTypeTv.context, R.drawable.team_bg_fef5ef_3)
                doctorTypeTv.setTextColor(
                    ContextCompat.getColor(
                        doctorTypeTv.context,
                        R.color.color_FA6400
                    )
                )
            }
        }
    }

    /**
     * 设置弹窗外部可见高度
     * @param peekHeight 弹窗外部可见高度
     */
    private fun setPeekHeight(peekHeight: Int) {
        // Zero or negative heights are ignored, and so is the case where findBottomSheetBehavior
        // finds no sheet view.
        if (peekHeight <= 0) return
        val bottomSheetBehavior = findBottomSheetBehavior()
        bottomSheetBehavior?.setPeekHeight(peekHeight)
    }

    /**
     * 设置弹窗最大高度
     * @param maxHeight 弹窗最大高度
     */
    private fun setMaxHeight(maxHeight: Int) {
        if (maxHeight <= 0) return
        val window: Window? = window
        // -1 is MATCH_PARENT, so the window spans the full width, is capped at maxHeight and is
        // anchored to the bottom edge.
        window?.setLayout(-1, maxHeight)
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * 获取 BottomSheetBehavior
     */
    private fun findBottomSheetBehavior(): BottomSheetBehavior<View>? {
        // Looks up the Material sheet container by id and returns null when the window or that
        // view is absent.
        val bottomSheet = window?.findViewById<View?>(R.id.design_bottom_sheet)
        return bottomSheet?.let { BottomSheetBehavior.from(it) }
    }

    /**
     * 获取弹窗外部可见高度
     * @return 弹窗外部可见高度
     */
    private fun getPeekHeight(): Int {
        // Integer maths: 2400 pixels gives 2400 - 600 = 1800, and 2401 gives 2401 - 600 = 1801,
        // because the quarter is rounded down.
        val screenHeight = context.resources.displayMetrics.heightPixels
        // 弹窗外部可见高度 = 屏幕高度的四分之三
        return screenHeight - screenHeight / 4
    }
}
