/*
 * Shows the logged-in doctor's patient sign-up progress and service promotion progress for the
 * current month, and routes its buttons to rule pages, adding a patient or starting a promotion.
 * On each onResume, loadPromotionData fetches the month's figures through OrderService on an IO
 * thread. It fills the views on the main thread and stores the two rule URLs that the rule buttons
 * later open in WebViewActivity. The text and phone consultation buttons go through
 * requestDoctorService. Its DoctorServiceCallback checks whether the matching service is enabled,
 * then either opens patient group selection or offers the inquiry settings screen. Both requests
 * show the loading state first and dismiss it in their onRequestEnd hook.
 */
package com.lorvizo.onlinehospital.app.home.order.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.ThisMonthPromotionBean
import com.lorvizo.onlinehospital.app.patient.view.AddPatientActivity
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSelectActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings.InquirySettingsActivity
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorServiceInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * Views are looked up once in initViews and stay null if the inflated root is null, so every later
 * access uses safe calls.
 */
class ThisMonthPromotionFragment:BaseFragment() {

    private var promotionProgressView: TextView? = null
    private var registerRuleView: TextView? = null
    private var promotionRuleView: TextView? = null
    private var promotionTwzxView: TextView? = null
    private var promotionDhzxView: TextView? = null
    /**
     * The days left in the month are shown as two separate digit views: the tens digit here and
     * the units digit in leftDaysUnitsView. The split happens in onSuccess.
     */
    private var leftDaysTensView: TextView? = null
    private var leftDaysUnitsView: TextView? = null
    private var registerAddUserView: TextView? = null
    private var registerProgressView: TextView? = null
    private var registerNumView: TextView? = null
    private var registerUserNumView: TextView? = null
    private var registerUserMoneyView: TextView? = null
    private var interactionRateView: TextView? = null
    private var registerRewardView: TextView? = null
    private var promotionOrderNumTwzxView: TextView? = null
    private var promotionOrderNumDhzxView: TextView? = null
    private var promotionOrderNumYyjyView: TextView? = null
    private var promotionOrderNumYymzView: TextView? = null
    private var promotionNumView: TextView? = null
    private var promotionUserNumView: TextView? = null
    private var promotionUserMoneyView: TextView? = null
    private var promotionUserNumRewardView: TextView? = null


