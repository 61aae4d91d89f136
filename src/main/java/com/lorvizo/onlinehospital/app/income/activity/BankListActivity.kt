/*
 * Shows a list of banks fetched from the server and hands the chosen bank back to the calling
 * screen. onCreate sets the layout and calls initView, which creates an empty list, gives the
 * RecyclerView a vertical linear layout and starts loadBankList. A successful response replaces
 * the list and binds a new BankListAdapter built over it. Tapping a row returns that bank's name
 * and id in a RESULT_OK intent and closes the screen.
 */
package com.lorvizo.onlinehospital.app.income.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.adapter.BankListAdapter
import com.lorvizo.onlinehospital.app.income.api.IncomeApi
import com.lorvizo.onlinehospital.app.income.bean.BankListBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ItemClickListener
import retrofit2.Call

class BankListActivity : BaseActivity() {
    /**
     * Starts empty in initView and is replaced by the server's list; the click listener indexes
     * this same list, so it must stay the list the adapter was built with.
     */
    private var list: MutableList<BankListBean>? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: BankListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_bank_list_layout)
        initView()
    }

    private fun initView() {
        list = ArrayList<BankListBean>()
        title = "选择开户银行"
        setLeftButton("", R.drawable.ic_top_left_back)
        recyclerView = findViewById<RecyclerView>(R.id.activity_bank_list_rv_content)
        if (recyclerView != null) {
            recyclerView!!.layoutManager = LinearLayoutManager(this)
        }
        loadBankList()
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish()
        }
    }

    private fun loadBankList() {
        // Paired with dismissLoading in onRequestEnd, which closes the indicator once the request
        // finishes.
        showLoading()
        val retrofit = RetrofitRegistry.getUncachedRetrofit06()
        val api = retrofit.create(IncomeApi::class.java)
        val call: Call<HttpResponse<List<BankListBean>>> = api.getBanks()
        call.enqueue(object : RetrofitCallback<HttpResponse<List<BankListBean>>>() {
            override fun onSuccess(data: HttpResponse<List<BankListBean>>?) {
                // When the response or its data is null nothing changes: the list stays empty and
                // no adapter is ever set, so the screen shows no rows.
                val resData = data?.data as List<BankListBean>?
                if(resData != null){
                    list = resData as MutableList<BankListBean>
                    // A new adapter is built around the fresh list rather than updating an old
                    // one, so rows and click positions refer to the same list.
                    adapter = BankListAdapter(this@BankListActivity, list, itemClickListener)
                    recyclerView!!.setAdapter(adapter)
                }
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    private val itemClickListener: ItemClickListener =
        object : ItemClickListener {
            override fun onItemClick(v: View?, position: Int, viewType: Int) {
                // Positions at or past the end are ignored; with 3 banks loaded, position 3 does
                // nothing instead of throwing.
                if (list != null && list!!.size > position) {
                    val intent = Intent()
                    intent.putExtra("select_name", list!![position].bank_name)
                    // The id is returned under "select_id", the same key BankNetListActivity reads
                    // its bank id from.
                    intent.putExtra("select_id", list!![position].id)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

    fun onViewsReady() {}
}
