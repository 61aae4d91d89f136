/*
 * Shows a form for creating a diagnosed case for a patient passed in through the launching intent,
 * then sends it to the server. `start` stores the `PatientInfo` as a Serializable extra, and
 * `onCreate` reads it back, closing the screen when it is absent. The patient line shows name, sex
 * and age, and the edit icon opens a reusable bottom popup whose dismissal writes the edited
 * values back into `patientInfo`. The submit view checks the required fields, then
 * `submitDiagnosedCase` posts all fields as a map and finishes with `RESULT_OK` on success.
 */
package com.lorvizo.onlinehospital.app.diagnosedcase.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.diagnosedcase.api.CreateCaseApi
import com.lorvizo.onlinehospital.app.diagnosedcase.bean.PatientInfo
import com.lorvizo.onlinehospital.app.diagnosedcase.popup.EditPatientInfoBottomPopup
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.EditTextWithScrollView
import com.lorvizo.onlinehospital.utils.ToastUtils
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddDiagnosedCaseActivity : BaseActivity() {
    /**
     * The patient being edited. Once `onCreate` gets past its null check this is never null, which
     * the later `!!` uses rely on; the popup's dismiss callback changes it and submission reads
     * from it.
     */
    private var patientInfo: PatientInfo?=null;
    /**
     * Built on the first edit click and then reused, since `isDestroyOnDismiss(false)` keeps the
     * same instance alive between shows.
     */
    private var patientPopup: EditPatientInfoBottomPopup?=null;

    companion object {
        /**
         * One key is used both by `start` when writing the extra and by `onCreate` when reading
         * it.
         */
        private const val EXTRA_PATIENT_INFO = "patient_info"
        @JvmStatic
        fun start(context: Context,patientInfo: PatientInfo) {
            val starter = Intent(context, AddDiagnosedCaseActivity::class.java)
            // The cast selects the Serializable overload of `putExtra`, matching
            // `getSerializableExtra` in `onCreate`.
            starter.putExtra(getExtraKey(), patientInfo as Serializable)
            context.startActivity(starter)
        }
        fun getExtraKey():String{
            return EXTRA_PATIENT_INFO
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_add_cose_layout)
        // The nullable cast gives null when the extra is missing rather than throwing.
        patientInfo = intent.getSerializableExtra(EXTRA_PATIENT_INFO) as PatientInfo?
        if(patientInfo == null){
            ToastUtils.showToast("患者不能为空")
            finish()
            return;
        }
        initView()
    }

    fun initView(){
        setTitle("新建诊断病历")
        setLeftButton("",R.drawable.ic_live_play_back_back)
        setRightButton("提交",0)
        findViewById<ImageView>(R.id.id_edit_patient_info).setOnClickListener(this)
        // Sex code 1 and 2 get labels; any other value, including 0, shows as empty text.
        val sex = when(patientInfo!!.sex){
            1 -> "男"
            2 -> "女"
            else -> ""
        }
        val age = getAgeText(patientInfo!!.birth_time);
        // The same summary text is rebuilt in the popup's dismiss callback after edits.
        findViewById<TextView>(R.id.id_patient_info).text = "就诊人: ${patientInfo?.realname} $sex $age"
        findViewById<TextView>(R.id.id_text_show).setOnClickListener(::toggleCaseText)
    }

    /**
     * The label's selected state acts as the expanded flag: when selected, the label is hidden and
     * the `ex_case_text` layout is shown; when cleared, the reverse.
     */
    private fun toggleCaseText(view: View){
        findViewById<TextView>(R.id.id_text_show).isSelected = !findViewById<TextView>(R.id.id_text_show).isSelected;
        if(findViewById<TextView>(R.id.id_text_show).isSelected){
            findViewById<TextView>(R.id.id_text_show).visibility = View.GONE;
            findViewById<LinearLayout>(R.id.ex_case_text).visibility = View.VISIBLE;
        }else{
            findViewById<TextView>(R.id.id_text_show).visibility = View.VISIBLE;
            findViewById<LinearLayout>(R.id.ex_case_text).visibility = View.GONE;
        }
    }

    // Age text from a "yyyy/M/d" birthday: months under one year, years and months under three
    private fun getAgeText(birthday: String?):String{
        // A null or empty birthday gives an empty age.
        if (birthday.isNullOrEmpty()) return ""
        var ymd: DateTimeUtils.YearMonthDay?=null;
        // Single-digit months and days are accepted, so "2020/3/5" parses.
        val sdf = SimpleDateFormat("yyyy/M/d", Locale.getDefault())
        try {
            val date = sdf.parse(birthday)
            val birthDate = Calendar.getInstance()
            birthDate.time = date;
            ymd = DateTimeUtils.diffYearMonthDay(birthDate, Calendar.getInstance())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A parse failure leaves `ymd` null, which also yields an empty age.
        ymd ?: return ""
        // Examples: 0 years 8 months gives "8个月", 2 years 0 months gives "2岁", 2 years 4 months
        // gives "2岁4个月", and 5 years 7 months gives "5岁" with the months dropped.
        return if(ymd.years < 1) {
            "${ymd.months}个月"
        }else if(ymd.years < 3){
            if (ymd.months == 0)
                "${ymd.years}岁"
            else
                "${ymd.years}岁${ymd.months}个月"
        }else{
            "${ymd.years}岁"
        }
    }
    /**
     * Handles the title bar's left and right views and the edit icon registered in `initView`.
     */
    override fun onClick(v: View) {
        when(v.id){
            com.selrero.perfectdoctor.R.id.title_left_tv -> {
                finish()
            }
            com.selrero.perfectdoctor.R.id.title_right_tv -> {
                // Checks run in order: name, birthday, sex, chief complaint, present illness,
                // clinical diagnosis and handling opinions. The first failure shows a toast and
                // stops; the other history fields are optional.
                if(patientInfo!!.realname.isNullOrEmpty()){
                    ToastUtils.showToast("请编辑患者姓名")
                    return;
                }
                if(patientInfo!!.birth_time.isNullOrEmpty()){
                    ToastUtils.showToast("请编辑患者年龄")
                    return;
                }
                // Sex 0 is treated as not yet set.
                if(patientInfo!!.sex == 0){
                    ToastUtils.showToast("请编辑患者性别")
                    return;
                }
                if(findViewById<EditTextWithScrollView>(R.id.edit_chief).text.isNullOrEmpty()){
                    ToastUtils.showToast("请输入主诉");
                    return;
                }
                // The earlier empty check makes `!!` hold here; a chief complaint of 9 characters
                // is rejected, and one of 10 passes.
                if(findViewById<EditTextWithScrollView>(R.id.edit_chief).text!!.length < 10){
                    ToastUtils.showToast("主诉最少要输入10字");
                    return;
                }
                if(findViewById<EditTextWithScrollView>(R.id.edit_medical_history_now).text.isNullOrEmpty()){
                    ToastUtils.showToast("请输入现病史");
                    return;
                }
                if(findViewById<EditTextWithScrollView>(R.id.clinical_diagnosis).text.isNullOrEmpty()){
                    ToastUtils.showToast("请输入临床诊断");
                    return;
                }
                if(findViewById<EditTextWithScrollView>(R.id.handling_opinions).text.isNullOrEmpty()){
                    ToastUtils.showToast("请输入处理意见");
                    return;
                }
                // Disabling submit before the request blocks repeat taps; `onRequestEnd` enables
                // it again.
                findViewById<TextView>(R.id.title_right_tv).isEnabled = false;
                submitDiagnosedCase()
            }
            com.selrero.perfectdoctor.R.id.id_edit_patient_info -> {
                if(patientPopup == null) {
                    // The popup is built with the patient's values at first creation; later clicks
                    // only show the existing instance.
                    patientPopup = XPopup.Builder(this).run {
                        isDestroyOnDismiss(false)
                        enableDrag(true)
                        setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView) {
                                // Each dismissal copies name, gender and birthday from the popup
                                // into `patientInfo`, then refreshes the summary line.
                                val popup = popupView as EditPatientInfoBottomPopup
                                patientInfo!!.realname = popup.name;
                                patientInfo!!.sex = popup.gender
                                patientInfo!!.birth_time = popup.birthday;
                                val sex = when(patientInfo!!.sex){
                                    1 -> "男"
                                    2 -> "女"
                                    else -> ""
                                }

                                val age = getAgeText(patientInfo!!.birth_time);
                                findViewById<TextView>(R.id.id_patient_info).text = "就诊人: ${patientInfo?.realname} $sex $age"
                            }
                        })
                        // `asCustom` returns the base popup type, so the result is cast back to
                        // the custom popup.
                        asCustom(EditPatientInfoBottomPopup(this@AddDiagnosedCaseActivity,patientInfo!!.realname,patientInfo!!.sex,patientInfo!!.birth_time))
                    } as EditPatientInfoBottomPopup
                }
                patientPopup?.show()
            }
        }
    }


    private fun submitDiagnosedCase(){
        showLoading()
        // `sdf` reads the display format and `sdf1` writes the server format; for example,
        // "2020/3/5" becomes "2020-03-05". If parsing fails, an empty `birth_time` is sent.
        val sdf = SimpleDateFormat("yyyy/M/d", Locale.getDefault())
        val sdf1 = SimpleDateFormat("yyyy-MM-dd");
        val birthday = try {
            sdf1.format(sdf.parse(patientInfo!!.birth_time))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        // Patient fields come from `patientInfo`, `doctor_id` from the stored login info, and each
        // text field is sent as a string, empty ones included.
        RetrofitRegistry.getRetrofitBase()
            .create(CreateCaseApi::class.java)
            .createCase(mapOf(
                "patient_uid" to patientInfo!!.id,
                "doctor_id" to LoginInfoHolder.getLoginInfo().doctor_id.toString(),
                "realname" to patientInfo!!.realname,
                "sex" to patientInfo!!.sex.toString(),
                "birth_time" to birthday,
                "primary_describe" to findViewById<EditTextWithScrollView>(R.id.edit_chief).text.toString(),
                "medical_history" to findViewById<EditTextWithScrollView>(R.id.edit_medical_history_now).text.toString(),
                "past_history" to findViewById<EditTextWithScrollView>(R.id.edit_old_medical_history).text.toString(),
                "person_history" to findViewById<EditTextWithScrollView>(R.id.personal_history).text.toString(),
                "allergic_history" to findViewById<EditTextWithScrollView>(R.id.allergic_history).text.toString(),
                "family_medical_history" to findViewById<EditTextWithScrollView>(R.id.family_history).text.toString(),
                "health_checkup" to findViewById<EditTextWithScrollView>(R.id.physical_ex).text.toString(),
                "auxiliary_checkup" to findViewById<EditTextWithScrollView>(R.id.suppl_ex).text.toString(),
                "clinical_diagnosis" to findViewById<EditTextWithScrollView>(R.id.clinical_diagnosis).text.toString(),
                "suggestion" to findViewById<EditTextWithScrollView>(R.id.handling_opinions).text.toString()
            ))
            .enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
                // Sets `RESULT_OK` so a caller that started this screen for a result can react,
                // then closes the screen.
                override fun onSuccess(response: HttpResponse<Any>) {
                    findViewById<TextView>(R.id.title_right_tv).isEnabled = false;
                    ToastUtils.showToast("成功创建病例")
                    setResult(RESULT_OK)
                    finish()
                }

                // Enables submit again and dismisses the loading view shown at the start of
                // `submitDiagnosedCase`.
                override fun onRequestEnd() {
                    findViewById<TextView>(R.id.title_right_tv).isEnabled = true;
                    dismissLoading()
                }
            });

    }

    fun onInitialized(){

    }
}
