/*
 * Lets a doctor create or edit one education entry (degree level, school, major, start and end
 * year) and delete an existing one. onCreate sets an empty EduInfoBean, then initView chooses edit
 * mode when a non-empty "edu_id" extra is present and fetches that record through MyDataApi, or
 * create mode otherwise, which restyles the header. Degree and years come from bottom popups,
 * while school and major come back from SelectSchoolAndProfessionalListActivity. All of them write
 * into the shared eduInfo, which saveEduInfo checks and posts. Save and delete finish the activity
 * on success, and a loading overlay covers each request.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.utils.NormalListData
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.EduInfoBean
import com.lorvizo.onlinehospital.app.mydata.popup.BBottomPopupView
import com.lorvizo.onlinehospital.app.mydata.popup.DateBottomPopupView
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.ToastUtils

class EditEduActivity : BaseActivity() {

    /**
     * Set in initView: empty in create mode, otherwise the record id sent by loadEduInfo and
     * deleteEduInfo.
     */
    var eduId: String? = null
    /**
     * The single record every picker writes into and saveEduInfo reads. It starts empty in
     * onCreate and is replaced wholesale when loadEduInfo succeeds.
     */
    var eduInfo: EduInfoBean? = null

    /**
     * Built on the first degree tap and reused, so the popup keeps its last selection between
     * openings.
     */
    var bottomPopupView: BBottomPopupView? = null
    /**
     * Filled once in onCreate and handed to the degree popup when that popup is first built.
     */
    var educationList: MutableList<NormalListData>? = null

    var listView: ListView? = null
    var dateBottomPopupView: DateBottomPopupView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_edu_layout)
        // Creates an empty bean before initView, so create mode has an object to write doctor_id
        // and the picks into.
        eduInfo = EduInfoBean()

        initView()
        initEducationList()
    }

    fun onExtraHook() {
    }

    fun initView() {
        // A missing extra becomes "", so it falls into create mode just like an empty id.
        eduId = intent.getStringExtra("edu_id") ?: ""
        if (eduId!!.isNotEmpty()) {
            loadEduInfo()
            findViewById<TextView>(R.id.id_delete).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.id_creat_edu).visibility = View.GONE
            findViewById<ImageView>(R.id.title_left_tv).setImageResource(R.drawable.askset_cancle) //添加叉号图标

        } else {
            // A new entry takes the logged-in doctor's id. saveEduInfo falls back to the same
            // source if this is still null.
            eduInfo?.doctor_id = LoginInfoHolder.getLoginInfo().doctor_id?:""
            findViewById<TextView>(R.id.title_content_tv).visibility = View.GONE
            findViewById<TextView>(R.id.id_delete).visibility = View.GONE
            findViewById<LinearLayout>(R.id.id_creat_edu).visibility = View.VISIBLE
            findViewById<AppBarLayout>(R.id.toolbar_layout).setBackgroundResource(R.drawable.eud_bg)
            findViewById<ImageView>(R.id.title_left_tv).setImageResource(R.drawable.add_experience_cancel)
            // The header gets a translucent status bar, so the app bar is padded down by the
            // status bar height to keep its content below it.
            StatusBarUtil.setTranslucentStatus(this)
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
            findViewById<AppBarLayout>(R.id.toolbar_layout).setPadding(0, statusBarHeight, 0, 0)
            findViewById<TextView>(R.id.title_right_tv).setTextColor(resources.getColor(R.color.color_ffffff))

        }
        findViewById<TextView>(R.id.title_right_tv).text = "保存"

        findViewById<TextView>(R.id.edu_text).setOnClickListener(this)
        findViewById<TextView>(R.id.school_text).setOnClickListener(this)
        findViewById<TextView>(R.id.major_text).setOnClickListener(this)
        findViewById<TextView>(R.id.edu_time_text).setOnClickListener(this)
        findViewById<TextView>(R.id.id_delete).setOnClickListener(this)
        findViewById<ImageView>(R.id.title_left_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.title_right_tv).setOnClickListener(this)
    }

    /**
     * Routes taps from the views registered at the end of initView to dialogs, popups, the school
     * or major picker, or saving.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> {
                DialogUtils2.showTitledDialog(
                    this,
                    "",
                    "完善的教育经历，将获得更多人脉和机遇，确认放弃完善吗？",
                    "继续完善",
                    "放弃完善",
                    false,
                    {
                        // Only the negative button finishes and discards the edits. Any other
                        // button leaves the activity open.
                        if (it.id == R.id.negtive_btn_layout) {
                            finish()
                        }
                    },
                    false
                )
            }

            com.selrero.perfectdoctor.R.id.title_right_tv -> {
                saveEduInfo()
            }

            com.selrero.perfectdoctor.R.id.id_delete -> {
                // deleteEduInfo runs only after the positive button is pressed.
                DialogUtils2.showTitledDialog(this, "", "确定删除", "确定", "取消", false, {
                    if (it.id == R.id.positive_btn_layout) {
                        deleteEduInfo()
                    }
                }, false)
            }

            com.selrero.perfectdoctor.R.id.edu_text -> {
                showEducationPopup()
            }
            com.selrero.perfectdoctor.R.id.school_text -> {
                // Both pickers open the same activity. INPUT_TYPE 1 asks for a school and 2 for a
                // major, and onActivityResult reads that value back.
                intent = Intent(this, SelectSchoolAndProfessionalListActivity::class.java)
                intent.putExtra(SelectSchoolAndProfessionalListActivity.INPUT_TYPE, 1)
                startActivityForResult(intent, 100)
            }
            com.selrero.perfectdoctor.R.id.major_text -> {
                intent = Intent(this, SelectSchoolAndProfessionalListActivity::class.java)
                intent.putExtra(SelectSchoolAndProfessionalListActivity.INPUT_TYPE, 2)
                startActivityForResult(intent, 101)
            }
            com.selrero.perfectdoctor.R.id.edu_time_text -> {
                showDatePopup()
            }
        }
    }

    /**
     * The ids "1" to "6" are what saveEduInfo sends as the education parameter. The names are only
     * shown in the text view.
     */
    private fun initEducationList() {
        educationList = ArrayList<NormalListData>()
        educationList?.add(NormalListData("1", "专科"))
        educationList?.add(NormalListData("2", "本科"))
        educationList?.add(NormalListData("3", "硕士"))
        educationList?.add(NormalListData("4", "博士"))
        educationList?.add(NormalListData("5", "博士后"))
        educationList?.add(NormalListData("6", "其他"))
    }

    private fun showEducationPopup() {
        if (bottomPopupView == null) {
            bottomPopupView = XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        val popupView = popupView as? BBottomPopupView
                        // The callback runs on every dismissal, but only a confirmed selection
                        // changes eduInfo. Closing the popup any other way keeps the previous
                        // degree.
                        if (popupView != null && popupView.confirmed) {
                            eduInfo?.education = popupView.selectedData.id
                            eduInfo?.education_type_name = popupView.selectedData.name
                            findViewById<TextView>(R.id.edu_text).text =
                                popupView.selectedData.name
                        }
                    }
                    override fun onShow(popupView: BasePopupView) {
                    }
                })
                .asCustom(BBottomPopupView(this, "学历", educationList)) as BBottomPopupView
        }
        bottomPopupView?.show()
    }

    private fun showDatePopup() {
        if (dateBottomPopupView == null) {
            dateBottomPopupView = XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        val popupView = popupView as? DateBottomPopupView
                        // As with the degree popup, only a confirmed choice updates the years.
                        // Popup dates carry a one-character suffix that is stripped before
                        // storing, for example "2015年" is stored as "2015".
                        if (popupView != null && popupView.confirmed) {
                            // drop the trailing year suffix
                            val startTime = popupView.startDate.substring(
                                0, popupView.startDate.length - 1
                            )
                            val endTime = popupView.endDate.substring(
                                0, popupView.endDate.length - 1
                            )
                            eduInfo?.start_year = startTime
                            eduInfo?.end_year = endTime
                            // The label shows the popup strings unstripped, so the suffix stays in
                            // the display text.
                            findViewById<TextView>(R.id.edu_time_text).text =
                                popupView.startDate + "-" + popupView.endDate
                        }
                    }

                    override fun onShow(popupView: BasePopupView) {
                    }
                })
                .asCustom(DateBottomPopupView(this, 0)) as DateBottomPopupView
        }
        // When a start year is already stored, the suffix is added back so the popup opens at the
        // saved range instead of its default.
        if (!eduInfo?.start_year.isNullOrEmpty()) {
            dateBottomPopupView?.startDate = eduInfo?.start_year + "年"
            dateBottomPopupView?.endDate = eduInfo?.end_year + "年"
        }
        dateBottomPopupView?.show()
    }

    private fun deleteEduInfo() {
        // The loading overlay stays visible until onRequestEnd hides it, whether or not the delete
        // succeeded.
        findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.VISIBLE
        val myDataApi: MyDataApi =
            RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
        val params = HashMap<String, String>()
        // Reached only in edit mode, because the delete button is hidden when eduId is empty.
        params["id"] = eduId!!
        myDataApi.deleteEdu(params)
            .enqueue(object : RetrofitCallback<HttpResponse<Any?>>() {
                override fun onSuccess(response: HttpResponse<Any?>?) {
                    ToastUtils.showToast("删除完成")
                    finish()
                }

                override fun onRequestEnd() {
                    findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.GONE
                }
            })
    }

    private fun loadEduInfo() {
        findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.VISIBLE
        val myDataApi: MyDataApi =
            RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
        val params = HashMap<String, String>()
        params["id"] = eduId!!
        myDataApi.getEduDetails(params)
            .enqueue(object : RetrofitCallback<HttpResponse<EduInfoBean>>() {
                // Nothing happens when the response or its data is null, so the fields stay blank
                // and eduInfo stays the empty bean from onCreate.
                override fun onSuccess(response: HttpResponse<EduInfoBean>?) {
                    if (response != null && response.data != null) {
                        // Replaces the bean, so the server's id, doctor_id and other fields are
                        // what a later save sends.
                        eduInfo = response.data
                        findViewById<TextView>(R.id.edu_text).text =
                            eduInfo?.education_type_name
                        findViewById<TextView>(R.id.school_text).text = eduInfo?.school_name
                        findViewById<TextView>(R.id.major_text).text = eduInfo?.professional_name
                        // The label is rebuilt from the bare years plus the suffix, giving the
                        // same shape as the label that showDatePopup sets.
                        findViewById<TextView>(R.id.edu_time_text).text =
                            eduInfo?.start_year + "年-" + eduInfo?.end_year + '年'
                    }
                }

                override fun onRequestEnd() {
                    findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.GONE
                }
            })
    }

    /**
     * The result is routed by the INPUT_TYPE extra inside the returned data, not by requestCode. A
     * missing extra reads as 0, which matches neither branch. Cancelled results or results without
     * data are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            val selectedName = data.getStringExtra("select_name")
            val selectedId = data.getStringExtra("select_id")
            val type = data.getIntExtra(SelectSchoolAndProfessionalListActivity.INPUT_TYPE, 0)
            if (1 == type) {
                eduInfo?.school_id = selectedId
                eduInfo?.school_name = selectedName
                findViewById<TextView>(R.id.school_text).text = selectedName
            } else if (2 == type) {
                eduInfo?.professional_id = selectedId
                eduInfo?.professional_name = selectedName
                findViewById<TextView>(R.id.major_text).text = selectedName
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun saveEduInfo() {
        // A local copy lets the checks below smart-cast and keeps the request consistent even if
        // the field is replaced meanwhile.
        val eduInfo = this.eduInfo ?: return

        // The fields are checked in order: degree, school, major, then both years. The first
        // missing one shows its prompt and stops the save.
        if (eduInfo.education.isNullOrEmpty()) {
            ToastUtils.showToast("请选择学历")
            return
        }
        if (eduInfo.school_id.isNullOrEmpty()) {
            ToastUtils.showToast("请选择学校")
            return
        }
        if (eduInfo.professional_id.isNullOrEmpty()) {
            ToastUtils.showToast("请选择专业")
            return
        }
        if (eduInfo.start_year.isNullOrEmpty() || eduInfo.end_year.isNullOrEmpty()) {
            ToastUtils.showToast("请选择时间")
            return
        }
        findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.VISIBLE
        val myDataApi: MyDataApi = RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
        val params: HashMap<String, String> = HashMap<String, String>()
        // The bean's own doctor_id comes first, then the logged-in doctor, then "". For example, a
        // loaded record whose doctor_id is null sends the login holder's id.
        params["doctor_id"] = eduInfo.doctor_id ?: LoginInfoHolder.getLoginInfo().doctor_id ?: ""
        // The checks above already rejected null or empty values for these fields.
        params["school_id"] = eduInfo.school_id!!
        params["education"] = eduInfo.education!!
        params["professional_id"] = eduInfo.professional_id!!
        params["start_year"] = eduInfo.start_year!!
        params["end_year"] = eduInfo.end_year!!
        // An id is sent only for a record loaded from the server. A new entry posts without it
        // through the same operateEdu call.
        if (!eduInfo.id.isNullOrEmpty()) {
            params["id"] = eduInfo.id!!
        }
        myDataApi.operateEdu(params)
            .enqueue(object : RetrofitCallback<HttpResponse<Any?>>() {
                override fun onSuccess(response: HttpResponse<Any?>?) {
                    // Only success closes the screen. The overlay is cleared in onRequestEnd
                    // either way, so after a failure the form stays open for another try.
                    finish()
                }

                override fun onRequestEnd() {
                    findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.GONE
                }
            })
    }
}
