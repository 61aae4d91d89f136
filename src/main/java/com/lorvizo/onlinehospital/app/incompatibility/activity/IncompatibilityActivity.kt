/*
 * Shows the signed-in member's drug-incompatibility history records in a list, and lets the member
 * delete a record or re-run the analysis for one. Every time the screen resumes, loadRecords
 * fetches the records, swaps them into the adapter and toggles between the list and the empty
 * view. Taps on a row come back through the adapter's item-action listener: the date opens an
 * analysis of that record's items, and the delete icon asks for confirmation first and then
 * deletes the record and reloads. Each request shows the shared loading view, and row taps are
 * ignored while it is visible.
 */
package com.lorvizo.onlinehospital.app.incompatibility.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.incompatibility.adapter.RecordAdapter
import com.lorvizo.onlinehospital.app.incompatibility.api.TabooApi
import com.lorvizo.onlinehospital.app.incompatibility.bean.AnalysisInfoBean
import com.lorvizo.onlinehospital.app.incompatibility.bean.RecordListBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.StatusBarUtil

/**
 * The list starts empty and is replaced by each successful load; the adapter is given the same
 * data through its mList.
 */
class IncompatibilityActivity : BaseActivity() {
    //声明记录列表list
    private var list: List<RecordListBean>? = null
    //声明RecyclerView
    private var recyclerView: RecyclerView? = null
    //声明适配器adapter
    private var adapter: RecordAdapter? = null

