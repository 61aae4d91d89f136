/*
 * Lets the user enter a visit description for one clinic venue and submit it to the server.
 * initViews reads visit_id and the optional chief doctor id from the launch intent, then keeps the
 * submit button disabled until the trimmed text has at least two characters. Submitting calls add,
 * which posts the text through setVisitHospital. On a non-null response it shows a toast, returns
 * the text under "desc" with RESULT_OK and finishes.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.outpatientappointment.api.OfflineOutpatientApi
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_see_instructions_setting.*

/**
 * 就诊说明设置
 */
class SeeInstructionsSettingActivity : BaseActivity() {

    // Both default to "" when the launching intent lacks the extra; an empty chiefDoctorId is then
    // left out of the request.
    private var visit_id = ""
    private var chiefDoctorId: String = ""
    fun onReady() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_see_instructions_setting)
        initViews()
    }

    private fun initViews() {
        visit_id = intent.getStringExtra("visit_id") ?: ""
        chiefDoctorId = intent.getStringExtra("chief_doctor_id") ?: ""
        iv_back.setOnClickListener {
            finish()
        }
        tv_submit.setOnClickListener {
            // The untrimmed text is sent, so leading or trailing spaces reach the server.
            add(see_instructions_setting_et.text.toString())
        }
        // Starts disabled, so the button cannot be used before any text has been typed.
        tv_submit.setEnabled(false)
        see_instructions_setting_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Enabling needs at least two characters after trimming: "ab" enables the button,
                // while " a " trims to one character and keeps it disabled. The text colour
                // follows the enabled state.
                if (!TextUtils.isEmpty(see_instructions_setting_et?.text) && see_instructions_setting_et?.text.toString()
                        .trim().length >= 2
                ) {
                    tv_submit?.isEnabled = true
                    tv_submit?.setTextColor(resources.getColor(R.color.color_1E6FFF))
                } else {
                    tv_submit?.setTextColor(resources.getColor(R.color.color_99222222))
                    tv_submit?.setEnabled(false)
                }

            }

            override fun afterTextChanged(s: Editable) {
            }


        })

    }

    /**
     * 添加就诊说明
     */
    private fun add(desc: String) {
        // Sends the logged-in doctor's id, the visit id and the description, plus chief_doctor_id
        // when it is set.
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(
            OfflineOutpatientApi::class.java
        )
        val map: MutableMap<String, String> = HashMap()
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        map["visit_id"] = visit_id
        map["desc"] = desc
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            map["chief_doctor_id"] = chiefDoctorId
        }
        api.setVisitHospital(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any?>>() {
                public override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                // A null response leaves the screen open with no result set; the caller receives
                // "desc" only after a success.
                public override fun onSuccess(response: HttpResponse<Any?>?) {
                    if (response != null) {
                        ToastUtils.showToastInfo("设置成功")
                        var intent = Intent()
                        intent.putExtra("desc",desc)
                        setResult(Activity.RESULT_OK,intent)
                        finish()
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

}
