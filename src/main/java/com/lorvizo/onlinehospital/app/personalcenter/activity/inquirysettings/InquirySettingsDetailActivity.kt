/*
 * Edits the settings of one consultation service for the doctor: picture-text, phone or video,
 * chosen by the type extra. Settings load through the view model and arrive as an
 * InquirySettingsBean, which refreshView renders. Each user edit goes to that bean and also to a
 * per-type pending holder (PicTextSettings, PhoneSettings or VideoSettings), where an empty string
 * means no change. Popups and the view model report picks back through LiveData observers, and a
 * local broadcast delivers a chosen questionnaire. Each save-result handler folds the pending
 * values into the bean, and the holder is cleared in the complete callback. The bean is lateinit
 * and is set only by the load result.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lxj.xpopup.XPopup
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.bean.InquirySettingsBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.databinding.ActivityInquirySettingsDetailBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.router.PageRouter
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ext.formatPrice
import com.lorvizo.onlinehospital.utils.request.orDefault
import com.lorvizo.onlinehospital.utils.ext.showActivityResult
import com.lorvizo.onlinehospital.utils.ext.showActivityResultNonNull
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * One screen serves all three service types. Every per-type decision is a when on type, and any
 * value outside the three TYPE constants reaches refreshView's else branch, which shows a toast
 * and finishes.
 */
class InquirySettingsDetailActivity : BaseActivity() {
    // region 成员变量
    private val type: String by lazy { intent.getStringExtra(PARAM_TYPE_KEY)!! }
    /**
     * Empty when the extra is absent. It is passed to the load and save calls. When it is
     * non-empty and differs from the logged-in doctor's id, refreshView hides rlInquirySet.
     */
    private val chiefDoctorId: String by lazy { intent.getStringExtra(CHIEF_DOCTOR_ID_KEY) ?: "" }
    /**
     * Decides whether a successful save closes the screen. It starts true. The questionnaire
     * broadcast sets it false, so the save it triggers leaves the page open, and the save handler
     * flips it back. Trace: broadcast gives false, the save succeeds, it becomes true and the page
     * stays; the confirm button then saves, succeeds, toasts and finishes.
     */
    private var isFinish : Boolean = true
    /**
     * Read once when the activity object is built; initView hands it to the view model.
     */
    private val doctorToken = UserPrefs.getInstance(this).loginKey
    /**
     * Reading this before the first successful load throws UninitializedPropertyAccessException.
     * Click handlers and observers that touch it therefore rely on the load having succeeded.
     */
    private lateinit var inquirySettingsBean : InquirySettingsBean
    /**
     * Pending picture-text edits. All fields start empty, which the save handlers read as no
     * change, and clear() returns them to that state after each save attempt.
     */
    private val picTextSettings : PicTextSettings by lazy { PicTextSettings("","","","") }
    /**
     * Same role as picTextSettings for the phone type, with a daily order limit and a start/end
     * call window added.
     */
    private val phoneSettings : PhoneSettings by lazy { PhoneSettings("","","","","","","") }
    /**
     * Same role as phoneSettings, for the video type only.
     */
    private val videoSettings : VideoSettings by lazy { VideoSettings("","","","","","","") }
    /**
     * Shared with the three popups, which take it in their constructors; its LiveData feeds every
     * observer in registerObservers.
     */
    private val videModel by viewModels<InquirySettingsDetailVideModel>()

    /**
     * Null until onCreate inflates it. The null check there limits inflation and setup to one pass
     * per instance.
     */
    private var binding : ActivityInquirySettingsDetailBinding?=null

    /**
     * Built once by showPricePopWindow and reused on later opens.
     */
    private var pricePopWindow : InquirySettingsPricePopWindow?=null


    /**
     * The order-number and time popups follow the same build-once pattern, through
     * showOrderNumPopupOf and showTimePopWindow.
     */
    private var orderNumPopWindow : InquirySettingSelectOrderNumPopWindow?=null
    private var timePopWindow : InquirySettingSelectTimePopWindow?=null
    // endregion 成员

