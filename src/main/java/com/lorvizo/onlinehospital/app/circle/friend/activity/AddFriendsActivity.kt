/*
 * Shows the add-friends screen, which has a back button and two ways to invite people. The invite
 * entry opens WebViewActivity on the invite page, with the user's login key appended as a query
 * parameter. The SMS entry opens the messaging app with a prefilled recommendation text. Other
 * screens open this one through the companion start method.
 */
package com.lorvizo.onlinehospital.app.circle.friend.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivityAddFriendsBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 添加朋友
 */
class AddFriendsActivity : BaseActivity() {
    companion object {
        /**
         * Passes no extras, so the screen needs no input from its caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AddFriendsActivity::class.java))
        }
    }

    private lateinit var binding: ActivityAddFriendsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set as content before initView, because initView reads views
        // from it.
        binding = ActivityAddFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }


    private fun initView() {
        binding.ivLeftBack.setNoFastClickListener {
            finish()
        }
        binding.llAddFriends.setNoFastClickListener {
            // This assigns the activity's own intent property rather than a local variable, so
            // later getIntent() calls return this web view intent.
            intent = Intent(this, WebViewActivity::class.java)
            // The URL is ApiUrls.inviteUrl + "?user_access_token=" + the stored loginKey, and
            // WebViewActivity receives type 0.
            intent.putExtra("url", ApiUrls.inviteUrl+"?user_access_token="+ UserPrefs.getInstance(MSApplication.mContext).loginKey)
            intent.putExtra("type", 0)
            startActivity(intent)
        }
        binding.llAddNews.setNoFastClickListener {
            // An "smsto:" URI with no number leaves choosing the recipient to the user, and
            // sms_body fills in the message text.
            val uri = Uri.parse("smsto:")
            val intent = Intent(Intent.ACTION_SENDTO,uri)
            intent.putExtra("sms_body","推荐你下载安诊通APP，是为全科医生提供临床病例分享与交流的移动医疗社区，向医生免费提供集门诊报到、网络问诊、线上处方为一体的网络诊室服务，点击下载，https://download.example/doctor/doctor.html")
            startActivity(intent)
        }
    }

    fun onSetupComplete() {

    }

}
