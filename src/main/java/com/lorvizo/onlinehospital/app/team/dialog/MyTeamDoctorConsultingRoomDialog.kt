/*
 * Bottom sheet fragment that lists the given join items and is sized to 70% of the screen height.
 * onCreateView inflates the binding and sets the height, then initView wires the close button and
 * the adapter. Item taps are forwarded to itemClickCallback, which the caller sets.
 */
package com.lorvizo.onlinehospital.app.team.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamAllDoctorJoinConsultingRoomAdapter
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinItemBean
import com.lorvizo.onlinehospital.databinding.DialogTeamDoctorConsultingRoomBinding
import com.selrero.emojifaceview.util.DisplayUtils

/** 医生加入咨询室信息 */
class MyTeamDoctorConsultingRoomDialog(private val teamJoinItem: List<MyTeamJoinItemBean>) :
    BottomSheetDialogFragment() {
    private lateinit var binding: DialogTeamDoctorConsultingRoomBinding
    private lateinit var mAdapter: MyTeamAllDoctorJoinConsultingRoomAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTeamDoctorConsultingRoomBinding.inflate(inflater, container, false)
        // Setting equal min and max heights fixes the root at 70% of the screen height; for
        // example, a 2000-pixel screen gives 1400.
        binding.root.minHeight = (DisplayUtils.getScreenHeight(context) * 0.7).toInt()
        binding.root.maxHeight = (DisplayUtils.getScreenHeight(context) * 0.7).toInt()
        initView()
        return binding.root
    }

    private fun initView() {
        // The scroll area is capped at the root height minus 50dp converted to pixels.
        binding.nsTeam.maxHeight =
            (DisplayUtils.getScreenHeight(context) * 0.7).toInt() - DisplayUtils.dip2px(50f)

        binding.ivTeamCancel.setOnClickListener {
            this.dismiss()
        }

        // The callback is read at each click, so it may be assigned after the dialog is created.
        // While it is null, taps do nothing.
        mAdapter = MyTeamAllDoctorJoinConsultingRoomAdapter { item ->
            itemClickCallback?.invoke(item)
        }
        binding.rvTeamAll.adapter = mAdapter
        mAdapter.submitList(teamJoinItem)
    }

    // 给外层设置的点击回调
    var itemClickCallback: ((MyTeamJoinItemBean) -> Unit)? = null
}
