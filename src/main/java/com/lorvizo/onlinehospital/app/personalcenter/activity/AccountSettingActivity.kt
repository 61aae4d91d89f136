/*
 * Account settings screen that shows the masked mobile number and routes to phone binding,
 * password change, account deletion through customer chat, or logout. initView wires all click
 * handlers once in onCreate, while onResume refreshes the number each time the screen returns to
 * the front. The user type from UserPrefs decides whether the logout text or the deletion row
 * is visible. A copy action builds a plain text summary from UserSession and puts it on the
 * clipboard.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lidroid.xutils.DbUtils
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.kefu.XiaomiaoMessageActivity
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.SessionManager
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
class AccountSettingActivity : BaseActivity() {

    companion object Starter {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountSettingActivity::class.java))
        }
    }
    private val tvAccount by findViewLazily<TextView>(R.id.tv_account)
    private val tvPhone by findViewLazily<TextView>(R.id.tv_phone)

    private val llChangePassword by findViewLazily<LinearLayout>(R.id.ll_change_password)

    private val llLogoutAccount by findViewLazily<LinearLayout>(R.id.ll_logout_account)

    private val llBindingPhone by findViewLazily<LinearLayout>(R.id.ll_binding_phone)

    private val tvLogout by findViewLazily<TextView>(R.id.tv_logout)

    private val dbUtils by lazy {
        DbUtils.create(this@AccountSettingActivity)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_account_setting)
        initView()
    }

    private fun initView() {

        setTitle("账号设置")
        setLeftButton("", R.drawable.ic_top_left_back)
        // Only the left title button is handled, and it closes the screen.
        setClickListeners { v ->
            when (v.id) {
                com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            }
        }

        llBindingPhone.setNoFastClickListener {
            //绑定手机号
            intent = Intent(this,CheckBindingPhoneActivity::class.java)
            startActivity(intent)
        }

        llChangePassword.setNoFastClickListener {
            //修改密码

             intent = Intent(this,AlterPwdActivity::class.java)
             startActivity(intent)
        }


        llLogoutAccount.setNoFastClickListener {
            // Account deletion is not done locally; it opens the customer chat screen with this
            // text as its label.
            XiaomiaoMessageActivity.start(this,"注销账号")
         }
        //检测当前用户类型判断是否显示退出按钮
        if (UserPrefs.getInstance(this).getRole() == "4"){
            tvLogout.visibility = View.VISIBLE
            llLogoutAccount.visibility = View.GONE
        }
        tvLogout.setNoFastClickListener {
            SessionManager.logout(this)
        }


        val tvCopyInfo = findViewById<TextView>(R.id.tvCopyInfo)
        tvCopyInfo.setNoFastClickListener {
            copyPersonalInfo()
        }
    }

    /**
     * 复制个人信息到剪贴板
     */
    private fun copyPersonalInfo() {
        // Any exception while reaching the clipboard or reading the session ends in the failure
        // toast instead of a crash.
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val personalInfo = buildPersonalInfo()
            val clip = ClipData.newPlainText("user_info", personalInfo)
            clipboard.setPrimaryClip(clip)
            ToastUtils.show("已复制个人信息")
        } catch (e: Exception) {
            ToastUtils.show("复制失败")
        }
    }
    
    /**
     * 构建个人信息字符串
     */
    private fun buildPersonalInfo(): String {
        val info = StringBuilder()
        info.append("个人信息:\n")
        // Both the account and phone lines use the full, unmasked mobile value, unlike the masked
        // text shown on screen.
        info.append("账号：${UserSession.getInstance().mobile}\n")
        info.append("手机号：${UserSession.getInstance().mobile}\n")
        
        // Optional names are appended only when non-empty, so a user with only a nickname gets
        // three lines after the header.
        if (!UserSession.getInstance().username.isNullOrEmpty()) {
            info.append("用户名：${UserSession.getInstance().username}\n")
        }
        if (!UserSession.getInstance().realname.isNullOrEmpty()) {
            info.append("真实姓名：${UserSession.getInstance().realname}\n")
        }
        if (!UserSession.getInstance().nickname.isNullOrEmpty()) {
            info.append("昵称：${UserSession.getInstance().nickname}\n")
        }
        
        return info.toString()
    }

    /**
     * Reading the number here rather than in onCreate lets a number changed on another screen show
     * after returning.
     */
    override fun onResume() {
        super.onResume()
        // 安全处理手机号显示，确保不会崩溃
        val mobile = UserSession.getInstance().mobile
        // An 11-character number such as 13812345678 becomes 138****5678; any other length is
        // shown unchanged.
        val displayMobile = if (!TextUtils.isEmpty(mobile) && 11 == mobile.length) {
            "${mobile.substring(0,3)}****${mobile.substring(7,11)}"
        } else {
            mobile
        }
        tvAccount.text = displayMobile
        tvPhone.text = displayMobile

    }

    fun initData() {}
}
