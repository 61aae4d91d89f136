/*
 * Shows one prescription's detail page and lets the doctor act on it, depending on the mode passed
 * in the Intent. The page is filled either from a ContinuationBean handed over in the Intent or,
 * when that bean is missing or came from chat, from a server call to getPrescribeDetail that also
 * creates or updates the bean. The inputType mode decides the bottom bar: renew and void,
 * void-only, preview with send, or review status. Sending runs a stock check and then either signs
 * the prescription or submits it and opens the chat. The isSubmitted, isRequesting and isClickable
 * flags are shared by these paths to block back navigation and repeat taps while a request is
 * pending.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lidroid.xutils.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.TeamChiefDoctorInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.PrescribeProgressDialog
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftStore
import com.lorvizo.onlinehospital.app.mydrugs.utils.MyInputPwdUtil
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.data.api.ConsultApi
import com.lorvizo.onlinehospital.app.im.holder.PrescribeSignHolder
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntMedicineSuggestActivity
import com.lorvizo.onlinehospital.data.bean.StatusResult
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.CommonDialog2
import de.greenrobot.event.EventBus

/**
 * 处方详情页面
 */

class PrescribeDetailActivity : BaseActivity() {
    /**
     * Created in onCreate before bindPrescribe, because sending, signing and voiding all call
     * through it.
     */
    private lateinit var presenter: PrescribePresenter
    /**
     * Issue time of the prescription, compared in seconds against System.currentTimeMillis() /
     * 1000 to decide whether the void button still shows.
     */
    private var openTime = 0L
    /**
     * Current prescription data. It comes from the "extend_prescribe_bean" extra, or it is created
     * and filled by loadPrescribeDetail when the extra is null.
     */
    private var prescribeBean: ContinuationBean? = null

    /**
     * 药品来源（如 kymz、mayi）
     */
    private var new_source = ""

    /**
     * 处方编号
     */
    private var recipeSn = ""

    /**
     * 审核状态显示
     */
    private var stateLayout: LinearLayout? = null
    /**
     * Review-status views, looked up once in onCreate and used by updateExamineState and by the
     * detail callback, which sets the rejection message text.
     */
    private var stateImage: ImageView? = null
    private var stateText: TextView? = null
    private var examiningText: TextView? = null
    private var examineFailText: TextView? = null
    private var kefuLayout: LinearLayout? = null
    private var examineFailLayout: LinearLayout? = null
    private var examineFailEditText: TextView? = null

    /**
     * Created the first time the preview send button is tapped and reused afterwards. Every send
     * path closes it with end().
     */
    private var loadingDialog: PrescribeProgressDialog? = null
    private var inputPwdUtil: MyInputPwdUtil? = null
    /**
     * Page mode read from "input_type". updateButtons handles 0, 2, 3, 4 and 5 and leaves the
     * bottom bar unchanged for any other value. bindPrescribe forces 4 when the bean's state is
     * "3".
     */
    private var inputType = 0
    /**
     * Chooses what the preview send button does: 0 signs the prescription, 1 submits it and opens
     * the chat, and other values start neither.
     */
    private var rxType = 0
    /**
     * Medicines drawn by renderDrugs. checkStock replaces it with the list it was given, so a
     * clamped quantity is what gets redrawn.
     */
    private var list: MutableList<MedicinesBean>? = null
    /**
     * Recipe id from the Intent. loadPrescribeDetail only uses it when the bean has no recipe_id
     * of its own.
     */
    private var recipeId = ""
    /**
     * Set while a renew, void or submit action is in progress. Back navigation and repeat taps are
     * refused until a callback or the dialog's cancel button clears it.
     */
    private var isRequesting = false
    private var sms_id: String? = null
    /**
     * 页面跳转来源
     */
    private var from = ""


    /**
     * recipeIdKey holds the same "recipe_id" key that onCreate reads with a literal. Because it is
     * a var, reassigning it would not change what onCreate reads.
     */
    companion object {
        /**
         * 处方编号源KEY
         */
        var recipeIdKey = "recipe_id"
    }

    /**
     * The title's left button leaves the page only when no submission or request is in progress;
     * otherwise the tap does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> {
                if (!isSubmitted && !isRequesting)
                    goBack()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Only when neither flag is set does goBack run. Otherwise the key is consumed and the
            // page stays open.
            KeyEvent.KEYCODE_BACK -> if (!isSubmitted && !isRequesting) {
                goBack()
                return true
            } else {
                return true
            }
        }
        // Any key other than back keeps the default handling.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * goBack only finishes the activity, so the title button and the back key leave the page the
     * same way.
     */
    private fun goBack() {
        finish()
    }

