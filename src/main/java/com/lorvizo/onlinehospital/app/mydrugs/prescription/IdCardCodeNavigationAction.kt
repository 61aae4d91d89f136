/*
 * Opens the recipe ID-card code screen from the medicine suggestion activity when invoked.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.Intent
import com.lorvizo.onlinehospital.app.personalcenter.activity.RecipeIdCardCodeActivity

/**
 * 导航浏览跳转处理
 */
class IdCardCodeNavigationAction(private val activity: MedicineSuggestActivity) : () -> Unit {
    override fun invoke() {
        // This is an explicit intent with no extras, so the target screen gets no data from here.
        activity.startActivity(Intent(activity, RecipeIdCardCodeActivity::class.java))
    }
}
