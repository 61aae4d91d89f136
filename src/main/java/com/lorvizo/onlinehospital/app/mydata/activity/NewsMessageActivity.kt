/*
 * Shows one type of station message as a paged list, 20 items per page, loaded through MyDataApi
 * into messageList, which NewsMessageAdapter displays. The shared page counter is reset to 1 on
 * resume and on pull-to-refresh, and is incremented on load-more. The response callback then
 * clears or appends the list, and rolls page back when a later page fails or comes back empty.
 * Tapping an item sends a separate read-marking request and opens a detail screen chosen by the
 * item's content_type.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.adapter.NewsMessageAdapter
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.NewsMessageBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import retrofit2.Call

class NewsMessageActivity : BaseActivity() {
    private val recyclerViewLazy = findViewLazily<RecyclerView>(R.id.rv_letter)
    private val refreshLayoutLazy = findViewLazily<SmartRefreshLayout>(com.selrero.perfectdoctor.R.id.smartRefreshLayout)
    /**
     * 1-based page counter shared by the listeners and the callback; the callback reads it when
     * the response arrives, not when the request was sent.
     */
    private var page = 1
    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must never be reassigned.
     */
    private val messageList = mutableListOf<NewsMessageBean>()
    private lateinit var adapter: NewsMessageAdapter
    
    // 新闻消息类型：1-活动通知，2-热点头条，3-评论我的，4-赞了我的
    private lateinit var messageType: String

    companion object {
        private const val PARAMS_MESSAGE_TYPE = "params_message_type"

        @JvmStatic
        fun start(context: Context, messageType: String) {
            val intent = Intent(context, NewsMessageActivity::class.java).putExtra(
                PARAMS_MESSAGE_TYPE, messageType
            )
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_doctor_letter_list)
        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE

        // A missing extra becomes an empty string, so no title is set below and the adapter falls
        // back to type 1.
        messageType = intent.getStringExtra(PARAMS_MESSAGE_TYPE) ?: ""
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from a detail screen, reloads only the first page, and
        // the callback then replaces any extra pages already shown.
        page = 1
        loadMessages(messageType)
    }

    private fun initView() {
        // 根据消息类型设置标题
        when(messageType){
            "1"-> setTitle("活动通知")
            "2"-> setTitle("热点头条")
            "3"-> setTitle("评论我的")
            "4"-> setTitle("赞了我的")
        }
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setClickListeners { v ->
            when (v.id) {
                com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            }
        }
        // A non-numeric type such as the empty string gives 1 here, while the raw string is still
        // sent to the server.
        adapter = NewsMessageAdapter(this, messageType.toIntOrNull() ?: 1, messageList)
        getRecyclerView().adapter = adapter

        findRefreshLayout().setOnLoadMoreListener {
            // Incremented before the request; the callback decrements it again if the page fails
            // or is empty.
            page++
            loadMessages(messageType)
        }
        findRefreshLayout().setOnRefreshListener {
            page = 1
            loadMessages(messageType)
        }

        // 消息点击事件
        adapter.setOnItemClickListener { position ->
            if (messageList.size <= position) return@setOnItemClickListener
            val bean = messageList[position]
            // 标记为已读
            markMessageRead(bean.id)
            // 跳转到详情页面
            if(bean.content_type=="6"){
                // content_type "6" opens NewestActInfoActivity and any other value opens
                // InforDetailActivity; both get business_id, while read marking uses id.
                // Navigation does not wait for the read request.
                NewestActInfoActivity.start(this, bean.business_id)
            }else{
                InforDetailActivity.start(this, bean.business_id)
            }
        }
    }

    private fun getRecyclerView() = recyclerViewLazy.value

    private fun findRefreshLayout() = refreshLayoutLazy.value

    /**
     * 获取消息列表
     */
    private fun loadMessages(messageType: String) {
        // Only the first page shows the loading dialog; later pages rely on the refresh layout's
        // footer.
        if (page == 1) {
            showLoading()
        }
        // Hidden before every request and shown again only in onSuccess, so a failed request never
        // shows the empty view.
        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
        
        RetrofitRegistry.getRetrofit14().create(MyDataApi::class.java)
            .getStationMessages(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).getLoginKey(),
                    "message_type" to messageType,
                    "page" to page.toString(),
                    "pagesize" to "20"
                )
            )
            .enqueue(object : RetrofitCallback<HttpResponse<List<NewsMessageBean>>>() {
                override fun onSuccess(response: HttpResponse<List<NewsMessageBean>>?) {
                    // A null response or null data leaves the list and adapter untouched, but the
                    // empty view below can still appear.
                    if (response != null && response.data != null) {
                        if (page == 1) {
                            // The list is cleared only when the first page arrives, so the old
                            // items stay visible while a refresh runs.
                            messageList.clear()
                        }
                        val data = response.data!!
                        // Example: a load-more from page 2 asks for page 3; if it is empty, page
                        // drops back to 2, so the next load-more asks for 3 again.
                        if (data.isEmpty()) {
                            if (page > 1) {
                                page--
                            }
                        } else {
                            messageList.addAll(data)
                        }
                        adapter.notifyDataSetChanged()
                    }
                    
                    if (messageList.isEmpty()) {
                        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                    }
                }

                override fun onFailure(call: Call<HttpResponse<List<NewsMessageBean>>>, e: Throwable) {
                    super.onFailure(call, e)
                    // On failure the list is kept as it is, and only pages above 1 are rolled
                    // back.
                    if (page > 1) {
                        page--
                    }
                }

                // Both the refresh and the load-more indicators are finished here, since either
                // listener may have started the request.
                override fun onRequestEnd() {
                    findRefreshLayout().finishRefresh()
                    findRefreshLayout().finishLoadMore()
                    dismissLoading()
                }
            })
    }

    /**
     * 标记消息为已读
     */
    private fun markMessageRead(id: String) {
        // The result is ignored and messageList is not changed locally, so a change in read state
        // reaches the list only through a later reload.
        RetrofitRegistry.getRetrofit14().create(MyDataApi::class.java)
            .setStationMessageRead(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).getLoginKey(),
                    "id" to id,
                    "message_type" to messageType
                )
            )
            .enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
                override fun onSuccess(response: HttpResponse<Any>?) {
                    // 标记成功，不需要特别处理
                }

                override fun onRequestEnd() {
                    // 请求结束
                }
            })
    }
}
