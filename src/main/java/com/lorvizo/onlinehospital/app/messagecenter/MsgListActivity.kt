package com.lorvizo.onlinehospital.app.messagecenter

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.face.activity.FaceLivenessExpActivity
import com.lorvizo.onlinehospital.app.face.api.FaceCertifyHelper
import com.lorvizo.onlinehospital.app.interrogation.history.MyAskHistoryActivity
import com.lorvizo.onlinehospital.app.messagecenter.adapter.MsgListAdapter
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorInfoStateBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi
import com.lorvizo.onlinehospital.app.personalcenter.user.AuthNavigator
import com.lorvizo.onlinehospital.data.MsgCenterRepository
import com.lorvizo.onlinehospital.data.bean.MsgCenterBusinessBean
import com.lorvizo.onlinehospital.data.bean.MsgCenterMessageBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.FaceCertifiedDialog
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils

class MsgListActivity : BaseActivity() {

    private var emptyLayout: LinearLayout? = null
    private var recyclerView: RecyclerView? = null
    private var msgRepository: MsgCenterRepository? = null
    private var adapter: MsgListAdapter? = null
    private var gson: Gson? = null
    /**
     * Tick state of the face-certification dialog's consent box, written by the dialog's check
     * listener and read when the jump button is pressed.
     */
    private var isChecked = false

    /**
     * Starts empty and is replaced only when loadStatusList gets non-null data, so until then
     * every findStatusByField lookup returns "-1".
     */
    private var businessList: List<DoctorInfoStateBean> = emptyList()

    fun onSetupExtra() {
    }

