/*
 * Confirmation screen shown after a submission. Its buttons all route through onClick: back and
 * the top back icon close the screen, the phone text opens the dialer, and the xiaomiao text opens
 * a chat page.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.ui.BaseActivity

class CommitSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commit_success)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // The activity itself is the click listener for all four views, so every tap ends in
        // onClick.
        findViewById<Button>(R.id.btnBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvPhone).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_xiaomiao).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The base class handles its own views first; only the ids below are acted on here.
        super.onClick(v)
        when (v.id) {
            com.selrero.perfectdoctor.R.id.btnBack -> finish()
            com.selrero.perfectdoctor.R.id.tvPhone -> {
                // ACTION_DIAL only fills in the number in the dialer and leaves the call to the
                // user, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:400-000-0000")
                }
                startActivity(intent)
            }
            com.selrero.perfectdoctor.R.id.iv_back -> finish()
            com.selrero.perfectdoctor.R.id.tv_xiaomiao -> {
                // 打开聊天页面
                ChatHelper.openServiceChat(this)
            }
        }
    }

    fun initData() {}
}
