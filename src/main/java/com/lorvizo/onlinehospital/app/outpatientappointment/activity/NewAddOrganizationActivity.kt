/*
 * Lets a user pick a hospital in SelectSortActivity and submit it to
 * OfflineOutpatientApi.addVisitHospital as a new organization. Tapping the hospital field starts
 * the picker with request code 100, and onActivityResult stores the returned id in hospitalId,
 * fills the info panel and enables submit. The clear icon puts all of that back to its starting
 * state. Submitting posts the logged-in doctor id, hospitalId and, when present, the chief doctor
 * id from the launching intent. On a non-null response the screen returns RESULT_OK and closes.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.outpatientappointment.api.OfflineOutpatientApi
import com.lorvizo.onlinehospital.app.personalcenter.activity.SelectSortActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class NewAddOrganizationActivity : BaseActivity() {

    /**
     * Empty until the picker returns an id. The clear icon empties it again, and submit sends it
     * as hospital_id.
     */
    private var hospitalId = ""
    /**
     * Read once from the launching intent, and empty when the extra is absent. It is always passed
     * to the picker but only sent on submit when non-empty.
     */
    private var chiefDoctorId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_add_organizational)
        initViews()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.add_tv_cacel).setOnClickListener { onCancelClick(it) }
        chiefDoctorId = intent.getStringExtra("chief_doctor_id") ?: ""
        findViewById<TextView>(R.id.add_tv_submit).setOnClickListener { onSubmitClick(it) }
        findViewById<TextView>(R.id.add_tv_hospital).setOnClickListener { onHospitalClick(it) }
        findViewById<ImageView>(R.id.add_tv_delete).setOnClickListener { onClearHospitalClick(it) }
        // A view keeps only its latest click listener, so this registration is the one a submit
        // tap reaches, and it calls submitOrganization.
        findViewById<TextView>(R.id.add_tv_submit).setOnClickListener { onSubmitConfirmClick(it) }
        // 初始状态确定按钮不可点击
        findViewById<TextView>(R.id.add_tv_submit).isEnabled = false
    }

    private fun onSubmitClick(view: View) {

    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onHospitalClick(view: View) {
        val intent = Intent(this, SelectSortActivity::class.java)
        intent.putExtra(SelectSortActivity.INPUT_TYPE, 1)
        intent.putExtra(SelectSortActivity.CHIEF_DOCTOR_ID, chiefDoctorId)
        // Request code 100 must match the check in onActivityResult, or the picked hospital is
        // ignored.
        startActivityForResult(intent, 100)
    }

    private fun onClearHospitalClick(view: View) {
        // Restores the state initViews leaves: empty id, submit disabled and greyed, placeholder
        // text in grey, and the info panel and clear icon hidden.
        hospitalId = ""
        findViewById<TextView>(R.id.add_tv_submit).isEnabled = false
        findViewById<TextView>(R.id.add_tv_submit).setTextColor(resources.getColor(R.color.color_99222222))
        findViewById<TextView>(R.id.add_tv_hospital).text = "请选择执业点"
        findViewById<TextView>(R.id.add_tv_hospital).setTextColor(resources.getColor(R.color.color_999999))
        findViewById<LinearLayout>(R.id.add_ll_info).visibility = View.GONE
        findViewById<ImageView>(R.id.add_tv_delete).visibility = View.GONE
    }

    private fun onSubmitConfirmClick(view: View) {
        submitOrganization()
    }

    private fun submitOrganization() {
        // Dismissal is left to onRequestEnd rather than onSuccess, so a null response still hides
        // the indicator.
        showLoading()
        val retrofit =
            RetrofitRegistry.getRetrofitBase().create(OfflineOutpatientApi::class.java)
        val map = HashMap<String, String>()
        val loginInfo = LoginInfoHolder.getLoginInfo()
        map["doctor_id"] = loginInfo.doctor_id
        map["hospital_id"] = hospitalId
        // With no chief doctor extra, the request carries only doctor_id and hospital_id.
        if (!TextUtils.isEmpty(chiefDoctorId)) map["chief_doctor_id"] = chiefDoctorId
        retrofit.addVisitHospital(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<Any>?) {
                    // A null response shows no toast and keeps the screen open with the chosen
                    // hospital still set.
                    if (response != null) {
                        ToastUtils.showToastInfo("添加机构成功")
                        // Lets the launching screen see the addition through its own
                        // onActivityResult.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }

            })
    }

    fun onEmptyAction() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            // The id is stored even when no name comes back, but submit is only enabled below when
            // the name is non-empty.
            hospitalId = data.getStringExtra(SelectSortActivity.SELECT_ID) ?: ""
            val hospitalName = data.getStringExtra(SelectSortActivity.SELECT_NAME)
            val hospitalAddress = data.getStringExtra(SelectSortActivity.SELECT_ADDRESS)
            val cityName = data.getStringExtra(SelectSortActivity.SELECT_CITY_NAME)
            var type = data.getStringExtra(SelectSortActivity.SELECT_TYPE)
            // TextUtils.isEmpty covers both null and "", so either case shows the default 公立.
            if (TextUtils.isEmpty(type)) {
                type = "公立"
            }
            if (!TextUtils.isEmpty(hospitalName)) {
                findViewById<TextView>(R.id.add_tv_submit).isEnabled = true
                findViewById<TextView>(R.id.add_tv_submit).setTextColor(resources.getColor(R.color.color_1E6FFF))
                findViewById<ImageView>(R.id.add_tv_delete).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.add_ll_info).visibility = View.VISIBLE
                findViewById<TextView>(R.id.add_tv_hospital).text = hospitalName
                findViewById<TextView>(R.id.add_tv_hospital).setTextColor(resources.getColor(R.color.color_222222))
                // For example, city A, name B, an empty type and address C give four lines: city
                // A, name B, type 公立, address C.
                findViewById<TextView>(R.id.add_tv_info_name).text =
                    "所在城市：$cityName\n机构名称：$hospitalName\n机构性质：$type\n机构地址：$hospitalAddress"
            }

        }
    }
}
