/*
 * Privacy settings screen with two checkboxes that mirror the privacyContent and privacyAd flags
 * in UserPrefs. It also has five text rows that open permission screens or web pages. Row clicks
 * go to this activity's onClick, which either starts one of two permission activities directly or
 * opens WebViewActivity with a URL taken from ApiUrls.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity

/**
 * 隐私
 */
class ProvacyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_provacy)
        setTitle("隐私")
        leftIcon = R.drawable.ic_live_play_back_back
        setClickListeners { v ->
            if (v.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                finish()
            }
        }

        findViewById<CheckBox>(R.id.content_switch_tv).apply { 
            isChecked= UserPrefs.getInstance(this@ProvacyActivity).privacyContent
        }
        findViewById<CheckBox>(R.id.ad_switch_tv).apply {
            isChecked= UserPrefs.getInstance(this@ProvacyActivity).privacyAd
        }
        // These rows use the activity itself as the click listener, so every id they carry must
        // have a matching branch in onClick or the tap does nothing.
        findViewById<TextView>(R.id.permission_manager_tv).setOnClickListener(this@ProvacyActivity)
        findViewById<TextView>(R.id.system_permission_tv).setOnClickListener(this@ProvacyActivity)
        findViewById<TextView>(R.id.provacy_tv).setOnClickListener(this@ProvacyActivity)
        findViewById<TextView>(R.id.person_power_tv).setOnClickListener(this@ProvacyActivity)
        findViewById<TextView>(R.id.permission_tv).setOnClickListener(this@ProvacyActivity)
        // Attached only after isChecked was set from UserPrefs above, so restoring the saved state
        // is not written back; every later user toggle saves immediately.
        findViewById<CheckBox>(R.id.content_switch_tv).setOnCheckedChangeListener { buttonView, isChecked ->
            UserPrefs.getInstance(this@ProvacyActivity).privacyContent=isChecked
        }
        findViewById<CheckBox>(R.id.ad_switch_tv).setOnCheckedChangeListener { buttonView, isChecked ->
            UserPrefs.getInstance(this@ProvacyActivity).privacyAd=isChecked
        }
        
    }
    override fun onClick(v: View?) {
        // v is nullable; a null view or an id not listed here falls through the when with no
        // action.
        when (v?.id) {
            R.id.permission_manager_tv -> {
                // Both permission rows start their activity with a plain intent and no extras,
                // while the remaining three rows open web pages.
                startActivity(Intent(
                    this@ProvacyActivity,
                    ThreePermissionManagerActivity::class.java
                ))
            }
            R.id.system_permission_tv -> {
                startActivity(Intent(
                    this@ProvacyActivity,
                    SystemPermissionActivity::class.java
                ))
            }
            R.id.provacy_tv -> {
                WebViewActivity.startWithUrl(this,ApiUrls.USER_PRIVACY_POLICY_URL)
            }
            R.id.permission_tv -> {
                WebViewActivity.startWithUrl(this,ApiUrls.USER_LICENSE_URL)
            }
            R.id.person_power_tv -> {
                WebViewActivity.startWithUrl(this,ApiUrls.PERSON_URL)
            }
        }
    }

}
