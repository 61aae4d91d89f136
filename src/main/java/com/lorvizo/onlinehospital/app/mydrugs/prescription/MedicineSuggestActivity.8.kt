/*
 * Holds the result handlers of a prescription-suggestion screen. Each private _observe method
 * takes the activity and a ViewState, passes it to handleResultForActivity or
 * dispatchResultAllowEmpty, and on success writes into the activity's shared fields (patientInfo,
 * ship, online, diagnosisBeans, continuation) or starts the next step. The prescribing steps chain
 * through them: the auth check leads to a drug check or to applyCheckedState, the password-set
 * check opens the password dialog or the set-password screen, and password verification opens
 * PrescribeDetailActivity. The Launcher companion builds the intent that carries the patient and
 * recipe beans into this screen.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.Context
import android.content.Intent
import android.view.View
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.config.AppConfig
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.TemplateResultBean
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftRepository
import com.lorvizo.onlinehospital.app.mydrugs.utils.TemplateDialog
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean
import com.lorvizo.onlinehospital.app.personalcenter.activity.SetRecipePwdActivity
import com.lorvizo.onlinehospital.event.CommandEvent
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.data.bean.IsSetRXPwdResult
import com.lorvizo.onlinehospital.data.bean.VerificationRXpwdResult
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ext.dispatchResultAllowEmpty
import com.lorvizo.onlinehospital.utils.ext.handleResultForActivity
import de.greenrobot.event.EventBus

class MedicineSuggestActivity : BaseActivity() {

    /**
     * An empty result reapplies the current patientInfo unchanged. A success first copies five
     * fields from the case bean into that same shared object, then applies it, so later steps that
     * read patientInfo see the updated values.
     */
    private fun _observePatientInfo(context: MedicineSuggestActivity, state: ViewState<PatientCaseBean>) {
        context.handleResultForActivity(
            state,
            onEmpty = {
                context.applyPatientInfo(context.patientInfo)
            }
        ) { bean ->
            context.patientInfo.apply {
                name = bean.realname
                mobile = bean.tel
                gender = bean.sex
                id_card = bean.id_card
                age = bean.age
            }.run {
                context.applyPatientInfo(context.patientInfo)
            }
        }
    }

    /**
     * Empty results are allowed here, so bean can be null. Kotlin's toString on a null receiver
     * then stores the text "null" in ship and online, not an empty string.
     */
    private fun _observeShipFee(context: MedicineSuggestActivity, state: ViewState<ShipFeeBean>) {
        dispatchResultAllowEmpty(state) { bean ->
            context.ship = bean?.ship.toString()
            context.online = bean?.online.toString()
        }
    }

    /**
     * The diagnosis layout is hidden when the list is null or empty. Only a non-empty list makes
     * it visible and is passed to applyRecipeDrugs.
     */
    private fun _observeDiagnosis(context: MedicineSuggestActivity, state: ViewState<DiagnosisListBean>) {
        dispatchResultAllowEmpty(state) { bean ->
            val list = bean?.list
            context.diagnosisBeans = list as ArrayList<DiagnosisListBean.DiagnosisBean>
            if (context.diagnosisBeans.isNullOrEmpty()) {
                context.binding.diagnosisLayout.visibility = View.GONE
            } else {
                context.binding.diagnosisLayout.visibility = View.VISIBLE
                context.applyRecipeDrugs(context.diagnosisBeans)
            }
        }
    }

    /**
     * Success goes to applyPrescribeDetail. This is the same path _observeEditDetail uses, so both
     * sources fill the screen the same way.
     */
    private fun _observePrescribeDetail(context: MedicineSuggestActivity, state: ViewState<PrescribeDetailBean>) {
        context.handleResultForActivity(state) { bean ->
            context.applyPrescribeDetail(bean)
        }
    }

    private fun _observeEditDetail(context: MedicineSuggestActivity, state: ViewState<PrescribeDetailBean>) {
        context.handleResultForActivity(state) { bean ->
            context.applyPrescribeDetail(bean)
        }
    }

    /**
     * An error sends message 3 to the activity's handler. A cover_status of "1" opens a confirm
     * dialog that asks whether to overwrite the existing template. Any other status counts as a
     * successful save and only shows a toast.
     */
    private fun _observeTemplateSave(context: MedicineSuggestActivity, state: ViewState<TemplateResultBean>) {
        context.handleResultForActivity(
            state,
            showError = {
                context.handler.sendEmptyMessage(3)
            }
        ) { result ->
            if (result.cover_status == "1") {
                DialogUtils.showDialog(context, "已存在此模板，是否覆盖？", "确定", "取消") { v ->
                    when (v.id) {
                        R.id.positive_btn_layout -> {
                            // the "add diagnosis" entry is not part of the saved template
                            context.diagnosisList.remove("添加诊断")
                            // The removal above changes the shared diagnosisList before it is
                            // serialized, so the JSON leaves out the entry. The entry also stays
                            // removed from the list after the save.
                            context.viewModel.saveTemplate(
                                context.diagnosisResult,
                                JSON.toJSONString(context.diagnosisList),
                                JSON.toJSONString(context.drugList)
                            )
                        }

                        R.id.negtive_btn_layout -> {
                            // Declining the overwrite reopens TemplateDialog with the same handler
                            // and diagnosisResult instead of saving.
                            TemplateDialog.show(context, context.handler, context.diagnosisResult)
                        }
                    }

                }
            } else {
                ToastUtils.show("用药模板保存成功")
            }
        }
    }

    private fun _observeAdvice(context: MedicineSuggestActivity, state: ViewState<String>) {
        // Only success is customized. AdviceResultCallback receives the string result, and error
        // and empty cases use the default handling.
        context.handleResultForActivity(
            state,
            onSuccess = AdviceResultCallback
        )
    }

    private fun _observeAuthCheck(context: MedicineSuggestActivity, state: ViewState<PatientInfoBean>) {
        // An isRealAuth of "0" shows a toast and returns, which ends the flow. When the store flag
        // is "1", the drugs are checked against the store id from AppConfig, falling back to
        // context.storeId when that is empty. Otherwise the state is marked checked directly.
        context.handleResultForActivity(state) { patientInfo ->
            if (patientInfo.isRealAuth == "0") {
                ToastUtils.show("姓名与身份证号不匹配")
                return@handleResultForActivity
            }
            if (AppConfig.getStoreFlag() == "1") {
                context.viewModel.checkDrugs(
                    AppConfig.getStoreId().ifEmpty { context.storeId },
                    JSON.toJSONString(context.drugList)
                )
            } else {
                context.applyCheckedState(true)
            }
        }
    }

    private fun _observeRxPwdSetCheck(context: MedicineSuggestActivity, state: ViewState<IsSetRXPwdResult>) {
        // Only is_set "1" opens the password dialog. Any other value, including an unexpected one,
        // sends the user to SetRecipePwdActivity.
        context.handleResultForActivity(state) { bean ->
            if (bean.is_set == "1") {
                context.presenter?.showPwdDialog(PrescribeCallbackAdapter(context))
            } else {
                context.startActivity(
                    Intent(
                        context, SetRecipePwdActivity::class.java
                    )
                )
            }
        }
    }

    private fun _observeRxPwdVerify(context: MedicineSuggestActivity, state: ViewState<VerificationRXpwdResult>) {
        // Status "1" starts the detail screen with rx_type 0, input_type 3 and continuationInfo,
        // then dismisses the password dialog. Status "2" leaves the dialog open and offers retry
        // or forgot-password. Status "3" dismisses the dialog and shows a help notice. Any other
        // status does nothing.
        context.handleResultForActivity(state) { bean ->
            when (bean.status) {
                "1" -> {
                    val intent = Intent(context, PrescribeDetailActivity::class.java)
                    intent.putExtra("rx_type", 0)
                    intent.putExtra("input_type", 3)
                    intent.putExtra("extend_prescribe_bean", context.continuationInfo)
                    context.startActivity(intent)
                    context.presenter?.dismissPwdDialog()
                }

                "2" -> {
                    DialogUtils2.showTipDialog(
                        context,
                        content = "处方密码错误",
                        negativeText = "重试",
                        positiveText = "忘记密码",
                        onNegativeClick = RetryPasswordAction(context),
                        onPositiveClick = ForgetPasswordAction(context),
                    )
                }

                "3" -> {
                    context.presenter?.dismissPwdDialog()
                    DialogUtils2.showTipDialog(
                        context,
                        title = "安全提示",
                        content = "您已多次输入错误，请联系首页右上角在线助手或拨打客服电话寻求帮助",
                        negativeText = "我知道了",
                    )
                }
            }
        }
    }

    private fun _observeContinuation(context: MedicineSuggestActivity, state: ViewState<PrescribeSignBean>) {
        // Empty and success results are handled the same way. If continuation is set, it is
        // applied, the draft is cleared and the refresh_diagnosis_tag event is posted. If
        // continuation is null, nothing happens and the draft is kept.
        context.handleResultForActivity(
            state,
            onEmpty = {
                context.continuation?.let { it1 ->
                    context.applyContinuation(it1)
                    DraftRepository.clearDraft()
                    EventBus.getDefault().post(CommandEvent("refresh_diagnosis_tag"))
                }

            }
        ) {
            context.continuation?.let { it1 ->
                context.applyContinuation(it1)
                DraftRepository.clearDraft()
                EventBus.getDefault().post(CommandEvent("refresh_diagnosis_tag"))
            }
        }
    }

    companion object Launcher {

        /**
         * The beans go into the intent under the keys "patient_info" and "recipe_info", so
         * whatever reads them must use the same keys. The intent is started from the given
         * context.
         */
        @JvmStatic
        fun start(context: Context, patientInfo: PatientInfoBean, recipeInfo: RecipeInfoBean) {
            val intent = Intent(context, MedicineSuggestActivity::class.java)
            intent.putExtra("patient_info", patientInfo)
            intent.putExtra("recipe_info", recipeInfo)
            context.startActivity(intent)
        }
    }

}
