/*
 * A centred XPopup dialog built from material_popup; tapping tv_close sets isOk to true and
 * dismisses it. The non-null assertion on context throws if a caller passes null.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lorvizo.onlinehospital.R

class CustomPopup(context: Context?) : CenterPopupView(context!!) {
    var isOk: Boolean = false
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_close).setOnClickListener { view: View? ->
            this@CustomPopup.isOk = true
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
    }

    fun onEmpty() {
    }

    override fun getImplLayoutId(): Int {
        return R.layout.material_popup
    }
}
