/*
 * Shows the result of a scanned code that carries a broker id, a pharmacy id or both, which start
 * puts into intent extras. initView reads the extras and checks the user's status. It then fetches
 * pharmacy info, or broker info, and the broker callback opens CustomPopup with whichever beans
 * have loaded. Dismissing that popup with its bind button calls bindBroker, which posts the ids.
 * handleBindResult then turns the returned status string into a dialog whose handler finishes the
 * activity, sometimes after saving pharmacy_id as the user's store_id. The fields broker_id,
 * pharmacy_id, drokBean and phaBean carry the state between these asynchronous callbacks.
 */
package com.lorvizo.onlinehospital.app.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.model.HomeApi
import com.lorvizo.onlinehospital.app.home.model.HomeBindBean
import com.lorvizo.onlinehospital.app.home.model.HomeDrokerBean
import com.lorvizo.onlinehospital.app.home.model.HomePharmacyBean
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2.showTitledDialog
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import kotlin.jvm.JvmStatic

/**
 * 说明:扫码结果页面
 */
class QRResultActivity : BaseActivity() {
    /**
     * Written only by the broker fetch callback and handed to the popup in that same callback.
     */
    var drokBean: HomeDrokerBean? = null
    /**
     * Stays null for a broker-only scan, which makes CustomPopup show its broker-only layout
     * instead of the pharmacy layout.
     */
    var phaBean: HomePharmacyBean? = null
    /**
     * Overwritten in initView by getStringExtra, which can give null. The later !! uses depend on
     * fetch and bind running only after the non-empty checks in initView.
     */
    var broker_id:String? = ""
    var pharmacy_id:String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_qr_result_layout)
        initView()
    }

    private fun initView() {
        setTitle("扫描结果")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        //注释：获取携带的数据
        broker_id = intent.getStringExtra(expandBrokerIdKey)
        pharmacy_id = intent.getStringExtra(expandPharmacyIdKey)
        // The real-name check runs only for scans with a pharmacy id, so a broker-only scan skips
        // it. If is_autonym_auth_alias is not "2", a dialog is shown whose button finishes the
        // page, and the return stops any fetch.
        if(!pharmacy_id.isNullOrEmpty()){
            if("2" != user().is_autonym_auth_alias){
                showTitledDialog(this,"","请用通过示例健康实名认证的手机号扫描才可以绑定或者切换药店","我知道了","",false,::finishOnClick,false)
                return
            }
        }
        //注释：扫码带pharmacy_id就先查询药店
        if(!pharmacy_id.isNullOrEmpty()){
            fetchPharmacyInfo()
        }else{
            // With neither id present, nothing is fetched and no_data_text is never hidden.
            if(!broker_id.isNullOrEmpty()) {
                fetchBrokerInfo()
            }
        }
    }

    /**
     * Dialog button handler with the (View) shape that showTitledDialog takes as a function
     * reference.
     */
    private fun finishOnClick(view: View){
        finish()
    }

    /**
     * Only the title bar's left view is handled; its id comes from the com.selrero.perfectdoctor R
     * class, not this app's R.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> {
                finish()
            }
        }
    }

    /**
     * 说明：获取医生助理信息
     */
    private fun fetchBrokerInfo() {
        RetrofitRegistry.getInstance()
            .create(HomeApi::class.java)
            .getBrokerInfo(HashMap<String,String>().apply {
                put("broker_id",broker_id!!)
            })
            .enqueue(object : RetrofitCallback<HttpResponse<HomeDrokerBean>>() {
                override fun onSuccess(response: HttpResponse<HomeDrokerBean>?) {
                    // A null response or null data leaves the popup closed and the no-data text
                    // visible.
                    if (null != response && null != response.data) {
                        drokBean = response.data
                        findViewById<TextView>(R.id.no_data_text).visibility = View.GONE
                        // For a broker-only scan phaBean is still null here, so the popup shows
                        // only the broker question.
                        showBindPopup(drokBean,phaBean)
                    }
                }

                override fun onRequestEnd() {
                }
            })
    }

    /**
     * 说明：获取药店信息
     */
    private fun fetchPharmacyInfo() {
        RetrofitRegistry.getInstance()
            .create(HomeApi::class.java)
            .getPharmacyInfo(HashMap<String,String>().apply {
                put("pharmacy_id",pharmacy_id!!)
            })
            .enqueue(object : RetrofitCallback<HttpResponse<HomePharmacyBean>>() {
                override fun onSuccess(response: HttpResponse<HomePharmacyBean>?) {
                    if (null != response && null != response.data) {
                        // If broker_id is empty, phaBean is stored and the no-data text is hidden,
                        // but no popup is opened because only the broker callback opens it.
                        phaBean = response.data
                        findViewById<TextView>(R.id.no_data_text).visibility = View.GONE
                        // The pharmacy is fetched first and the broker second. The popup opens
                        // only from the broker callback, so in a pharmacy scan with a broker id it
                        // always gets both beans.
                        if(!broker_id.isNullOrEmpty()) {
                            fetchBrokerInfo()
                        }
                    }
                }

                override fun onRequestEnd() {
                }
            })
    }

    /**
     * 说明：显示提示
     */
    private fun showBindPopup(drokerBean: HomeDrokerBean?, pharmacyBean: HomePharmacyBean?) {
        val mPopup = CustomPopup(this,drokerBean,pharmacyBean)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    // ok is 1 after the close button and 2 after the bind button, and stays 0 when
                    // neither was pressed. Only 2 starts binding and only 1 finishes the page, so
                    // a dismissal with ok 0 leaves the page open.
                    var choice = (popupView as? CustomPopup)
                    //注释：提示绑定
                    if(null!= choice && choice.ok==2){
                        bindBroker()
                    }else{//注释：不绑定关闭页面
                        if(choice!!.ok==1) {
                            finish()
                        }
                    }
                }
                override fun onShow(popupView: BasePopupView) {
                }
            })
            .asCustom(mPopup)
            .show()
    }

    /**
     * 说明：绑定助理
     */
    private fun bindBroker() {
        // Always posts broker_id, the stored login key and doctor_id. pharmacy_id is added only
        // when non-empty, so a broker-only scan posts three fields and a pharmacy scan posts four.
        RetrofitRegistry.getInstance()
            .create(HomeApi::class.java)
            .getBindRelation(HashMap<String,String>().apply {
                put("broker_id",broker_id!!)
                put("uc_login_key",UserPrefs.getInstance(this@QRResultActivity).loginKey)
                put("doctor_id",user().doctor_id)
                if(!pharmacy_id.isNullOrEmpty()){
                    put("pharmacy_id",pharmacy_id!!)
                }
            })
            .enqueue(object : RetrofitCallback<HttpResponse<HomeBindBean>>() {
                override fun onSuccess(response: HttpResponse<HomeBindBean>?) {
                    if (null != response && null != response.data) {
                        // data was already checked for null; the elvis return lets it be passed on
                        // as a non-null HomeBindBean.
                        val homeBindBean = response.data ?:return
                        handleBindResult(homeBindBean = homeBindBean)
                    }
                }

                // An error reported by the server finishes the page after the base class has
                // handled the response.
                override fun handleResponseError(response: HttpResponse<HomeBindBean>?) {
                    super.handleResponseError(response)
                    finish()
                }
                override fun onRequestEnd() {
                }
            })
    }

    /**
     * 说明：所有绑定提醒
     */
    @SuppressLint("SetTextI18n")
    fun handleBindResult(homeBindBean: HomeBindBean){
        // Each known status string opens one dialog. Any other string shows nothing and leaves the
        // page open. Example: "202" with old_pharmacy_name A and pharmacy_name B shows a message
        // about switching from A to B, and its button saves pharmacy_id to user().store_id.
        when(homeBindBean.status){
            "101"->{
                showTitledDialog(this,"","绑定成功！${homeBindBean.broker_name}已成为您的助理！","我知道了","",false, ::onBindSuccessClick,false)
            }
            "102"->{
                showTitledDialog(this,"绑定失败！","该医生助理账号已关闭","我知道了","",false,::onBindFailClick,false)
            }
            "103"->{
                showTitledDialog(this,"","您已经绑定助理${homeBindBean.broker_name}，暂不能绑定其他助理！如需换绑助理可联系客服！","拨打","取消",false,::onDialBrokerClick,false)
            }
            "104"->{
                showTitledDialog(this,"","您已经绑定了这个医生助理，不可重复绑定！","我知道了","",false,::onDuplicateBindClick,false)
            }
            "201"->{
                showTitledDialog(this,"提示","绑定药店成功","我知道了","",false,::onPharmacyBoundClick,false,true)
            }
            "202"->{
                showTitledDialog(this,"绑定成功！","您已成功从“${homeBindBean.old_pharmacy_name}”切换到“${homeBindBean.pharmacy_name}",
                    "我知道了","",false,::onSwitchPharmacyClick,false)
            }
            "203"->{
                showTitledDialog(this,"提示","您已添加药店${homeBindBean.pharmacy_name}，无需切换","我知道了","",false,::onAlreadyBoundClick,false)
            }
            "204"->{
                // bind_time is converted with toLong, which throws NumberFormatException if the
                // text is not a whole number.
                val timeStr = DateTimeUtils.formatDateCn(homeBindBean.bind_time.toLong())
                showTitledDialog(this,"提示","您于${timeStr}换绑过一次药店，一个月最多切换绑定一次药店","我知道了","",false,::onSwitchLimitClick,false)
            }
            "205"->{
                // Unlike 103, which dials a fixed number, this dials broker_phone from the
                // response. Either button finishes the page.
                showTitledDialog(this,"","您已经绑定医生助理${homeBindBean.broker_name}，如需更改绑定药店，请联系您的医生助理处理","拨打","取消",false,{
                    if(it.id==R.id.positive_btn_layout){
                        startActivity(Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${homeBindBean.broker_phone}")
                        })
                    }
                    finish()
                },false)
            }
            "301"->{
                showTitledDialog(this,"提示","1.您已成功绑定医生助理${homeBindBean.broker_name}\n2.您已添加药店${homeBindBean.pharmacy_name}，无需切换",
                    "我知道了","",false,::onPharmacyNoSwitchClick,false)
            }
            "302"->{
                showTitledDialog(this,"绑定成功！","您已成功绑定医生助理${homeBindBean.broker_name}，并从“${homeBindBean.old_pharmacy_name}”切换到“${homeBindBean.pharmacy_name}",
                    "我知道了","",false,::onPharmacySwitchClick,false)
            }
            "303"->{
                val timeStr = DateTimeUtils.formatDateCn(homeBindBean.bind_time.toLong())
                showTitledDialog(this,"提示","1.您已成功绑定医生助理${homeBindBean.broker_name}\n2.您于${timeStr}换绑过一次药店，一个月最多切换绑定一次药店","我知道了","",false,::onBrokerSwitchClick,false)
            }
            "401"->{
                showTitledDialog(this,"提示","医生助理未绑定该药店","我知道了","",false,::onBrokerLimitedClick,false,false)
            }
        }
    }

    /**
     * Statuses 101, 102, 104, 203, 204, 301, 303 and 401 have handlers that only finish the page.
     */
    private fun onBindSuccessClick(view: View) { finish() }

    private fun onBindFailClick(view: View) { finish() }

    /**
     * The positive button opens the dialer prefilled with the fixed number without placing the
     * call. Either button then finishes.
     */
    private fun onDialBrokerClick(view: View) {
        if(view.id== R.id.positive_btn_layout){
            startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:010-55550100")
            })
        }
        finish()
    }

    private fun onDuplicateBindClick(view: View) { finish() }

    /**
     * Statuses 201, 202 and 302 save the scanned pharmacy_id as the user's store_id before
     * finishing. No other status changes store_id.
     */
    private fun onPharmacyBoundClick(view: View) {
        user().store_id = pharmacy_id
        finish()
    }

    private fun onPharmacyNoSwitchClick(view: View) { finish() }

    private fun onPharmacySwitchClick(view: View) {
        user().store_id = pharmacy_id
        finish()
    }

    private fun onBrokerSwitchClick(view: View) { finish() }

    private fun onBrokerLimitedClick(view: View) { finish() }

    private fun onAlreadyBoundClick(view: View) { finish() }

    private fun onSwitchPharmacyClick(view: View) {
        user().store_id = pharmacy_id
        finish()
    }

    private fun onSwitchLimitClick(view: View) { finish() }

    /**
     * 说明：绑定确认弹窗
     */
    @SuppressLint("SetTextI18n")
    class CustomPopup(context: Context?, val drokBean: HomeDrokerBean?, val phaBean: HomePharmacyBean?) : CenterPopupView(context!!) {
        /**
         * Read by the popup callback in the activity after dismiss to decide between binding,
         * finishing or doing nothing.
         */
        var ok: Int = 0
        override fun getImplLayoutId(): Int {
            return R.layout.bind_drugstore_popup
        }

        override fun onCreate() {
            super.onCreate()
            // 在这里初始化子View，比如findViewById拿到控件进行监听和数据填充。
            findViewById<View>(R.id.tv_close).setOnClickListener(::onCloseClick)
            findViewById<View>(R.id.tv_bind).setOnClickListener(::onBindClick)
            // A pharmacy bean selects the pharmacy layout. The broker name lines are filled only
            // when drokBean is also present.
            if (null != phaBean) {
                findViewById<TextView>(R.id.tv_broker).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_pharmacy).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_pharmacy_name).text = phaBean.pharmacy_name
                findViewById<TextView>(R.id.tv_tishi).text = "您正在绑定药店，请确认："
                // Province, city, zone and street address are joined with no separators, for
                // example province P, city C, zone Z and address A give "地址：PCZA".
                findViewById<TextView>(R.id.tv_pharmacy_addr).text = "地址：${phaBean.province_name}${phaBean.city_name}${phaBean.zone_name}${phaBean.address}"
                ImageLoaderDispatcher.load(
                    context.applicationContext,
                    ImageOptionPresets.eduCenterOptions()
                        .url(phaBean.pharmacy_img)
                        .into(findViewById<ImageView>(R.id.img_icon))
                        .build()
                )
                drokBean?.also {
                    findViewById<TextView>(R.id.tv_broker_name).text = "医生助理：${it.name}"
                    findViewById<TextView>(R.id.tv_broker_conn).text = "若您未绑定医生助理，确定绑定后${it.name}将成为您的医生助理"
                }
            }
            // This is the broker-only layout. If both beans are null, neither branch fills in the
            // view.
            if(null==phaBean){
                drokBean?.also {
                    findViewById<LinearLayout>(R.id.ll_pharmacy).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_broker).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_tishi).text = "提示"
                    findViewById<TextView>(R.id.tv_broker).text = "您是否确定绑定医生助理${it.name}？"
                }
            }
        }

        /**
         * 说明：取消
         */
        private fun onCloseClick(view: View) {
            // Records which button closed the popup before dismiss, because the activity's
            // onDismiss callback reads ok.
            ok = 1
            dismiss()
        }

        /**
         * 说明：绑定
         */
        private fun onBindClick(view: View) {
            ok = 2
            dismiss()
        }
    }

    companion object {
        /**
         * Shared by start, which writes the extras, and initView, which reads them. Both are vars,
         * so changing one breaks that pairing.
         */
        var expandBrokerIdKey = "expand_broker_id"

        var expandPharmacyIdKey = "expand_pharmacy_id"

        var mContext: Context? = null

        /**
         *
         * 说明 跳转到此Activity
         *
         * @param context       上下文
         */
        @JvmStatic
        fun start(context: Context,brokerId: String?,pharmacyId: String?) {
            // Both extras are always put, even when null. initView treats null and empty ids the
            // same way.
            context.startActivity(Intent(context, QRResultActivity::class.java).also {
                it.putExtra(expandBrokerIdKey,brokerId)
                it.putExtra(expandPharmacyIdKey,pharmacyId)
                // The application context of the launching context is kept in the companion object
                // after the activity starts.
                mContext = context.applicationContext
            })
        }

    }

}