    /**
     * Takes no arguments; the fragment reads the doctor id from LoginInfoHolder at request time
     * instead of from a Bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance() = ThisMonthPromotionFragment()
    }


    /**
     * Both rule URLs start empty and are filled only by a successful loadPromotionData; until then
     * the rule buttons do nothing.
     */
    private var sign_rules_url = ""
    private var promotion_rules_url = ""
    /**
     * attachToRoot is false because the fragment machinery adds the returned view to the container
     * itself.
     */
    override fun createView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_new_this_month_promotion, group ,false)
    }

    override fun initViews(inflate: View?) {
        registerRuleView=inflate?.findViewById(R.id.tv_register_rule);
        promotionRuleView=inflate?.findViewById(R.id.tv_promotion_rule);
        promotionTwzxView=inflate?.findViewById(R.id.tv_promotion_twzx);
        promotionDhzxView=inflate?.findViewById(R.id.tv_promotion_dhzx);
        registerAddUserView=inflate?.findViewById(R.id.tv_register_add_user);
        leftDaysTensView=inflate?.findViewById(R.id.this_moth_promotion_tv_day);
        leftDaysUnitsView=inflate?.findViewById(R.id.this_moth_promotion_tv_day2);
        registerProgressView=inflate?.findViewById(R.id.tv_register_progress);
        interactionRateView=inflate?.findViewById(R.id.this_new_month_promotion_tv_interaction_rate);
        registerNumView=inflate?.findViewById(R.id.tv_register_num);
        registerRewardView=inflate?.findViewById(R.id.tv_register_reward);
        registerUserNumView=inflate?.findViewById(R.id.tv_register_user_num);
        registerUserMoneyView=inflate?.findViewById(R.id.tv_register_user_money);
        promotionProgressView=inflate?.findViewById(R.id.tv_promotion_progress);
        promotionUserNumRewardView=inflate?.findViewById(R.id.tv_promotion_user_num_reward);
        promotionOrderNumTwzxView=inflate?.findViewById(R.id.tv_promotion_order_num_twzx);
        promotionOrderNumDhzxView=inflate?.findViewById(R.id.tv_promotion_order_num_dhzx);
        promotionOrderNumYyjyView=inflate?.findViewById(R.id.tv_promotion_order_num_yyjy);
        promotionOrderNumYymzView=inflate?.findViewById(R.id.tv_promotion_order_num_yymz);
        promotionNumView=inflate?.findViewById(R.id.tv_promotion_num);
        promotionUserNumView=inflate?.findViewById(R.id.tv_promotion_user_num);
        promotionUserMoneyView=inflate?.findViewById(R.id.tv_promotion_user_money);

        // Each click handler receives the clicked view, but none of them reads it.
        registerRuleView?.setOnClickListener { onSignRulesClick(it) }
        promotionRuleView?.setOnClickListener { onPromotionRulesClick(it) }
        registerAddUserView?.setOnClickListener { onAddPatientClick(it) }
        promotionTwzxView?.setOnClickListener { onTwzxClick(it) }
        promotionDhzxView?.setOnClickListener { onDhzxClick(it) }
    }


    /**
     * 签约的规则
     */
    private fun onSignRulesClick(view: View) {
        // Skips navigation while the URL has not been loaded yet or the server sent an empty one.
        if (!TextUtils.isEmpty(sign_rules_url)) {
            val signRulesIntent = Intent(activity, WebViewActivity::class.java)
            signRulesIntent.putExtra("url", sign_rules_url)
            startActivity(signRulesIntent)
        }
    }

    /**
     * 推广服务规则
     */
    private fun onPromotionRulesClick(view: View) {
        // Same guard as the sign rules button, using the promotion rules URL.
        if (!TextUtils.isEmpty(promotion_rules_url)) {
            val promotionRulesIntent = Intent(activity, WebViewActivity::class.java)
            promotionRulesIntent.putExtra("url", promotion_rules_url)
            startActivity(promotionRulesIntent)
        }

    }


    /**
     * 进入添加患者界面
     */
    private fun onAddPatientClick(view: View) {
        startActivity(Intent(activity, AddPatientActivity::class.java))
    }

    /**
     * 图文咨询
     */
    private fun onTwzxClick(view: View) {
        // "0" selects text consultation; DoctorServiceCallback compares the type against "0" and
        // treats any other value as phone consultation.
        requestDoctorService("0")
    }

    /**
     * 电话咨询
     */
    private fun onDhzxClick(view: View) {
        // "1" falls into the callback's else branch, which checks the phone consultation flag.
        requestDoctorService("1")
    }


    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the figures after the user returns from screens this
        // fragment opens, such as adding a patient.
        loadPromotionData()
    }


    /**
     * 获取服务推广信息
     */
    private fun loadPromotionData() {
        // Loading is shown before the request, and the observer's onRequestEnd dismisses it.
        showLoading()
        val orderService = RetrofitRegistry.getRetrofitBase().create(OrderService::class.java)
        val params = HashMap<String, String>()
        val doctorId = LoginInfoHolder.getLoginInfo().doctor_id
        // The only request parameter is the logged-in doctor's id.
        params["doctor_id"] = doctorId
        // Network work runs on the IO scheduler, and results are delivered on the main thread,
        // which the view updates in onSuccess need.
        orderService.getThisMonthPromotion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxHttpObserver<HttpResponse<ThisMonthPromotionBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        // The subscription is handed to the base fragment through addDisposable.
                        addDisposable(d);
                    }

                    override fun onSuccess(responseData: HttpResponse<ThisMonthPromotionBean>?) {
                        if (responseData != null) {
                            val data = responseData.data;
                            val signInfo = data?.sign_info;
                            val promotionInFo = data?.promotion_info;

                            // The rule URLs are saved here for the two rule click handlers.
                            sign_rules_url = data!!.sign_rules_url;
                            promotion_rules_url = data.promotion_rules_url;

                            // Two-digit counts are split by character: left_days 15 puts "1" in
                            // the tens view and "5" in the units view.
                            if (data.left_days >= 10) {
                                leftDaysTensView?.text = data.left_days.toString().substring(0,1);
                                leftDaysUnitsView?.text = data.left_days.toString().subSequence(1,2);
                            } else {
                                // A single-digit count is padded with a leading zero: left_days 7
                                // shows "0" and "7".
                                leftDaysTensView?.text = "0";
                                leftDaysUnitsView?.text = data.left_days.toString();
                            }
                            // Completion and interaction rates are shown as the server's strings,
                            // without local formatting.
                            registerProgressView?.text = signInfo?.complete_rate;
                            interactionRateView?.text = signInfo?.interact_rate;
                            registerNumView?.text = """本月有效患者报到数：${signInfo?.sign_count}"""
                            // The money and unit price are joined directly, with no separator
                            // between them.
                            registerRewardView?.text = "" + signInfo?.money + "" + signInfo?.unit_price + ""
                            registerUserNumView?.text = "${signInfo?.next_step_num}"
                            registerUserMoneyView?.text = "${signInfo?.next_step_price}"

                            // Three span objects are needed because a span instance can be
                            // attached to only one range of a Spannable; setting the same instance
                            // again would move it instead of adding a second range.
                            val firstHighlightSpan = ForegroundColorSpan(Color.parseColor("#1E6FFF"));
                            val secondHighlightSpan = ForegroundColorSpan(Color.parseColor("#1E6FFF"));
                            val thirdHighlightSpan = ForegroundColorSpan(Color.parseColor("#1E6FFF"));

                            //0-27、31-35、39-44 三段分别着色
                            val span = SpannableString("首月在安禾健康平台为新患者成功开具用药建议，累计金额满199元即可获得100元奖励！！！");
                            // setSpan end indices are exclusive, so this range colors characters 0
                            // to 26; SPAN_EXCLUSIVE_INCLUSIVE only matters if text is later
                            // inserted at a range edge.
                            span.setSpan(firstHighlightSpan, 0, 27, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            span.setSpan(secondHighlightSpan, 31, 35, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            span.setSpan(thirdHighlightSpan, 39, 44, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            // This banner text is fixed in code; only the sign-up figures above
                            // come from the response.
                            promotionNumView?.text = span

                        }
                    }

                    // Pairs with the showLoading call at the start of loadPromotionData.
                    override fun onRequestEnd() {
                        dismissLoading()
                    }
                })
    }

    /**
     * 请求医生服务信息
     */
    private fun requestDoctorService(type: String) {
        showLoading() //显示加载状态

        //查询服务信息
        val service = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi::class.java)
        val map = hashMapOf<String, String>()
        val doctorId = LoginInfoHolder.getLoginInfo().doctor_id
        map["doctor_id"] = doctorId
        // The callback receives the fragment and the requested type explicitly because it is a
        // nested class, not an inner one.
        service.getServiceInfoDetails(map).enqueue(DoctorServiceCallback(type, this))
    }

    fun onNoData() {
    }

    /**
     * 医生服务信息回调
     */
    class DoctorServiceCallback(private val type: String, private val fragment: ThisMonthPromotionFragment) : RetrofitCallback<HttpResponse<DoctorServiceInfoBean>>() {

        /**
         * Nothing is opened when the response or its data is null, or when the relevant flag is
         * neither "1" nor "0".
         */
        override fun onSuccess(responseBean: HttpResponse<DoctorServiceInfoBean>?) {
            if (responseBean?.data != null) {
                val serviceInfo = responseBean.data
                //不同服务要求，对应服务开启
                if ("0" == this.type) {
                    //不同服务要求，对应服务开启
                    if ("1" == serviceInfo?.is_consult_fee) {
                        // With text consultation enabled, opens patient group selection for the
                        // doctor id from the response, passing sourceType 4.
                        PatientGroupSelectActivity.start(
                                fragment.requireActivity(),
                                serviceInfo.doctor_id,
                                sourceType = 4)
                    } else if ("0" == serviceInfo?.is_consult_fee) {
                        //提示开通图文咨询服务
                        DialogUtils2.showConfirmDialog(fragment.activity,
                                "您暂未开通图文咨询服务，无法进行服务推广，是否开通图文服务？",
                                "", "") { view: View ->
                            openTextConsultSettings(view)
                        }
                    }
                } else {
                    //不同服务要求，对应服务开启
                    if ("1" == serviceInfo?.is_telephone_diagnosis) {
                        // Same navigation as the text consultation branch, once phone consultation
                        // is enabled.
                        PatientGroupSelectActivity.start(
                                fragment.requireActivity(),
                                serviceInfo.doctor_id,
                                sourceType = 4)
                    } else if ("0" == serviceInfo?.is_telephone_diagnosis) {
                        //提示开通电话咨询服务
                        DialogUtils2.showConfirmDialog(
                                fragment.activity, "您暂未开通电话咨询服务，无法进行服务推广，是否开通电话服务？", "", ""
                        ) { view: View ->
                            openPhoneConsultSettings(view)
                        }
                    }
                }
            }
        }

        /**
         * 开通图文咨询界面*/
        private fun openTextConsultSettings(view: View) {
            // The dialog passes the clicked view; only the positive button opens
            // InquirySettingsActivity, and other buttons do nothing here.
            if (view.id == R.id.positive_btn_layout) {
                val settings = Intent(fragment.activity, InquirySettingsActivity::class.java)
                fragment.activity!!.startActivity(settings)
            }
        }

        /**
         * 开通电话咨询界面
         */
        private fun openPhoneConsultSettings(view: View) {
            // Opens the same InquirySettingsActivity as openTextConsultSettings, again only for
            // the positive button.
            if (view.id == R.id.positive_btn_layout) {
                val settings = Intent(fragment.activity, InquirySettingsActivity::class.java)
                fragment.activity!!.startActivity(settings)
            }
        }

        override fun onRequestEnd() {
            // Dismisses the loading state that requestDoctorService showed before sending the
            // request.
            fragment.dismissLoading()
        }
    }
}