    /**
     * Missing extras fall back to defaults: an empty title and business id, and message type "1".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_msg_list)

        val title = intent.getStringExtra("title") ?: ""
        val type = intent.getStringExtra("type") ?: "1"
        val businessId = intent.getStringExtra("business_id") ?: ""

        setTitle(title)
        setLeftIcon(R.drawable.ic_top_left_back)
        // The title-bar click and the back_tv text view both close the screen.
        setClickListeners { finish() }
        findViewById<TextView>(R.id.back_tv).setOnClickListener { finish() }

        msgRepository = MsgCenterRepository()
        emptyLayout = findViewById(R.id.empty_lay)
        recyclerView = findViewById(R.id.list)
        adapter = MsgListAdapter(this)
        recyclerView?.adapter = adapter
        gson = Gson()
        adapter?.setOnItemClickListener(object : MsgListAdapter.OnMsgItemClickListener {
            override fun onItemClick(jumpMode: String, jumpPath: String) {
                when (jumpMode) {
                    "1" -> {

                    }
                    "2" -> {

                        // In mode "2" the whole jumpPath is treated as a URL and handed to
                        // WebViewActivity under the "url" extra.
                        val intent = Intent(this@MsgListActivity, WebViewActivity::class.java)
                        intent.putExtra("url", jumpPath)
                        startActivity(intent)
                    }

                    "3" -> {

                        // Branches are tried top to bottom and only the first matching prefix
                        // runs, so a path that extends another listed prefix must be placed above
                        // it. A path matching no prefix does nothing.
                        when {
                            jumpPath.startsWith("pd://mycertification") -> {
                                val typeParam = Uri.parse(jumpPath).getQueryParameter("type")
                                when (typeParam) {
                                    "1" -> AuthNavigator.openRealNameAuth(this@MsgListActivity, loadingCallback)
                                    "2" -> AuthNavigator.openHospitalAuth(this@MsgListActivity, loadingCallback)
                                }
                            }

                            // Uses the same type-to-page mapping as the certification branch
                            // above.
                            jumpPath.startsWith("pd://verifyresultfail") -> {
                                val typeParam = Uri.parse(jumpPath).getQueryParameter("type")
                                when (typeParam) {
                                    "1" -> AuthNavigator.openRealNameAuth(this@MsgListActivity, loadingCallback)
                                    "2" -> AuthNavigator.openHospitalAuth(this@MsgListActivity, loadingCallback)
                                }
                            }

                            jumpPath.startsWith("pd://personaldata") -> {
                                val typeParam = Uri.parse(jumpPath).getQueryParameter("type")
                                // Types "1" to "5" map to the fields avatar, hospital, keshi,
                                // title and school. Each editor receives that field's status from
                                // businessList, or "-1" if the status list has not loaded or lacks
                                // the field.
                                if (typeParam != null) {
                                    when (typeParam) {
                                        "1" -> AuthNavigator.openHeadEdit(this@MsgListActivity, findStatusByField("avatar"))
                                        "2" -> AuthNavigator.openHospitalEdit(this@MsgListActivity, findStatusByField("hospital"))
                                        "3" -> AuthNavigator.openDepartmentEdit(this@MsgListActivity, findStatusByField("keshi"))
                                        "4" -> AuthNavigator.openTitleEdit(this@MsgListActivity, findStatusByField("title"))
                                        "5" -> AuthNavigator.openSchoolEdit(this@MsgListActivity, findStatusByField("school"))
                                    }
                                }
                            }
                            jumpPath.startsWith("pd://credentialschangefail") -> {
                                AuthNavigator.openAuthPage(this@MsgListActivity, loadingCallback)
                            }
                            // checked before "pd://consultation", which is a prefix of this path
                            jumpPath.startsWith("pd://consultation_history") -> {
                                val intent = Intent(this@MsgListActivity, MyAskHistoryActivity::class.java)
                                startActivity(intent)
                            }

                            jumpPath.startsWith("pd://consultation") -> {
                                // The query key is read exactly as spelled here, so the link must
                                // use "petientid".
                                val petientid = Uri.parse(jumpPath).getQueryParameter("petientid")
                                // With a patient id, a chat opens between the logged-in doctor and
                                // that patient. Without one, the consultation feature opens
                                // through FeatureRouter with consultationCallback.
                                if(!TextUtils.isEmpty(petientid)){
                                    val id = LoginInfoHolder.getLoginInfo().doctor_id
                                    // The !! holds because TextUtils.isEmpty is true for null, so
                                    // this branch only runs with a non-empty id.
                                    ChatHelper.startChatWithParams(this@MsgListActivity,id,petientid!!,this@MsgListActivity,1)
                                }else{
                                    FeatureRouter.openFeature(this@MsgListActivity,"图文咨询",consultationCallback)
                                }
                            }

                            jumpPath.startsWith("pd://realworldresearch") -> {
                                // This feature and the follow-up feature pass a null callback, so
                                // they show no loading indicator and start no face-certification
                                // step.
                                FeatureRouter.openFeature(this@MsgListActivity,"真实世界研究",null)
                            }

                            jumpPath.startsWith("pd://followup") -> {
                                FeatureRouter.openFeature(this@MsgListActivity,"随访管理",null)
                            }

                            jumpPath.startsWith("pd://call_consultation") -> {
                                FeatureRouter.openFeature(this@MsgListActivity,"电话问诊",consultationCallback)
                            }

                            jumpPath.startsWith("pd://video_consultation") -> {
                                FeatureRouter.openFeature(this@MsgListActivity,"视频问诊",consultationCallback)
                            }



                        }
                    }
                }
            }

        })
        loadMsgList(type, businessId)

        loadStatusList()
    }

    /**
     * Property initializers run while the activity is constructed, before onCreate, so this object
     * already exists when the click listener uses it.
     */
    private val loadingCallback = object : AuthNavigator.LoadingCallback {
        override fun showLoading() = this@MsgListActivity.showLoading()
        override fun hideLoading() = this@MsgListActivity.dismissLoading()
    }

    /**
     * Besides mirroring the loading indicator, onPermitted hides it first and then asks
     * FaceCertifyHelper to check certification. The result arrives in CertificationCallback.
     */
    val consultationCallback: FeatureRouter.LoadingCallback = object : FeatureRouter.LoadingCallback {
        override fun showLoading() = this@MsgListActivity.showLoading()

        override fun hideLoading() = this@MsgListActivity.dismissLoading()

        override fun onPermitted() {
            dismissLoading()
            FaceCertifyHelper.checkCertifiedWithCallback(this@MsgListActivity, CertificationCallback(this@MsgListActivity))
        }

    }