    /**
     * 🛠创建页面：列表
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(
            this,
            R.color.color_statu
        );
        // The layout must be set before initTitleBar and initView, because both look up views in
        // it.
        setContentView(R.layout.activity_incompatibility_layout);
        //声明标题拦
        initTitleBar()
        // This must come before initView, which reads list with !! to build the adapter; without
        // it that read would throw a NullPointerException.
        list = ArrayList()
        //初始化UI显示
        initView()
    }

    /**
     * 🛠页面恢复：重新加载记录
     */
    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate, so it loads the first set of records, and it
        // reloads them when the member comes back, e.g. from SelectDrugsActivity.
        loadRecords()
    }

    /**
     * 🛠标题拦
     */
    private fun initTitleBar() {
        val mTitleTv = findViewById<View>(R.id.title_content_tv) as TextView//声明标题栏显示的文字
        mTitleTv.setTextColor(resources.getColor(R.color.color_ffffff)) //文字颜色
        // The back button and the search bar both send their clicks to onClick.
        findViewById<ImageView>(R.id.title_left_tv).setOnClickListener(this)
        // With a translucent status bar the content is drawn under it, so the toolbar is padded
        // down by the status bar's height to keep the title visible.
        StatusBarUtil.setTranslucentStatus(this)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        val toolbar = this.findViewById<AppBarLayout>(R.id.toolbar_layout)
        toolbar.setPadding(0, statusBarHeight, 0, 0)
    }


    /**
     * 🛠初始化UI显示
     */
    private fun initView() {
        //声明跳转界面的按钮
        val selectBtn = findViewById<LinearLayout>(R.id.activity_list_top_search)
        selectBtn.setOnClickListener(this)
        //声明垂直排序
        recyclerView = findViewById(R.id.recycler_record_list)
        if (recyclerView != null) {
            val layoutManager = LinearLayoutManager(this)
            recyclerView!!.layoutManager = layoutManager
        }
        //list赋值
        val benList = list!!
        //adapter赋值,并传递参数
        adapter = RecordAdapter(this, benList)
        adapter?.setOnItemActionListener(object : RecordAdapter.OnItemActionListener {
            override fun onItemAction(v: View, position: Int) {
                // The position may come from rows that were bound before a reload swapped the
                // list, so positions outside the current list are ignored.
                if (list == null || position >= list!!.size) {
                    return
                }
                // While any request is running, taps are ignored, so a second analysis or delete
                // cannot start on top of it.
                if (findViewById<ConstraintLayout>(R.id.page_loading_view).visibility == View.VISIBLE) {
                    return
                }
                when (v.id) {
                    R.id.record_date -> {
                        // This collects the tabooId of every item in the tapped record, in order.
                        // For example, a record with 3 items gives an array of 3 ids.
                        val ids: Array<String?> = arrayOfNulls(list!![position].record.size)
                        var index = 0
                        for (bean in list!![position].record) {
                            ids[index++] = bean.tabooId
                        }
                        analyzeSelected(ids)
                    }
                    R.id.id_delete_record -> {
                        DialogUtils2.showTitledDialog(
                            this@IncompatibilityActivity,
                            "",
                            "确定删除历史记录",
                            "确定",
                            "取消",
                            false, View.OnClickListener {
                                // Only the positive button deletes. Any other click from the
                                // dialog does nothing here.
                                when (it.id) {
                                    R.id.positive_btn_layout -> {
                                        val id = list!![position].id
                                        deleteRecord(id)
                                    }
                                }
                            }, false
                        )
                    }
                }
            }
        })
        recyclerView!!.adapter = adapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.activity_list_top_search ->
                startActivity(
                    Intent(this, SelectDrugsActivity::class.java)
                )
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            else -> {}
        }
    }
    /**
     * 🎤✒️说明：加载数据
     */
    private fun loadRecords() {
        findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.VISIBLE
        //网络框架
        val api = RetrofitRegistry.getInstance().create(
            TabooApi::class.java
        )
        //变量
        val map = mapOf("member_login_token" to UserPrefs.getInstance(this).loginKey)
        // The request is keyed only by the member's login token, so it returns that member's whole
        // history.
        api.getTabooLog(
            map

        ).enqueue(object : RetrofitCallback<HttpResponse<List<RecordListBean>>>() {
            override fun onSuccess(baseBean: HttpResponse<List<RecordListBean>>?) {
                val datasNullable = baseBean?.data
                val datas = datasNullable
                if (datas != null) {
                    // The new list replaces the old one and the whole adapter is refreshed,
                    // because the rows can change in any way.
                    list = datas
                    //1、适配器更新数据
                    adapter?.mList = list!!
                    //2、全部刷新
                    adapter?.notifyDataSetChanged()
                    // The list is shown first and then hidden again if the result is empty, so an
                    // empty list and a null result both end on the no-data view.
                    findViewById<LinearLayout>(R.id.list_record).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
                    if (list!!.isEmpty()) {
                        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.list_record).visibility = View.GONE
                    }
                } else {
                    findViewById<LinearLayout>(R.id.list_record).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                }
            }

            override fun onRequestEnd() {
                // This hides the loading view that was shown at the start of loadRecords, which
                // also lets row taps work again.
                findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.GONE
            }
        })
    }

    /**
     * 🎤✒️说明：删除记录
     */
    private fun deleteRecord(recodeId: String) {
        findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.VISIBLE
        //网络框架
        val api = RetrofitRegistry.getInstance().create(
            TabooApi::class.java
        )
        //变量
        val tabooId=recodeId
        val map  = HashMap<String,String>()
        // The single record id is sent under the same taboo_ids key that the analysis request uses
        // for its comma-joined ids.
        map.put("taboo_ids",tabooId)
        map.put("member_login_token", UserPrefs.getInstance(this).loginKey)

        api.deleteTaboo(
            map

        ).enqueue(object : RetrofitCallback<HttpResponse<Any>>(){
            override fun onSuccess(baseBean: HttpResponse<Any>?) {
                // After a delete the whole list is fetched again, not removed locally, so the rows
                // and the empty view match the server.
                loadRecords()
            }

            override fun onRequestEnd() {
                findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.GONE
            }
        });
    }

    /**
     * 🎤✒️说明：分析所选记录
     * 只有一条结果时打开详情，否则打开结果列表
     */
    private fun analyzeSelected(ids: Array<String?>) {
        //1、显示加载视图
        findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.VISIBLE
        //2、网络框架
        val api = RetrofitRegistry.getInstance().create(
            TabooApi::class.java
        )
        //3、PS:拼接字符串
        var groupIds = ""
        // Every id gets a trailing comma, and the last comma is then cut off. For example,
        // ["a","b"] gives "a,b," and then "a,b". At least one id is needed, because an empty array
        // leaves "" and substring(0, -1) throws.
        for (id in ids) groupIds += "$id,"
        groupIds = groupIds.substring(0, groupIds.length - 1)
        //4、变量
        val map = HashMap<String,String>()
        map.put("taboo_ids",groupIds)
        map.put("member_login_token",UserPrefs.getInstance(this).loginKey)

        //5、请求分析
        api.getTabooAnalysis(
            map

        ).enqueue(object : RetrofitCallback<HttpResponse<List<AnalysisInfoBean>>>() {
            //请求返回
            override fun onSuccess(baseBean: HttpResponse<List<AnalysisInfoBean>>?) {
                //1、转换数据
                if (baseBean?.data != null) {
                    // A single result opens its details directly. Any other count opens the
                    // results screen, which gets the ids rather than the data. requireNoNulls
                    // throws if any id is null.
                    val datalist = baseBean!!.data as ArrayList<AnalysisInfoBean>
                    //2、区分跳转
                    if (datalist.size == 1) AnalysisInfoActivity.start(
                        this@IncompatibilityActivity,
                        datalist[0]
                    ) else AnalysisResultsActivity.start(
                        this@IncompatibilityActivity,
                        ids.requireNoNulls()
                    )
                }
            }

            /** 请求结束，隐藏加载视图 */
            override fun onRequestEnd() {
                // This clears the loading view that analyzeSelected showed, so row taps are
                // accepted again.
                findViewById<ConstraintLayout>(R.id.page_loading_view).visibility = View.GONE
            }
        });
    }

    fun onReady() {}
}
