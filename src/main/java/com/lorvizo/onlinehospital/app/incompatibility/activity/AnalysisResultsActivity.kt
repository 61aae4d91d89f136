/*
 * Lists the analysis results for a set of selected ids and opens the detail screen for a tapped
 * row. start passes the id array, which onCreate stores before initView. initView binds a
 * ResultsAdapter to the still-empty results list and calls loadResults. loadResults sends the
 * joined ids and the login token through TabooApi. On success it swaps the new list into both the
 * activity and the adapter, then shows either a result count or the no-data view. A tapped row's
 * bean is handed to AnalysisInfoActivity.
 */
package com.lorvizo.onlinehospital.app.incompatibility.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.incompatibility.api.TabooApi
import com.lorvizo.onlinehospital.app.incompatibility.bean.AnalysisInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity

class AnalysisResultsActivity : BaseActivity(), AdapterView.OnItemClickListener {
    var TAG = AnalysisResultsActivity::class.java.simpleName
    var listView: ListView? = null
    /**
     * Filled from the Intent in onCreate. loadResults dereferences it with !!, so it must be set
     * before initView runs.
     */
    var selectedIds: Array<String>? = null
    /**
     * Replaced as a whole on success. onItemClick indexes this list, so it must stay the same
     * object as the adapter's mList.
     */
    private var results = ArrayList<AnalysisInfoBean>()
    var adapter: ResultsAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_my_data_layout)
        selectedIds = intent.getStringArrayExtra(SELECT_IDS_KEY)
        initView()
        // This runs after loadResults has only enqueued the request, so the no-data view stays
        // hidden until a response arrives.
        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility =
            View.GONE
    }

    fun initView() {
        setTitle("分析结果")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        findViewById<TextView>(R.id.title_content_tv)?.setTextColor(resources.getColor(R.color.color_statu))
        val noDate = findViewById<TextView>(R.id.no_data_text)
        // Text shown inside the no-data view when the server returns no results.
        noDate.text = "未检测到所选药物存在配伍禁忌情况"
        listView = findViewById(R.id.my_data_list)
        adapter = ResultsAdapter(this, results)
        listView?.adapter = adapter
        listView?.onItemClickListener = this
        loadResults()
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv, com.selrero.perfectdoctor.R.id.title_right_tv -> {
                finish()
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Assigns a new Intent to the activity's intent property, and the following lines use it.
        // The row position indexes results directly because the adapter draws from the same list.
        this.intent = Intent(this, AnalysisInfoActivity::class.java)
        intent.putExtra(AnalysisInfoActivity.ANALYSIS_INFO_KEY, results[position])
        startActivity(intent)
    }

    private fun loadResults() {
        showLoading()
        val api = RetrofitRegistry.getRetrofit().create(TabooApi::class.java)
        // Join the selected ids with commas
        var tabooIdsStr = ""
        for (ids in selectedIds!!) {
            tabooIdsStr += "$ids,"
        }
        // Drops the trailing comma, for example ["3","7"] becomes "3,7," and then "3,7".
        tabooIdsStr = tabooIdsStr.substring(0, tabooIdsStr.length - 1)
        val params: MutableMap<String, String> = HashMap()
        params["taboo_ids"] = tabooIdsStr
        // The stored login key goes along with the ids as member_login_token.
        val token = UserPrefs.getInstance(this).loginKey
        params["member_login_token"] = token
        api.getTabooAnalysis(params).enqueue(object : RetrofitCallback<HttpResponse<List<AnalysisInfoBean>>>() {
            override fun onSuccess(response: HttpResponse<List<AnalysisInfoBean>>?) {
                // A null response or null data gives a null list, which takes the else branch
                // below.
                val list = response?.data as ArrayList<AnalysisInfoBean>?
                if (list != null){
                    results = list
                    // The adapter still holds the previous list object, so it is given the new one
                    // before it is told to redraw.
                    adapter?.mList = results
                    adapter?.notifyDataSetChanged()
                    if (results.size > 0) {
                        val viewById = findViewById<TextView>(R.id.results_count)
                        // For example, two results give "有2个结果：".
                        viewById.text = "有" + results.size + "个结果："
                        findViewById<TextView>(R.id.results_count).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.results_count).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                        // The close button is added only when the server returns an empty list.
                        setRightButton("关闭", 0)
                    }
                }else{
                    // Only the no-data view is shown here; the count label keeps its layout state.
                    findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                }
            }
            override fun onRequestEnd() {
                // Ends the loading indicator that showLoading started in loadResults.
                dismissLoading()
            }
        })
    }
    /**
     * Rows map one-to-one onto mList; getItemId returns the position itself.
     */
    class ResultsAdapter(var context: Context, var mList: ArrayList<AnalysisInfoBean>) : BaseAdapter() {

        override fun getItem(position: Int): Any {
            return mList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return mList.size
        }
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            if (convertView == null) {
                // A new row is inflated only when there is no recycled view to reuse.
                convertView = View.inflate(context, R.layout.adapter_my_data_item, null)
            }
            val title = convertView?.findViewById<TextView>(com.selrero.perfectdoctor.R.id.my_data_title)
            // The item icon is hidden on every row, recycled or new.
            convertView?.findViewById<ImageView>(R.id.my_data_item_ic)
                ?.visibility = View.GONE
            // Keeps a position beyond the list from throwing; such a row keeps whatever title it
            // had.
            if (position < mList.size) {
                val info = mList[position]
                title?.text = info.getProduct_taboo_name_one() + " VS " + info.getProduct_taboo_name_two()
            }
            return convertView!!
        }
    }

    companion object {
        /**
         * Key under which start stores the id array and onCreate reads it back.
         */
        const val SELECT_IDS_KEY = "select_ids"
        @JvmStatic
        fun start(context: Context, ids: Array<String>) {
            val intent = Intent(context, AnalysisResultsActivity::class.java)
            intent.putExtra(SELECT_IDS_KEY, ids)
            context.startActivity(intent)
        }
    }
}