    /**
     * The loading indicator is shown here and hidden in onRequestEnd. The request sends the
     * logged-in doctor's id and registration date along with the type and business id from the
     * intent.
     */
    private fun loadMsgList(type: String, businessId: String) {
        showLoading()
        msgRepository?.loadBusinessMessages(
            LoginInfoHolder.getLoginInfo().doctor_id,
            type, businessId,
            LoginInfoHolder.getLoginInfo().regdate,
            object : RxHttpObserver<HttpResponse<List<MsgCenterBusinessBean>>>() {
                override fun onSuccess(response: HttpResponse<List<MsgCenterBusinessBean>>?) {

                    // A null response, null data or an empty list all show the empty layout
                    // instead of the list.
                    if (response != null && response.data != null && response.data.isNotEmpty()) {
                        emptyLayout?.visibility = View.GONE
                        recyclerView?.visibility = View.VISIBLE

                        // Each bean is changed in place before it reaches the adapter. Non-empty
                        // content JSON is parsed into msgContent, and a non-empty send_time is
                        // overwritten with its formatted display string.
                        for (bean in response.data) {
                            if (!TextUtils.isEmpty(bean.content)) {
                                bean.msgContent = gson?.fromJson(bean.content, MsgCenterMessageBean::class.java)
                            }
                            if (!TextUtils.isEmpty(bean.send_time)) {
                                bean.send_time = DateTimeUtils.formatSmartDateTimeString(bean.send_time)
                            }
                        }

                        adapter?.setList(response.data)
                    } else {

                        emptyLayout?.visibility = View.VISIBLE
                        recyclerView?.visibility = View.GONE

                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     * Linear scan that returns the status of the first item whose field equals the argument. For
     * example, with businessList [{field "hospital", status "2"}], "hospital" returns "2" and
     * "school" returns "-1". The size check is needed because a do-while runs its body once before
     * testing, which would index an empty list.
     */
    private fun findStatusByField(field: String): String {
        val size = businessList.size
        if (size > 0) {
            var i = 0
            do {
                val item = businessList[i]
                if (field == item.field) {
                    return item.status
                } else {
                    i++
                }
            } while (i < size)
        }
        return "-1"
    }

    /**
     * Holds the activity so the callbacks can hide its loading indicator and read and write its
     * isChecked state. Cancel and end only hide the indicator, while confirm opens the consent
     * dialog.
     */
    private class CertificationCallback(private val activity: MsgListActivity) : FaceCertifyHelper.FaceCertifyCallback {
        override fun onCancel() {
            activity.dismissLoading()
        }

        override fun end() {
            activity.dismissLoading()
        }

        override fun onConfirm() {
            FaceCertifiedDialog.initFaceSdk()
            // A new dialog opens with its box unticked, so the stored state starts unticked too.
            activity.isChecked = false
            // The first lambda records each change of the consent box. The second handles dialog
            // clicks and only reacts to the jump button.
            FaceCertifiedDialog.show(activity, { _, isChecked -> activity.isChecked = isChecked }, {
                if (it.id == R.id.dialog_face_certified_tv_jump) {
                    // The camera is requested only once the box is ticked; otherwise a toast asks
                    // the user to tick it and the dialog stays open.
                    if (activity.isChecked) {
                        val permissions = arrayOf(Manifest.permission.CAMERA)
                        activity.requestPermission(permissions, object : TitleBarHelper.PermissionCallback() {
                            // On grant the stored tick is cleared, the dialog is closed and the
                            // liveness activity starts.
                            override fun onGranted() {
                                activity.isChecked = false
                                FaceCertifiedDialog.dismiss()
                                activity.startActivity(Intent(activity, FaceLivenessExpActivity::class.java))
                            }

                            override fun onDenied() {
                                PermissionUtils.showPermissionDialog(activity, "拍照")
                            }

                            // A permanent denial shows the same permission dialog as a single
                            // denial.
                            override fun onNeverAskAgain(): Boolean {
                                PermissionUtils.showPermissionDialog(activity, "拍照")
                                return true
                            }
                        })
                    } else {
                        ToastUtils.showToastMessage("请选择承诺")
                    }
                }
            })
        }
    }

    /**
     * Runs alongside loadMsgList with no ordering between them, so a tap on a profile-edit message
     * can happen before this data arrives and then gets "-1". The request sends only the doctor_id
     * parameter.
     */
    private fun loadStatusList() {
        val api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi::class.java)
        val params = HashMap<String, String>()
        val doctorId = LoginInfoHolder.getLoginInfo().doctor_id
        params["doctor_id"] = doctorId
        api.getDataUpdateFieldErrors(params).enqueue(object : RetrofitCallback<HttpResponse<List<DoctorInfoStateBean>>>() {
            override fun onSuccess(response: HttpResponse<List<DoctorInfoStateBean>>) {
                if (response.data != null)
                    businessList = response.data

            }

            // This request never shows the loading indicator, so there is nothing to hide when it
            // ends.
            override fun onRequestEnd() {

            }
        })
    }

}
