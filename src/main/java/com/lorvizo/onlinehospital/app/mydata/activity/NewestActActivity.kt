/*
 * Shows a paged list of activities for the logged-in user, 20 per request, authenticated by the
 * user's access token. The page counter is shared state: pull-to-refresh resets it to 1, load-more
 * raises it before calling loadActs, and the callbacks lower it again when a later page is empty
 * or fails. actList is the same list the ActAdapter shows, so it is changed in place and the
 * adapter is then notified. Tapping an item marks it read in memory and opens
 * NewestActInfoActivity.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.adapter.ActAdapter
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.ActBean
import com.lorvizo.onlinehospital.app.mydata.bean.ActBeans
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import retrofit2.Call

class NewestActActivity : BaseActivity() {

    private lateinit var mActAdapter: ActAdapter

    companion object {
        /**
         * If the extra is missing, onCreate falls back to an empty id, so the lateinit field is
         * always set.
         */
        private const val DOCTOR_ID_EXTRA = "params_doctor_id"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, NewestActActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val letterRecyclerView by findViewLazily<RecyclerView>(R.id.rv_letter)
    private val refreshLayout by findViewLazily<SmartRefreshLayout>(com.selrero.perfectdoctor.R.id.smartRefreshLayout)
    private lateinit var doctorId: String
    /**
     * The page counter starts at 1. It is raised before the request is sent and rolled back if
     * nothing arrives.
     */
    private var page = 1
    /**
     * This is the adapter's backing list and is never reassigned, so clear and addAll are what the
     * adapter sees.
     */
    private val actList: MutableList<ActBean> = mutableListOf()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_doctor_letter_list)

        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
        doctorId = intent.getStringExtra(DOCTOR_ID_EXTRA) ?: ""
        findViewById<TextView>(R.id.no_data_text).text = "暂无可参与的活动"
        initView()


    }


    private fun initView() {
        setTitle("最新活动")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setClickListeners { v ->
            when (v.id) {

                com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            }
        }
        mActAdapter = ActAdapter(this, actList)
        letterRecyclerView.adapter = mActAdapter
        // load more: next page
        refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // For example, a load-more from page 2 asks for page 3. If page 3 comes back empty or
            // fails, page returns to 2, so the next load-more asks for page 3 again.
            page++
            loadActs()
        })
        // refresh: back to the first page
        refreshLayout.setOnRefreshListener(OnRefreshListener {
            page = 1
            loadActs()
        })
        // Flips isRead from "0" to "1" in the list only and redraws just that row before opening
        // the detail screen.
        mActAdapter.setOnItemClickListener { position ->
            if (actList[position].isRead == "0") {
                actList[position].isRead = "1"
                mActAdapter.notifyItemChanged(position)
            }
            NewestActInfoActivity.start(this, actList[position].id)
        }
        loadActs()

    }

    private fun loadActs() {
        // The full loading dialog appears only for the first page. Later pages use the refresh
        // layout's footer.
        if (page == 1) {
            showLoading()
        }
        //隐藏无数据提示语们
        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE

        RetrofitRegistry.getRetrofit14().create(MyDataApi::class.java).getDoctorActivities(
                mapOf("user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey, "page" to page.toString(), "page_size" to "20")
        ).enqueue(object : RetrofitCallback<HttpResponse<ActBeans?>>() {
            override fun onSuccess(body: HttpResponse<ActBeans?>?) {
                body?.data?.apply {
                    // The list is cleared only after a response with data arrives, so a failed
                    // refresh keeps the old items on screen.
                    if (page == 1) {
                        actList.clear()
                    }
                    if (this.list.isEmpty()) {
                        if (page > 1) {
                            page--
                        }
                    } else {
                        actList.addAll(this.list)

                    }
                    mActAdapter.notifyDataSetChanged()
                }

                // This also runs when body or data is null. The empty view appears only if nothing
                // has been accumulated across pages.
                if (actList.isEmpty()) {
                    findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                }

            }

            override fun onFailure(call: Call<HttpResponse<ActBeans?>>, t: Throwable) {
                super.onFailure(call, t)
                // On page 1 a failure leaves page unchanged, and the existing items stay.
                if (page > 1) {
                    page--
                }
            }

            override fun onRequestEnd() {
                // Both finish calls run whichever gesture started the request, and dismissLoading
                // runs even for later pages, where no dialog was shown.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                dismissLoading()
            }
        })
    }
}
