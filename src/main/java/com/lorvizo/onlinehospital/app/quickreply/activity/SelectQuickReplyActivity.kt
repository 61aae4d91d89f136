/*
 * Lets the user search quick replies by keyword and pick one, returning it to the caller as an
 * activity result. A search, a pull-to-refresh or a load-more each resets or advances the page
 * counter and then calls loadQuickReplies. That request posts the login token, keyword, page and
 * page size, and appends the returned items to quickReplies. The adapter displays that same list
 * instance, so the screen updates by clearing or filling it and then calling notifyDataSetChanged.
 * Tapping an item's title puts that item into the result intent and finishes, and ResultContract
 * reads it back under SELECT_QUICKREPLY.
 */
package com.lorvizo.onlinehospital.app.quickreply.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.quickreply.adapter.QuickReplyAdapter
import com.lorvizo.onlinehospital.app.quickreply.api.QuickReplyApi
import com.lorvizo.onlinehospital.app.quickreply.bean.QuickReplyBean
import com.lorvizo.onlinehospital.app.quickreply.bean.QuickReplyListBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_select_quick_reply_layout.*

/**
 * 搜索并选择快捷回复，选中项通过 [ResultContract] 返回
 */

class SelectQuickReplyActivity : BaseActivity(), View.OnClickListener,
    QuickReplyAdapter.ItemClickListener {

    private var termEdit: EditText? = null
    private var recyclerView: RecyclerView? = null

    private var quickReplyAdapter: QuickReplyAdapter? = null

    private var keyword = ""
    // Shared by reference with quickReplyAdapter; every reset clears this list in place rather
    // than replacing it, so the adapter keeps pointing at the live data.
    private var quickReplies: ArrayList<QuickReplyBean> = ArrayList()
    // One-based page index sent with each request; it is advanced before a load-more request and
    // wound back in onRequestEnd if that request added nothing.
    private var page = 1
    private val pageSize = 1000

    private var sort = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_quick_reply_layout)
        setClickListeners()
        initView()
    }

    private fun setClickListeners() {
            title_right_tv.setOnClickListener(this)
            id_select_cancel.setOnClickListener(this)
    }

    private fun initView() {

        page_no_data_view.visibility = View.GONE
        recyclerView = recycler_select_list.also {
            it.layoutManager = LinearLayoutManager(this)
        }

        quickReplyAdapter = QuickReplyAdapter(this, quickReplies).also {
            it.setItemClickListener(this)
            recyclerView?.adapter = it
        }

        // Load-more increments the page before requesting, so the request asks for the next page;
        // for example, with page 1 loaded it requests page 2.
        smartRefreshLayout.setOnLoadMoreListener {
            page += 1
            loadQuickReplies()
        }

        // Refresh starts over with page 1 and an emptied list, so the response fills the list from
        // scratch instead of appending.
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            quickReplies.clear()

            loadQuickReplies()
        }

        termEdit = activity_select_list_term.also {
            it.isFocusable = false
            it.isFocusableInTouchMode = true
            it.requestFocus()
        }
        if (!TextUtils.isEmpty(keyword)) {
            termEdit!!.setText(keyword)
            termEdit!!.setSelection(keyword.length)
        }
        // The listener returns true for every editor action, so the IME never handles an action
        // itself.
        termEdit!!.setOnEditorActionListener { textView, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The trim drops every character at or below a space, which covers control
                // characters as well as spaces.
                keyword = textView.text.toString().trim { it <= ' ' }
                // An empty search is refused with a toast and leaves the current list and page
                // untouched.
                if (keyword.isEmpty()) {
                    ToastUtils.showToastMessage("请输入搜索条件")
                    return@setOnEditorActionListener true
                }
                id_select_cancel.visibility = View.VISIBLE
                page = 1
                quickReplies.clear()

                loadQuickReplies()
                KeyboardUtils.hideKeyboard(this, termEdit)
            }
            true
        }
    }

    open fun onEmptyAction() {

    }

    // Cancel only clears the box and hides itself; keyword keeps its last searched value, so later
    // load-more or refresh requests still send it.
    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.id_select_cancel -> {
                id_select_cancel.visibility = View.GONE
                termEdit?.setText("")
                KeyboardUtils.hideKeyboard(this, termEdit)
            }
            com.selrero.perfectdoctor.R.id.title_right_tv -> {
                finish()
            }
        }
    }

    private fun loadQuickReplies() {
        RetrofitRegistry.getRetrofit14()
            .create(QuickReplyApi::class.java)
            .listQuickReplies(
                mapOf(
                    Pair(
                        "user_access_token",
                        UserPrefs.getInstance(this).loginKey
                    ),
                    Pair("keyword",  keyword),
                    Pair("page", page.toString()),
                    Pair("pagesize", pageSize.toString())
                )
            )
            .enqueue(object : RetrofitCallback<HttpResponse<QuickReplyListBean?>?>() {
                // Per-request flag that stays false when the response has no data or no list,
                // which onRequestEnd treats as nothing loaded.
                private var loaded = false

                override fun onSuccess(response: HttpResponse<QuickReplyListBean?>?) {

                    // Results are appended, so callers must clear quickReplies beforehand when
                    // they want a fresh list.
                    response?.data?.apply {
                        smartRefreshLayout.finishRefresh()
                        list?.apply {
                            quickReplies.addAll(this)
                            loaded = true
                            smartRefreshLayout.finishLoadMore()

                            quickReplyAdapter?.notifyDataSetChanged()
                        }
                    }
                    // The empty-state view follows the whole accumulated list, not just the page
                    // that just arrived.
                    if (quickReplies.isEmpty()) {
                        page_no_data_view.visibility = View.VISIBLE
                    } else {
                        page_no_data_view.visibility = View.GONE
                    }
                }

                // Stops both the refresh and the load-more indicators, whichever kind of request
                // this was.
                override fun onRequestEnd() {
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    // Undoes the early page increment so the next load-more asks for the same page
                    // again; for example, a request for page 3 that loaded nothing leaves page at
                    // 2. Page 1 is never lowered.
                    if (!loaded && page > 1) {
                        page -= 1
                    }
                }
            })
    }


    // Launches this screen; the Boolean input is not used, and the result is null unless the
    // activity finished with RESULT_OK and an intent.
    class ResultContract : ActivityResultContract<Boolean, QuickReplyBean?>() {

        override fun createIntent(context: Context, input: Boolean): Intent {
            return Intent(context, SelectQuickReplyActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): QuickReplyBean? {
            return if (resultCode == RESULT_OK && intent != null) {
                intent.getSerializableExtra(SELECT_QUICKREPLY) as QuickReplyBean?
            } else {
                null
            }
        }
    }

    // Only clicks on the title view select an item; the chosen item is added to the intent that
    // started this activity, and that same intent is returned as the result.
    override fun onItemClick(itemView: View?, v: View, position: Int) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.my_data_title -> {
                intent.putExtra(SELECT_QUICKREPLY, quickReplies[position] )
                setResult(RESULT_OK, intent)
                finish()
            }
            else -> {
            }
        }
    }


    companion object {
        /**
         * Extra key shared by onItemClick, which writes the selection, and
         * ResultContract.parseResult, which reads it back.
         */
        const val SELECT_QUICKREPLY = "select_quickreply"
    }
}
