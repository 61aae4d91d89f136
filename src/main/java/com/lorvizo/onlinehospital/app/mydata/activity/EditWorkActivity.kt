/*
 * Lets a doctor add a new work-experience entry, or view, edit and delete an existing one,
 * depending on whether a "work_id" extra arrives. One WorkInfoBean, held in workInfo, is the
 * shared state: loadWorkInfo fills it from the server, and the hospital and department picker
 * results, the type popup and the date popup each write their own fields into it. saveWork then
 * checks it and sends it. Hospital and department both come from SelectSortActivity under request
 * code 100, so selectType records which one was asked for. Years are kept as bare year strings and
 * only become "-01-01" dates when they are sent.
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
import com.lorvizo.onlinehospital.app.mydata.bean.WorkInfoBean
import com.lorvizo.onlinehospital.app.mydata.popup.BBottomPopupView
import com.lorvizo.onlinehospital.app.mydata.popup.DateBottomPopupView
import com.lorvizo.onlinehospital.app.personalcenter.activity.SelectSortActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.data.MyDataItem
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.ToastUtils

class EditWorkActivity : BaseActivity(){
    /**
     * Set to 1 for the hospital picker and 2 for the department picker just before launching
     * SelectSortActivity, and read in onActivityResult to decide which fields the result fills.
     */
    var selectType = 0
    /**
     * Created empty in onCreate so that add mode has somewhere to store choices; in edit mode the
     * loadWorkInfo callback replaces it with the server's copy.
     */
    var workInfo : WorkInfoBean? = null

    var listView : ListView?=null
    /**
     * An empty string means add mode; any other value is the id of the entry to load, delete or
     * update.
     */
    var workId : String? = null
    private val items = ArrayList<MyDataItem>()
    var titleText = "添加工作经历"
    var typePopup : BBottomPopupView?=null
    var datePopup : DateBottomPopupView?=null
    //配置工作类型
    var workTypes : MutableList<NormalListData>?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_work_layout)
        // Set before initView, so a later replacement by the asynchronous loadWorkInfo callback is
        // not overwritten.
        workInfo =  WorkInfoBean()
        initView()
        initWorkTypes()
    }

    fun initView(){
        // A missing extra becomes "", so the check below treats an absent id and an empty id the
        // same way.
        workId =intent.getStringExtra("work_id")?:""
        // Add mode hides the delete button and title text, shows the create header and draws the
        // toolbar under a translucent status bar.
        if(workId.isNullOrEmpty()){
            findViewById<TextView>(R.id.id_delete).visibility = View.GONE
            findViewById<TextView>(R.id.title_content_tv).visibility = View.GONE
            findViewById<TextView>(R.id.id_delete).visibility = View.GONE
            findViewById<LinearLayout>(R.id.id_creat_edu).visibility = View.VISIBLE

            findViewById<AppBarLayout>(R.id.toolbar_layout).setBackgroundResource(R.drawable.work_bg)
            findViewById<ImageView>(R.id.title_left_tv).setImageResource(R.drawable.add_experience_cancel)
            StatusBarUtil.setTranslucentStatus(this)
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)

            // With the status bar translucent, the toolbar is padded down by the bar's height so
            // that its content is not drawn beneath it.
            findViewById<AppBarLayout>(R.id.toolbar_layout).setPadding(0,statusBarHeight,0,0)

             findViewById<TextView>(R.id.title_right_tv).setTextColor(resources.getColor(R.color.color_ffffff))
        }else{

            // Edit mode starts the detail request here; the text fields are filled in later by its
            // callback.
            loadWorkInfo()
            findViewById<TextView>(R.id.id_delete).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.id_creat_edu).visibility = View.GONE
            findViewById<ImageView>(R.id.title_left_tv).setImageResource(R.drawable.askset_cancle)
        }
        // Every clickable view passes this activity as its listener, so all taps are routed
        // through onClick below.
        findViewById<TextView>(R.id.hospital_text).setOnClickListener(this)
        findViewById<TextView>(R.id.department_text).setOnClickListener(this)
        findViewById<TextView>(R.id.work_type_text).setOnClickListener(this)
        findViewById<TextView>(R.id.work_time_text).setOnClickListener(this)
        findViewById<TextView>(R.id.id_delete).setOnClickListener(this)
        findViewById<ImageView>(R.id.title_left_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.title_right_tv).setOnClickListener(this)

    }


    override fun onClick(v: View) {
        when(v.id){
            R.id.id_delete ->{
                // The confirmation dialog calls deleteWork only when the tapped view is the
                // positive button.
                DialogUtils2.showTitledDialog(this,"","确定删除","确定","取消",false, { view ->
                    if(view.id == R.id.positive_btn_layout){
                        deleteWork()
                    }
                },false)
            }
            R.id.department_text ->{
                selectType = 2
                // The hospital and department pickers share request code 100, so selectType, set
                // just above, is what tells their results apart.
                intent = Intent(this,SelectSortActivity::class.java)
                intent.putExtra(SelectSortActivity.INPUT_TYPE,selectType)
                this.startActivityForResult(intent, 100)
            }
            R.id.hospital_text ->{
                selectType = 1
                intent = Intent(this,SelectSortActivity::class.java)
                intent.putExtra(SelectSortActivity.INPUT_TYPE,selectType)
                this.startActivityForResult(intent, 100)
            }
            R.id.title_left_tv ->{
                finish()
            }
            R.id.title_right_tv ->{
                saveWork()
            }
            R.id.work_type_text->{
                showWorkTypePopup()
            }
            R.id.work_time_text ->{
                showTimePopup()
            }
        }
    }
    /**
     * The ids "1" to "5" are the values stored in workInfo.work_type; the names are the labels
     * shown in the popup and in the text field.
     */
    private fun initWorkTypes(){
        workTypes = ArrayList()
        workTypes?.add(NormalListData("1","工作"))
        workTypes?.add(NormalListData("2","进修"))
        workTypes?.add(NormalListData("3","实习"))
        workTypes?.add(NormalListData("4","借调"))
        workTypes?.add(NormalListData("5","其他"))
    }
    /**
     * 显示工作经历类型选择框
     */
    private fun showWorkTypePopup() {
        // The popup is built on the first tap and reused afterwards, and its dismiss callback is
        // attached only at build time.
        if (typePopup == null) {
            typePopup = XPopup.Builder(this)
                    .hasStatusBarShadow(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {

                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            // Only a dismissal with confirmed set copies the selection into
                            // workInfo and the text field; other dismissals leave both unchanged.
                            if (popupView is BBottomPopupView && popupView.confirmed) {
                                workInfo?.work_type = popupView.selectedData.id
                                workInfo?.work_type_name = popupView.selectedData.name
                                findViewById<TextView>(R.id.work_type_text).text = popupView.selectedData.name
                            }
                        }
                    })
                    .asCustom(
                            BBottomPopupView(
                                    this,
                                    "工作属性",
                                    workTypes
                            )
                    ) as BBottomPopupView
        }
        typePopup?.show()
    }
    /**
     * 时间选择
     */
    private fun showTimePopup() {
        if (datePopup == null) {
            datePopup = XPopup.Builder(this)
                    .hasStatusBarShadow(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {

                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            if (popupView is DateBottomPopupView && popupView.confirmed) {
                                // The picker's date strings end in a one-character year suffix,
                                // the same one appended below. Dropping the last character leaves
                                // the bare year, e.g. "2015年" becomes "2015".
                                val startTime =
                                        popupView.startDate.substring(0, popupView.startDate.length - 1)
                                val endTime =
                                        popupView.endDate.substring(0, popupView.endDate.length - 1)
                                workInfo?.begin_time = startTime
                                workInfo?.end_time = endTime


                                // The label keeps the suffixes, e.g. "2015年-2018年".
                                findViewById<TextView>(R.id.work_time_text).text = "${popupView.startDate}-${popupView.endDate}"
                            }
                        }
                    })
                    .asCustom(
                            DateBottomPopupView(
                                    this,
                                    1
                            )
                    ) as DateBottomPopupView
        }

        // When a start year is stored, the picker is preset with both stored years, with the
        // suffix added back. Only begin_time is checked here; end_time is used as it is.
        if(workInfo?.begin_time.isNullOrEmpty().not()){
            datePopup?.startDate = "${workInfo?.begin_time}年"
            datePopup?.endDate = "${workInfo?.end_time}年"
        }
        datePopup?.show()
    }

    private fun deleteWork(){
        // The loading overlay stays visible until onRequestEnd hides it.
        findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.VISIBLE
        // The delete button is shown only in edit mode, so workId is non-empty when this runs.
        RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java).deleteWork(hashMapOf(
                "id" to workId!!
        )).enqueue(object : RetrofitCallback<HttpResponse<Any>>(){
            override fun onSuccess(t: HttpResponse<Any>?) {
                // On success a toast confirms the deletion and the screen closes.
                ToastUtils.showToast("删除完成")
                finish()
            }

            override fun onRequestEnd() {
                findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.GONE
            }
        })
    }
    /**
     * Fetches the entry for workId, cuts its times down to years and shows the hospital,
     * department, type and year range.
     */
    private fun loadWorkInfo(){
        findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.VISIBLE
        RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java).getWorkDetails(hashMapOf(
                "id" to workId!!
        )).enqueue(object : RetrofitCallback<HttpResponse<WorkInfoBean>>(){
            override fun onSuccess(t: HttpResponse<WorkInfoBean>?) {
                // A null response or null data leaves workInfo and the fields as they were.
                if(t != null && t.data != null){

                    workInfo = t.data
                    workInfo?.let {
                        // Only the first four characters, the year, are kept, e.g. a begin_time
                        // starting with "2015" is stored as "2015". This matches what the date
                        // popup produces.
                        it.begin_time = it.begin_time?.substring(0,4)
                    }
                    workInfo?.let {
                        it.end_time = it.end_time?.substring(0,4)
                    }
                    findViewById<TextView>(R.id.hospital_text).text = workInfo?.hospital_name
                    findViewById<TextView>(R.id.department_text).text = workInfo?.s_department_name
                    findViewById<TextView>(R.id.work_type_text).text = workInfo?.work_type_name

                    findViewById<TextView>(R.id.work_time_text).text = "${ workInfo?.begin_time?.substring(0,4)}年-${workInfo?.end_time}年"


                }
            }

            override fun onRequestEnd() {
                findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.GONE
            }
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are cancelled or carry no data are ignored, but super is still called.
        if(resultCode == RESULT_OK && null != data){
            if(100 == requestCode){
                when(selectType){
                    1 ->{
                        // The hospital result supplies a name and an id, and these become
                        // hospital_name and hospital_id.
                        val sUserName = data.getStringExtra(SelectSortActivity.SELECT_NAME)
                        val skId = data.getStringExtra(SelectSortActivity.SELECT_ID)
                        workInfo?.hospital_name = sUserName
                        workInfo?.hospital_id = skId
                        findViewById<TextView>(R.id.hospital_text).text = workInfo?.hospital_name
                    }
                    2 ->{
                        val sUserName = data.getStringExtra(SelectSortActivity.SELECT_NAME)
                        val skId = data.getStringExtra(SelectSortActivity.SELECT_ID)
                        // The department result supplies three values: SELECT_ID goes into skid
                        // and SELECT_EXTRA_ID into kid. saveWork checks kid and sends both.
                        val kid = data.getStringExtra(SelectSortActivity.SELECT_EXTRA_ID)
                        workInfo?.s_department_name = sUserName
                        workInfo?.skid = skId
                        workInfo?.kid = kid
                        findViewById<TextView>(R.id.department_text).text = workInfo?.s_department_name
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    private fun saveWork(){
        // With no workInfo, nothing is checked or sent.
        val workInfoBean = workInfo?: return
        // The checks run in a fixed order: hospital, department (kid only), type, then both years.
        // The first missing value shows its message and stops the save, so only one message
        // appears per tap. skid is sent without being checked.
        if(workInfoBean.hospital_id.isNullOrEmpty()){
            ToastUtils.showToast("请选择执业地点")
            return
        }
        if(workInfoBean.kid.isNullOrEmpty()){
            ToastUtils.showToast("请选择科室")
            return
        }
        if(workInfoBean.work_type.isNullOrEmpty()){
            ToastUtils.showToast("请选择工作属性")
            return
        }

        if(workInfoBean.begin_time.isNullOrEmpty()||workInfoBean.end_time.isNullOrEmpty()){
            ToastUtils.showToast("请选择工作时间")
            return
        }

        findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.VISIBLE
        RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java).operateWork(
                hashMapOf(
                        "doctor_id" to user().doctor_id,
                        "hospital_id" to workInfoBean.hospital_id,
                        "kid" to workInfoBean.kid,
                        "skid" to workInfoBean.skid,
                        "work_type" to workInfoBean.work_type,
                        "begin_time" to("${workInfoBean.begin_time}-01-01"),
                        "end_time" to( "${workInfoBean.end_time}-01-01")
                ).apply {
                   // The id is added only when the entry already has one, so the same call creates
                   // an entry in add mode and updates one in edit mode.
                   if (workInfoBean.id.isNullOrEmpty().not()) {
                       put("id",workInfoBean.id)
                   }
                }
        ).enqueue(object : RetrofitCallback<HttpResponse<Any>>(){
            override fun onSuccess(t: HttpResponse<Any>?) {
                // A successful save closes the screen without a toast, unlike a delete.
                finish()
            }

            override fun onRequestEnd() {
                findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.GONE
            }
        })
    }

    fun  doNothing(){

    }

}
