/*
 * Routes a click, identified by a string code, to the matching screen, web page, chat or app
 * action, using up to three optional remark strings as that target's parameters. handleClick is
 * the single entry point: most branches build an Intent or call a screen's start helper, and many
 * first pass a real-name certification gate. Two branches also do network work: code 41 sends a
 * mark-read request through postArticleMessage, and code 23 asks the live API whether the doctor
 * has a live room, with LiveRoomObserver choosing the screen once the reply arrives on the main
 * thread. The object holds no fields of its own; the login key and doctor id are read from
 * UserPrefs and LoginInfoHolder on each call.
 */
package com.lorvizo.onlinehospital.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.MainActivity
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.discuss.InitiateDisCussActivity
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.app.feedback.ComplaintFeedBackDetailActivity
import com.lorvizo.onlinehospital.app.followup.remind.RemindDetailActivity
import com.lorvizo.onlinehospital.app.home.live.activity.LorviZoLiveActivity
import com.lorvizo.onlinehospital.app.home.live.activity.OtherDoctorLiveActivity
import com.lorvizo.onlinehospital.app.home.live.api.LiveApi
import com.lorvizo.onlinehospital.app.home.order.activity.AppointmentOrderDetailsActivity
import com.lorvizo.onlinehospital.app.home.order.activity.ConsultOrderDetailsActivity
import com.lorvizo.onlinehospital.app.home.order.activity.DrugsOrderDetailsActivity
import com.lorvizo.onlinehospital.app.home.order.activity.PatientMessageActivity
import com.lorvizo.onlinehospital.app.interrogation.v2.OrderPoolAndMyInquiryActivity
import com.lorvizo.onlinehospital.app.live.v2.activities.LiveStreamingInviteProtocolActivity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorBannerListActivity
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorLetterListActivity
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyPharmacyActivity
import com.lorvizo.onlinehospital.app.myoptimization.MyOptimizationActivity
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.app.newim.takemedical.TakeMedicalDetailActivity
import com.lorvizo.onlinehospital.app.outpatientappointment.activity.OfflineOutpatientManageActivity
import com.lorvizo.onlinehospital.app.patient.view.AddPatientActivity
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.EduCenterActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.InternetCertifiedActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings.InquirySettingsActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.MyTeamInviteTobeConfirmActivity
import com.lorvizo.onlinehospital.app.team.MyTeamPrescriptionTobeConfirmActivity
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntChatRoomActivity
import com.lorvizo.onlinehospital.app.thirdparty.im.State
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.flutter.enginecache.YXFlutterActivity
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.ui.PageView
import com.lorvizo.onlinehospital.ui.WebViewActivity
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object ClickRouter {

    /**
     * Marks an article message as read without waiting for the result. Both callbacks are empty,
     * so success and failure look the same to the caller. It is only called from code 41, after
     * the detail screen has already been started.
     */
    private fun postArticleMessage(articleId: String?, messageType: String) {
        // The login key is read at call time, so the current session's token is sent rather than
        // one captured earlier.
        val paramsMap = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).getLoginKey(),
            "article_id" to articleId,
            "message_type" to messageType
        )
        val myDataApi = RetrofitRegistry.getRetrofit14().create(MyDataApi::class.java)
        // enqueue runs the request asynchronously, so handleClick returns before the server
        // replies.
        myDataApi.setStationMessageRead(paramsMap).enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>) {}
            override fun onRequestEnd() {}
        })
    }

    /**
     * 进入直播间
     */
    private fun openLiveRoom(activity: Activity) {
        // The existence check is keyed by the fixed live business id together with the logged-in
        // doctor's id.
        val params = HashMap<String, String>()
        params["business_id"] = ApiUrls.LIVE_BUSINESS_ID
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id

        // The request runs on the io scheduler, and results are observed on the main thread
        // because LiveRoomObserver starts activities. The activity stays referenced by the
        // observer until the reply arrives.
        RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
            .checkDoctorExistence(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveRoomObserver(activity))
    }

    /**
     * JvmStatic lets Java callers write ClickRouter.handleClick directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun handleClick(
        activity: Activity,
        clickType: String,
        singleRemark: String?,
        doubleRemarkOne: String?,
        doubleRemarkTwo: String?
    ) {
        // Codes are matched as exact strings, so an unknown code, or a known one with extra
        // spaces, falls to the empty else branch and does nothing. What the remarks mean depends
        // on the branch: singleRemark is usually an id or URL, and the double remarks feed the
        // chat branches.
        when (clickType) {
            "0",
            "2" -> {
                // A null remark becomes an empty string, so the extra is always present, even if
                // it is empty.
                val consultOrderDetailsActivity = Intent(activity, ConsultOrderDetailsActivity::class.java)
                consultOrderDetailsActivity.putExtra("orderId", singleRemark ?: "")
                activity.startActivity(consultOrderDetailsActivity)
            }
            "1" -> {
                val drugsOrderDetailsActivity = Intent(activity, DrugsOrderDetailsActivity::class.java)
                // This branch uses the order_sn key, while code 37 opens the same screen with a
                // dp_recipe_id extra instead.
                drugsOrderDetailsActivity.putExtra("order_sn", singleRemark ?: "")
                activity.startActivity(drugsOrderDetailsActivity)
            }
            "3" -> {
                val appointmentOrderDetailsActivity = Intent(activity, AppointmentOrderDetailsActivity::class.java)
                appointmentOrderDetailsActivity.putExtra("order_id", singleRemark ?: "")
                activity.startActivity(appointmentOrderDetailsActivity)
            }
            "4",
            "40" -> {
                // The chat opens only when the activity implements PageView; otherwise the click
                // is silently dropped. The activity is passed twice, once as the context and once
                // as the page view.
                if (activity is PageView) {
                    ChatHelper.startChatWithParams(activity, doubleRemarkOne ?: "", doubleRemarkTwo ?: "", activity)
                }
            }
            "10" -> { // 10添加患者
                activity.startActivity(Intent(activity, AddPatientActivity::class.java))
            }
            "11" -> { // 11展示h5页面
                // Many branches use this gate: the target opens only when
                // promptImmediateCertification returns true, and on false this code does nothing
                // further.
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    val webIntent = Intent(activity, WebViewActivity::class.java)
                    webIntent.putExtra("url", singleRemark ?: "")
                    // Type 0 is passed together with the URL taken from singleRemark.
                    webIntent.putExtra("type", 0)
                    activity.startActivity(webIntent)
                }
            }
            "12",
            "13" -> { // 12、13 实名认证
                RealNameAuthHelper.startCertificationActivity(activity)
            }
            "14" -> { // 14 互联网认证
                activity.startActivity(Intent(activity, InternetCertifiedActivity::class.java))
            }
            "16" -> { // 16 banner列表
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    DoctorBannerListActivity.start(activity, LoginInfoHolder.getLoginInfo().doctor_id)
                }
            }
            "17" -> { // 17 投诉意见
                ComplaintFeedBackDetailActivity.start(activity, singleRemark ?: "")
            }
            "18" -> {
                OrderPoolAndMyInquiryActivity.start(activity, 0)
            }
            "19" -> { // 19 患者留言
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    activity.startActivity(Intent(activity, PatientMessageActivity::class.java))
                }
            }
            "20" -> {
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    DoctorLetterListActivity.start(activity, LoginInfoHolder.getLoginInfo().doctor_id)
                }
            }
            "23" -> { // 23 直播
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    // There are two checks in sequence: the certification gate, then the
                    // hospital-doctor check. Failing the second shows a toast instead of starting
                    // the live request.
                    if (RealNameAuthHelper.isAutonymCertifiedHospitalDoctor()) {
                        openLiveRoom(activity)
                    } else {
                        ToastUtils.showToastText("您暂不满足开播条件！")
                    }
                }
            }
            "24" -> { // 24患教中心
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    activity.startActivity(Intent(activity, EduCenterActivity::class.java))
                }
            }
            "25",
            "26",
            "27" -> { // 25、26、27 问诊设置
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    activity.startActivity(Intent(activity, InquirySettingsActivity::class.java))
                }
            }
            "28" -> { // 28 门诊预约
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    activity.startActivity(Intent(activity, OfflineOutpatientManageActivity::class.java))
                }
            }
            "29" -> {
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    // The pharmacy opens only when is_autonym_auth_alias equals "2"; any other
                    // value, including null, leaves the click with no visible result.
                    if ("2" == LoginInfoHolder.getLoginInfo().is_autonym_auth_alias) {
                        MyPharmacyActivity.launcher.start(activity, "")
                    }
                }
            }
            "30" -> {
                if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                    MyOptimizationActivity.start(activity)
                }
            }
            "35" -> {
                // This is the same consult-order screen and orderId extra as codes 0 and 2.
                val consultOrderDetailsActivity = Intent(activity, ConsultOrderDetailsActivity::class.java)
                consultOrderDetailsActivity.putExtra("orderId", singleRemark ?: "")
                activity.startActivity(consultOrderDetailsActivity)
            }
            "37" -> { // 37 查看订单详情
                val drugsOrderDetailsActivity = Intent(activity, DrugsOrderDetailsActivity::class.java)
                drugsOrderDetailsActivity.putExtra("dp_recipe_id", singleRemark ?: "")
                activity.startActivity(drugsOrderDetailsActivity)
            }
            "38" -> { // 38邀请加入团队
                MyTeamInviteTobeConfirmActivity.start(activity)
            }
            "39" -> {
                MyTeamPrescriptionTobeConfirmActivity.start(activity)
            }
            "41" -> { // 41活动资讯详情
                // A null or blank id skips both opening the screen and the mark-read call. The
                // mark-read call also needs a non-blank message type in doubleRemarkTwo. After the
                // isNullOrBlank check, singleRemark is smart-cast to non-null for the start call.
                if (!singleRemark.isNullOrBlank()) {
                    InforDetailActivity.start(activity, singleRemark)
                    if (!doubleRemarkTwo.isNullOrBlank()) {
                        postArticleMessage(singleRemark, doubleRemarkTwo)
                    }
                }
            }
            "42" -> { // 42活动详情
                NewestActInfoActivity.INSTANCE_HELPER.start(activity, singleRemark ?: "")
            }
            "44" -> { // 44签到
                // The URL is the web base, then the sign-in path, then the current login key
                // appended as the loginkey query value.
                val signInUrl = StringBuilder()
                    .append(ApiUrls.WEB_BASE_URL)
                    .append("sign-in?loginkey=")
                    .append(UserPrefs.getInstance(MSApplication.mContext).getLoginKey())
                    .toString()
                WebViewActivity.startWithUrl(activity, signInUrl)
            }
            "45" -> { // 45资讯详情
                // singleRemark is passed as is, so null reaches the detail screen unchanged.
                NetPostDetailActivity.start(activity, singleRemark)
            }
            "46" -> { // 46最新活动
                activity.startActivity(Intent(activity, NewestActActivity::class.java))
            }
            "50" -> { // 50 直播邀约
                LiveStreamingInviteProtocolActivity.start(activity, singleRemark ?: "")
            }
            "51" -> { // 51 随访记录详情
                // The JSON argument is built by string interpolation. For example, remark 7 gives
                // {"plan_record_id":"7"}, while a null remark puts the text null inside the
                // quotes.
                YXFlutterActivity.startWithChief(activity, "FollowUpRecordDetailPage", "{\"plan_record_id\":\"$singleRemark\"}", "", "")
            }
            "52" -> { // 52 随访提醒
                RemindDetailActivity.start(activity, singleRemark, "")
            }
            "53" -> {
                // The tab refresh with index 3 is posted before finish_service_pack, and the
                // current activity is finished afterwards. Any reaction to these events is left to
                // their subscribers.
                EventBus.getDefault().post(RefreshEvent("refresh_main_tab", 3))
                EventBus.getDefault().post(RefreshEvent("finish_service_pack"))
                activity.finish()
            }
            "54" -> { // 54用药建议
                FeatureRouter.openMedicineSuggestion(activity)
            }
            "55" -> { // 55 根据类型跳转到我的视频或我的直播
                // A null remark does nothing, and "0" switches MainActivity to the study tab.
                // Every other value, including an empty string, switches to the study live tab.
                when (singleRemark) {
                    null -> {}
                    "0" -> {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.putExtra("page_type", "switch_study_tab")
                        activity.startActivity(intent)
                    }
                    else -> {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.putExtra("page_type", "switch_study_live_tab")
                        activity.startActivity(intent)
                    }
                }
            }
            "56" -> { // 56 发动态
                // Posting requires is_autonym_auth_alias to be "2". Otherwise a confirm dialog
                // appears, and its button clicks are routed through onPositiveButtonClick.
                if ("2" == LoginInfoHolder.getLoginInfo().is_autonym_auth_alias) {
                    InitiateDisCussActivity.launch2(activity, "")
                } else {
                    DialogUtils2.showConfirmDialog(activity,
                        "只有实名认证通过的医生，才能发动态",
                        "",
                        "",
                        View.OnClickListener { onPositiveButtonClick(activity, it) }
                    )
                }
            }
            "57" -> { // 57 取药
                TakeMedicalDetailActivity.start(activity, singleRemark ?: "")
            }
            "10000" -> { // 10000 网页
                WebViewActivity.startWithUrl(activity, singleRemark ?: "")
            }
            "49" -> { // 49 问诊会话
                // A null remark is ignored; otherwise singleRemark is parsed as a CustomInfo JSON
                // object.
                if (singleRemark != null) {
                    // 解析失败等异常直接忽略
                    runCatching {
                        val gson = Gson()
                        val customInfo = gson.fromJson<CustomInfo>(singleRemark, object : TypeToken<CustomInfo>() {}.type)
                        // source selects the chat: "mayi" opens the ant room in Secondary state,
                        // and an empty source opens it in Primary state. Any other value,
                        // including a null source or null customInfo, goes to ChatHelper.
                        val source = customInfo?.source

                        if (source == "mayi") {
                            checkNotNull(doubleRemarkTwo)
                            AntChatRoomActivity.start(
                                activity, doubleRemarkTwo,
                                customInfo?.name ?: "",
                                State.Secondary,
                                customInfo?.consultId ?: ""
                            )
                        } else if (source == "") {
                            checkNotNull(doubleRemarkTwo)
                            AntChatRoomActivity.start(
                                activity, doubleRemarkTwo,
                                customInfo?.name ?: "",
                                State.Primary,
                                customInfo?.consultId ?: ""
                            )
                        } else {
                            // Unlike codes 4 and 40, null is passed as the page view, and the
                            // logged-in doctor id replaces doubleRemarkOne.
                            ChatHelper.startChatWithParams(
                                activity,
                                LoginInfoHolder.getLoginInfo().doctor_id,
                                doubleRemarkTwo ?: "",
                                null
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Called with the clicked dialog view. Only the positive button layout opens the real-name
     * basic info form; any other view id does nothing.
     */
    private fun onPositiveButtonClick(
        activity: Activity,
        view: View
    ) {
        when (view.id) {
            R.id.positive_btn_layout -> {
                activity.startActivity(Intent(activity, RealNameBasicInfoActivity::class.java))
            }
            else -> {}
        }
    }

    /**
     * Receives the live-room existence reply and holds the launching activity so it can start the
     * chosen screen.
     */
    class LiveRoomObserver(private val activity: Activity) : RxHttpObserver<HttpResponse<*>>() {
        /**
         * The Disposable is not stored, so this request cannot be cancelled from here.
         */
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(response: HttpResponse<*>) {
            // Non-empty data opens the doctor's own live screen. Null or empty data counts as no
            // room and opens the other-doctor live screen instead.
            val hasData = (response.data as Collection<*>?)?.isNotEmpty() ?: false
            if (hasData) {
                activity.startActivity(Intent(activity, LorviZoLiveActivity::class.java))
            } else {
                activity.startActivity(Intent(activity, OtherDoctorLiveActivity::class.java))
            }
        }

        /**
         * There is no end-of-request handling, so nothing runs after success or failure beyond
         * onSuccess itself.
         */
        override fun onRequestEnd() {}
    }
}
