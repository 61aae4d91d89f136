/*
 * Shows the logged-in doctor's work-history entries in a list, refreshed from the server whenever
 * the screen is created or resumed. initView hands a WorkAdapter the activity's list and starts
 * the first load. loadWorkList then swaps the adapter's list for the response and switches the
 * empty-state view and the add-button bar. Tapping the add button or an entry opens
 * EditWorkActivity, with a work_id only for an existing entry, and coming back runs onResume,
 * which reloads.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.adapter.WorkAdapter
import com.lorvizo.onlinehospital.app.mydata.bean.WorkListBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity

class MyWorkActivity : BaseActivity(), WorkAdapter.ItemClickListener {

    private var recyclerView: RecyclerView? = null
    private var workAdapter: WorkAdapter? = null
    /**
     * Holds the entries from the last successful response. It is replaced by assignment, not
     * filled in place, and onItemClick reads work_id from it by adapter position, so it must stay
     * in step with the adapter's mList.
     */
    private var list: MutableList<WorkListBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_edu_list_layout)
        initView()
    }

    private fun initView() {
        findViewById<RelativeLayout>(R.id.page_no_data_view).setVisibility(View.GONE)
        // The adapter gets this instance until the first response replaces it.
        list = ArrayList()
        setTitle("我的工作经历")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        findViewById<TextView>(R.id.no_data_text).setText("暂无工作经历")
        findViewById<TextView>(R.id.add_edu).setText("添加工作经历")
        // The activity is the listener, so taps arrive in onClick and are told apart by view id.
        findViewById<TextView>(R.id.add_edu).setOnClickListener(this)
        recyclerView = findViewById<RecyclerView>(R.id.activity_edu_list_rv_content)
        recyclerView?.setLayoutManager(LinearLayoutManager(this))
        workAdapter = WorkAdapter(this, list)
        workAdapter?.setOnItemClickListener(this)
        recyclerView!!.setAdapter(workAdapter)
        loadWorkList()
    }

    override fun onResume() {
        super.onResume()
        loadWorkList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            com.selrero.perfectdoctor.R.id.add_edu -> {
                val intent = Intent(this, EditWorkActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Sends doctor_id from LoginInfoHolder. A null body or null data leaves the list and views
     * unchanged, and onRequestEnd hides the loading dialog on both outcomes.
     */
    private fun loadWorkList() {
        showLoading()
        val api = RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
        val map = hashMapOf<String, String>()
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        api.getWorkList(map).enqueue(object : RetrofitCallback<HttpResponse<MutableList<WorkListBean>>>() {
            override fun onSuccess(body: HttpResponse<MutableList<WorkListBean>>?) {
                val resData = body?.data
                if (resData != null) {
                    // Assigned before the adapter is updated so that positions in onItemClick
                    // match the rows shown.
                    list = resData
                    if (list.size > 0) {
                        findViewById<RelativeLayout>(R.id.page_no_data_view).setVisibility(View.GONE)
                        workAdapter?.mList = list
                        workAdapter?.notifyDataSetChanged()
                        // The add bar hides at 20 entries or more. For example, 19 entries keep it
                        // visible and 20 hide it.
                        if (list.size >= 20) {
                            findViewById<LinearLayout>(R.id.button_bg).setVisibility(View.GONE)
                        } else {
                            findViewById<LinearLayout>(R.id.button_bg).setVisibility(View.VISIBLE)
                        }
                    } else {
                        // An empty response gives the adapter a fresh empty list, shows the
                        // no-data view and leaves button_bg as it was.
                        workAdapter?.mList = mutableListOf()
                        workAdapter?.notifyDataSetChanged()
                        findViewById<RelativeLayout>(R.id.page_no_data_view).setVisibility(View.VISIBLE)
                    }
                }
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    override fun onItemClick(v: View?, position: Int) {
        val intent: Intent
        // If the position is outside the list, the editor opens without a work_id, the same as
        // adding a new entry.
        if (list != null && list!!.isNotEmpty() && position < list!!.size) {
            intent = Intent(this, EditWorkActivity::class.java)
            intent.putExtra("work_id", list!!.get(position).work_id)
        } else {
            intent = Intent(this, EditWorkActivity::class.java)
        }
        startActivity(intent)
    }
    
}
