/*
 * Shows a screen titled 授权管理 with the activity_three_permission_manager layout and a back icon;
 * tapping the title's left view closes it.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.os.Bundle

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseActivity

class ThreePermissionManagerActivity : BaseActivity  (){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_three_permission_manager)

        setTitle("授权管理")
        setLeftIcon(R.drawable.ic_live_play_back_back)
        // Only the left title view reacts; clicks on any other view are ignored.
        setClickListeners({
            if (it.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                finish()
            }
        })



    }

}
