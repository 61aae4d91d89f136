/*
 * Lists the logged-in doctor's education entries and reloads them from the server each time the
 * screen resumes, so changes made in EditEduActivity show up on return. initView sets up the
 * RecyclerView over an empty list and wires the click handlers. initData requests the entries by
 * doctor_id, swaps them into the adapter, and toggles the empty view and the add button. A row
 * click opens EditEduActivity with the chosen entry's id; the add button, or a click with no
 * matching entry, opens it without an id.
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
import com.lorvizo.onlinehospital.app.mydata.adapter.MyEduAdapter
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.MyEduListBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity

class MyEducationActivity : BaseActivity(),MyEduAdapter.OnItemClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_edu_list_layout)
        initView()
    }
    private var recyclerView:RecyclerView? = null
    private var adapter: MyEduAdapter? = null
    /**
     * Holds the last loaded entries; onItemClick reads ids from it, so it has to stay in step with
     * the adapter's rows.
     */
    private var list:List<MyEduListBean>? = null

    private fun initView() {
        // Starts hidden; initData shows it only after a load returns an empty list.
        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
        list = ArrayList()
        setTitle("我的教育经历")
        setLeftButton("",R.drawable.ic_live_play_back_back)
        findViewById<TextView>(R.id.no_data_text).text = "暂无教育经历"
        findViewById<TextView>(R.id.add_edu).setOnClickListener(this)
        recyclerView = findViewById(R.id.activity_edu_list_rv_content)
        recyclerView?.setLayoutManager(LinearLayoutManager(this))
        // The adapter starts empty, and rows appear only after initData succeeds.
        adapter = MyEduAdapter(this, list!!)
        adapter?.setItemClickListener(this)
        recyclerView!!.setAdapter(adapter)

    }

    /**
     * Loading here rather than in onCreate refreshes the list on every return from the editor.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }
    override fun onClick(v: View) {
        when(v.id){
            com.selrero.perfectdoctor.R.id.title_left_tv->{
                finish()
            }
            // Opens the editor without an edu_id, the same way onItemClick does when no entry
            // matches.
            com.selrero.perfectdoctor.R.id.add_edu->{
                startActivity(Intent(this, EditEduActivity::class.java))
            }
        }
    }

    private fun initData() {
        // The loading indicator is dismissed in onRequestEnd, not in onSuccess, so it goes away
        // however the request ends.
        showLoading()
        var retrofitBase = RetrofitRegistry.getRetrofitBase()
        var myDataApi = retrofitBase.create(MyDataApi::class.java)
        val paramsMap = HashMap<String, String>()
        // The request is scoped to the logged-in doctor's id.
        paramsMap.put("doctor_id", LoginInfoHolder.getLoginInfo().doctor_id)
        myDataApi.getEduList(paramsMap).enqueue(object : RetrofitCallback<HttpResponse<List<MyEduListBean>>>() {
            override fun onSuccess(response: HttpResponse<List<MyEduListBean>>?) {
                // A null response or null data leaves the list, the adapter and the views as they
                // were.
                if (response != null) {
                    if (response.data != null){
                        list = response.data

                        if(list!=null &&list!!.size>0){
                            findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
                            adapter?.mList = list!!
                            adapter?.notifyDataSetChanged()
                            // hide the add button once ten entries exist
                            if(list!!.size>=10){
                                findViewById<LinearLayout>(R.id.button_bg).visibility = View.GONE
                            }else{
                                findViewById<LinearLayout>(R.id.button_bg).visibility = View.VISIBLE
                            }
                        } else{
                            // An empty result gives the adapter a fresh empty list, which clears
                            // rows from an earlier load, and shows the empty view; the add
                            // button's visibility is left unchanged.
                            adapter?.mList = ArrayList<MyEduListBean>()
                            adapter?.notifyDataSetChanged()
                            findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                        }

                    }
                }
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    override fun onItemClick(view: View, position: Int) {
        // With nothing loaded, any click opens the editor for a new entry.
        if(list == null || list!!.isEmpty()){
            startActivity(Intent(this, EditEduActivity::class.java))
        }else{
            // A position at or past the number of loaded entries, for example 3 when three entries
            // exist, opens the editor without an id.
            if(position<list!!.size){
                val intent = Intent(this, EditEduActivity::class.java)
                // Passes the chosen entry's id under the key edu_id.
                intent.putExtra("edu_id",list!!.get(position).id)
                startActivity(intent)
            }else{
                startActivity(Intent(this, EditEduActivity::class.java))
            }
        }
    }
}
