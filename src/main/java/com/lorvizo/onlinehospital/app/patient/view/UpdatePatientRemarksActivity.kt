/*
 * Edits the remark name that a doctor keeps for one patient. The screen reads patient_id and, when
 * present, remark_name and chief_doctor_id from the launching intent, and prefills and focuses the
 * text field. Tapping Save rejects text with invalid XML characters, ignores blank text, and
 * otherwise sends updatePatient. On success it also updates PatientGroupRepository, sets RESULT_OK
 * and finishes.
 */
package com.lorvizo.onlinehospital.app.patient.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patient.api.PatientApi
import com.lorvizo.onlinehospital.app.patient.group.api.PatientGroupRepository
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import java.util.HashMap

class UpdatePatientRemarksActivity : BaseActivity() {

    /**
     * Sent as user_id to the server and passed to the repository update.
     */
    private var patientId = ""

    private var remarkName = ""

    private var editText: EditText? = null

    companion object {
        private const val EXTRA_PATIENT_ID = "patient_id"

        /**
         * Puts only patient_id; a caller that wants prefilled text or a chief doctor id must add
         * the "remark_name" and "chief_doctor_id" extras itself.
         */
        @JvmStatic
        fun start(context: Context, patientId: String) {
            Intent(context, UpdatePatientRemarksActivity::class.java)
                .putExtra(EXTRA_PATIENT_ID, patientId)
                .apply {
                    context.startActivity(this)
                }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_update_patient_remarks)
        editText = findViewById<EditText>(R.id.edit_edt)
        patientId = intent.getStringExtra(EXTRA_PATIENT_ID) ?: ""
        remarkName = intent.getStringExtra("remark_name") ?: ""

        if (remarkName.isNotEmpty()) {
            editText?.setText(remarkName)
        }

        // Focuses the field and opens the keyboard so that editing can start immediately.
        editText?.requestFocus()
        KeyboardUtils.showKeyboard(this@UpdatePatientRemarksActivity, editText);


        setTitle("编辑备注")
        setLeftButton("取消", 0)
        setRightButton("保存", 0)
        findViewById<TextView>(com.selrero.perfectdoctor.R.id.title_right_tv)
            .setTextColor(Color.parseColor("#1E6FFF"))
        setClickListeners(View.OnClickListener {
            when(it.id) {
                com.selrero.perfectdoctor.R.id.title_left_tv -> {
                    finish()
                }
                com.selrero.perfectdoctor.R.id.title_right_tv -> {
                    var str: String = editText?.getText()?.toString() ?: ""
                    // Text with invalid XML characters gets a toast and no request; text with only
                    // spaces, such as "   ", is silently ignored.
                    if (CommonUtils.hasInvalidXmlChar(str)) {
                        ToastUtils.showToastMessage("不能包含表情符号")
                        return@OnClickListener
                    }
                    if (!str.isBlank()) {
                        updateRemark(str)
                    }

                }
            }
        })
    }


    private fun updateRemark(newRemark: String) {
        showLoading()
        val map = HashMap<String, String>()
        // chief_doctor_id is added to the map only when the extra is present and not empty.
        val chiefDoctorId = intent.getStringExtra("chief_doctor_id")
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        map["user_id"] = patientId
        map["remark_name"] = newRemark
        if (!chiefDoctorId.isNullOrEmpty()) {
            map["chief_doctor_id"] = chiefDoctorId
        }
        val api = RetrofitRegistry.getRetrofitBase().create(PatientApi::class.java)
        // Sent asynchronously through a Retrofit Call, with RetrofitCallback handling the
        // response.
        api.updatePatient(map)
            .enqueue(object  : RetrofitCallback<HttpResponse<List<Any>>>() {


                override fun onSuccess(response: HttpResponse<List<Any>>?) {
                    ToastUtils.showToastMessage("保存成功")
                    // The local repository is updated with an empty success lambda and stack-trace
                    // logging on error; the activity finishes without waiting for it.
                    PatientGroupRepository().updatePatientRemark(
                        LoginInfoHolder.getLoginInfo().doctor_id,
                        patientId,
                        newRemark,
                        {

                        }
                    ){
                        it.printStackTrace()
                    }


                    // Lets the caller know the remark changed so that it can refresh.
                    setResult(Activity.RESULT_OK)
                    finish()
                }


                override fun onRequestEnd() {
                    dismissLoading()
                }

            })

    }


}
