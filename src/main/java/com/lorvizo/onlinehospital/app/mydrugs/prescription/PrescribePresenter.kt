/*
 * Runs the prescription-signing flows against two Retrofit services and drives the password bottom
 * sheet and message dialogs they need. Plain signing first checks that a recipe password is set,
 * then shows the sheet and verifies the entry through PwdCheckCallback, PwdInputCallback and
 * PwdVerifyCallback in turn. Continuation signing builds a form map from a ContinuationBean and
 * saves it. It then signs the returned dp_recipe_id through DpRecipeCallback and
 * SignResultCallback. submitContinuation sends a similar map to a different endpoint. Rx
 * subscriptions are registered with the DisposableHolder base. The sheet, pwdInputView and
 * progressBar are shared between the dialog code and the callbacks.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lidroid.xutils.DbUtils
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonDiagnoseBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean
import com.lorvizo.onlinehospital.app.mydrugs.utils.InputPwdView_Pwd
import com.lorvizo.onlinehospital.app.personalcenter.activity.RecipeIdCardCodeActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.bean.IsSetRXPwdResult
import com.lorvizo.onlinehospital.data.bean.StatusResult
import com.lorvizo.onlinehospital.data.bean.VerificationRXpwdResult
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.DisposableHolder
import com.lorvizo.onlinehospital.widget.CommonDialog2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 处方签名业务Presenter
 * 负责处方签名、续方提交等业务逻辑
 */
class PrescribePresenter(context: Context) : DisposableHolder() {

    /**
     * Used to build both kinds of dialog, to start activities and to get the LocalBroadcastManager
     * in ContinuationSignObserver.
     */
    var context: Context

    /**
     * Set each time showPwdDialog builds the sheet; verifyPassword's retry button clears it.
     */
    var pwdInputView: InputPwdView_Pwd? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Found in the password sheet and hidden by PwdVerifyCallback.onFinish; it is null until the
     * sheet is first shown.
     */
    internal var progressBar: ProgressBar? = null
    /**
     * Stops showPwdDialog from stacking sheets; only the sheet's dismiss listener resets it.
     */
    private var isShow = false

    /**
     * Serves the password check, password verification and cancel requests.
     */
    private val drugsService: MyDrugsService =
        RetrofitRegistry.IHS().create(MyDrugsService::class.java)

    /**
     * Serves the continuation create, recipe create and automatic sign requests.
     */
    private val medicalChainService: MyDrugsService =
        RetrofitRegistry.MEDICAL_CHAIN_API().create(MyDrugsService::class.java)

    /**
     * Shared with the two continuation observers, which write diagnosis rows through it.
     */
    internal val dbUtils: DbUtils = DbUtils.create(context)

    /**
     * Result contract for these flows: success or error carries the outcome, and onFinish marks
     * the end of a request. DpRecipeCallback calls onStart before the follow-up sign request.
     */
    interface Callback<T> {
        fun success(result: T)
        fun error(throwable: Throwable?)
        fun onFinish()
        fun onStart()
    }

    init {
        this.context = context
    }

    /**
     * The password callbacks use it to report whether an entered password was accepted or refused.
     */
    interface PwdActionCallback {
        fun onPasswordConfirmed()
        fun onPasswordRejected()
    }

    // ==================== 签名处方单 ====================