    /**
     * The view lookups and the Intent extras must be read before bindPrescribe, since it branches
     * on prescribeBean, new_source and inputType, and the detail callback writes to the cached
     * review views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_extend_prescribe_layout)
        presenter = PrescribePresenter(this)
        setTitle("处方详情")
        setLeftButton("", R.drawable.ic_top_left_back)
        setRightButton("", 0)
        setClickListeners(this)

        stateLayout = findViewById(R.id.state_lay)
        stateImage = findViewById(R.id.examine_state_iv)
        stateText = findViewById(R.id.examine_state_tv)
        examiningText = findViewById(R.id.examine_ing_tv)
        examineFailText = findViewById(R.id.examine_fail_tv)
        kefuLayout = findViewById(R.id.kefu_lay)
        examineFailLayout = findViewById(R.id.prescribe_detail_bottom_examine_fail_lay)
        examineFailEditText = findViewById(R.id.prescribe_detail_bottom_examine_fail_edit)

        // The missing-value defaults are inputType 0 (renew/void bar), an empty recipeId (no
        // server fetch), a null bean and rxType 0 (sign).
        inputType = intent.getIntExtra("input_type", 0)
        recipeId = intent.getStringExtra("recipe_id") ?: ""
        new_source = intent.getStringExtra("drugs_source") ?: ""
        prescribeBean = intent.getSerializableExtra("extend_prescribe_bean") as ContinuationBean?
        rxType = intent.getIntExtra("rx_type", 0)
        from = intent.getStringExtra("from") ?: ""
        LogUtils.e("------  " + prescribeBean?.recipe_source)
        LogUtils.e("------  " + prescribeBean?.initiator)
        bindPrescribe()
    }

    /**
     * Picks one of three fill paths. A bean from chat is refetched from the server, a bean present
     * in the Intent is drawn locally, and a missing bean is fetched when a recipeId exists. If a
     * fetch is needed but no recipeId is available, the page keeps its blank layout.
     */
    private fun bindPrescribe() {

        // Starts with an empty list, so renderDrugs never sees null before real data arrives.
        list = ArrayList()
        findViewById<TextView>(R.id.tovoid_tip_tv).visibility = View.GONE
        if (new_source == "kymz") {
            //kymz 来源隐藏续方按钮
            findViewById<TextView>(R.id.prescribe_detail_goon).visibility = View.GONE
        }
        /**
         * 纯图文来的 需要重新请求处方详情
         */
        if (prescribeBean?.isFrom_chat == true) {
            // The chat path returns here even when recipeId is empty, so none of the bean's own
            // fields are drawn on that path.
            if (recipeId.isNotEmpty()) {
                loadPrescribeDetail()
            }
            return
        }

        /**
         * 已作废的处方
         */
        if (prescribeBean?.state == "3") {
            // Must run before updateButtons below, so a voided bean gets the void-only bar and the
            // mask instead of the mode from the Intent.
            inputType = 4
        }

        if (prescribeBean != null) {
            // openTime has to be set before updateButtons, because mode 0 uses it to show or hide
            // the void button.
            openTime = prescribeBean!!.time
            updateButtons(inputType)
            updatePayStatus(prescribeBean?.order_status ?: "")
            findViewById<TextView>(R.id.prescribe_detail_number).text =
                "处方编号：" + prescribeBean?.recipe_sn
            recipeSn = prescribeBean?.recipe_sn ?: ""
            findViewById<TextView>(R.id.prescribe_detail_time).text =
                "开具时间：" + CommonUtils.formatTime(prescribeBean!!.time, "yyyy-MM-dd")
            findViewById<TextView>(R.id.prescribe_detail_patient_name).text =
                prescribeBean?.user_name
            findViewById<TextView>(R.id.prescribe_detail_patient_gender).text =
                when (prescribeBean?.gender) {
                    "1" -> "男"
                    "2" -> "女"
                    else -> "未知"
                }
            // An age that already carries a unit is shown as is, and the unit is then cut from the
            // bean. For example, "12岁" is shown as "12岁" and stored as "12", and "3天" is stored as
            // "3". A bare "12" is shown as "12岁" and left unchanged.
            if (!prescribeBean?.age.isNullOrEmpty()) {
                if (prescribeBean?.age?.contains("岁") == true || prescribeBean?.age?.contains("月") == true || prescribeBean?.age?.contains(
                        "天"
                    ) == true
                ) {
                    findViewById<TextView>(R.id.prescribe_detail_patient_age).text =
                        prescribeBean?.age
                    // Drops the last character. The stored age is what buildPatientInfo and the
                    // child-age check on send read later.
                    prescribeBean?.age = prescribeBean?.age?.substring(
                        0, prescribeBean?.age?.length?.minus(1)
                            ?: 0
                    )
                } else {
                    findViewById<TextView>(R.id.prescribe_detail_patient_age).text =
                        prescribeBean?.age + "岁"
                }
            }

            // Preview mode hides the pay status, shows the top title and draws the diagnosis list
            // joined with two spaces. remove("添加诊断") takes that entry out of the bean's own list.
            if (inputType == 3) {
                findViewById<TextView>(R.id.no_pay_tv).visibility = View.GONE
                findViewById<TextView>(R.id.tv_top_title).visibility = View.VISIBLE
                prescribeBean?.diagnosisList?.let {
                    it.remove("添加诊断")
                    findViewById<TextView>(R.id.prescribe_detail_diagnose).text =
                        CommonUtils.join("  ", it)
                }
            } else {
                // Other modes draw initial_diagnosis with every comma turned into two spaces, so
                // "A,B" becomes "A  B". When the field is null, the diagnosis text is left as the
                // layout set it.
                if (null != prescribeBean?.initial_diagnosis) {
                    try {
                        findViewById<TextView>(R.id.prescribe_detail_diagnose).text =
                            prescribeBean?.initial_diagnosis?.replace(",", "  ")
                    } catch (e: Exception) {
                        findViewById<TextView>(R.id.prescribe_detail_diagnose).text =
                            "临床诊断:"
                    }

                }
            }
            // Draws the bean's medicines. If the list is null, renderDrugs fails on list!!.
            list = prescribeBean!!.medicines
            renderDrugs()
        } else {
            if (recipeId.isNotEmpty()) {
                loadPrescribeDetail()
            }
        }
    }