    // region 生命周期
    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup runs in this order. initView gives the view model the token and starts the load,
        // listeners reference binding, and registerObservers attaches the observer that receives
        // the load result and fills the bean.
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = ActivityInquirySettingsDetailBinding.inflate(layoutInflater)
            setContentViewWithBase(binding!!.root)
            initView()
            initListeners()
            registerObservers()
        }
    }
    // endregion 生命周期

    // region 方法重写
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key never closes the page directly. It opens the same confirmation dialog as
        // the title bar's left button, and other keys fall through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    // endregion 方法重写

    // region 初始化方法
    private fun initView() {
        // The right title button is the save action, handled in onTitleClick.
        setLeftButton("", R.drawable.ic_top_left_back)
        setRightButton("确定",R.color.color_1e6fff)
        getHelper2().rightTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        videModel.doctorToken = doctorToken
        videModel.loadInquirySettings(chiefDoctorId)

    }
    // endregion 初始化方法

    // region 通用方法
    private fun refreshView() {
        // Renders only from the bean, never from the pending holders, so every edit path writes
        // the bean first and then calls this. It also hands the current bean to the view model on
        // each refresh.
        videModel.inquirySettingsBean = inquirySettingsBean
        // Hides rlInquirySet when the chief doctor id is non-empty and differs from the logged-in
        // doctor id. An empty id leaves the row as laid out.
        if(!TextUtils.isEmpty(chiefDoctorId) && chiefDoctorId != LoginInfoHolder.getLoginInfo().doctor_id){
            binding!!.rlInquirySet.visibility = View.GONE
        }
        val bean = inquirySettingsBean
        when (type) {
            TYPE_PIC_TEXT -> {
                setTitle("图文咨询设置")
                binding!!.tvServiceTitle.text = "开通图文咨询服务"
                setSwitchIcon(bean.is_consult_fee)
                // The fee string must parse as a number, because toFloat throws otherwise. A value
                // equal to zero, such as "0" or "0.00", shows the free-clinic label; "30" shows
                // "¥" followed by the output of formatPrice.
                if(bean.consult_fee.toFloat() == 0f){
                    binding!!.tvPrice.text = "免费义诊"
                }else{
                    binding!!.tvPrice.text = "¥" + bean.consult_fee.formatPrice()
                }
                setInquiryChartStatus(bean.consult_questionnaire_title)
                //是否显示接诊单数和接诊时间
                binding!!.layoutCallTime.visibility = View.GONE
                binding!!.layoutMaxOrder.visibility = View.GONE
                // Missing serve_detail parts give an empty duration and the fallback service-time
                // text. A message_number of 20 shows "20条消息".
                binding!!.tvServiceDuration.text = bean.serve_detail?.pic_text?.message_number?.let { "${it}条消息" }.orEmpty()
                binding!!.tvServiceTime.text = bean.serve_detail?.pic_text?.format_order_text.orDefault("24小时")
                binding!!.tvServiceStart.text = "患者和医生均可发起聊天"
            }
            TYPE_PHONE -> {
                setTitle("电话咨询设置")
                binding!!.tvServiceTitle.text = "开通电话咨询服务"
                setSwitchIcon(bean.is_telephone_diagnosis)
                if(bean.telephone_fee.toFloat() == 0f){
                    binding!!.tvPrice.text = "免费义诊"
                }else{
                    binding!!.tvPrice.text = "¥" + bean.telephone_fee.formatPrice()
                }
                setInquiryChartStatus(bean.telephone_questionnaire_title)
                //是否显示接诊单数和接诊时间
                binding!!.layoutCallTime.visibility = View.VISIBLE
                // Phone and video share the call-time and order rows; only the labels and the bean
                // fields differ.
                binding!!.tvCallTime.text = "给患者回电时间设置"
                binding!!.tvCallTimeTips.text = "患者购买服务后，系统将提醒患者医生将在此时间段内回拨电话通话"
                // Two empty times join to "-", which setCallTimeStatus treats as unset. "09:00"
                // and "18:00" join to "09:00-18:00".
                setCallTimeStatus(bean.telephone_started_at + "-" + bean.telephone_ended_at)

                binding!!.layoutMaxOrder.visibility = View.VISIBLE
                binding!!.tvServiceDuration.text = bean.serve_detail?.call?.service_time_number?.let { "${it}分钟" }.orEmpty()
                binding!!.tvServiceTime.text = bean.serve_detail?.call?.format_order_text.orDefault("24小时")
                binding!!.tvMaxOrder.text = "每日最多可接电话咨询单数"
                // An order limit of "0" shows the unlimited label; any other string is shown as
                // is.
                binding!!.tvMaxOrderTitle.text = if(bean.telephone_order_number == "0") "不限制" else bean.telephone_order_number
                binding!!.tvServiceStart.text = "患者只能等待医生发起"
            }
            TYPE_VIDEO -> {
                setTitle("视频咨询设置")
                binding!!.tvServiceTitle.text = "开通视频咨询服务"
                setSwitchIcon(bean.is_video_power)
                if(bean.video_fee.toFloat() == 0f){
                    binding!!.tvPrice.text = "免费义诊"
                }else{
                    binding!!.tvPrice.text = "¥" + bean.video_fee.formatPrice()
                }
                setInquiryChartStatus(bean.video_questionnaire_title)
                //是否显示接诊单数和接诊时间
                binding!!.layoutCallTime.visibility = View.VISIBLE
                binding!!.tvCallTime.text = "给患者回视频时间设置"
                binding!!.tvCallTimeTips.text = "患者购买服务后，系统将提醒患者医生将在此时间段内发起视频通话"
                setCallTimeStatus(bean.video_started_at + "-" + bean.video_ended_at)

                binding!!.layoutMaxOrder.visibility = View.VISIBLE
                binding!!.tvServiceDuration.text = bean.serve_detail?.video?.service_time_number?.let { "${it}分钟" }.orEmpty()
                binding!!.tvServiceTime.text = bean.serve_detail?.video?.format_order_text.orDefault("24小时")
                binding!!.tvMaxOrder.text = "每日最多可接视频咨询单数"
                binding!!.tvMaxOrderTitle.text = if(bean.video_order_number == "0") "不限制" else bean.video_order_number
                binding!!.tvServiceStart.text = "患者只能等待医生发起"
            }
            else -> {
                // For an unknown type the screen shows a toast and closes itself without the back
                // confirmation.
                ToastUtils.showToastText("不支持的设置")
                finish()
            }
        }
    }

    private fun goBack() {
        // Finishes only when the dialog's confirm action runs. Dismissing the dialog keeps the
        // screen and any pending edits.
        CommonDialog2.showIconDialog(this,
            content = "确定取消编辑？",
            cancelText = "取消") {
            finish()
        }
    }
    // endregion 通用方法

    // region 设置监听器
    private fun initListeners() {
        // Title bar clicks go to onTitleClick, which compares against ids from another module's R
        // class.
        setClickListeners {
            onTitleClick(it)
        }
        // Clearing stores id "0" rather than empty, so the save handlers' first branch can tell a
        // removed questionnaire from an untouched one. The bean is updated at once, so refreshView
        // shows the unset state.
        binding!!.ivCloseInquiryChart.setNoFastClickListener {//清空问卷
            when (type) {
                TYPE_PIC_TEXT -> {
                    if (isServiceClosed()) {
                        // Clearing is allowed only while the bean says the service is open.
                        // Otherwise the view model's message is set and nothing else changes.
                        videModel.setMessage("请打开顶部服务开关后操作")
                        return@setNoFastClickListener
                    }
                    picTextSettings.setInquiryChartId("0")
                    inquirySettingsBean.consult_questionnaire_id = "0"
                    inquirySettingsBean.consult_questionnaire_title = ""
                }

                TYPE_PHONE -> {
                    if (isServiceClosed()) {
                        videModel.setMessage("请打开顶部服务开关后操作")
                        return@setNoFastClickListener
                    }
                    phoneSettings.setInquiryChartId("0")
                    inquirySettingsBean.telephone_questionnaire_id = "0"
                    inquirySettingsBean.telephone_questionnaire_title = ""
                }

                TYPE_VIDEO -> {
                    if (isServiceClosed()) {
                        videModel.setMessage("请打开顶部服务开关后操作")
                        return@setNoFastClickListener
                    }
                    videoSettings.setInquiryChartId("0")
                    inquirySettingsBean.video_questionnaire_id = "0"
                    inquirySettingsBean.video_questionnaire_title = ""
                }
            }
            refreshView()
        }
        // Tapping the price loads the current type's questionnaire list. The matching observer
        // opens the price popup only after that load succeeds.
        binding!!.tvPrice.setNoFastClickListener {
            when (type) {
                TYPE_PIC_TEXT -> videModel.loadConsultQuestionnaires()
                TYPE_PHONE -> videModel.loadTelephoneQuestionnaires()
                TYPE_VIDEO -> videModel.loadVideoQuestionnaires()
            }
        }
        // Turning the service off asks for confirmation and then only sets the pending flag to
        // "0". The bean keeps "1" until a save succeeds, so the icon and isServiceClosed still
        // report open. Turning it on needs no dialog and writes "1" to the holder and the bean at
        // once.
        binding!!.ivSwitchStatus.setNoFastClickListener {
            when (type) {
                TYPE_PIC_TEXT -> {
                    if(inquirySettingsBean.is_consult_fee == "1"){
                        CommonDialog2.showIconDialog(this, "",
                            "关闭服务后，患者将无法向您发起图文咨询，此操作不会影响已经生成的订单，后期您也可重新开通。是否确认关闭？"
                            ,"确认","取消"
                            ) {
                                picTextSettings.setIsOpen("0")
                        }
                    }else{
                        picTextSettings.setIsOpen("1")
                        inquirySettingsBean.is_consult_fee = "1"
                        refreshView()
                    }
                }
                TYPE_PHONE -> {
                    if(inquirySettingsBean.is_telephone_diagnosis == "1"){
                        CommonDialog2.showIconDialog(this, "",
                            "关闭服务后，患者将无法向您发起电话咨询，此操作不会影响已经生成的订单，后期您也可重新开通。是否确认关闭？"
                            ,"确认","取消"
                        ) {
                            phoneSettings.setIsOpen("0")
                        }
                    }else{
                        phoneSettings.setIsOpen("1")
                        inquirySettingsBean.is_telephone_diagnosis = "1"
                        refreshView()
                    }
                }
                TYPE_VIDEO -> {
                    if(inquirySettingsBean.is_video_power == "1"){
                        CommonDialog2.showIconDialog(this, "",
                            "关闭服务后，患者将无法向您发起视频咨询，此操作不会影响已经生成的订单，后期您也可重新开通。是否确认关闭？"
                            ,"确认","取消"
                        ) {
                            videoSettings.setIsOpen("0")
                        }
                    }else{
                        videoSettings.setIsOpen("1")
                        inquirySettingsBean.is_video_power = "1"
                        refreshView()
                    }
                }
            }
        }
        // Gated on the bean's open flag. Opens the questionnaire picker page, and a chosen
        // questionnaire comes back through the local broadcast that receiver handles.
        binding!!.tvInquiryChartStatus.setNoFastClickListener {
            if(isServiceClosed()){
                videModel.setMessage("请打开顶部服务开关后操作")
                return@setNoFastClickListener
            }
            PageRouter.openInquiryChartPage(this, 2, "", "", "")
        }
        binding!!.tvMaxOrderTitle.setNoFastClickListener {
            if(isServiceClosed()){
                videModel.setMessage("请打开顶部服务开关后操作")
                return@setNoFastClickListener
            }
            // Runs for any type. The getConsultTimeSlots observer opens the order-number popup on
            // success.
            videModel.loadConsultTimeSlots()
        }
        binding!!.tvCallTimeStatus.setNoFastClickListener {
            if(isServiceClosed()){
                videModel.setMessage("请打开顶部服务开关后操作")
                return@setNoFastClickListener
            }
            // Runs for both phone and video. The getVideoTimeSlots observer opens the time popup,
            // prefilled with the bean's current window.
            videModel.loadVideoTimeSlots()
        }
        // Not gated on the switch. Empties both the pending times and the bean's times; for
        // picture-text nothing changes and the view is only redrawn.
        binding!!.ivCloseInquiryCallTime.setNoFastClickListener {
            when (type) {
                TYPE_PHONE -> {
                    phoneSettings.setStartedAt("")
                    phoneSettings.setEndAt("")
                    inquirySettingsBean.telephone_started_at = ""
                    inquirySettingsBean.telephone_ended_at = ""
                }
                TYPE_VIDEO -> {
                    videoSettings.setStartedAt("")
                    videoSettings.setEndAt("")
                    inquirySettingsBean.video_started_at = ""
                    inquirySettingsBean.video_ended_at = ""
                }
            }
            refreshView()
        }
        // Opens the service introduction page for the current type in the in-app web view.
        binding!!.tvToDetails.setNoFastClickListener {
            when (type) {
                TYPE_PIC_TEXT -> WebViewActivity.startWithUrl(this@InquirySettingsDetailActivity, ApiUrls.PIC_TEXT_SERVICE_INTRO)
                TYPE_PHONE -> WebViewActivity.startWithUrl(this@InquirySettingsDetailActivity, ApiUrls.PHONE_SERVICE_INTRO)
                TYPE_VIDEO -> WebViewActivity.startWithUrl(this@InquirySettingsDetailActivity, ApiUrls.VIDEO_SERVICE_INTRO)
            }
        }
    }

    /**
     * The left and right ids are checked independently. Save sends the pending open flag when one
     * is set and otherwise the bean's flag, which is "1" for an open service with an untouched
     * switch. Picture-text also passes the bean's fee and questionnaire fields. Phone and video
     * pass only the flag and the chief doctor id, so their other parameters take the function's
     * defaults.
     */
    private fun onTitleClick(v: View) {
        // The title bar ids come from the com.selrero.perfectdoctor resources, not this app's R.
        if(v.id == com.selrero.perfectdoctor.R.id.title_left_tv){
            goBack()
        }
        //保存
        if(v.id == com.selrero.perfectdoctor.R.id.title_right_tv){
            when(type){
                TYPE_PIC_TEXT -> videModel.saveConsultSettings(picTextSettings.getIsOpen().ifEmpty { inquirySettingsBean.is_consult_fee },inquirySettingsBean.consult_fee,inquirySettingsBean.consult_questionnaire_id,inquirySettingsBean.consult_questionnaire_title,chiefDoctorId)
                TYPE_PHONE -> videModel.saveTelephoneSettings(isOpen = phoneSettings.getIsOpen().ifEmpty { inquirySettingsBean.is_telephone_diagnosis }, chiefDoctorId = chiefDoctorId)
                TYPE_VIDEO -> videModel.saveVideoSettings(isOpen = videoSettings.getIsOpen().ifEmpty { inquirySettingsBean.is_video_power }, chiefDoctorId = chiefDoctorId)
            }
        }
    }
    // endregion 设置监听器
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Handles a questionnaire picked on another page; missing extras become empty strings. It
        // saves right away instead of waiting for the title save button, and sets isFinish false
        // first so that this save leaves the page open.
        override fun onReceive(context: Context, intent: Intent) {
            if (AppConstants.actionInquiryTableSetSuccess == intent.action) {
                val title = intent.getStringExtra("title") ?: ""
                val questionnaireID = intent.getStringExtra("questionnaireID") ?: ""
                isFinish = false
                when (type) {
                    TYPE_PIC_TEXT -> {
                        picTextSettings.setInquiryChartId(questionnaireID)
                        picTextSettings.setInquiryChartTitle(title)
                        // The open flag is the pending switch value, falling back to the bean.
                        videModel.saveConsultSettings(picTextSettings.getIsOpen().ifEmpty { inquirySettingsBean.is_consult_fee },inquirySettingsBean.consult_fee,questionnaireID,title,chiefDoctorId)
                    }
                    TYPE_PHONE -> {
                        phoneSettings.setInquiryChartId(questionnaireID)
                        phoneSettings.setInquiryChartTitle(title)
                        videModel.saveTelephoneSettings(isOpen = phoneSettings.getIsOpen().ifEmpty { inquirySettingsBean.is_telephone_diagnosis }, questionnaireId = questionnaireID, questionnaireTitle = title, chiefDoctorId = chiefDoctorId)
                    }
                    TYPE_VIDEO -> {
                        videoSettings.setInquiryChartId(questionnaireID)
                        videoSettings.setInquiryChartTitle(title)
                        videModel.saveVideoSettings(isOpen = videoSettings.getIsOpen().ifEmpty { inquirySettingsBean.is_video_power }, questionnaireId = questionnaireID, questionnaireTitle = title, chiefDoctorId = chiefDoctorId)
                    }
                }
            }
        }
    }
    /**
     * Registers the broadcast receiver, which onDestroy unregisters, and attaches every LiveData
     * observer with this activity as owner. Each load observer shows the progress indicator while
     * loading and hides it on completion.
     */
    private fun registerObservers() {
        //接收问卷结果
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter().apply {
            addAction(AppConstants.actionInquiryTableSetSuccess)
        })
        videModel.getInquirySettingsBeanResult().observe(this) {
            it.showActivityResult(loading = {
                //开始加载操作 如显示progressBar
                showLoading()
            }, complete = {
                //结束加载操作 如隐藏progressBar
                dismissLoading()
            },
                success = {
                    if (it != null) {
                        // The only place the bean is assigned. A null success value is skipped,
                        // which leaves the content layout hidden and the bean unassigned.
                        inquirySettingsBean = it
                        binding!!.layoutContent.visibility = View.VISIBLE
                        refreshView()
                    }
                })
        }
        // Each type's questionnaire load opens the same price popup, which was built with the
        // current type.
        videModel.getConsultQuestionnaires().observe(this) {
            it.showActivityResultNonNull(loading = {
                //开始加载操作 如显示progressBar
                showLoading()
            }, complete = {
                //结束加载操作 如隐藏progressBar
                dismissLoading()
            },
                success = {
                    showPricePopWindow()
                    pricePopWindow?.show()
                })
        }
        videModel.getTelephoneQuestionnaires().observe(this) {
            it.showActivityResultNonNull(loading = {
                //开始加载操作 如显示progressBar
                showLoading()
            }, complete = {
                //结束加载操作 如隐藏progressBar
                dismissLoading()
            },
                success = {
                    showPricePopWindow()
                    pricePopWindow?.show()
                }
            )
        }
        videModel.getVideoQuestionnaires().observe(this) {
            it.showActivityResultNonNull(loading = {
                //开始加载操作 如显示progressBar
                showLoading()
            }, complete = {
                //结束加载操作 如隐藏progressBar
                dismissLoading()
            },
                success = {
                    showPricePopWindow()
                    pricePopWindow?.show()
                }
            )
        }
        videModel.getMessage().observe(this) {
            // 在这里处理观察到的数据
            onShowToast(it)
        }
        // Price, order-limit and time picks arrive as plain values and go to handlers that ignore
        // empty values.
        videModel.getPrice().observe(this){
            onPriceChanged(it)
        }
        videModel.getConsultTimeSlots().observe(this){
            onOrderNumOptionsLoaded(it)
        }
        videModel.getMaxOrder().observe(this){
            onOrderNumChanged(it)
        }
        videModel.getVideoTimeSlots().observe(this){
            onTimeOptionsLoaded(it)
        }
        videModel.getTimeSlot().observe(this){
            onTimeChanged(it)
        }
        // The complete callback clears the pending holder, so after a save attempt every field
        // reads as no change again.
        videModel.getConsultSaveResult().observe(this) {
            it.showActivityResultNonNull(loading = {
                //开始加载操作 如显示progressBar
                showLoading()
            }, complete = {
                //结束加载操作 如隐藏progressBar
                dismissLoading()
                picTextSettings.clear()
            },
                success = { onConsultSaveState() }
            )
        }
        videModel.getTelephoneSaveResult().observe(this) {
            it.showActivityResultNonNull(loading = {
                //开始加载操作 如显示progressBar
                showLoading()
            }, complete = {
                //结束加载操作 如隐藏progressBar
                dismissLoading()
                phoneSettings.clear()
            },
                success = {
                    onPhoneSaveState()
                }
            )
        }
        videModel.getVideoSaveResult().observe(this) {
            it.showActivityResultNonNull(loading = {
                //开始加载操作 如显示progressBar
                showLoading()
            }, complete = {
                //结束加载操作 如隐藏progressBar
                dismissLoading()
                videoSettings.clear()
            },
                success = {
                    onVideoSaveState()
                }
            )
        }
    }

    /**
     * Applies the saved picture-text edits to the bean. Only this handler also stores the open
     * flag in the cached login info. The clear path and onPriceChanged have already written the
     * bean, so only the chosen-questionnaire branch brings in values the bean lacks.
     */
    private fun onConsultSaveState() {
        // A pending switch value is always applied. Kotlin `when` then runs only the first
        // matching branch, so one save applies at most one other pending change to the bean. The
        // order is: cleared questionnaire ("0"), chosen questionnaire, then price.
        if (picTextSettings.getIsOpen() != "") {
            val loginInfoBean = LoginInfoHolder.getLoginInfo()
            loginInfoBean.setIs_consult_fee(picTextSettings.getIsOpen())
            LoginInfoHolder.saveLoginInfo(loginInfoBean)
            inquirySettingsBean.is_consult_fee = picTextSettings.getIsOpen()
        }
        when {
            picTextSettings.getInquiryChartId() == "0" -> {
                inquirySettingsBean.consult_questionnaire_id = "0"
                inquirySettingsBean.consult_questionnaire_title = ""
            }

            picTextSettings.getInquiryChartId() != "" -> {
                inquirySettingsBean.consult_questionnaire_id = picTextSettings.getInquiryChartId()
                inquirySettingsBean.consult_questionnaire_title = picTextSettings.getInquiryChartTitle()
            }

            picTextSettings.getPrice() != "" -> {
                // Resets the view model's price; onPriceChanged skips empty values.
                videModel.setPrice("")
                inquirySettingsBean.consult_fee = picTextSettings.getPrice()
            }
        }

        refreshView()

        // 首次保存（如问卷回传）后留在本页，再次保存后关闭
        if (!isFinish) {
            isFinish = !isFinish
        } else {
            ToastUtils.showToastInfo("设置成功")
            finish()
        }
    }

    /**
     * Phone counterpart of onConsultSaveState, without the login-info update. Example: a pending
     * order limit of "10" plus a pending window of "09:00-12:00", with no questionnaire or price
     * change, applies only the order limit here. The window is already in the bean from
     * onTimeChanged.
     */
    private fun onPhoneSaveState() {
        // A pending switch value is always applied. Then only the first matching branch runs.
        // Precedence: cleared questionnaire, chosen questionnaire, price, max orders, then call time.
        if (phoneSettings.getIsOpen() != "") {
            inquirySettingsBean.is_telephone_diagnosis = phoneSettings.getIsOpen()
        }
        when {
            phoneSettings.getInquiryChartId() == "0" -> {
                inquirySettingsBean.telephone_questionnaire_id = "0"
                inquirySettingsBean.telephone_questionnaire_title = ""
            }

            phoneSettings.getInquiryChartId() != "" -> {
                inquirySettingsBean.telephone_questionnaire_id = phoneSettings.getInquiryChartId()
                inquirySettingsBean.telephone_questionnaire_title = phoneSettings.getInquiryChartTitle()
            }

            phoneSettings.getPrice() != "" -> {
                videModel.setPrice("")
                inquirySettingsBean.telephone_fee = phoneSettings.getPrice()
            }

            phoneSettings.getMaxOrderNumber() != "" -> {
                inquirySettingsBean.telephone_order_number = phoneSettings.getMaxOrderNumber()
            }

            phoneSettings.getStartedAt() != "" && phoneSettings.getEndAt() != "" -> {
                if (phoneSettings.getStartedAt() != "" && phoneSettings.getEndAt() != "") {
                    inquirySettingsBean.telephone_started_at = phoneSettings.getStartedAt()
                    inquirySettingsBean.telephone_ended_at = phoneSettings.getEndAt()
                } else {
                    inquirySettingsBean.telephone_started_at = ""
                    inquirySettingsBean.telephone_ended_at = ""
                }
            }
        }

        refreshView()

        if (!isFinish) {
            isFinish = !isFinish
        } else {
            ToastUtils.showToastInfo("设置成功")
            finish()
        }
    }

    /**
     * Follows onPhoneSaveState for the video fields, including the isFinish check after the
     * refresh.
     */
    private fun onVideoSaveState() {
        // As in the picture-text and phone handlers, a pending switch value is always applied.
        if (videoSettings.getIsOpen() != "") {
            inquirySettingsBean.is_video_power = videoSettings.getIsOpen()
        }
        when {
            videoSettings.getInquiryChartId() == "0" -> {
                inquirySettingsBean.video_questionnaire_id = "0"
                inquirySettingsBean.video_questionnaire_title = ""
            }

            videoSettings.getInquiryChartId() != "" -> {
                inquirySettingsBean.video_questionnaire_id = videoSettings.getInquiryChartId()
                inquirySettingsBean.video_questionnaire_title = videoSettings.getInquiryChartTitle()
            }

            videoSettings.getPrice() != "" -> {
                videModel.setPrice("")
                inquirySettingsBean.video_fee = videoSettings.getPrice()
            }

            videoSettings.getMaxOrderNumber() != "" -> {
                inquirySettingsBean.video_order_number = videoSettings.getMaxOrderNumber()
            }

            videoSettings.getStartedAt() != "" && videoSettings.getEndAt() != "" -> {
                if (videoSettings.getStartedAt() != "" && videoSettings.getEndAt() != "") {
                    inquirySettingsBean.video_started_at = videoSettings.getStartedAt()
                    inquirySettingsBean.video_ended_at = videoSettings.getEndAt()
                } else {
                    inquirySettingsBean.video_started_at = ""
                    inquirySettingsBean.video_ended_at = ""
                }
            }
        }

        refreshView()

        if (!isFinish) {
            isFinish = !isFinish
        } else {
            ToastUtils.showToastInfo("设置成功")
            finish()
        }
    }

    /**
     * Null or empty messages produce no toast.
     */
    private fun onShowToast(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToastMessage(message!!)
        }
    }
    
    /**
     * Records a price picked in the popup in both the pending holder and the bean, then redraws.
     * Null or empty values change nothing.
     */
    private fun onPriceChanged(price : String?){
        if(!TextUtils.isEmpty(price)){
            when(type){
                TYPE_PIC_TEXT -> {
                    picTextSettings.setPrice(price!!)
                    inquirySettingsBean.consult_fee = price
                }
                TYPE_PHONE -> {
                    phoneSettings.setPrice(price!!)
                    inquirySettingsBean.telephone_fee = price
                }
                TYPE_VIDEO -> {
                    videoSettings.setPrice(price!!)
                    inquirySettingsBean.video_fee = price
                }
            }
            refreshView()
        }
    }

    /**
     * Opens the order-number popup only on success. The loading and complete callbacks toggle the
     * progress indicator.
     */
    private fun onOrderNumOptionsLoaded(state: Result<List<String>>) {
        state.showActivityResultNonNull(
            loading = { this.showLoading() },
            complete = { this.dismissLoading() },
            success = {
                showOrderNumPopupOf()
                this.orderNumPopWindow?.show()
            }
        )
    }

    /**
     * Has no picture-text branch, because that type hides the order row; the view still redraws.
     */
    private fun onOrderNumChanged(maxOrder : String?){
        if(!TextUtils.isEmpty(maxOrder)){
            when(type){
                TYPE_PHONE -> {
                    phoneSettings.setMaxOrderNumber(maxOrder!!)
                    inquirySettingsBean.telephone_order_number = maxOrder
                }
                TYPE_VIDEO -> {
                    videoSettings.setMaxOrderNumber(maxOrder!!)
                    inquirySettingsBean.video_order_number = maxOrder
                }
            }
            refreshView()
        }
    }

    /**
     * Before each show, the reused popup gets the bean's current start and end for the type, so
     * reopening reflects the latest pick or clear. For picture-text neither is set.
     */
    private fun onTimeOptionsLoaded(state: Result<List<String>>) {
        state.showActivityResultNonNull(
            loading = { this.showLoading() },
            complete = { this.dismissLoading() },
            success = {
                showTimePopWindow()
                with(timePopWindow){
                    when(type){
                        TYPE_VIDEO -> {
                            this?.startTime = inquirySettingsBean.video_started_at
                            this?.endTime = inquirySettingsBean.video_ended_at
                        }
                        TYPE_PHONE -> {
                            this?.startTime = inquirySettingsBean.telephone_started_at
                            this?.endTime = inquirySettingsBean.telephone_ended_at
                        }
                    }
                }
                this.timePopWindow?.show()
            }
        )
    }

    /**
     * Expects "start-end": "09:00-12:00" gives "09:00" and "12:00". A string with no hyphen makes
     * split[1] throw, and with extra hyphens only the first two pieces are used.
     */
    private fun onTimeChanged(timeString : String?){
        if(!TextUtils.isEmpty(timeString)){
            val split = timeString!!.split("-")
            when(type){
                TYPE_PHONE -> {
                    phoneSettings.setStartedAt(split[0])
                    phoneSettings.setEndAt(split[1])
                    inquirySettingsBean.telephone_started_at = split[0]
                    inquirySettingsBean.telephone_ended_at = split[1]
                }
                TYPE_VIDEO -> {
                    videoSettings.setStartedAt(split[0])
                    videoSettings.setEndAt(split[1])
                    inquirySettingsBean.video_started_at = split[0]
                    inquirySettingsBean.video_ended_at = split[1]
                }
            }
            refreshView()
        }
    }

    /**
     * A null or empty title means no questionnaire: the prompt turns grey and the title chip is
     * hidden. Otherwise the status reads as set and the chip shows the title.
     */
    private fun setInquiryChartStatus(title : String?){
        if (TextUtils.isEmpty(title)){
            binding!!.tvInquiryChartStatus.text = "请选择"
            binding!!.tvInquiryChartStatus.setTextColor(ContextCompat.getColor(this,R.color.color_999))
            binding!!.layoutInquiryChart.visibility = View.GONE
        }else{
            binding!!.tvInquiryChartStatus.text = "已设置"
            binding!!.layoutInquiryChart.visibility = View.VISIBLE
            binding!!.tvInquiryChartStatus.setTextColor(ContextCompat.getColor(this,R.color.color_222222))
            binding!!.rtvInquiryChart.text = title
        }
    }
    /**
     * Counts as unset only when nothing but hyphens remains. "-" from two empty times becomes ""
     * and is unset, while "09:00-" counts as set and is shown as is.
     */
    private fun setCallTimeStatus(time : String){
        if (TextUtils.isEmpty(time.replace("-",""))){
            binding!!.tvCallTimeStatus.text = "请选择"
            binding!!.tvCallTimeStatus.setTextColor(ContextCompat.getColor(this,R.color.color_999))
            binding!!.layoutInquiryCallTime.visibility = View.GONE
        }else{
            binding!!.tvCallTimeStatus.text = "已设置"
            binding!!.layoutInquiryCallTime.visibility = View.VISIBLE
            binding!!.tvCallTimeStatus.setTextColor(ContextCompat.getColor(this,R.color.color_222222))
            binding!!.tvCallTimeSetting.text = time
        }
    }

    /**
     * Only the exact string "1" shows the on icon; "0", empty and null all show off.
     */
    private fun setSwitchIcon(isOpen : String?){
        if(isOpen=="1") binding!!.ivSwitchStatus.setImageResource(R.drawable.ic_new_msg_check_press) else binding!!.ivSwitchStatus.setImageResource(R.drawable.ic_new_msg_check_normal)
    }

    /**
     * Reads the bean, not the pending holder, so a confirmed but unsaved switch-off still counts
     * as open. Unknown types count as open.
     */
    private fun isServiceClosed() : Boolean {
        return when(type){
            TYPE_PIC_TEXT -> inquirySettingsBean.is_consult_fee != "1"
            TYPE_PHONE -> inquirySettingsBean.is_telephone_diagnosis != "1"
            TYPE_VIDEO -> inquirySettingsBean.is_video_power != "1"
            else -> {
                false
            }
        }
    }

    /**
     * Builds the popup once, with dragging and outside-tap dismissal turned off, and the caller
     * shows it. The type and view model are fixed when it is built.
     */
    private fun showPricePopWindow(){
        if(pricePopWindow == null){
            pricePopWindow =  XPopup.Builder(this).isDestroyOnDismiss(false).enableDrag(false).dismissOnTouchOutside(false).asCustom(InquirySettingsPricePopWindow(this,type,videModel)) as InquirySettingsPricePopWindow
        }
    }
    /**
     * Same build-once rule as showPricePopWindow, with outside taps not dismissing.
     */
    private fun showOrderNumPopupOf(){
        if(orderNumPopWindow == null){
            orderNumPopWindow = XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false).asCustom(
                InquirySettingSelectOrderNumPopWindow(this,type,videModel)) as InquirySettingSelectOrderNumPopWindow
        }
    }
    /**
     * Builds the time popup once; onTimeOptionsLoaded sets its start and end before each show.
     */
    private fun showTimePopWindow(){
        if(timePopWindow == null){
            timePopWindow = XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false).asCustom(
                InquirySettingSelectTimePopWindow(this,type,videModel)) as InquirySettingSelectTimePopWindow
        }
    }

    // region 数据结构
    class PicTextSettings(
        private var isOpen: String = ""/*0:关闭，1：开启*/,
        private var price: String = "",
        private var inquiryChartId: String = ""/*问卷Id*/,
        private var inquiryChartTitle: String = "",
    ) {
        /**
         * Holds "0" or "1" after the switch is touched and "" otherwise; save calls fall back to
         * the bean's flag when it is empty.
         */
        fun getIsOpen(): String {
            return isOpen
        }

        fun setIsOpen(isOpen: String) {
            this.isOpen = isOpen
        }

        fun getPrice(): String {
            return price
        }

        fun setPrice(price: String) {
            this.price = price
        }

        fun getInquiryChartId(): String {
            return inquiryChartId
        }

        fun setInquiryChartId(inquiryChartId: String) {
            this.inquiryChartId = inquiryChartId
        }

        fun getInquiryChartTitle(): String {
            return inquiryChartTitle
        }

        fun setInquiryChartTitle(inquiryChartTitle: String) {
            this.inquiryChartTitle = inquiryChartTitle
        }

        /**
         * Resets every field to CLEAR, the empty string that the save handlers read as no pending
         * change.
         */
        fun clear() {
            this.isOpen = InquirySettingsDetailActivity.CLEAR
            this.price = InquirySettingsDetailActivity.CLEAR
            this.inquiryChartId = InquirySettingsDetailActivity.CLEAR
            this.inquiryChartTitle = InquirySettingsDetailActivity.CLEAR
        }

    }

    /**
     * Adds maxOrderNumber and a startedAt/endAt window to the picture-text fields. onTimeChanged
     * and the clear-time button always set the two times together.
     */
    class PhoneSettings(
        private var isOpen: String = ""/*0:关闭，1：开启*/,
        private var price: String = "",
        private var inquiryChartId: String = ""/*问卷Id*/,
        private var inquiryChartTitle: String = "",
        private var maxOrderNumber: String = "",
        private var startedAt: String = "",
        private var endAt: String = "",
    ) {
        fun getIsOpen(): String {
            return isOpen
        }

        fun setIsOpen(isOpen: String) {
            this.isOpen = isOpen
        }

        fun getPrice(): String {
            return price
        }

        fun setPrice(price: String) {
            this.price = price
        }

        fun getInquiryChartId(): String {
            return inquiryChartId
        }

        fun setInquiryChartId(inquiryChartId: String) {
            this.inquiryChartId = inquiryChartId
        }

        fun getInquiryChartTitle(): String {
            return inquiryChartTitle
        }

        fun setInquiryChartTitle(inquiryChartTitle: String) {
            this.inquiryChartTitle = inquiryChartTitle
        }

        fun getMaxOrderNumber(): String {
            return maxOrderNumber
        }

        fun setMaxOrderNumber(maxOrderNumber: String) {
            this.maxOrderNumber = maxOrderNumber
        }

        fun getStartedAt(): String {
            return startedAt
        }

        fun setStartedAt(startedAt: String) {
            this.startedAt = startedAt
        }

        fun getEndAt(): String {
            return endAt
        }

        fun setEndAt(endAt: String) {
            this.endAt = endAt
        }

        fun clear() {
            this.isOpen = InquirySettingsDetailActivity.CLEAR
            this.price = InquirySettingsDetailActivity.CLEAR
            this.inquiryChartId = InquirySettingsDetailActivity.CLEAR
            this.inquiryChartTitle = InquirySettingsDetailActivity.CLEAR
            this.maxOrderNumber = InquirySettingsDetailActivity.CLEAR
            this.startedAt = InquirySettingsDetailActivity.CLEAR
            this.endAt = InquirySettingsDetailActivity.CLEAR
        }
    }

    /**
     * Same shape as PhoneSettings, used only in TYPE_VIDEO branches.
     */
    class VideoSettings(
        private var isOpen: String = ""/*0:关闭，1：开启*/,
        private var price: String = "",
        private var inquiryChartId: String = ""/*问卷Id*/,
        private var inquiryChartTitle: String = "",
        private var maxOrderNumber: String = "",
        private var startedAt: String = "",
        private var endAt: String = "",
    ) {
        fun getIsOpen(): String {
            return isOpen
        }

        fun setIsOpen(isOpen: String) {
            this.isOpen = isOpen
        }

        fun getPrice(): String {
            return price
        }

        fun setPrice(price: String) {
            this.price = price
        }

        fun getInquiryChartId(): String {
            return inquiryChartId
        }

        fun setInquiryChartId(inquiryChartId: String) {
            this.inquiryChartId = inquiryChartId
        }

        fun getInquiryChartTitle(): String {
            return inquiryChartTitle
        }

        fun setInquiryChartTitle(inquiryChartTitle: String) {
            this.inquiryChartTitle = inquiryChartTitle
        }

        fun getMaxOrderNumber(): String {
            return maxOrderNumber
        }

        fun setMaxOrderNumber(maxOrderNumber: String) {
            this.maxOrderNumber = maxOrderNumber
        }

        fun getStartedAt(): String {
            return startedAt
        }

        fun setStartedAt(startedAt: String) {
            this.startedAt = startedAt
        }

        fun getEndAt(): String {
            return endAt
        }

        fun setEndAt(endAt: String) {
            this.endAt = endAt
        }

        fun clear() {
            this.isOpen = InquirySettingsDetailActivity.CLEAR
            this.price = InquirySettingsDetailActivity.CLEAR
            this.inquiryChartId = InquirySettingsDetailActivity.CLEAR
            this.inquiryChartTitle = InquirySettingsDetailActivity.CLEAR
            this.maxOrderNumber = InquirySettingsDetailActivity.CLEAR
            this.startedAt = InquirySettingsDetailActivity.CLEAR
            this.endAt = InquirySettingsDetailActivity.CLEAR
        }
    }
    companion object {
        /**
         * start always puts both extras, with chiefDoctorId defaulting to empty. The type property
         * needs this, since it asserts that its extra is non-null.
         */
        @JvmStatic
        fun start(context: Context, type: String,chiefDoctorId : String = "") {
            val intent = Intent(context, InquirySettingsDetailActivity::class.java)
            intent.putExtra(PARAM_TYPE_KEY, type)
            intent.putExtra(CHIEF_DOCTOR_ID_KEY,chiefDoctorId)
            context.startActivity(intent)
        }
        private const val PARAM_TYPE_KEY = "params_type"
        private const val CHIEF_DOCTOR_ID_KEY = "chief_doctor_id"
        /**
         * Matched as strings against the type extra; only these three have branches in this class.
         */
        const val TYPE_PIC_TEXT = "1"/*图文*/
        const val TYPE_PHONE = "2"/*电话*/
        const val TYPE_VIDEO = "4"/*视频*/
        const val TYPE_5 = "5"
        const val TYPE_6 = "6"
        const val TYPE_7 = "7"
        /**
         * An empty string marks a holder field as having no pending change.
         */
        const val CLEAR = ""
    }
    // endregion 数据结构

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in registerObservers, so the receiver does not outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)

    }
}
