/*
 * Shows a centered popup with a congratulation line built from num and a close button that
 * dismisses it. onCreate runs after the layout from getImplLayoutId is inflated, then wires the
 * button and fills the text.
 */
package com.lorvizo.onlinehospital.app.personalcenter.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lorvizo.onlinehospital.R

class SignDayPopup(context: Context,val num:String) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val closeBtn = findViewById<View>(com.selrero.perfectdoctor.R.id.close_btn)




        closeBtn.setOnClickListener {
            this@SignDayPopup.dismiss()
        }


        showBeansCount()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.sign_day_popup
    }

    /**
     * 最大宽度，即：内容View的最大宽度，这里取屏幕宽度
     */
    override fun getMaxWidth(): Int = XPopupUtils.getScreenWidth(context)

    fun showBeansCount(){
        val tvBeansNum = findViewById<TextView>(R.id.tv_beans_num)
        // num is inserted unchanged between a fixed prefix and suffix, so num "5" displays
        // 恭喜你+5妙豆.
        tvBeansNum.text = "恭喜你+" + num + "妙豆"
    }

}
