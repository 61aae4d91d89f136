/*
 * Lists the material application records for the doctor_id held in LoginInfoHolder and lets the
 * user confirm one record or start a new application. initView sets up the views and
 * RecordAdapter, then calls loadRecords. loadRecords fetches the records, hands them to the
 * adapter and enables add_record only when every record passes the examine_res/complete_status
 * check. A record tap opens onRecordClick's confirmation dialog, which leads to deleteRecord; that
 * posts the record id to completeMaterial and, on success, calls loadRecords again so the list and
 * the add button reflect the change.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.ocr.ui.util.DimensionUtil
import com.lxj.xpopup.XPopup
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.adapter.RecordAdapter
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.MaterialRecordBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2

class ApplicationRecordActivity :
    BaseActivity(),
    RecordAdapter.OnRecordClickListener {

    companion object {
        // Application context of the opener of this screen
        var mContext: Context? = null

        /**
         * Writes the caller's application context into mContext before startActivity, so the value
         * is already set by the time the new activity is created.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ApplicationRecordActivity::class.java)
            // Stored before launching; only the application context is kept.
            mContext = context.applicationContext
            context.startActivity(starter)
        }
    }

    /**
     * Starts as an empty ArrayList in initView and is later replaced by the server list in
     * loadRecords; the adapter gets the new list through mList rather than being rebuilt.
     */
    private var list: List<MaterialRecordBean>? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: RecordAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_application_list_layout)
        initView()
    }

    private fun initView() {
        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
        list = ArrayList()
        setTitle("申请记录")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        findViewById<TextView>(R.id.no_data_text).text =
            "暂无数据"
        findViewById<TextView>(R.id.add_record).setOnClickListener(this)
        findViewById<TextView>(R.id.explain_but).setOnClickListener(this)

        recyclerView = findViewById(R.id.activity_list_rv_content)
        recyclerView?.layoutManager = LinearLayoutManager(this)

        // list was assigned just above, so the non-null assertion holds; the adapter starts with
        // zero rows until loadRecords returns.
        adapter = RecordAdapter(this, list!!)
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                // Only the first row gets a 10dp top gap; every other row keeps zero offsets.
                if (itemPosition == 0) {
                    outRect.top = DimensionUtil.dpToPx(10)
                }
            }
        })
        adapter?.setOnRecordClickListener(this)
        recyclerView!!.adapter = adapter
        loadRecords()
    }

    override fun onClick(view: View) {
        when (view.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            com.selrero.perfectdoctor.R.id.add_record -> {
                // This activity finishes and the material page is started from this activity's
                // context.
                finish()
                ApplicationMaterialActivity.start(this)
            }

            com.selrero.perfectdoctor.R.id.explain_but -> {
                // XPopup shows the CustomPopup centred; closing it is handled inside the popup
                // through tv_close.
                val materialPopup = CustomPopup(this)
                XPopup.Builder(this).asCustom(materialPopup).show()
            }
        }
    }

    /**
     * Sends only the record id to completeMaterial; the response body is ignored, and success
     * simply reloads the whole list so the add_record state is recomputed.
     */
    private fun deleteRecord(id: String?) {
        showLoading()
        RetrofitRegistry.getRetrofitBase().create(
            MyDataApi::class.java
        )
            .completeMaterial(mapOf("id" to id))
            .enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
                override fun onSuccess(response: HttpResponse<Any>?) {

                    loadRecords()
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }


    private fun loadRecords() {
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
        val map: MutableMap<String, String> = HashMap()
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().getDoctor_id()
        api.getMaterialRecords(map)
            .enqueue(object : RetrofitCallback<HttpResponse<List<MaterialRecordBean>>>() {
                override fun onSuccess(response: HttpResponse<List<MaterialRecordBean>>?) {
                    // A null response or null data leaves the screen as it was; an empty list only
                    // shows the no-data view and does not touch the adapter.
                    if (response?.data != null) {
                        list = response.data
                        if (list != null && !list!!.isEmpty()) {
                            findViewById<RelativeLayout>(R.id.page_no_data_view).visibility =
                                View.GONE

                            adapter?.mList = list!!
                            adapter?.notifyDataSetChanged()
                            // A new application is allowed only when every record has examine_res "3" or is complete
                            var isCommit = true
                            for (bean in list!!) {
                                // Example: records (examine_res "3", complete_status "0") and
                                // (examine_res "1", complete_status "1") both pass, so add_record
                                // stays enabled; a single record with examine_res "2" and
                                // complete_status "0" ends the loop, shows no_can and disables
                                // add_record.
                                if (!(bean.examine_res == "3" || bean.complete_status == "1")) {
                                    isCommit = false
                                    break
                                }
                            }
                            if (isCommit) {
                                findViewById<View>(R.id.no_can).visibility = View.GONE
                            } else {
                                findViewById<View>(R.id.no_can).visibility = View.VISIBLE
                            }
                            findViewById<TextView>(R.id.add_record).setEnabled(isCommit)
                        } else {
                            findViewById<RelativeLayout>(R.id.page_no_data_view).visibility =
                                View.VISIBLE
                        }
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }

            })
    }

    /**
     * Only a click whose view id is positive_btn_layout calls deleteRecord with this bean's id;
     * any other button in the dialog sends no request.
     */
    override fun onRecordClick(bean: MaterialRecordBean) {
        DialogUtils2.showTitledDialog(this, "",
            "是否确定签收", "确定", "取消", false,
            View.OnClickListener { view ->
                if (view.id == R.id.positive_btn_layout) {
                    deleteRecord(bean.id)
                }
            }, false)
    }

    fun onEmpty() {
    }
}
