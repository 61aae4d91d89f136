/*
 * Builds the personal center screen. It wires each menu row to a web page, the settings or
 * account-switch screen, or a share dialog. It also fills the avatar and name from
 * LoginInfoHolder. All setup runs once in initViews against a binding that is inflated once and
 * kept. loadUserInfo is the only part that can run again by itself, to refresh the header from the
 * current login info.
 */
package com.lorvizo.onlinehospital.app.personalcenter.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvizo.onlinehospital.app.mydata.activity.SwitchAccountActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.AccountSettingActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.FragmentPersonalCenterLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.http.ApiUtils
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class PersonalCenterFragment : BaseFragment() {

    /**
     * Inflated only once and then kept across createView calls; requireBinding throws until then.
     */
    private var binding: FragmentPersonalCenterLayoutBinding? = null
    private val requireBinding get() = binding!!

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentPersonalCenterLayoutBinding.inflate(inflater, container, false)
        }
        return requireBinding.root
    }

    override fun initViews(view: View) {
        val binding = requireBinding
        // Pads the top background view through StatusBarUtil using the fragment's context.
        StatusBarUtil.addStatusBarPadding(context, binding.topBackgroundView)
        binding.serviceLayout.setNoFastClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", ApiUrls.SERVICE_AGREEMENT_URL)
            startActivity(intent)
        }
        binding.privacyLayout.setNoFastClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", ApiUrls.PRIVACY_POLICY_URL)
            startActivity(intent)
        }
        binding.aboutLayout.setNoFastClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            // Unlike the agreement and privacy pages, the about page URL gets the common
            // parameters appended, with null for the extra argument. It also passes input_type 3
            // to the web view.
            val appendCommonParams = ApiUtils.appendCommonParams(ApiUrls.ABOUT_US_URL, null)
            intent.putExtra("url", appendCommonParams)
            intent.putExtra("input_type", "3")
            startActivity(intent)
        }

        //设置
        binding.settingLayout.setNoFastClickListener {
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.let {
                AccountSettingActivity.start(it)
            }
        }

        //分享
        binding.shareLayout.setNoFastClickListener {
            // The host must be a BaseActivity: a null activity fails at !! and any other type
            // fails the cast.
            ShareDialog.Builder((activity as BaseActivity?)!!)
                .setShowWechat(true)
                .setShowWechatCircle(true)
                .setShowQq(true)
                .setShareDescription("下载晴川健康，拥有自己的医生专属网络诊室，轻松管理患者，获取最新临床专业医学知识，提升个人品牌与阳光收入！")
                .setShareTitle("晴川健康--为医生打造专属网络诊室")
                .setShareUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.example.clinicapp")
                .build()
                .show()
        }

        binding.versionNumberText.text = "V7.5.60"
        if ("release" != "release") {
            binding.versionNumberText.append(" release")
        }
        // Only an is_full value of 0 hides account switching; any other value, including null,
        // leaves the row visible and clickable.
        if (LoginInfoHolder.getLoginInfo().is_full == "0") {
            binding.switchAccountLayout.visibility = View.GONE
        }
        binding.switchAccountLayout.setNoFastClickListener {
            activity?.let {
                SwitchAccountActivity.start(it)
            }
        }
        // Public, so it can be called again later to refresh the header after the login info
        // changes.
        loadUserInfo()
    }

    fun loadUserInfo() {
        val binding = requireBinding
        // The avatar is loaded with the doctor head option preset, using the activity as context.
        ImageLoaderDispatcher.load(activity,
            ImageOptionPresets.doctorHeadOptions()
                .url(LoginInfoHolder.getLoginInfo().broker_avatar)
                .into(binding.headImage)
                .build())
        // Both header values are read from LoginInfoHolder at call time, so a later call shows the
        // current login.
        binding.nameText.text = LoginInfoHolder.getLoginInfo().broker_name
    }

    override fun onFirstVisible() {
    }

}
