/*
 * Shows a doctor's list of offline clinic venues and lets the doctor add, edit, temporarily stop,
 * resume or delete each one. onCreate builds the views, then loadList fetches the venues and
 * either fills the adapter or shows the empty view. Each item action either opens another screen
 * under request code 100, whose RESULT_OK return reloads the list, or calls an endpoint whose
 * success also reloads it. Deletion takes two steps: checkAndDeleteVisit sends is_ok "0" and asks
 * the user to confirm, then updateVisitStatus sends is_ok "1". A chief doctor id is added to a
 * request only when it is non-empty.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.outpatientappointment.adapter.OfflineOutpatientManageAdapter
import com.lorvizo.onlinehospital.app.outpatientappointment.api.OfflineOutpatientApi
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientManageBean
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientSchedulingSettingBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2

import io.reactivex.disposables.Disposable

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_offline_outpatient_manage.*

/**
 * 线下门诊设置
 */
class OfflineOutpatientManageActivity : BaseActivity() {
    // Read once, on first access, from the launch intent. A missing extra becomes "", and every
    // request then leaves out the chief_doctor_id key.
    private val chiefDoctorId: String by lazy {
        intent.getStringExtra(EXTRA_CHIEF_DOCTOR_ID) ?: ""
    }

    // start passes the id through even when it is null; chiefDoctorId then falls back to "".
    companion object Launcher {
        const val EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id"

        /**
         * 启动
         *
         * @param context 上下文
         * @param chiefDoctorId 医生id
         */
        @JvmStatic
        fun start(context: Context, chiefDoctorId: String?) {
            val intent = Intent(context, OfflineOutpatientManageActivity::class.java)
            intent.putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
            context.startActivity(intent)
        }
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: OfflineOutpatientManageAdapter? = null
    // Replaced as a whole by each successful loadList response; its size decides whether the add
    // button is shown.
    private var list: MutableList<OfflineOutpatientManageBean>? = null
    fun onReady() {

    }

    // The views must be set up before loadList, because its response handler writes into the
    // adapter and the layout views.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_offline_outpatient_manage)

        initViews()
        loadList()
    }

    private fun initViews() {
        list = mutableListOf()
        this.setTitle("门诊设置")
        this.setLeftButton("", R.drawable.ic_live_play_back_back)
        // Opens the add screen under request code 100, so a RESULT_OK return refreshes the list in
        // onActivityResult.
        offline_tv_add.setOnClickListener {
            val intent=Intent(this@OfflineOutpatientManageActivity, NewAddOrganizationActivity::class.java)
            intent.putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
            startActivityForResult(intent,100)
        }
        recyclerView = findViewById(com.selrero.perfectdoctor.R.id.offline_rv)
        adapter = OfflineOutpatientManageAdapter(this)
        recyclerView?.layoutManager =
            LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(object :
            OfflineOutpatientManageAdapter.OperationListener {
            // Deletion starts with is_ok "0". The record is removed only later, by
            // updateVisitStatus with "1", after the user confirms in the dialog.
            override fun onDelete(bean: OfflineOutpatientManageBean) {
                checkAndDeleteVisit(bean.visit_id.toString(), "0")
            }

            // Stop and edit both open a screen under request code 100 with the visit id and chief
            // doctor id; edit also passes the venue's hospital name.
            override fun onStop(bean: OfflineOutpatientManageBean) {
                val intent=Intent(this@OfflineOutpatientManageActivity, TemporaryStopSettingActivity::class.java)
                intent.putExtra("visit_id", bean.visit_id.toString())
                intent.putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
                startActivityForResult(intent,100)

            }

            override fun onEdit(bean: OfflineOutpatientManageBean) {
                val intent=Intent(this@OfflineOutpatientManageActivity, OfflineOutpatientSchedulingActivity::class.java)
                intent.putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
                intent.putExtra("visit_id",bean.visit_id.toString())
                intent.putExtra("hospitalName",bean.hospital.name)
                startActivityForResult(intent,100)

            }

            // Resuming needs a confirmation. Only a tap whose view id is positive_btn_layout sends
            // the visit id together with the stop_id of the item's current stop.
            override fun onCancelStop(bean: OfflineOutpatientManageBean) {
                DialogUtils2.showConfirmDialog(
                    this@OfflineOutpatientManageActivity,
                    "确定取消临时停诊？",
                    "确定",
                    "取消"
                ) { v ->
                    if (v.id == R.id.positive_btn_layout) {
                        cancelTemporaryStop(bean.visit_id.toString(), bean.stop.stop_id.toString())
                    }
                }

            }

        })
    }

