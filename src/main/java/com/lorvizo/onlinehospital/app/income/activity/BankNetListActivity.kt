/*
 * Lists the branch outlets of one bank, lets the user filter them by keyword, and hands the chosen
 * outlet back to the caller. The bank id comes from the "select_id" extra and is sent with every
 * request. The first request has no keyword and fills the full list. Typing or pressing search
 * sends another request carrying the keyword, and that result is kept separately as search
 * results. Each response is checked against the keyword it was sent with, so late answers cannot
 * overwrite newer ones. showingSearch records which of the two lists the adapter is showing, so a
 * tapped position is read from the right list.
 */
package com.lorvizo.onlinehospital.app.income.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.adapter.BankNetListAdapter
import com.lorvizo.onlinehospital.app.income.api.IncomeApi
import com.lorvizo.onlinehospital.app.income.bean.BankNetBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ItemClickListener
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import retrofit2.Call

class BankNetListActivity : BaseActivity() {
    /**
     * Sent as bank_id on every request; becomes an empty string when the caller passed no
     * "select_id" extra.
     */
    private var bankId = ""
    private var keywordEdit: EditText? = null
    /**
     * Always the latest text from the field; loadBankNets captures it when a request starts and
     * compares it again when the answer arrives.
     */
    private var keyword: String? = ""
    private var cancelView: TextView? = null
    private var list: MutableList<BankNetBean>? = null
    /**
     * Filled only by responses to keyword requests; list keeps the unfiltered outlets so that
     * cancel can restore them without a new request.
     */
    private var searchResults: MutableList<BankNetBean>? = null
    /**
     * True only while an adapter over searchResults is on screen; the click listener uses it to
     * pick which list to index.
     */
    private var showingSearch = false
    private var recyclerView: RecyclerView? = null
    private var adapter: BankNetListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_bank_net_list_layout)
        initView()
    }

    private fun initView() {
        list = ArrayList<BankNetBean>()
        searchResults = ArrayList<BankNetBean>()
        title = "选择网点"
        setLeftButton("", R.drawable.ic_top_left_back)
        bankId = intent.getStringExtra("select_id") ?: ""
        keywordEdit = findViewById(R.id.activity_bank_net_list_edt_keyword)
        cancelView = findViewById<TextView>(R.id.activity_bank_net_list_tv_cancel)
        recyclerView = findViewById<RecyclerView>(R.id.activity_bank_net_list_rv_content)
        if (recyclerView != null) {
            recyclerView!!.layoutManager = LinearLayoutManager(this)
        }
        if (cancelView != null) {
            cancelView!!.setOnClickListener(this)
        }
        if (keywordEdit != null) {
            keywordEdit!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Runs on every edit and keeps the text untrimmed, so each keystroke can send its
                // own request and several can be pending at once. Clearing the field neither
                // reloads nor hides the cancel view.
                override fun afterTextChanged(s: Editable) {
                    keyword = s.toString()
                    if (!TextUtils.isEmpty(keyword)) {
                        if (cancelView != null) {
                            cancelView!!.setVisibility(View.VISIBLE)
                        }
                        loadBankNets()
                    }
                }
            })
        }

        if (keywordEdit != null) {
            keywordEdit!!.setOnEditorActionListener(TextView.OnEditorActionListener { view, i, keyEvent ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = view.text.toString().trim { it <= ' ' }
                    // Text made only of spaces trims to empty, so a message is shown and no
                    // request is sent.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件")
                        return@OnEditorActionListener true
                    }
                    KeyboardUtils.hideSoftInput(this, keywordEdit)
                    if (cancelView != null) {
                        cancelView!!.setVisibility(View.VISIBLE)
                    }
                    loadBankNets()
                    return@OnEditorActionListener true
                }
                false
            })
        }
        // Keyword is still empty here, so bank_net is left out and the response fills the full
        // list.
        loadBankNets()
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.activity_bank_net_list_tv_cancel) {
            // Restores the full list from memory without calling the server. setText("") fires
            // afterTextChanged with empty text, which does nothing because the keyword is empty.
            cancelView!!.setVisibility(View.GONE)
            keyword = ""
            keywordEdit!!.setText("")
            showingSearch = false
            adapter = BankNetListAdapter(this, list, itemClickListener)
            recyclerView!!.setAdapter(adapter)
        } else if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish()
        }
    }

    private fun loadBankNets() {
        showLoading()
        val retrofit = RetrofitRegistry.getUncachedRetrofit06()
        val api = retrofit.create(IncomeApi::class.java)
        val params: MutableMap<String, String> = HashMap()
        params["bank_id"] = bankId
        // Without a keyword the bank_net filter is not sent at all, not even as an empty value.
        if (!TextUtils.isEmpty(keyword)) {
            params["bank_net"] = keyword!!
        }
        // The keyword at send time; the callback compares it with the current keyword to decide
        // whether the answer still applies.
        val requestKeyword = keyword
        val call: Call<HttpResponse<List<BankNetBean>>> = api.getBankNet(params)
        call.enqueue(object : RetrofitCallback<HttpResponse<List<BankNetBean>>>() {
            override fun onSuccess(data: HttpResponse<List<BankNetBean>>?) {
               val resData = data?.data as List<BankNetBean>?
                if(resData != null){
                    // The keyword sent with the request decides whether the result is kept as the
                    // full list or as search results. Results that no longer match are not shown.
                    if (TextUtils.isEmpty(requestKeyword)) {
                        // The full list is stored even if the user started typing while it loaded.
                        // Example: the first load returns after "a" was typed, so list is saved
                        // but the screen is left alone.
                        list = resData as MutableList<BankNetBean>
                        if (!TextUtils.isEmpty(keyword)) {
                            return
                        }
                        showingSearch = false
                        adapter = BankNetListAdapter(this@BankNetListActivity, list, itemClickListener)
                    } else {
                        // A stale search is dropped: an answer for "ab" that arrives after the
                        // field became "abc" is ignored, and the "abc" request's answer is shown
                        // instead.
                        if (requestKeyword != keyword) {
                            return
                        }
                        showingSearch = true
                        searchResults = resData as MutableList<BankNetBean>
                        adapter = BankNetListAdapter(
                            this@BankNetListActivity,
                            searchResults,
                            itemClickListener
                        )
                    }
                    recyclerView!!.setAdapter(adapter)
                }
            }

            override fun onRequestEnd() {
                // Called for each finished request, including responses that were dropped above.
                dismissLoading()
            }
        })
    }

    private val itemClickListener: ItemClickListener =
        object : ItemClickListener {
            override fun onItemClick(v: View?, position: Int, viewType: Int) {
                // This follows the list last given to the adapter, so position indexes
                // whichever list is on screen.
                if (!showingSearch) {
                    if (list != null && list!!.size > position) {
                        val intent = Intent()
                        intent.putExtra("select_name", list!![position].banknet_name)
                        intent.putExtra("select_id", list!![position].id)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                } else {
                    // Bounds check against the search list, so a position past its end is ignored.
                    if (searchResults != null && searchResults!!.size > position) {
                        val intent = Intent()
                        intent.putExtra("select_name", searchResults!![position].banknet_name)
                        intent.putExtra("select_id", searchResults!![position].id)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

    fun onViewsReady() {}
}
