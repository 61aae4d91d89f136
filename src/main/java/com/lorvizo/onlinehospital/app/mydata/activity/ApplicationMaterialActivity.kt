/*
 * Shows the logged-in doctor's name, hospital, department and title from LoginInfoHolder so the
 * doctor can confirm them. Tapping the confirm button closes this screen and opens
 * AddAddressActivity. start saves the opening context in a static field, and onDestroy clears it.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.ui.BaseActivity

class ApplicationMaterialActivity : BaseActivity(),View.OnClickListener
{
    var TAG = ApplicationMaterialActivity::class.java.simpleName

    companion object
    {
        // context that opened this screen
        var mContext: Context?=null
        @JvmStatic
        fun start(context: Context)
        {
            val intent = Intent(context, ApplicationMaterialActivity::class.java)
            // Kept while this screen is alive; cleared in onDestroy.
            ApplicationMaterialActivity.mContext = context
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentLayoutRes(R.layout.activity_application_material_layout)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed only to be recreated, for example on
        // rotation, so the context is kept in that case.
        if (isFinishing) {
            ApplicationMaterialActivity.mContext = null
        }
    }

    fun initView() {
        setTitle("确认信息")
        setLeftButton("",R.drawable.ic_live_play_back_back)

        // Each value is read from LoginInfoHolder at display time, so the screen shows the login
        // info as it stands when it opens.
        var name = LoginInfoHolder.getLoginInfo().realname
        var hospital = LoginInfoHolder.getLoginInfo().hospital
        var department = LoginInfoHolder.getLoginInfo().keshi_show
        var position = LoginInfoHolder.getLoginInfo().title

        findViewById<TextView>(R.id.name_text).text=name
        findViewById<TextView>(R.id.hospital_text).text=hospital
        findViewById<TextView>(R.id.department_text).text=department
        // The doctor's title is shown in the view with id info_tv_title.
        findViewById<TextView>(R.id.info_tv_title).text=position

        // Only the confirm button gets a listener here. The back button is handled in onClick
        // through title_left_tv.
        findViewById<TextView>(R.id.application_material).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id)
        {
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            com.selrero.perfectdoctor.R.id.application_material -> {

                // Finishes before opening the address screen, so going back from there skips this
                // one. This screen is passed on so AddAddressActivity records it too.
                finish()
                AddAddressActivity.start(this)
            }
        }
    }

    fun initData() {
    }

}
