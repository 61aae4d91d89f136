/*
 * Builds a screen that shows the logged-in user's two identities, a personal one (avatar,
 * realname, doctor_type) and a broker one (broker_avatar, broker_name), and switches between them.
 * Tapping rlSwitch disables it and asks BrokerMyDoctorViewModel for a check status. The observer
 * then either rewrites UserPrefs.role and closes the screen, or clears is_broker and shows a
 * toast. Either way it re-enables the row afterwards. The current role decides which identity goes
 * in the top row (ivHead, dtvName, dtvType) and which in the second row (ivHead2, dtvName2,
 * dtvType2).
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lidroid.xutils.DbUtils
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.broker.viewmodel.BrokerMyDoctorViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivitySwitchAccountLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.SessionManager
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class SwitchAccountActivity : BaseActivity() {

    /**
     * Supplies loadCheckStatus(), which starts the request, and getCheckStatusLiveData, which
     * delivers the result to observeCheckStatus.
     */
    private val viewModel: BrokerMyDoctorViewModel by viewModels()
    private lateinit var viewBinding: ActivitySwitchAccountLayoutBinding

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SwitchAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val dbUtils by lazy { DbUtils.create(this) }

    /**
     * viewBinding must be assigned before initView and observeCheckStatus run, because both touch
     * the lateinit binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySwitchAccountLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(viewBinding.root)
        initView()
        observeCheckStatus()
    }

    private fun observeCheckStatus() {
        viewModel.getCheckStatusLiveData.observe(this) {
            // The success branch decides the new role. onFinally re-enables rlSwitch after success
            // or failure, undoing the disable done in the click listener.
            dispatchResult(it, success = {
                if (UserPrefs.getInstance(this).role == "4" && it.doctor_status == "1") {
                    UserPrefs.getInstance(this).role = LoginInfoHolder.getLoginInfo().doctor_type
                    finish()
                } else if (UserPrefs.getInstance(this).role != "4" && it.broker_status == "1") {
                    UserPrefs.getInstance(this).role = "4"
                    finish()
                } else {
                    // This runs when neither switch condition holds. A broker_status of "0" is
                    // written back into the cached login info as is_broker = "0". The toast is
                    // shown whether or not that write happens.
                    if (it.broker_status == "0") {
                        val loginInfo = LoginInfoHolder.getLoginInfo()
                        loginInfo.is_broker = "0"
                        LoginInfoHolder.saveLoginInfo(loginInfo)
                    }
                    ToastUtils.showToastMessage("此账号已关闭，请选择其他账号登录")
                }
            }, onFinally = {
                viewBinding.rlSwitch.isEnabled = true
            })
        }
    }

    /**
     * Fills both identity rows once, from the cached login info, when the screen is created. Later
     * changes to LoginInfoHolder are not shown until the screen is reopened.
     */
    private fun initView() {
        setTitle("切换账号")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners(View.OnClickListener { finish() })
        // Only an 11-character number is masked: "13812345678" becomes "138****5678". An empty
        // value, or one of any other length, is shown unchanged.
        var phone = LoginInfoHolder.getLoginInfo().mobile
        if (!TextUtils.isEmpty(phone) && phone.length == 11) {
            val prefix = phone.substring(0, 3)
            val suffix = phone.substring(7, 11)
            phone = "${prefix}****${suffix}"
        }
        // Mask every character except the first and last; two-character names keep only the first
        val realname = LoginInfoHolder.getLoginInfo().realname.mapIndexed { index, c ->
            if (index > 0 && (index < LoginInfoHolder.getLoginInfo().realname.length - 1 || LoginInfoHolder.getLoginInfo().realname.length == 2)) '*'
            else c
        }.joinToString("")
        // Uses the same masking rule as realname: "abcd" becomes "a**d", "ab" becomes "a*", a
        // single character is kept, and an empty name stays empty.
        val brokerRealname = LoginInfoHolder.getLoginInfo().broker_name.mapIndexed { index, c ->
            if (index > 0 && (index < LoginInfoHolder.getLoginInfo().broker_name.length - 1 || LoginInfoHolder.getLoginInfo().broker_name.length == 2)) '*'
            else c
        }.joinToString("")
        viewBinding.run {
            // Disabling the row before the request keeps repeated taps from sending more checks
            // until onFinally turns it back on. setNoFastClickListener alone only throttles quick
            // taps.
            rlSwitch.setNoFastClickListener {
                rlSwitch.isEnabled = false
                viewModel.loadCheckStatus()
            }
            tvPhoneNum.text = phone
            tvPhoneNum2.text = phone
            // The other-account row does not switch roles; it goes through the logout confirmation
            // instead.
            rlOther.setNoFastClickListener {
                SessionManager.showLogoutConfirm(this@SwitchAccountActivity)
            }
            // A role outside "1" to "4" matches no branch, so both rows keep whatever the layout
            // defines.
            when (UserPrefs.getInstance(this@SwitchAccountActivity).role) {
                "4" -> {
                    // For role "4" the broker identity goes in the top row with the fa6400/feefe5
                    // colours, and the personal identity goes in the second row.
                    ImageLoaderDispatcher.load(
                        this@SwitchAccountActivity, ImageOptionPresets.doctorHeadOptions()
                            .url(LoginInfoHolder.getLoginInfo().broker_avatar)
                            .imageView(ivHead)
                            .build()
                    )
                    dtvName.text = brokerRealname
                    dtvType.helper.setTextColorNormal(
                        ContextCompat.getColor(
                            this@SwitchAccountActivity,
                            R.color.color_fa6400
                        )
                    )
                    dtvType.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            this@SwitchAccountActivity,
                            R.color.color_feefe5
                        )
                    )
                    dtvType.text = "助理"
                    // In debug builds, MSApplication.loadCount is added as a query string, so the
                    // avatar URL changes whenever that counter changes. Release builds use the
                    // stored URL as-is.
                    ImageLoaderDispatcher.load(
                        this@SwitchAccountActivity, ImageOptionPresets.doctorHeadOptions()
                            .url(
                                if (MSApplication.debugEnabled) "${LoginInfoHolder.getLoginInfo().avatar}?${MSApplication.loadCount}"
                                else LoginInfoHolder.getLoginInfo().avatar
                            )
                            .imageView(ivHead2)
                            .build()
                    )
                    dtvType2.helper.setTextColorNormal(
                        ContextCompat.getColor(
                            this@SwitchAccountActivity,
                            R.color.color_01B488
                        )
                    )
                    dtvType2.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            this@SwitchAccountActivity,
                            R.color.color_e5f7f3
                        )
                    )
                    dtvName2.text = realname
                    // The second row's label comes from doctor_type. An unknown type clears the
                    // text so no stale label remains.
                    when (LoginInfoHolder.getLoginInfo().doctor_type) {
                        "1" -> {
                            dtvType2.text = "医生"
                        }
                        "2" -> {
                            dtvType2.text = "药师"
                        }
                        "3" -> {
                            dtvType2.text = "护士"
                        }
                        else -> {
                            dtvType2.text = ""
                        }
                    }
                }

                "1" -> {
                    // For role "1" the order is reversed: the personal identity is on top with the
                    // 01B488/e5f7f3 colours, and the broker identity is below.
                    ImageLoaderDispatcher.load(
                        this@SwitchAccountActivity, ImageOptionPresets.doctorHeadOptions()
                            .url(
                                if (MSApplication.debugEnabled) "${LoginInfoHolder.getLoginInfo().avatar}?${MSApplication.loadCount}"
                                else LoginInfoHolder.getLoginInfo().avatar
                            )
                            .imageView(ivHead)
                            .build()
                    )
                    dtvType.helper.setTextColorNormal(
                        ContextCompat.getColor(
                            this@SwitchAccountActivity,
                            R.color.color_01B488
                        )
                    )
                    dtvType.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            this@SwitchAccountActivity,
                            R.color.color_e5f7f3
                        )
                    )
                    dtvName.text = realname
                    dtvType.text = "医生"
                    // The broker avatar URL gets no debug query string in any branch. Only the
                    // personal avatar does.
                    ImageLoaderDispatcher.load(
                        this@SwitchAccountActivity, ImageOptionPresets.doctorHeadOptions()
                            .url(LoginInfoHolder.getLoginInfo().broker_avatar)
                            .imageView(ivHead2)
                            .build()
                    )
                    dtvName2.text = brokerRealname
                    dtvType2.helper.setTextColorNormal(
                        ContextCompat.getColor(
                            this@SwitchAccountActivity,
                            R.color.color_fa6400
                        )
                    )
                    dtvType2.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            this@SwitchAccountActivity,
                            R.color.color_feefe5
                        )
                    )
                    dtvType2.text = "助理"
                }

                "2", "3" -> {
                    ImageLoaderDispatcher.load(
                        this@SwitchAccountActivity, ImageOptionPresets.doctorHeadOptions()
                            .url(
                                if (MSApplication.debugEnabled) "${LoginInfoHolder.getLoginInfo().avatar}?${MSApplication.loadCount}"
                                else LoginInfoHolder.getLoginInfo().avatar
                            )
                            .imageView(ivHead)
                            .build()
                    )
                    dtvType.helper.setTextColorNormal(
                        ContextCompat.getColor(
                            this@SwitchAccountActivity,
                            R.color.color_01B488
                        )
                    )
                    dtvType.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            this@SwitchAccountActivity,
                            R.color.color_e5f7f3
                        )
                    )
                    dtvName.text = realname
                    // Unlike the role "4" branch, there is no else here. A doctor_type other than
                    // "2" or "3" leaves dtvType with its layout text.
                    when (LoginInfoHolder.getLoginInfo().doctor_type) {
                        "2" -> {
                            dtvType.text = "药师"
                        }
                        "3" -> {
                            dtvType.text = "护士"
                        }
                    }
                    // The broker row is filled the same way as in the role "1" branch:
                    // broker_avatar, the masked broker_name, and the fa6400/feefe5 label.
                    ImageLoaderDispatcher.load(
                        this@SwitchAccountActivity, ImageOptionPresets.doctorHeadOptions()
                            .url(LoginInfoHolder.getLoginInfo().broker_avatar)
                            .imageView(ivHead2)
                            .build()
                    )
                    dtvName2.text = brokerRealname
                    dtvType2.helper.setTextColorNormal(
                        ContextCompat.getColor(
                            this@SwitchAccountActivity,
                            R.color.color_fa6400
                        )
                    )
                    dtvType2.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            this@SwitchAccountActivity,
                            R.color.color_feefe5
                        )
                    )
                    dtvType2.text = "助理"
                }
            }
        }
    }
}
