/*
 * Shows a doctor's patient reviews as a row of tag counts above a paged review list. The counts
 * are fetched first. Tags whose total is "0" are dropped, the first remaining tag is marked
 * checked and the list is loaded for tag "0"; if no tag remains, the empty view is shown instead.
 * Tapping a tag, pulling to refresh and loading more all go through loadComments and share the
 * page and tagId fields. Page 1 replaces the list and later pages append to it.
 */
package com.lorvizo.onlinehospital.app.mydata.clinic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.CommentBean
import com.lorvizo.onlinehospital.app.mydata.bean.CommentCountBean
import com.lorvizo.onlinehospital.app.mydata.bean.CommentCountResultBean
import com.lorvizo.onlinehospital.app.mydata.bean.CommentListResultBean
import com.lorvizo.onlinehospital.app.mydata.clinic.adapter.CommentCountAdapter
import com.lorvizo.onlinehospital.app.mydata.clinic.adapter.CommentListAdapter
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @description: 医生评论-评论列表
 */
class DoctorCommentListActivity : BaseActivity() {
    private val censusRecycler: RecyclerView by findViewLazily(R.id.rv_comment_census)
    private val commentRecycler by findViewLazily<RecyclerView>(R.id.rv_comment)
    private val refreshLayout by findViewLazily<SmartRefreshLayout>(com.selrero.perfectdoctor.R.id.smartRefreshLayout)
    /**
     * Both lists are filled in place by the network callbacks, which then notify the adapters
     * built over them.
     */
    private val countList: ArrayList<CommentCountBean> = ArrayList()
    private val commentList: ArrayList<CommentBean> = ArrayList()
    private lateinit var commentAdapter: CommentListAdapter
    private lateinit var countAdapter: CommentCountAdapter
    /**
     * Page starts at 1. Load-more adds one, while a tag tap or a refresh resets it to 1 so the
     * next response replaces the list.
     */
    private var page = 1
    /**
     * Holds the last tapped tag so refresh and load-more query the same tag; it stays "0" until a
     * tag is tapped.
     */
    private var tagId = "0"
    private var doctorId = ""

    companion object CommentListLauncher {
        private const val PARAMS_DOCTOR_ID = "params_doctor_id"

        /**
         * Puts the doctor id into the intent and starts this screen from the given context.
         */
        @JvmStatic
        fun start(context: Context, doctorId: String) = Intent(context, DoctorCommentListActivity::class.java)
            .putExtra(PARAMS_DOCTOR_ID, doctorId).run { context.startActivity(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_doctor_comment_list)
        // The empty view starts hidden; only an empty count result or an empty comment list shows
        // it again.
        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
        initView()
    }

    private fun initView() {
        StatusBarUtil.setStatusBarColor(this, R.color.color_ffffff)
        setTitle("患者服务评价")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setClickListeners { v ->
            when(v.id) {
                com.selrero.perfectdoctor.R.id.title_left_tv -> {
                    finish()
                }
            }
        }
        // A missing extra becomes an empty doctor id, which is still sent in both requests.
        doctorId = intent.getStringExtra(PARAMS_DOCTOR_ID) ?: ""

        // A tag tap restarts paging at 1 and stores the tag's id as a string before reloading.
        countAdapter = CommentCountAdapter(countList) {
            page = 1
            tagId = it.tag_id.toString()
            loadComments(tagId)
        }
        censusRecycler.adapter = countAdapter
        loadCommentCounts()

        commentAdapter = CommentListAdapter(commentList)
        commentRecycler.adapter = commentAdapter
        refreshLayout.setOnRefreshListener {
            page = 1
            loadComments(tagId)
        }
        // Load-more increments page before requesting, so with page 1 already shown the call asks
        // for page 2 of the current tag.
        refreshLayout.setOnLoadMoreListener { page += 1; loadComments(tagId) }
    }

    private fun loadCommentCounts() {
        val mRetrofit = RetrofitRegistry.getRetrofit03().create(MyDataApi::class.java)
        val params = mapOf("doctor_id" to doctorId)
        mRetrofit.countComments(params).enqueue(object : RetrofitCallback<HttpResponse<CommentCountResultBean>>() {
            override fun onSuccess(t: HttpResponse<CommentCountResultBean>?) {
                // A null response or null data returns early, leaving the count row and the
                // comment list untouched.
                t ?: return
                t?.data ?: return
                countList.clear()
                // Totals are compared as strings, so totals of "5", "0" and "2" keep two entries.
                countList.addAll(t.data.count_total.filter { it.tag_total != "0" })
                if(countList.isNotEmpty()) {
                    countList[0].checked = true
                    countAdapter.notifyDataSetChanged()
                    // The first list load always uses tag "0", whatever the first kept tag's id
                    // is, with page still 1.
                    loadComments("0")
                } else {
                    censusRecycler.visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                }
            }

            override fun onRequestEnd() {}
        })
    }

    private fun loadComments(tagId: String) {
        // The loading dialog appears only for page 1; load-more relies on the refresh layout's own
        // footer.
        if(page == 1) showLoading()
        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
        val mRetrofit = RetrofitRegistry.getRetrofit03().create(MyDataApi::class.java)
        val params = mapOf("tag_id" to tagId, "doctor_id" to doctorId, "page" to page.toString())
        mRetrofit.getCommentList(params).enqueue(object : RetrofitCallback<HttpResponse<CommentListResultBean>>() {
            override fun onSuccess(t: HttpResponse<CommentListResultBean>?) {
                // Clearing happens in the callback, so old items stay visible until the reply
                // arrives. A page-1 reply with null data still clears and ends with the empty
                // view.
                if(page == 1) commentList.clear()
                if(t != null && t.data != null) commentList.addAll(t.data.comment_list)
                commentAdapter.notifyDataSetChanged()
                // Checks the accumulated list, so an empty later page keeps existing items and
                // does not show the empty view.
                if(commentList.isEmpty()) findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
            }

            // Both finish calls run whichever gesture started the request, along with closing the
            // dialog.
            override fun onRequestEnd() {
                dismissLoading()
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })
    }

    fun onRetry() {}
}