    fun signRecipe(doctorId: String, callback: Callback<PrescribeSignBean>, actionCallback: PwdActionCallback?) {
        // Starts the chain checkPasswordSet, PwdCheckCallback, showPwdDialog, PwdInputCallback,
        // verifyPassword, PwdVerifyCallback. Exceptions thrown while starting are printed, not
        // passed to the callback.
        try {
            val callback2 = PwdCheckCallback(actionCallback, this, callback, doctorId)
            checkPasswordSet(doctorId, callback2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ==================== 续方签名 ====================

    fun signContinuation(doctorId: String, continuationBean: ContinuationBean, callback: Callback<PrescribeSignBean>, actionCallback: PwdActionCallback?) {
        // The save result goes through DpRecipeCallback, which calls callback.onStart and then
        // signDpRecipe with the returned dp_recipe_id.
        val callback3 = DpRecipeCallback(callback, this)
        try {
            saveContinuation(continuationBean, callback3)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the form map for createContinuationOrder. Most optional fields are added only when
     * non-empty, so the server sees those keys as absent rather than blank.
     */
    private fun saveContinuation(bean: ContinuationBean, a_: Callback<String>) {
        val map = HashMap<String, String>()
        map["doctor_id"] = bean.doctor_id

        // 处理source字段
        if (TextUtils.isEmpty(bean.source)) {
            // Source mapping: empty or unknown becomes im and mayi passes through. kymz also
            // passes through, and adds ihs_source guangdong plus visit_id. Example: source abc is
            // sent as source=im.
            map["source"] = "im"
        } else if ("mayi" == bean.source) {
            map["source"] = bean.source
        } else if ("kymz" == bean.source) {
            map["source"] = bean.source
            map["ihs_source"] = "guangdong"
            if (!TextUtils.isEmpty(bean.visit_id)) {
                map["visit_id"] = bean.visit_id
            }
        } else {
            map["source"] = "im"
        }

        // 处理chief_doctor_id
        if (!TextUtils.isEmpty(bean.chief_doctor_id) && !bean.isLocalDoctorIsChiefDoctor) {
            // Skipped when the logged-in doctor is the chief doctor, even if an id is present.
            map["chief_doctor_id"] = bean.chief_doctor_id
        }

        // 处理is_team_recipe
        if (bean.is_team_recipe == "1") {
            map["is_team_recipe"] = bean.is_team_recipe
        }

        // 处理诊断列表（过滤"添加诊断"）
        if (bean.diagnosisList != null && bean.diagnosisList.isNotEmpty()) {
            // Changes the caller's list, removing every placeholder entry, so
            // ContinuationSaveObserver later stores only real diagnoses from the same bean. A null
            // or empty list sends no initial_diagnosis key.
            bean.diagnosisList.removeAll { it == "添加诊断" }
            val json = JSON.toJSONString(bean.diagnosisList)
            map["initial_diagnosis"] = json
        }

        // 可选字段
        if (!TextUtils.isEmpty(bean.diagnosis_id)) {
            map["diagnosis_id"] = bean.diagnosis_id
        }
        if (!TextUtils.isEmpty(bean.diagnosis_alias)) {
            map["disease_name_alias"] = bean.diagnosis_alias
        }
        if (!TextUtils.isEmpty(bean.mobile)) {
            map["mobile"] = bean.mobile
        }
        if (!TextUtils.isEmpty(bean.user_id)) {
            map["user_id"] = bean.user_id
        }
        // new_source is never sent for mayi requests.
        if (!TextUtils.isEmpty(bean.new_source) && "mayi" != bean.source) {
            map["new_source"] = bean.new_source
        }

        map["user_name"] = bean.user_name
        map["gender"] = bean.gender
        map["age"] = bean.age

        // For kymz this repeats the visit_id put above, with the same value.
        if (!TextUtils.isEmpty(bean.visit_id)) {
            map["visit_id"] = bean.visit_id
        }
        if (!TextUtils.isEmpty(bean.advise)) {
            map["advise"] = bean.advise
        }

        map["id_card"] = bean.id_card
        map["store_id"] = bean.store_id

        val medicinesJson = JSON.toJSONString(bean.medicines)
        map["medicines"] = medicinesJson

        // Recipe sources 1 and 2 also send initiator, and the logged-in doctor as
        // initiator_user_id.
        if (bean.recipe_source.isNotEmpty()) {
            map["recipe_source"] = bean.recipe_source
            if (bean.recipe_source == "1" || bean.recipe_source == "2") {
                map["initiator"] = bean.initiator
                map["initiator_user_id"] = LoginInfoHolder.getLoginInfo().doctor_id
            }
        }

        // Order numbers are sent only when there is an initiator; new_consult_id also requires
        // initiator 2.
        if (bean.initiator.isNotEmpty()) {
            if (bean.new_order_sn.isNotEmpty()) {
                map["new_order_sn"] = bean.new_order_sn
            }
            if (bean.initiator == "2" && bean.new_consult_id.isNotEmpty()) {
                map["new_consult_id"] = bean.new_consult_id
            }
        }

        // The bean's own dp_recipe_id is sent as new_dp_recipe_id. The observer passes on the
        // dp_recipe_id from the response instead.
        if (bean.dp_recipe_id.isNotEmpty()) {
            map["new_dp_recipe_id"] = bean.dp_recipe_id
        }
        if (bean.service_pack_id.isNotEmpty()) {
            map["service_pack_id"] = bean.service_pack_id
        }

        map["request_source"] = "doctor_app"

        // This must run after the recipe_source block so it overrides the initiator put there.
        // Example: initiator 2, role 4 and recipe_source 1 send initiator 3. With recipe_source
        // empty, it still adds initiator 3.
        if (bean.initiator == "2" && UserPrefs.getInstance(MSApplication.mContext).role == "4") {
            map["initiator"] = "3"
        }

        if (!bean.rationalMedicineRiskLevel.isNullOrEmpty()) {
            map["rational_medicine_risk_level"] = bean.rationalMedicineRiskLevel
        }

        // Sent with an enqueued Retrofit Call, not Rx, so it is not registered with the
        // DisposableHolder.
        val call = medicalChainService.createContinuationOrder(map)
        call.enqueue(ContinuationSaveObserver(bean, this, a_))
    }

    // ==================== 签名续方（DP处方） ====================

    fun signDpRecipe(dpRecipeId: String, callback: Callback<PrescribeSignBean>) {
        // Runs on the io scheduler and delivers on the main thread to a SignObserver wrapping the
        // given callback.
        medicalChainService.signRecipeAuto(dpRecipeId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SignObserver(callback))
    }

    // ==================== 辅助方法 ====================

    internal fun containsDiagnose(diagnose: String, list: List<CommonDiagnoseBean>): Boolean {
        // Exact text match in a linear scan. ContinuationSaveObserver uses it to deduplicate
        // diagnoses before saving.
        for (commonDiagnoseBean in list) {
            if (commonDiagnoseBean.diagnose == diagnose) {
                return true
            }
        }
        return false
    }

    // ==================== 提交续方 ====================

    fun submitContinuation(continuationBean: ContinuationBean, callback: Callback<String>) {
        // Builds a form map close to saveContinuation's and posts it to createRecipeOrder. The
        // reply goes to ContinuationSignObserver, which stores diagnoses, broadcasts and posts the
        // sign result.
        val map = HashMap<String, String>()
        map["doctor_id"] = continuationBean.doctor_id

        // 处理source字段
        if (TextUtils.isEmpty(continuationBean.source)) {
            map["source"] = "im"
        } else if ("mayi" == continuationBean.source) {
            map["source"] = continuationBean.source
        } else if ("kymz" == continuationBean.source) {
            map["source"] = continuationBean.source
            map["ihs_source"] = "guangdong"
            if (!TextUtils.isEmpty(continuationBean.visit_id)) {
                map["visit_id"] = continuationBean.visit_id
            }
        } else {
            map["source"] = "im"
        }

        // 处理诊断列表（过滤"添加诊断"）
        continuationBean.diagnosisList.remove("添加诊断")
        // The remove just above drops only the first placeholder entry, in the caller's list.
        // initial_diagnosis is sent even when the list is empty, as [].
        map["initial_diagnosis"] = JSON.toJSONString(continuationBean.diagnosisList)

        if (!TextUtils.isEmpty(continuationBean.mobile)) {
            map["mobile"] = continuationBean.mobile
        }
        if (!TextUtils.isEmpty(continuationBean.user_id)) {
            map["user_id"] = continuationBean.user_id
        }
        if (!TextUtils.isEmpty(continuationBean.new_source) && "mayi" != continuationBean.source) {
            map["new_source"] = continuationBean.new_source
        }

        map["user_name"] = continuationBean.user_name
        map["gender"] = continuationBean.gender
        map["age"] = continuationBean.age

        if (!TextUtils.isEmpty(continuationBean.visit_id)) {
            map["visit_id"] = continuationBean.visit_id
        }
        if (!TextUtils.isEmpty(continuationBean.advise)) {
            map["advise"] = continuationBean.advise
        }
        if (!TextUtils.isEmpty(continuationBean.diagnosis_id)) {
            map["diagnosis_id"] = continuationBean.diagnosis_id
        }

        map["medicines"] = JSON.toJSONString(continuationBean.medicines)
        map["id_card"] = continuationBean.id_card
        map["store_id"] = continuationBean.store_id

        if (continuationBean.recipe_source.isNotEmpty()) {
            map["recipe_source"] = continuationBean.recipe_source
            if (continuationBean.recipe_source == "1" || continuationBean.recipe_source == "2") {
                map["initiator"] = continuationBean.initiator
                map["initiator_user_id"] = LoginInfoHolder.getLoginInfo().doctor_id
            }
        }

        // Same chief-doctor and team-recipe rules as saveContinuation, applied here after the
        // recipe_source block.
        if (!TextUtils.isEmpty(continuationBean.chief_doctor_id) && !continuationBean.isLocalDoctorIsChiefDoctor) {
            map["chief_doctor_id"] = continuationBean.chief_doctor_id
        }
        if (continuationBean.is_team_recipe == "1") {
            map["is_team_recipe"] = continuationBean.is_team_recipe
        }

        if (continuationBean.initiator.isNotEmpty()) {
            if (continuationBean.new_order_sn.isNotEmpty()) {
                map["new_order_sn"] = continuationBean.new_order_sn
            }
            if (continuationBean.initiator == "2" && continuationBean.new_consult_id.isNotEmpty()) {
                map["new_consult_id"] = continuationBean.new_consult_id
            }
        }

        if (continuationBean.dp_recipe_id.isNotEmpty()) {
            map["new_dp_recipe_id"] = continuationBean.dp_recipe_id
        }
        if (continuationBean.service_pack_id.isNotEmpty()) {
            map["service_pack_id"] = continuationBean.service_pack_id
        }

        map["request_source"] = "doctor_app"

        // As in saveContinuation, this comes last among the initiator writes, so role 4 turns
        // initiator 2 into 3.
        if (continuationBean.initiator == "2" && UserPrefs.getInstance(MSApplication.mContext).role == "4") {
            map["initiator"] = "3"
        }

        if (!continuationBean.rationalMedicineRiskLevel.isNullOrEmpty()) {
            map["rational_medicine_risk_level"] = continuationBean.rationalMedicineRiskLevel
        }

        medicalChainService.createRecipeOrder(map)
                .enqueue(ContinuationSignObserver(continuationBean, this, callback))
    }

    // ==================== 密码校验相关 ====================

    fun checkPasswordSet(doctorId: String, callback: Callback<Boolean>) {
        // Reports success(true) only when is_set is exactly 1; any other value gives
        // success(false). If the data is null, no success call is made.
        drugsService.isRecipePasswordSet(doctorId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxHttpObserver<HttpResponse<IsSetRXPwdResult>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Registers the subscription with the DisposableHolder base.
                        addDisposable(d)
                    }

                    override fun onSuccess(o: HttpResponse<IsSetRXPwdResult>?) {
                        if (o?.data != null) {
                            if (!TextUtils.isEmpty(o.data.is_set) && "1" == o.data.is_set) {
                                callback.success(true)
                            } else {
                                callback.success(false)
                            }
                        }
                    }

                    override fun isThrowableHandled(throwable: Throwable?): Boolean {
                        callback.error(throwable)
                        return super.isThrowableHandled(throwable)
                    }

                    // Response errors reach the callback as error(null), without a throwable.
                    override fun isResponseErrorHandled(o: HttpResponse<IsSetRXPwdResult>?): Boolean {
                        callback.error(null)
                        return super.isResponseErrorHandled(o)
                    }

                    override fun onRequestEnd() {
                        callback.onFinish()
                    }
                })
    }

    /**
     * Sends the password for the server to check and maps the reply status to UI actions and a
     * boolean result.
     */
    fun verifyPassword(doctorId: String, recipePassword: String, callback: Callback<Boolean>) {
        drugsService.checkRecipePassword(doctorId, recipePassword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxHttpObserver<HttpResponse<VerificationRXpwdResult>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDisposable(d)
                    }

                    override fun onSuccess(o: HttpResponse<VerificationRXpwdResult>?) {
                        if (o?.data != null) {
                            // Status 1 closes the sheet and reports true. Status 2 keeps the sheet
                            // open and shows a dialog: its left button opens
                            // RecipeIdCardCodeActivity and its right button clears the input for a
                            // retry. Status 3 closes the sheet and shows a notice with a single
                            // button. Other statuses make no success call.
                            when (o.data.status) {
                                "1" -> {
                                    dismissPwdDialog()
                                    callback.success(true)
                                }
                                "2" -> {
                                    showCommonDialog(false, "", "处方密码错误",
                                        true, "忘记密码", true, "重试",
                                        View.OnClickListener { forgetPassword(this@PrescribePresenter) },
                                        View.OnClickListener { clearPassword(this@PrescribePresenter) })
                                    callback.success(false)
                                }
                                "3" -> {
                                    dismissPwdDialog()
                                    showCommonDialog(true, "安全提示",
                                        "您已多次输入错误，请联系首页右上角小妙助手或拨打客服电话寻求帮助",
                                        false, "", true, "我知道了",
                                        null, null)
                                    callback.success(false)
                                }
                            }
                        } else {
                            // Missing data closes the sheet and counts as a failed check.
                            dismissPwdDialog()
                            callback.success(false)
                        }
                    }

                    private fun forgetPassword(presenter: PrescribePresenter) {
                        val intent = Intent(presenter.context, RecipeIdCardCodeActivity::class.java)
                        presenter.context.startActivity(intent)
                    }

                    private fun clearPassword(presenter: PrescribePresenter) {
                        presenter.pwdInputView?.clear()
                    }

                    // PwdVerifyCallback turns this into hiding the progress bar.
                    override fun onRequestEnd() {
                        callback.onFinish()
                    }
                })
    }

    // ==================== 取消处方单 ====================

    fun cancelRecipe(doctorId: String, recipeSn: String, callback: Callback<HttpResponse<StatusResult>?>) {
        // Passes the raw, possibly null response to the callback without reading its status; the
        // caller must check it.
        drugsService.cancelPrescribe(doctorId, recipeSn)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxHttpObserver<HttpResponse<StatusResult>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDisposable(d)
                    }

                    override fun onSuccess(o: HttpResponse<StatusResult>?) {
                        callback.success(o)
                    }

                    override fun onRequestEnd() {
                        callback.onFinish()
                    }
                })
    }

    // ==================== 弹窗相关 ====================

    interface PasswordListener {
        fun onPasswordEntered(pwd: String)
        fun onClose()
    }

    /**
     * isShow is reset by the dismiss listener set in showPwdDialog, not here.
     */
    fun dismissPwdDialog() {
        try {
            if (bottomSheetDialog != null) {
                bottomSheetDialog!!.dismiss()
            }
            bottomSheetDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds and shows the non-cancelable password sheet. While isShow is true further calls do
     * nothing, so only one sheet exists at a time and pwdInputView and progressBar point into it.
     */
    fun showPwdDialog(pwdDialogCallback: PrescribePresenter.PasswordListener) {
        if (!isShow) {
            isShow = true
            bottomSheetDialog = BottomSheetDialog(context)
            val parent = View.inflate(context, R.layout.dialog_prescribe_pwd_dialog, null)

            bottomSheetDialog!!.setContentView(parent)
            bottomSheetDialog!!.setCancelable(false)
            bottomSheetDialog!!.setCanceledOnTouchOutside(false)

            try {
                // Sets the sheet container's behavior to state 3 with hiding turned off, so it
                // cannot be swiped away. A failure here is only printed.
                BottomSheetBehavior.from(parent.parent as View)
                    .apply {
                        state = 3
                        isHideable = false
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Makes the standard design_bottom_sheet container transparent.
                bottomSheetDialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.setBackgroundResource(android.R.color.transparent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val imageView = bottomSheetDialog!!.findViewById<ImageView?>(R.id.prescribe_close)
            pwdInputView = bottomSheetDialog!!.findViewById<InputPwdView_Pwd?>(R.id.prescribe_pwd_input_inputpwd)
            val gridView = bottomSheetDialog!!.findViewById<GridView?>(R.id.prescribe_pwd_input_keybord)
            val textView = bottomSheetDialog!!.findViewById<TextView?>(R.id.prescribe_pwd_input_forget_password)
            // progressBar uses an id from the com.selrero.imui R class and is null if the layout
            // lacks that view.
            progressBar = bottomSheetDialog!!.findViewById(com.selrero.imui.R.id.progressBar)

            // The close button resets the input, dismisses the sheet and reports onClose, which
            // PwdInputCallback turns into error(null).
            imageView?.setOnClickListener {
                pwdInputView?.reset()
                bottomSheetDialog?.dismiss()
                pwdDialogCallback.onClose()
            }

            textView?.setOnClickListener {
                val intent = Intent(context, RecipeIdCardCodeActivity::class.java)
                context.startActivity(intent)
            }

            val adapter = PwdInputAdapter()
            gridView?.adapter = adapter
            adapter.setOnItemClickListener(object : PwdInputAdapter.ItemClickListener {
                override fun onItemClick(position: Int) {
                    // Keypad cells 0 to 8 type digits 1 to 9, cell 9 does nothing, cell 10 types 0
                    // and cell 11 deletes. Example: position 4 types 5.
                    if (position != 9) {
                        if (position == 10) {
                            pwdInputView?.inputDigit("0")
                        } else if (position != 11) {
                            pwdInputView?.inputDigit((position + 1).toString())
                        } else {
                            pwdInputView?.deleteLastDigit()
                        }
                    }
                }
            })

            // The finish listener hands the entered string to the listener, which starts
            // verification.
            pwdInputView?.setOnFinishListener { pwdDialogCallback.onPasswordEntered(it) }

            // Any dismissal, whether from the close button, dismissPwdDialog or elsewhere, clears
            // isShow so the sheet can be shown again.
            bottomSheetDialog!!.setOnDismissListener {
                isShow = false
            }

            bottomSheetDialog!!.show()
        }
    }

    // ==================== 共用弹窗 ====================

    fun showCommonDialog(
        showTitle: Boolean, title: String, msg: String,
        showLeftBtn: Boolean, lsftStr: String,
        showRightBtn: Boolean, rightStr: String,
        leftClickListener: View.OnClickListener?,
        rightClickListener: View.OnClickListener?) {
        // Builds a CommonDialog2 from the given texts; hidden parts still get their text set. Each
        // button first runs its listener with a null view and then dismisses the dialog, so
        // listeners must not rely on the view argument.
        val dialog = CommonDialog2(context, R.layout.dialog_common_layout2) { dialog2 ->
            val tvTitle = dialog2.findViewById<TextView>(R.id.common_dialog_title)
            val tvMsg = dialog2.findViewById<TextView>(R.id.common_dialog_message)
            val btnLeft = dialog2.findViewById<TextView>(R.id.common_left_btn)
            val btnRight = dialog2.findViewById<TextView>(R.id.common_right_btn)

            tvTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
            btnLeft.visibility = if (showLeftBtn) View.VISIBLE else View.GONE
            btnRight.visibility = if (showRightBtn) View.VISIBLE else View.GONE

            tvTitle.text = title
            tvMsg.text = msg
            btnLeft.text = lsftStr
            btnRight.text = rightStr

            btnLeft.setOnClickListener {
                leftClickListener?.onClick(null)
                dialog2.dismiss()
            }

            btnRight.setOnClickListener {
                rightClickListener?.onClick(null)
                dialog2.dismiss()
            }
        }
        dialog.show()
    }

}
