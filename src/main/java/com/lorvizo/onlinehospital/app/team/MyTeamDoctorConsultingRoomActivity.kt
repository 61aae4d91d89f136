/*
 * Shows a team doctor consulting room screen with a title and a back-style left button. The
 * content view is inflated from a binding and placed inside the base layout through
 * setContentViewWithBase.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.ActivityMyTeamDoctorConsultingRoomBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import kotlin.jvm.JvmStatic

/**
 * 团队医生诊室
 */
class MyTeamDoctorConsultingRoomActivity : BaseActivity() {

    private lateinit var binding: ActivityMyTeamDoctorConsultingRoomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check lets inflation and setup run only while binding is unassigned. initView must
        // come after inflation because it passes binding.root.
        if (!::binding.isInitialized) {
            binding = ActivityMyTeamDoctorConsultingRoomBinding.inflate(layoutInflater)
            initView()
            setupListeners()
        }
    }

    private fun initView() {
        setContentViewWithBase(binding.root)
        setLeftButton("", R.drawable.ic_top_left_back)
        setTitle("团队医生诊室")
    }

    private fun setupListeners() {
        setClickListeners {
            finish()
        }
    }

    fun onAfterInit() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyTeamDoctorConsultingRoomActivity::class.java)
            context.startActivity(intent)
        }
    }
}
