/*
 * Shows the user's sign-in calendar and a short goods list in one RecyclerView, with the
 * surrounding pull-to-refresh and load-more turned off. initViews attaches MyMiaoBeansAdapter and
 * starts two independent requests, loadSignInfo and loadGoods. Each time the sign-info request
 * ends, loadSignDays fetches the day list. When sign info shows a verified user who has not
 * signed, showSignPopup signs in, shows a popup with the returned number and reloads sign info.
 * Results reach the adapter through updateSignInfo, updateSignDates and setList.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.SignBean
import com.lorvizo.onlinehospital.app.mydata.bean.SignDateBean
import com.lorvizo.onlinehospital.app.mydata.bean.SignInfoBean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.personalcenter.adapter.MyMiaoBeansAdapter
import com.lorvizo.onlinehospital.app.personalcenter.bean.GoodsDetailBean
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.popup.SignDayPopup
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic

class MyMiaoBeansActivity : BaseActivity() {
    private val recyclerView: RecyclerView by findViewLazily(R.id.activity_my_miao_beans_rv)
    /**
     * Shared by loadSignInfo and loadSignDays: whichever runs first clears it and shows the
     * loading indicator, so later requests and reloads run without it.
     */
    private var isFirstLoad = true
    private lateinit var adapter: MyMiaoBeansAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_my_miao_beans_layout)
        setTitle("我的妙豆")
        setLeftButton(
            "",
            R.drawable.ic_live_play_back_back
        )
        setClickListeners({ this.onLeftClick(it) })
        val swipeRecyclerView =
            findViewById<SmartRefreshLayout>(com.selrero.perfectdoctor.R.id.swipe_refresh_layout)
        swipeRecyclerView.setEnableRefresh(false)
        swipeRecyclerView.setEnableLoadMore(false)
        this.initViews()
    }

    private fun onLeftClick(view: View) {
        if (view.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish()
        }
    }

    private fun initViews() {
        this.recyclerView.layoutManager = LinearLayoutManager(this)
        // Click callback from the adapter. A tap on tips_view2 always starts the real-name flow.
        // Any other click from an unverified user opens a dialog whose confirm button starts the
        // same flow. Other clicks from verified users do nothing here.
        this.adapter = MyMiaoBeansAdapter(
            this,
            click = { view ->
                if (view.id == R.id.tips_view2) {
                    startRealNameActivity(this)
                }else if (!isVerified()) {
                    CommonDialog2.showIconDialog(
                        this,
                        content = "完成实名认证，即可参与签到兑好礼活动！",
                        confirmText = "立即认证",
                        cancelText = "取消",
                        onConfirm = {
                            startRealNameActivity(this)
                        })
                }
            })
        this.recyclerView.adapter = this.adapter
        loadSignInfo()
        loadGoods()
    }

    /**
     * Verified means is_autonym_auth_alias equals "2"; a null value counts as not verified.
     */
    private fun  isVerified(): Boolean {
        return "2" == user().is_autonym_auth_alias
    }

    private fun startRealNameActivity(activity: Activity) {
        val info = user().is_autonym_auth_alias
        // Status "0" opens RealNameBasicInfoActivity and "1" or "3" opens RealNameAuditActivity.
        // Any other value, including "2", yields null, so no screen starts.
        val intent = when (info) {
            "0" -> {
                Intent(
                    activity,
                    RealNameBasicInfoActivity::class.java
                )
            }
            "1", "3" -> {
                Intent(
                    activity,
                    RealNameAuditActivity::class.java
                )
            }
            else -> {
                null
            }
        }
        if (intent != null) {
            activity.startActivity(intent)
        }
    }

    private fun loadSignInfo() {
        if (isFirstLoad) {
            isFirstLoad = false
            showLoading()
        }
        val api = RetrofitRegistry.getRetrofit().create(PersonalCenterApi::class.java)
        val map = HashMap<String, String>()
        map["doctor_id"] = user().doctor_id
        api.getSignInfo(map).enqueue(object : RetrofitCallback<HttpResponse<SignInfoBean>>() {
            // The day list is requested from here, so it follows every sign-info request,
            // including the reload after signing in.
            override fun onRequestEnd() {
                loadSignDays()
                dismissLoading()
            }
            override fun onSuccess(response: HttpResponse<SignInfoBean>?) {
                response?.data?.apply {
                        // The sign-in popup path runs only for verified users whose is_sign is not
                        // "1"; the adapter gets the sign info either way.
                        if (isVerified() && "1" != is_sign) {
                            showSignPopup()
                        }
                    adapter.updateSignInfo(this)
                }
            }
        })
    }

    private fun showSignPopup() {
        val api = RetrofitRegistry.getRetrofit().create(PersonalCenterApi::class.java)
        val map = HashMap<String, String>()
        map["doctor_id"] = user().doctor_id
        api.signIn(map).enqueue(object : RetrofitCallback<HttpResponse<SignBean>>() {
            override fun onRequestEnd() {

            }

            override fun onSuccess(response: HttpResponse<SignBean>?) {
                // A missing number shows as "0", and the popup cannot be dismissed by touching
                // outside it.
                response?.data?.apply {
                    val popup = SignDayPopup(
                        this@MyMiaoBeansActivity, this.number ?: "0"
                    )
                    XPopup.Builder(this@MyMiaoBeansActivity)
                        .dismissOnTouchOutside(false)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView) {
                            }
                        })
                        .asCustom(popup)
                        .show()
                    // Sign info is reloaded after the popup is shown, which also triggers a fresh
                    // day-list request through onRequestEnd.
                    loadSignInfo()
                }
            }
        })
    }

    private fun loadSignDays() {
        if (isFirstLoad) {
            isFirstLoad = false
            showLoading()
        }
        val api = RetrofitRegistry.getRetrofit().create(PersonalCenterApi::class.java)
        val map = HashMap<String, String>()
        map["doctor_id"] = user().doctor_id
        api.getSignDates(map).enqueue(object : RetrofitCallback<HttpResponse<List<SignDateBean>>>() {
            override fun onRequestEnd() {
                dismissLoading()
            }

            override fun onSuccess(response: HttpResponse<List<SignDateBean>>?) {
                if (response?.data == null) {
                    return
                }
                // Each day string in yyyy-MM-dd form is rewritten as month.day without zero
                // padding. day_number is wrapped as a 第N天 label, so a day_number of 3 becomes 第3天.
                val inputDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val outputDateFormat = SimpleDateFormat("M.d")
                // todayIndex stays 0 unless an entry's parsed local midnight exactly equals
                // TimeUtil.startOfToday().
                var todayIndex = 0
                val todayStart: Long = TimeUtil.startOfToday()
                response.data?.apply {
                    this.forEachIndexed { index, signDateBean ->
                        inputDateFormat.parse(signDateBean.day)?.apply {
                            signDateBean.day = outputDateFormat.format(this)
                            signDateBean.day_number = "第${signDateBean.day_number}天"
                            // Past days have their label replaced: status "2" becomes "3" with the
                            // label 未签到, and any other status gets 已签到. The entry matching today
                            // is renamed 今天 and its index kept, and later days keep their 第N天
                            // label.
                            if (this.time < todayStart) {
                                // a past day still in status "2" was missed
                                if (signDateBean.status == "2"){
                                    signDateBean.status = "3"
                                    signDateBean.day_number = "未签到"
                                } else {
                                    signDateBean.day_number = "已签到"
                                }
                            } else if (this.time == todayStart) {
                                signDateBean.day = "今天"
                                todayIndex = index
                            }
                        }
                    }
                    // The entries are changed in place and handed to the adapter together with
                    // today's position.
                    adapter.updateSignDates(this, todayIndex)
                }
            }
        })
    }

    private fun loadGoods() {
        val api = RetrofitRegistry.getRetrofit().create(PersonalCenterApi::class.java)
        val map = HashMap<String, String>()
        // Requests the first page of type "1" goods with at most six entries; listData then
        // replaces the adapter's goods list.
        map["type"] = "1"
        map["page"] = "1"
        map["pagesize"] = "6"
        api.getGoodsDetail(map).enqueue(object : RetrofitCallback<HttpResponse<GoodsDetailBean>>() {
            override fun onRequestEnd() {
            }

            override fun onSuccess(response: HttpResponse<GoodsDetailBean>?) {
                response?.data?.apply {
                    this.listData.apply {
                        adapter.setList(this)
                    }
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MyMiaoBeansActivity::class.java
                )
            )
        }
    }


}