    // The base handler runs first; title_left_tv then closes the screen, and any other id gets
    // only the base handling.
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
        }
    }

    // Called on create, after each successful delete or resume, and on a RESULT_OK return for
    // request code 100. It sends the logged-in doctor's id, runs the request on the io scheduler
    // and delivers the result on the main thread.
    private fun loadList() {
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(
            OfflineOutpatientApi::class.java
        )
        val map: MutableMap<String, String> = HashMap()
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        if (!TextUtils.isEmpty(chiefDoctorId)){
            map["chief_doctor_id"] = chiefDoctorId
        }
        api.listVisitHospital(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<List<OfflineOutpatientManageBean>>>() {
                public override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                public override fun onSuccess(response: HttpResponse<List<OfflineOutpatientManageBean>>?) {
                    // A null response leaves the views and the adapter contents as they were.
                    if (response != null) {
                        // The data is cast to a mutable list; null data falls through to the empty
                        // branch.
                        list = response!!.data as MutableList<OfflineOutpatientManageBean>?
                        if (null != list && list!!.size > 0) {
                            // Exactly 5 venues hides the add button, so 4 shows it and 5 hides it.
                            // Any other non-zero count, including more than 5, leaves it visible.
                            offline_tv_add.setVisibility(if (list!!.size == 5) View.GONE else View.VISIBLE)
                            offline_rv.setVisibility(View.VISIBLE)
                            offline_ll_empty.setVisibility(View.GONE)
                            adapter?.setDatas(list!!)
                        } else {
                            //空列表
                            offline_rv.setVisibility(View.GONE)
                            offline_ll_empty.setVisibility(View.VISIBLE)
                            offline_tv_add.setVisibility(View.VISIBLE)
                        }
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     *
     * 删除
     */
    private fun checkAndDeleteVisit(visitId: String, isOk: String) {
        // First phase of deletion: posts to deleteVisitHospital with the given isOk (the only
        // caller passes "0") and uses the returned no_see_count to choose the confirmation text.
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(
            OfflineOutpatientApi::class.java
        )
        val map: MutableMap<String, String> = HashMap()
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        map["visit_id"] = visitId
        map["is_ok"] = isOk
        if (!TextUtils.isEmpty(chiefDoctorId)){
            map["chief_doctor_id"] = chiefDoctorId
        }
        api.deleteVisitHospital(map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<OfflineOutpatientSchedulingSettingBean?>>() {
                public override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                public override fun onSuccess(response: HttpResponse<OfflineOutpatientSchedulingSettingBean?>?) {
                    if (response != null) {
                        //预约患者数量 >0 时提示删除后将自动退号
                        val data = response!!.data
                        // Example: a no_see_count of 3 gives a prompt naming 3 booked patients
                        // whose appointments will be cancelled automatically, while 0 or null data
                        // gives the plain delete prompt. Both branches call updateVisitStatus with
                        // "1" on confirm, so the text is the only difference.
                        if (data!= null && data.no_see_count > 0) {
                            val content =
                                "检测到已有" + data.no_see_count + "个预约患者，删除后将自动退号，确定删除？"
                            DialogUtils2.showConfirmDialog(
                                this@OfflineOutpatientManageActivity,
                                content,
                                "确定",
                                "取消"
                            ) { v ->
                                if (v.id == R.id.positive_btn_layout) {
                                    updateVisitStatus(visitId, "1")
                                }
                            }
                        } else {//无预约患者
                            DialogUtils2.showConfirmDialog(
                                this@OfflineOutpatientManageActivity,
                                "确定删除此门诊？",
                                "确定",
                                "取消"
                            ) { v ->
                                if (v.id == R.id.positive_btn_layout) {
                                    updateVisitStatus(visitId, "1")
                                }
                            }
                        }
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     * 删除记录
     */
    private fun updateVisitStatus(visitId: String, isOk: String) {
        // Second phase of deletion: sends the same doctor, visit and chief doctor keys as the
        // check, with isOk "1", to deleteVisitHospitalRecord, and reloads the list on any non-null
        // response.
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(
            OfflineOutpatientApi::class.java
        )
        val map: MutableMap<String, String> = HashMap()
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        map["visit_id"] = visitId
        map["is_ok"] = isOk
        if (!TextUtils.isEmpty(chiefDoctorId)){
            map["chief_doctor_id"] = chiefDoctorId
        }
        api.deleteVisitHospitalRecord(map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any?>>() {
                public override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                public override fun onSuccess(response: HttpResponse<Any?>?) {
                    if (response != null) {
                        //刷新列表
                        loadList()
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }
    /**
     * 取消临时停诊
     */
    private fun cancelTemporaryStop(visitId: String, stopId: String) {
        // Unlike the other requests, this map carries no doctor_id. It sends visit_id and stop_id
        // to deleteVisitStop and reloads the list on success.
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(
            OfflineOutpatientApi::class.java
        )
        val map: MutableMap<String, String> = HashMap()
        map["visit_id"] = visitId
        map["stop_id"] = stopId
        if (!TextUtils.isEmpty(chiefDoctorId)){
            map["chief_doctor_id"] = chiefDoctorId
        }
        api.deleteVisitStop(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any?>>() {
                public override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                public override fun onSuccess(response: HttpResponse<Any?>?) {
                    if (response != null) {
                        //刷新列表
                        loadList()
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    // Request code 100 is shared by the add, stop and edit screens, so a RESULT_OK return from any
    // of them triggers one reload; any other result changes nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode ==RESULT_OK){
            when(requestCode){
                100->{
                    loadList()
                }
            }
        }
    }

}
