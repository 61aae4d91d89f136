/*
 * Shows a doctor's thank-you letters as a paged list with pull-to-refresh and load-more. The
 * doctor id arrives as an intent extra, and initView wires the adapter to the shared letters list
 * and sets up the refresh callbacks, which adjust the page counter and call loadLetters.
 * loadLetters asks for 20 letters per page; its callback replaces the list on page 1 and appends
 * on later pages. When a later page comes back empty or fails, page steps back, so the next
 * load-more asks for the same page again. Tapping a row opens the detail screen with that letter's
 * id.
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
import com.lorvizo.onlinehospital.app.mydata.bean.LetterOfThanksBean
import com.lorvizo.onlinehospital.app.mydata.bean.LetterOfThanksListBean
import com.lorvizo.onlinehospital.app.mydata.clinic.adapter.LetterOfThanksAdapter
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import retrofit2.Call

/**
 * 感谢信列表页面
 *
 */
class DoctorLetterListActivity : BaseActivity() {

    companion object {
        private const val doctorIdKey = "params_doctor_id"

        @JvmStatic
        fun start(context: Context, doctorId: String) {
            val intent = Intent(context, DoctorLetterListActivity::class.java)
                .putExtra(doctorIdKey, doctorId)
            context.startActivity(intent)
        }
    }

    /**
     * Set in onCreate before initView, which first reads it; empty when the extra is missing.
     */
    private lateinit var doctorId: String

    private val recyclerView by findViewLazily<RecyclerView>(R.id.rv_letter)
    private val refreshLayout by findViewLazily<SmartRefreshLayout>(com.selrero.perfectdoctor.R.id.smartRefreshLayout)

    private lateinit var adapter: LetterOfThanksAdapter
    /**
     * 1-based page of the latest request; load-more raises it before loading, and failures or
     * empty pages lower it again.
     */
    private var page = 1
    /**
     * Passed to the adapter by reference, so changes made here appear after notifyDataSetChanged.
     */
    private val letters = mutableListOf<LetterOfThanksBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentLayoutRes(R.layout.activity_doctor_letter_list)

        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
        doctorId = intent.getStringExtra(doctorIdKey) ?: ""

        initView()
    }

    fun initData() {

    }

    private fun initView() {
        setLeftButton("", R.drawable.ic_live_play_back_back)

        setClickListeners { v ->
            when (v.id) {
                com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            }
        }

        adapter = LetterOfThanksAdapter(letters)
        recyclerView.adapter = adapter
        refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            page++
            loadLetters()
        })
        refreshLayout.setOnRefreshListener(OnRefreshListener {
            page = 1
            loadLetters()
        })

        // it is the clicked position, used to index letters directly.
        adapter.setOnItemClickListener {
            DoctorLetterInfoActivity.start(this, letters[it].id)
        }

        loadLetters()
    }

    private fun loadLetters() {
        // Pull-to-refresh also resets page to 1, so it shows the full-screen loader too; load-more
        // does not.
        if (page == 1) {
            showLoading()
        }

        // Hidden before each request and shown again only if the list ends up empty.
        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE

        RetrofitRegistry.getRetrofit03()
            .create(MyDataApi::class.java)
            .getThanksLetterList(
                mapOf(
                    "doctor_id" to doctorId,
                    "page" to "$page",
                    "page_size" to "20"
                )
            )
            .enqueue(object : RetrofitCallback<HttpResponse<LetterOfThanksListBean>>() {
                override fun onSuccess(response: HttpResponse<LetterOfThanksListBean>?) {

                    // The title count comes from data.count as returned by the server, not from
                    // letters.size.
                    response?.data?.let { data ->
                        setTitle("患者写的感谢信（${data.count}）")

                        // Clearing only inside success keeps the old rows visible when a refresh
                        // fails.
                        if (page == 1) {
                            letters.clear()
                        }

                        // Example: when page 3 returns an empty list, page goes back to 2, so the
                        // next load-more requests page 3 again.
                        if (data.list.isEmpty()) {
                            if (page > 1) {
                                page--
                            }
                        } else {
                            letters.addAll(data.list)
                        }

                        adapter.notifyDataSetChanged()
                    }

                    // Checked even when data is null, so an empty first response shows the no-data
                    // view.
                    if (letters.isEmpty()) {
                        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                    }
                }

                // Only page is restored; on page 1 the existing letters remain and the no-data
                // view stays hidden.
                override fun onFailure(call: Call<HttpResponse<LetterOfThanksListBean>>, t: Throwable) {
                    super.onFailure(call, t)

                    if (page > 1) {
                        page--
                    }
                }

                // Both finish calls run whichever gesture started the load, ending either
                // indicator.
                override fun onRequestEnd() {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    dismissLoading()
                }
            })
    }
}
