/*
 * Shows the 病例讨论 screen inside BaseActivity, and start() opens it from any Context. onCreate first
 * sets the content layout, then initView sets the title and back icon. It also registers a click
 * listener that closes the activity.
 */
package com.lorvizo.onlinehospital.app.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseActivity

/**
 * 病例讨论
 */
class CircleHomeActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CircleHomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_circle_home_activity)
        initView()
    }

    private fun initView() {
        setTitle("病例讨论")
        setLeftButton("", R.drawable.ic_top_left_back)
        setClickListeners { this.finish() }
    }

    fun initData() {

    }

}