    /**
     * Shows one of three bottom bars and wires its buttons. Mode 0 shows renew and void, 2 hides
     * all bars, 3 shows preview with back and send, 4 shows the voided mask and the void-only bar,
     * and 5 only wires the review-fail edit action.
     */
    private fun updateButtons(inputType: Int) {
        when (inputType) {
            0 -> {
                findViewById<LinearLayout>(R.id.prescribe_detail_bottom_lay).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.prescribe_detail_bottom_preview_lay).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.prescribe_detail_bottom_tovoid_lay).visibility =
                    View.GONE
                // The void button shows only within 30 × 60 = 1800 seconds of openTime. For
                // example, if openTime is T, it shows at T + 1799 and is hidden at T + 1800.
                findViewById<TextView>(R.id.prescribe_detail_tovoid).visibility =
                    if (System.currentTimeMillis() / 1000 - openTime >= 30 * 60) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // These listeners are attached again on every call with the same mode, replacing
                // the previous ones.
                findViewById<TextView>(R.id.prescribe_detail_goon).setOnClickListener {
                    onGoonClick(it)
                }
                findViewById<TextView>(R.id.prescribe_detail_tovoid).setOnClickListener {
                    onTovoidClick(it)
                }
            }
            2 -> {
                findViewById<LinearLayout>(R.id.prescribe_detail_bottom_lay).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.prescribe_detail_bottom_preview_lay).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.prescribe_detail_bottom_tovoid_lay).visibility =
                    View.GONE
            }
            3 -> {
                findViewById<LinearLayout>(R.id.prescribe_detail_bottom_lay).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.prescribe_detail_bottom_preview_lay).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.prescribe_detail_bottom_tovoid_lay).visibility =
                    View.GONE
                findViewById<TextView>(R.id.prescribe_detail_bottom_preview_back).setOnClickListener {
                    onPreviewBackClick(
                        it
                    )
                }

                findViewById<TextView>(R.id.prescribe_detail_bottom_preview_send).apply {
                    // Shows the progress dialog on every tap, but only the first tap while
                    // isSubmitted is false starts a send. isSubmitted stays true until a stock
                    // failure, a sign or submit callback, or an error clears it.
                    setNoFastClickListener(2000) {
                        if (loadingDialog == null) {
                            loadingDialog = PrescribeProgressDialog(this@PrescribeDetailActivity)
                        }
                        loadingDialog?.show()
                        if (!isSubmitted) {
                            isSubmitted = true

                            // With a null bean nothing past this point runs, and isSubmitted and
                            // the dialog stay as they were set above.
                            prescribeBean?.let { bean ->
                                if (!bean.age.contains("月")) {
                                    if (!bean.age.contains("天")) {
                                        try {
                                            // Only a warning. An age of "10" or "10岁" parses to 10
                                            // and shows the child toast, but sending continues
                                            // either way. A non-numeric age is caught and skips
                                            // the warning.
                                            val ageInt = bean.age.removeSuffix("岁").toInt()
                                            if (ageInt < 14)
                                                ToastUtils.showToastMessage("注意：患者为儿童，请谨慎用药")
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                // checkStock may lower the medicine quantities to the available
                                // stock and return false. The doctor then has to tap send again to
                                // submit the lowered amounts.
                                if (checkStock(bean.medicines)) {
                                    // isClickable stays false while a sign or submit request is
                                    // running, so a second send cannot start another one.
                                    if (rxType == 0) {
                                        if (isClickable) {
                                            signPrescription()
                                        }
                                    } else if (rxType == 1) {
                                        if (isClickable) {
                                            startChat()
                                        }
                                    }
                                } else {
                                    // Undoes the isSubmitted flag and closes the dialog, so the
                                    // doctor can fix the list and resend.
                                    isSubmitted = false
                                    loadingDialog?.end()
                                }
                            }
                        }
                    }
                }
            }
            // The voided mode shows the mask over the page and the void stamp, and replaces the
            // action bar with the void-only bar.
            4 -> {
                //处方已作废
                findViewById<View>(R.id.mask_view).visibility = View.VISIBLE
                findViewById<View>(R.id.mask_top_view).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.prescribe_tovoid_img).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tovoid_tip_tv).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.prescribe_detail_bottom_lay).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.prescribe_detail_bottom_preview_lay).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.prescribe_detail_bottom_tovoid_lay).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.prescribe_detail_bottom_tovoid_edit).setOnClickListener {
                    onVoidEditClick(it)
                }
            }
            // Review mode leaves the bottom bars alone. updateExamineState, called from the detail
            // callback, decides what the review views show.
            5 -> {
                examineFailEditText?.setOnClickListener {
                    onSuggestClick(
                        it
                    )
                }
            }
        }
    }

    /**
     * Opens the medicine suggestion page with this patient and the bean's source, defaulting to
     * "im". This page then closes. isRequesting is set before the bean check and is not cleared
     * afterwards.
     */
    private fun onGoonClick(view: View) {
        if (!ClickGuard.isFastDoubleClick() && !isRequesting) {
            isRequesting = true
            if (prescribeBean != null) {
                val patientInfo = buildPatientInfo()
                MedicineSuggestActivity.start(
                    this,
                    patientInfo,
                    RecipeInfoBean(
                        source = prescribeBean?.new_source ?: "im",
                        chiefDoctorId = prescribeBean!!.chief_doctor_id
                    ),
                )
                finish()
            }
        }
    }

    /**
     * isRequesting is set before the dialog opens. The dialog's cancel button or the cancel
     * request's onFinish clears it.
     */
    private fun onTovoidClick(view: View) {
        if (!ClickGuard.isFastDoubleClick() && !isRequesting) {
            isRequesting = true
            showCancelDialog()
        }
    }

    /**
     * Leaves the preview only while no send is in progress.
     */
    private fun onPreviewBackClick(view: View) {
        if (!isSubmitted) {
            finish()
        }
    }

    /**
     * Copies the group-chat flag and the chief doctor id into a TeamChiefDoctorInfoBean, then
     * closes the page.
     */
    private fun onVoidEditClick(view: View) {
        if (!ClickGuard.isFastDoubleClick()) {
            val bean = TeamChiefDoctorInfoBean()
            prescribeBean?.let {
                bean.isGroupChat = it.isGroupChat
                bean.chiefDoctorId = it.chief_doctor_id
            }

            finish()
        }
    }

    /**
     * For the "mayi" source, opens the Ant suggestion page with recipeId and the chat user id and
     * closes this page. Every other source goes through checkAndPrescribe, which checks real-name
     * status and the channel settings first.
     */
    private fun onSuggestClick(view: View) {
        if (!ClickGuard.isFastDoubleClick()) {
            if ("mayi" == new_source) {
                AntMedicineSuggestActivity.launch(
                    this,
                    recipeId,
                    prescribeBean?.chatUserId ?: "",
                    null
                )
                finish()
            } else {
                checkAndPrescribe()
            }
        }
    }

    /**
     * Patient data passed to the suggestion page. Empty strings replace nulls. age is the value
     * bindPrescribe may already have cut down, such as "12" instead of "12岁".
     */
    private fun buildPatientInfo(): PatientInfoBean {
        val patientInfo = PatientInfoBean()
        patientInfo.patient_id = prescribeBean?.user_id ?: ""
        patientInfo.id_card = prescribeBean?.id_card ?: ""
        patientInfo.gender = prescribeBean?.gender ?: ""
        patientInfo.age = prescribeBean?.age ?: ""
        patientInfo.name = prescribeBean?.user_name ?: ""
        return patientInfo
    }

    /**
     * Shows the review state only in mode 5: "0" means under review, "1" approved, and "2"
     * rejected, which also shows the fail message and its edit bar. Any other state makes the
     * layout visible but leaves the inner views as they were.
     */
    private fun updateExamineState(s: String) {
        if (inputType == 5) {
            stateLayout?.visibility = View.VISIBLE
            when (s) {
                "0" -> {
                    stateText?.text = "审核中"
                    stateText?.setTextColor(Color.parseColor("#FA6400"))
                    examiningText?.visibility = View.VISIBLE
                    examineFailText?.visibility = View.GONE
                    kefuLayout?.visibility = View.VISIBLE
                    stateImage?.setImageResource(R.drawable.ic_examine_ing)
                    examineFailLayout?.visibility = View.GONE
                }
                "1" -> {
                    stateText?.text = "审核通过"
                    stateText?.setTextColor(Color.parseColor("#01B488"))
                    examiningText?.visibility = View.GONE
                    examineFailText?.visibility = View.GONE
                    kefuLayout?.visibility = View.GONE
                    stateImage?.setImageResource(R.drawable.ic_examine_sucess)
                    examineFailLayout?.visibility = View.GONE
                }
                "2" -> {
                    stateText?.text = "审核未通过"
                    stateText?.setTextColor(Color.parseColor("#FA6400"))
                    examiningText?.visibility = View.GONE
                    examineFailText?.visibility = View.VISIBLE
                    kefuLayout?.visibility = View.VISIBLE
                    stateImage?.setImageResource(R.drawable.ic_examine_fail)
                    examineFailLayout?.visibility = View.VISIBLE
                }
            }
        } else {
            stateLayout?.visibility = View.GONE
            examineFailLayout?.visibility = View.GONE
        }
    }

    /**
     * 检查药品库存是否足够
     */
    private fun checkStock(list: MutableList<MedicinesBean>): Boolean {
        // An empty list never reaches the server. The doctor gets a toast and the send is reset by
        // the caller.
        if (list.isEmpty()) {
            ToastUtils.showToastMessage("请添加需要开具的药品")
            return false
        }

        try {
            for (i in 0 until list.size) {
                // quantity is treated as available stock and number as the requested amount. If
                // either is null or does not parse, the exception is caught below and the check
                // returns true.
                var q = Integer.parseInt(list[i].quantity!!)
                val num = Integer.parseInt(list[i].number!!)
                if (q == 0 || list[i].quantity.isNullOrEmpty()) {
                    ToastUtils.showToastMessage("药品" + list[i].name + "剩余0件，无法开具该药品")
                    return false
                }

                // Example: quantity "3" and number "5" show the toast "剩余3件，无法开具5件". number is set
                // to "3", the list is redrawn, and false is returned so the doctor must resend.
                if (q < num) {
                    ToastUtils.showToastMessage("药品" + list[i].name + "剩余" + q + "件，无法开具" + num + "件")
                    list[i].number = list[i].quantity
                    this.list = list
                    renderDrugs()
                    return false
                }
            }
        } catch (e: Exception) {
            // Only prints the error. The loop stops at the item that failed and the method returns
            // true.
            e.printStackTrace()
        }
        return true
    }

    /**
     * 根据订单状态显示支付状态
     */
    private fun updatePayStatus(s: String?) {
        // Pay status is shown only when the page was opened from "im_chat" or in mode 2. A null or
        // unlisted order status reads "未购买".
        if ("im_chat" == from || inputType == 2) {
            findViewById<TextView>(R.id.no_pay_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.no_pay_tv).text = when (s) {
                "0" -> "待支付"
                "1" -> "待支付"
                "2" -> "已支付"
                "3" -> "已完成"
                "4" -> "已取消"
                "6" -> "已取消"
                "7" -> "已支付"
                "8" -> "拆分发货"
                else -> "未购买"
            }
        } else {
            findViewById<TextView>(R.id.no_pay_tv).visibility = View.GONE
        }
    }

    /**
     * Gate for starting a sign or submit request. Sign and submit set it to false and their
     * callbacks set it back to true.
     */
    private var isClickable = true

    /**
     * Sign flow. onStart changes the dialog text, success hands off to handleSignSuccess, and
     * error resets every flag. onFinish does nothing, so success depends on handleSignSuccess to
     * reset the flags.
     */
    private fun signPrescription() {
        isClickable = false
        prescribeBean?.let {
            presenter.signContinuation(
                LoginInfoHolder.getLoginInfo().doctor_id,
                it,
                object : PrescribePresenter.Callback<PrescribeSignBean> {
                    override fun success(result: PrescribeSignBean) {
                        handleSignSuccess(result as PrescribeSignBean?)

                    }

                    override fun onFinish() {
                    }

                    // Only updates the dialog text. The dialog was already shown by the send
                    // button.
                    override fun onStart() {
                        loadingDialog?.setDesc("正在请求并生成电子签名，马上就好")
                    }

                    // Clears isSubmitted and isClickable together, so the send button works again
                    // after a failed sign.
                    override fun error(e: Throwable?) {
                        dismissLoading()
                        isSubmitted = false
                        isClickable = true
                        loadingDialog?.end()
                        e?.printStackTrace()
                    }
                },
                object : PrescribePresenter.PwdActionCallback {
                    // The password callbacks only toggle isClickable. A rejected password leaves
                    // isSubmitted and the dialog as they are.
                    override fun onPasswordConfirmed() {
                        isClickable = false

                    }

                    override fun onPasswordRejected() {
                        isClickable = true
                    }
                }
            )
        }
    }

    /**
     * After a successful sign: opens the patient chat, clears the store info, the cart and the
     * medicine draft, tells other screens to close through a local broadcast and an EventBus
     * refresh, then resets the flags and the dialogs.
     */
    private fun handleSignSuccess(result: PrescribeSignBean?) {
        if (result != null) {
            //创建签名结果事件
            PrescribeSignHolder(result)
        }
        // The !! throws NullPointerException if user_id is null. An empty user_id skips opening
        // the chat but still runs the cleanup below.
        val userId = prescribeBean?.user_id!!
        if (userId.isNotEmpty()) {
            // In a group chat the chat opens under the chief doctor's id. Otherwise it opens under
            // the logged-in doctor's id.
            if (prescribeBean?.isGroupChat == true) {
                ChatHelper.startChatWithParams(
                    this@PrescribeDetailActivity,
                    prescribeBean!!.chief_doctor_id,
                    prescribeBean?.user_id ?: "",
                    this@PrescribeDetailActivity
                )
            } else {
                ChatHelper.startChatWithParams(
                    this@PrescribeDetailActivity,
                    LoginInfoHolder.getLoginInfo().doctor_id,
                    prescribeBean?.user_id ?: "",
                    this@PrescribeDetailActivity
                )
            }
        }

        StoreSettings.clearStoreInfo()
        // Other screens registered for "intent_finish_about_add_recipe" through
        // LocalBroadcastManager receive this broadcast.
        LocalBroadcastManager.getInstance(this@PrescribeDetailActivity)
            .sendBroadcast(Intent("intent_finish_about_add_recipe"))
        DrugCartManager.getInstance().clearMedicines()
        DraftStore.clearMedicineList()
        EventBus.getDefault().post(RefreshEvent("refresh_diagnosis_tag"))
        isSubmitted = false
        isClickable = true
        dismissLoading()
        loadingDialog?.end()
    }


    /**
     * True from the first send tap until the flow resets. While it is true, the back key, the
     * title button and the preview back button do nothing.
     */
    private var isSubmitted = false

    /**
     * 发送处方并开启聊天会话
     */
    private fun startChat() {
        // Submit flow for rxType 1. isClickable is cleared before the isRequesting check, and
        // onFinish restores it when the request ends.
        isClickable = false

        if (prescribeBean != null)
            if (!isRequesting) {
                isRequesting = true
                showLoading()
                presenter.submitContinuation(
                    prescribeBean!!,
                    object : PrescribePresenter.Callback<String> {
                        // On success, clears the store info and opens the chat with the same
                        // group-chat rule as handleSignSuccess. The cart and the draft are not
                        // cleared here.
                        override fun success(result: String) {
                            StoreSettings.clearStoreInfo()
                            val userId = prescribeBean?.user_id!!
                            if (userId.isNotEmpty()) {
                                if (prescribeBean?.isGroupChat == true) {
                                    ChatHelper.startChatWithParams(
                                        this@PrescribeDetailActivity,
                                        prescribeBean!!.chief_doctor_id,
                                        prescribeBean?.user_id ?: "",
                                        this@PrescribeDetailActivity
                                    )
                                } else {
                                    ChatHelper.startChatWithParams(
                                        this@PrescribeDetailActivity,
                                        LoginInfoHolder.getLoginInfo().doctor_id,
                                        prescribeBean?.user_id ?: "",
                                        this@PrescribeDetailActivity
                                    )
                                }
                            }
                        }

                        // onFinish clears the flags and the loading views. error only restores
                        // isClickable and leaves the rest to onFinish.
                        override fun onFinish() {
                            isRequesting = false
                            isClickable = true
                            isSubmitted = false
                            dismissLoading()
                            loadingDialog?.end()
                        }

                        override fun onStart() {

                        }

                        override fun error(e: Throwable?) {
                            isClickable = true
                            e?.printStackTrace()
                        }
                    }
                )
            }
    }

    /**
     * Opens the medicine suggestion page, adding recipe source, initiator and dp_recipe_id to what
     * onGoonClick sends, then closes this page. With a null bean nothing happens.
     */
    fun goToMedicineSuggest() {
        prescribeBean?.let {
            val patientInfo = buildPatientInfo()
            MedicineSuggestActivity.start(
                this,
                patientInfo,
                RecipeInfoBean(
                    source = it.new_source ?: "im",
                    recipeSource = it.recipe_source,
                    initiator = it.initiator,
                    newDpRecipeId = it.dp_recipe_id ?: "",
                    chiefDoctorId = it.chief_doctor_id
                ),
            )
            finish()
        }

    }

    /**
     * 检查本次问诊的用药状态
     */
    fun checkAndPrescribe() {
        // Without a bean there are no chief, user or consult ids to send, so the check stops here.
        val bean = prescribeBean ?: return
        val userAccessToken = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        // Only a doctor whose real-name status is "2" may continue. Anyone else gets a prompt that
        // leads to the real-name form.
        if ("2" == LoginInfoHolder.getLoginInfo().is_autonym_auth_alias) {//认证通过
            showLoading()
            requestPrescribeType(
                userAccessToken,
                bean.chief_doctor_id,
                bean.chatUserId,
                bean.chatConsultId,
                object : RxHttpObserver<HttpResponse<HashMap<String, String>>>() {

                    override fun onSuccess(data: HttpResponse<HashMap<String, String>>?) {
                        data?.data?.run {
                            // A missing prescription_type counts as "" and falls through to the
                            // default branch. "2" blocks prescribing, "3" allows OTC only after
                            // confirmation, "5" waits for the chief doctor, and anything else
                            // opens the suggestion page directly.
                            when (get("prescription_type") ?: "") {
                                "2" -> {
                                    //禁止开具处方
                                    XPopup.Builder(this@PrescribeDetailActivity)
                                        .asConfirm(
                                            "",
                                            "当前问诊的渠道方设置了禁止开具处方，无法提供处方服务！",
                                            "关闭", "", null, null, false
                                        )
                                        .show()
                                }
                                "3" -> {
                                    //只能开具 OTC，确认后跳转开方页面
                                    XPopup.Builder(this@PrescribeDetailActivity)
                                        .asConfirm(
                                            "",
                                            "当前问诊的渠道方设置了只能开具OTC，不能添加处方药",
                                            "",
                                            "我已知晓，去开方",
                                            {

                                                goToMedicineSuggest()


                                            },
                                            null,
                                            false
                                        )
                                        .show()
                                }
                                "5" -> {
                                    // This dialog's action is empty, so the doctor stays on this
                                    // page.
                                    DialogUtils2.showConfirmDialog(
                                        this@PrescribeDetailActivity,
                                        "存在首席医生还未确认的用药申请，请等待医生确认后再提交！",
                                        "我知道了",
                                        ""
                                    ) {}
                                }
                                else -> {
                                    goToMedicineSuggest()
                                }
                            }

                        }
                    }

                    // The loading view is closed here for both success and failure. A null
                    // response body leaves the page unchanged.
                    override fun onRequestEnd() {
                        dismissLoading()
                    }
                })
        } else {
            DialogUtils2.createEditDialog(
                this, "实名认证",
                "您尚未提交实名认证资料，请去认证。", "认证", "取消",
                this::onRealNameClick, true, false
            )
        }
    }

    /**
     * Only the positive button opens the real-name form. Other views that reach this handler are
     * ignored.
     */
    private fun onRealNameClick(view: View) {
        if (view.id == R.id.positive_btn_layout) {
            startActivity(Intent(this, RealNameBasicInfoActivity::class.java))
        }
    }

    /**
     * Created once per activity instance, when the field is initialised. requestPrescribeType
     * reuses it.
     */
    private val chatApi: ConsultApi =
        RetrofitRegistry.getRetrofit14().create(ConsultApi::class.java)

    /**
     * Builds the channel-setting query and calls getChannelSet. The caller's observer receives the
     * result and must close its own loading view.
     */
    fun requestPrescribeType(
        userAccessToken: String,
        chiefID: String,
        userId: String,
        consult_id: String,
        reqObserver: RxHttpObserver<HttpResponse<HashMap<String, String>>>,
    ) {
        val map = HashMap<String, String>()
        map["user_access_token"] = userAccessToken
        // consult_id is sent only when it is non-empty. The other three keys are always sent, even
        // when empty.
        if (consult_id.isNotEmpty()) map["consult_id"] = consult_id
        map["chief_doctor_id"] = chiefID
        map["user_id"] = userId
        // The request runs on the IO scheduler and the observer gets its callbacks on the main
        // thread, which lets the callbacks show dialogs and change views directly.
        chatApi.getChannelSet(map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(reqObserver)
    }

    /**
     * 请求处方详情并刷新页面
     */
    private fun loadPrescribeDetail() {
        // Looks the prescription up by dp_recipe_id when the bean has one, and by the bean's
        // recipe_id, falling back to the Intent's recipeId. With neither, the request goes out
        // without an id.
        showLoading()
        val service = RetrofitRegistry.getRetrofit14().create(MyDrugsService::class.java)
        val map = HashMap<String, String?>()
        if (!prescribeBean?.dp_recipe_id.isNullOrEmpty()) {
            map["dp_recipe_id"] = prescribeBean?.dp_recipe_id
        }
        if (!prescribeBean?.recipe_id.isNullOrEmpty()) {
            map["recipe_id"] = prescribeBean?.recipe_id
        } else if (recipeId.isNotEmpty()) {
            map["recipe_id"] = recipeId
        }
        service.getPrescribeDetail(map)
            .enqueue(object : RetrofitCallback<HttpResponse<PrescribeDetailBean>>() {
                override fun onSuccess(response: HttpResponse<PrescribeDetailBean>?) {
                    // A response without data returns early and nothing is drawn. onRequestEnd
                    // still closes the loading view.
                    val data = response?.data ?: return
                    openTime = data.time
                    // A voided state ("3") shows the voided layout without changing the inputType
                    // field. Other states use the mode from the Intent.
                    if ("3" == data.state) {
                        updateButtons(4)
                    } else {
                        updateButtons(inputType)
                    }
                    updateExamineState(data.state)
                    updatePayStatus(data.order_status ?: "")
                    examineFailText?.text = data.checked_msg ?: ""
                    // The Intent may not have provided a bean, so one is created and filled from
                    // the response. Later actions such as send, chat and renew read from it.
                    if (prescribeBean == null) {
                        prescribeBean = ContinuationBean()
                    }
                    val bean = prescribeBean!!
                    bean.age = data.age
                    bean.gender = data.gender
                    bean.recipe_sn = data.recipe_sn
                    bean.time = data.time
                    bean.medicines = data.medicines
                    bean.mobile = data.mobile
                    bean.user_id = data.user_id
                    bean.user_name = data.user_name
                    bean.initial_diagnosis = data.initial_diagnosis
                    bean.diagnosis_json = data.diagnosis_json
                    bean.source = data.source
                    // For group chats recipe_source is computed locally: "0" when the logged-in
                    // doctor is the chief, and "1" when the chief id is empty or belongs to
                    // someone else. Outside a group chat the server value is used.
                    if (bean.isGroupChat) {
                        if (bean.chief_doctor_id.isNullOrEmpty()) {
                            bean.recipe_source = "1"
                        } else if (LoginInfoHolder.getLoginInfo().doctor_id == bean.chief_doctor_id) {
                            bean.recipe_source = "0"
                        } else {
                            bean.recipe_source = "1"
                        }
                    } else {
                        bean.recipe_source = data.recipe_source
                    }
                    bean.initiator = data.initiator
                    bean.new_order_sn = data.new_order_sn
                    bean.new_consult_id = data.new_consult_id
                    recipeSn = data.recipe_sn
                    findViewById<TextView>(R.id.prescribe_detail_number).text =
                        "处方编号：" + data.recipe_sn
                    findViewById<TextView>(R.id.prescribe_detail_time).text =
                        "开具时间：" + CommonUtils.formatTime(data.time, "yyyy-MM-dd")
                    findViewById<TextView>(R.id.prescribe_detail_patient_name).text = data.user_name
                    findViewById<TextView>(R.id.prescribe_detail_patient_gender).text =
                        when (data.gender) {
                            "1" -> "男"
                            "2" -> "女"
                            else -> "未知"
                        }
                    // Same display rule as bindPrescribe. Here, though, the bean keeps the unit,
                    // so "12岁" stays "12岁" in bean.age.
                    if (!data.age.isNullOrEmpty()) {
                        if (data.age.contains("岁") || data.age.contains("月") || data.age.contains("天")) {
                            findViewById<TextView>(R.id.prescribe_detail_patient_age)!!.text = data.age
                        } else {
                            findViewById<TextView>(R.id.prescribe_detail_patient_age)!!.text =
                                data.age + "岁"
                        }
                    }
                    // A null diagnosis clears the text. A value such as "A,B" shows as "A  B".
                    findViewById<TextView>(R.id.prescribe_detail_diagnose)!!.text =
                        data.initial_diagnosis?.replace(",", "  ") ?: ""
                    list = data.medicines
                    renderDrugs()
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     * 渲染药品列表
     */
    private fun renderDrugs() {
        // Clears the container first, so each call redraws the whole list instead of appending to
        // it.
        findViewById<LinearLayout>(R.id.prescribe_drugs_layout).removeAllViews()
        for (i in list!!) {
            // Each row is inflated with its parent only for layout parameters (attachToRoot
            // false). It joins the container only if it passes the drug_type check below.
            val view = LayoutInflater.from(this)
                .inflate(
                    R.layout.prescribe_detail_drug_item_layout,
                    findViewById<LinearLayout>(R.id.prescribe_drugs_layout),
                    false
                )
            val prescribeDrugTitleTv = view.findViewById<TextView>(R.id.prescribe_drug_title_tv)
            val prescribeDrugNumTv = view.findViewById<TextView>(R.id.prescribe_drug_num_tv)
            val prescribeDrugSpecificationsTv =
                view.findViewById<TextView>(R.id.prescribe_drug_specifications_tv)
            val prescribeDrugUseTv = view.findViewById<TextView>(R.id.prescribe_drug_use_tv)

            prescribeDrugTitleTv.text = i.name
            prescribeDrugNumTv.text = "x${i.number}"

            // Items whose chufang_type is neither "3" nor "0" show frequency, dose and timing.
            // Types "3" and "0" show the remark instead.
            if ("3" != i.chufang_type && "0" != i.chufang_type) {
                prescribeDrugUseTv.text =
                    "用法用量：${i.medicine_freq_name},每次${i.dosage}${i.dosage_unit},${i.drug_time}${i.drug_form}"
            } else {
                prescribeDrugUseTv.text = "使用说明：${i.remark}"
            }
            prescribeDrugSpecificationsTv.text = i.specification
            // Rows with a null or non-zero drug_type are filled but never added, so only drug_type
            // 0 items appear on screen.
            if (i.drug_type == null || i.drug_type != 0) continue
            findViewById<LinearLayout>(R.id.prescribe_drugs_layout).addView(view)
        }
    }

    /**
     * 作废处方
     */
    private fun showCancelDialog() {
        // Void confirmation. The cancel button clears isRequesting. The void button sends
        // cancelRecipe with the doctor id and recipeSn, which bindPrescribe or loadPrescribeDetail
        // must have set.
        CommonDialog2(this, R.layout.dialog_common_layout2) { dialog: CommonDialog2 ->
            val title = dialog.findViewById<TextView>(R.id.common_dialog_title)
            val message = dialog.findViewById<TextView>(R.id.common_dialog_message)
            val left = dialog.findViewById<TextView>(R.id.common_left_btn)
            val right = dialog.findViewById<TextView>(R.id.common_right_btn)
            title.text = "作废处方"
            message.text = "如果您作废此处方，患者将不能购买药品，已购买将进行退款，是否作废？"
            left.text = "再想想"
            right.text = "作废"
            left.setOnClickListener { v: View? ->
                isRequesting = false
                dialog.dismiss()
            }
            right.setOnClickListener { v: View? ->
                showLoading()
                isRequesting = true
                // recipeSn is empty if neither fill path ran.
                presenter.cancelRecipe(
                    LoginInfoHolder.getLoginInfo().doctor_id,
                    recipeSn, object : PrescribePresenter.Callback<HttpResponse<StatusResult>?> {
                        override fun success(result: HttpResponse<StatusResult>?) {
                            val response = result
                            // A response without data ends the call silently. onFinish still
                            // clears the loading view and isRequesting.
                            val data = response?.data ?: return
                            // Any status other than "0" shows the server's message in a "作废未成功"
                            // dialog. "0" switches the page to the voided layout.
                            if ("0" != data.status) {
                                presenter.showCommonDialog(
                                    true, "作废未成功", response.msg,
                                    false, "", true,
                                    "我知道了", null, null
                                )
                            } else {
                                updateButtons(4)
                                findViewById<View>(R.id.mask_view).visibility = View.VISIBLE
                                findViewById<View>(R.id.mask_top_view).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.prescribe_tovoid_img).visibility =
                                    View.VISIBLE

                            }
                        }

                        override fun onStart() {
                        }

                        // Runs on both success and failure, so the void button can be used again
                        // after an error.
                        override fun onFinish() {
                            dismissLoading()
                            isRequesting = false
                        }

                        override fun error(e: Throwable?) {
                            e?.printStackTrace()
                        }
                    }
                )
                // The dialog closes as soon as the request is sent, without waiting for the
                // result.
                dialog.dismiss()
            }
        }.show()
    }

    fun onDataReady() {
    }
}
