/*
 * Full-screen popup offering two ways to start a friend-circle post: writing one in
 * DoctorFriendCircleWriteDynamicActivity, or sharing an article through
 * FeatureRouter.openMyScienceArticle with the logged-in doctor's id and real name from
 * LoginInfoHolder. Both options, like the close icon, dismiss the popup once their action has
 * started; the remaining lifecycle overrides only call super.
 */
package com.lorvizo.onlinehospital.app.friendcircle.dialog

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.friendcircle.DoctorFriendCircleWriteDynamicActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.ruffian.library.widget.RLinearLayout

class CreateDynamicPopup(context: Context) : FullScreenPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_iv_doctor_friend_circle_close).setOnClickListener {
            dismiss()
        }
        findViewById<RLinearLayout>(R.id.ll_doctor_friend_circle_write).setOnClickListener {
            DoctorFriendCircleWriteDynamicActivity.start(context, "1", null)
            dismiss()
        }
        findViewById<RLinearLayout>(R.id.ll_doctor_friend_circle_share).setOnClickListener {
            // The context is cast to Activity, so this popup must be built with an Activity
            // context; with any other context this tap throws ClassCastException.
            FeatureRouter.openMyScienceArticle(
                context as Activity,
                5,
                "",
                LoginInfoHolder.getLoginInfo().doctor_id,
                LoginInfoHolder.getLoginInfo().realname
            )
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * The layout must contain the three ids looked up in onCreate, or setting their click
     * listeners fails.
     */
    override fun getImplLayoutId(): Int =
        R.layout.layout_doctor_friend_circle_create_dynamic
}
