/*
 * Lists the user's complaint records ten per page, with pull-to-refresh and load-more. The first
 * load and both gestures go through loadPage, which reads the shared currentPage counter. Refresh
 * resets the counter to 1, and load-more increments it before the request goes out. The end
 * callback steps it back when no response arrived. Results accumulate in data, which page 1
 * clears, and after each success the whole list is handed to the adapter. Tapping a row opens the
 * detail screen with the value the adapter passes.
 */
package com.lorvizo.onlinehospital.app.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.feedback.adapter.ComplaintFeedBackAdapter
import com.lorvizo.onlinehospital.app.feedback.bean.ComPlaintFeedBackBean
import com.lorvizo.onlinehospital.app.feedback.complaint.ComplaintFeedBackApi
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.subscribeWithLoading
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ComplaintFeedBackListActivity : BaseActivity(){

   private lateinit var refreshLayout: SmartRefreshLayout
   private lateinit var orderRecycler: RecyclerView
   private var adapter: ComplaintFeedBackAdapter? = null
   private lateinit var emptyView: View
   /**
    * One-based index of the most recently requested page.
    */
   private var currentPage = 1
   /**
    * All rows loaded so far across pages, given whole to the adapter after each success.
    */
   private val data = mutableListOf<ComPlaintFeedBackBean>()


   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentLayoutRes(R.layout.activity_complaint_feedback_list_layout)
      initView()
   }

   private fun initView() {
      setTitle("投诉反馈记录")
      setLeftButton("", R.drawable.ic_live_play_back_back)
      setClickListeners(this::closeOnBack)

      refreshLayout = findViewById(com.selrero.perfectdoctor.R.id.refreshLayout)
      orderRecycler = findViewById(R.id.rv_order_list)
      emptyView = findViewById(R.id.mEmptyView)

      adapter = ComplaintFeedBackAdapter(this)
      orderRecycler.adapter = adapter
      // The value the adapter passes becomes the consult id for the detail screen.
      adapter?.onItemClick = {
         ComplaintFeedBackDetailActivity.start(this, it)
      }
      // The load-more listener drives load-more and the refresh listener drives refresh.
      refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
         onLoadMore(it)
      })
      refreshLayout.setOnRefreshListener(OnRefreshListener {
        onRefresh(it)
      })

      // Only this first load shows the loading indicator; gesture-triggered loads pass false.
      loadPage(isLoading = true)

   }

   private fun closeOnBack(it: View) {
      finish()
   }


   private fun onLoadMore(it: RefreshLayout) {
      // Incremented before loading. For example, if page 3 returns nothing, onEnd drops the
      // counter back to 2, so the next load-more asks for page 3 again.
      currentPage++
      loadPage(false)
   }

   private fun onRefresh(it: RefreshLayout) {
      // Resetting to 1 makes the success handler clear the accumulated rows.
      currentPage = 1
      loadPage(false)
   }

   private fun loadPage(isLoading: Boolean) {
      val params = mapOf<String, String>(
         "user_access_token" to UserPrefs.getInstance(this).loginKey,
         "page" to currentPage.toString(),
         "pagesize" to "10"
      )
      val obs = RetrofitRegistry.getRetrofit14()
         .create(ComplaintFeedBackApi::class.java)
         .getComplaintList(params)
      // onNext sets this flag for this request only, and a request that ends without a response
      // leaves it false.
      var answered = false
      obs.subscribeWithLoading(
         activity = this,
         showLoading = isLoading,
         onNext = { answered = true },
         onEnd = {
            // roll back the page that failed to load
            if (!answered && currentPage > 1) {
               currentPage--
            }
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
         },
         onSuccess = {
            if (currentPage == 1) {
               // Only page 1 replaces the list and decides the empty view, so an empty later page
               // leaves the existing rows and the empty view unchanged.
               data.clear()
               emptyView.visibility = if (it.data?.list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            if (it.data != null && it.data.list != null) {
               // A null data object or null list adds nothing, but the adapter still receives the
               // current rows.
               data.addAll(it.data.list!!)
            }
            adapter?.setItems(data)
         }
      )

   }

   companion object {
      @JvmStatic
      fun start(context: Context) {
         context.startActivity(Intent(context, ComplaintFeedBackListActivity::class.java))
      }
   }
}
