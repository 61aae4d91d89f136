/*
 * Provides a search screen for picking a school (input type 1) or a major (other types) and
 * returns the chosen id and name to the caller. onCreate reads the type from the launching intent,
 * then builds the title bar and the views. A search key press on the keyboard stores the trimmed
 * text in keyword and calls searchSchool or searchMajor. Each of these enqueues a backend query,
 * maps the returned beans to NormalListData and replaces both list and the adapter's data.
 * onItemClick indexes into that same list, so the two must always be replaced together.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.utils.NormalListData
import com.lorvizo.onlinehospital.app.mydata.adapter.ProItemAdapter
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.MajorBean
import com.lorvizo.onlinehospital.app.mydata.bean.SchoolBean
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * Only AdapterView.OnItemClickListener is declared here, so the onClick override and
 * setOnClickListener(this) depend on BaseActivity providing View.OnClickListener.
 */
class SelectSchoolAndProfessionalListActivity  : BaseActivity(), AdapterView.OnItemClickListener {
    companion object {
        /**
         * Int extra read on launch and echoed in the result: 1 selects schools, 2 majors. Other
         * values still search majors but get no title, and taps on their rows return nothing.
         */
        var INPUT_TYPE = "input_type"
        /**
         * These keys are read from the launching intent and reused for the result intent built in
         * onItemClick.
         */
        const val EXTRA_SELECT_NAME = "select_name"
        const val EXTRA_SELECT_ID = "select_id"
    }

    private var titleBarContainer: ConstraintLayout? = null
    private var titleContentView: TextView? = null

    private var callPhoneView: TextView? = null
    private var callImView: TextView? = null
    private var cancelView: TextView? = null
    private var searchLayout: LinearLayout? = null
    private var searchEditText: EditText? = null
    private var emptyLayout: LinearLayout? = null
    private var listView: ListView? = null

    /**
     * Current results, in the order the adapter shows them, so a click position maps directly to
     * an entry here.
     */
    private var list: List<NormalListData>? = null

    private var inputType = 0
    /**
     * Trimmed query from the last search action; both search methods return early when it is
     * empty.
     */
    private var keyword: String? = null
    private var selectName = ""
    private var selectId = ""

    private var tipTextView: TextView? = null
    private var adapter: ProItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_school_pro_list_layout)
        // A missing extra gives 0, which follows the major path for hint and search.
        inputType = intent.getIntExtra(INPUT_TYPE, 0)
        selectName = intent.getStringExtra(EXTRA_SELECT_NAME) ?: ""
        selectId = intent.getStringExtra(EXTRA_SELECT_ID) ?: ""
        setupTitleBar()
        initView()
    }

    private fun setupTitleBar() {
        titleBarContainer = findViewById(R.id.title_bar_container)
        titleContentView = findViewById(com.selrero.perfectdoctor.R.id.title_content_tv)

        findViewById<View>(com.selrero.perfectdoctor.R.id.title_left_tv).setOnClickListener(this)

        // Only types 1 and 2 set a title; any other value keeps whatever the layout defines.
        if (1 == inputType) {
            titleContentView?.text = "学校名称"
        } else if (2 == inputType) {
            titleContentView?.text = "专业名称"
        }
    }



    private fun initView() {
        // Starts as an empty list so the adapter and onItemClick have non-null data before the
        // first response arrives.
        list = ArrayList()
        searchLayout = findViewById(R.id.activity_select_list_ll_top_search)
        searchEditText = findViewById(R.id.activity_select_list_edt_term)
        // Only type 1 gets the school hint and prompt; every other value gets the major wording.
        if (inputType == 1) {
            searchEditText?.hint = "请输入搜索学校"
            findViewById<TextView>(R.id.contact_description).setText("没找到此学校，联系我们直接添加")
        } else {
            searchEditText?.hint = "请输入搜索专业"
            findViewById<TextView>(R.id.contact_description).setText("没找到此专业，联系我们直接添加")
        }
        cancelView = findViewById(R.id.activity_select_list_tv_cancel)
        listView = findViewById(R.id.activity_select_list_lv_content)
        emptyLayout = findViewById(R.id.activity_select_list_ll_empty)
        callPhoneView = findViewById(R.id.activity_select_list_tv_call_phone)
        callImView = findViewById(R.id.activity_select_list_tv_call_msIm)
        cancelView?.setOnClickListener(this)
        callPhoneView?.setOnClickListener(this)
        callImView?.setOnClickListener(this)
        listView?.onItemClickListener = this

        adapter = ProItemAdapter(this, list)
        // The adapter is created once; later searches swap its data with setList instead of
        // creating a new adapter.
        listView!!.adapter = adapter

        searchEditText?.isFocusable = true
        searchEditText?.isFocusableInTouchMode = true
        searchEditText?.requestFocus()
        // The keyboard request is posted 500 ms later, so it runs after the focus request above
        // has been handled.
        searchEditText?.postDelayed({ KeyboardUtils.showKeyboard(this@SelectSchoolAndProfessionalListActivity, searchEditText) }, 500)
        if (!TextUtils.isEmpty(keyword)) {
            searchEditText?.setText(keyword)
            searchEditText?.setSelection(keyword!!.length)
            if (1 == inputType) {
                searchSchool()
            } else {
                searchMajor()
            }
        }
        // Only IME_ACTION_SEARCH triggers a search, but every branch returns true, so all editor
        // actions are consumed. For example, "  nursing " searches "nursing", while a field of
        // only spaces shows a toast and sends no request.
        searchEditText?.setOnEditorActionListener(TextView.OnEditorActionListener { view, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The predicate it <= ' ' strips spaces and every control character from both
                // ends.
                keyword = view.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showToastMessage("请输入搜索条件")
                    return@OnEditorActionListener true
                }
                if (1 == inputType) {
                    searchSchool()
                } else {
                    searchMajor()
                }
                return@OnEditorActionListener true
            }
            true
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both the back arrow and cancel finish without setResult, so the caller receives
            // RESULT_CANCELED.
            com.selrero.perfectdoctor.R.id.title_left_tv, R.id.activity_select_list_tv_cancel -> finish()
            R.id.activity_select_list_tv_call_phone -> {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                //"tel:110"指定了号码信息，而且号码信息前面有tel这个头。
                val data = Uri.parse("tel:01000000000")
                intent.data = data
                startActivity(intent)
            }
            R.id.activity_select_list_tv_call_msIm -> ChatHelper.openServiceChat(this)
        }
    }

    //搜索学校
    private fun searchSchool() {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        // The empty-keyword check runs before showLoading, so an early return never leaves a
        // loading indicator open.
        showLoading()
        val myDataApi = RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
        val map = HashMap<String, String>()
        // The keyword is sent as the school_name entry of the query map.
        map["school_name"] = keyword!!
        val call = myDataApi.getSchools(map)
        call.enqueue(object : RetrofitCallback<HttpResponse<List<SchoolBean>>>() {
            override fun onSuccess(response: HttpResponse<List<SchoolBean>>?) {
                // When data is null, only the empty view is shown; list and the adapter keep their
                // previous results.
                if (null != response?.data) {
                    val HN = ArrayList<NormalListData>() // 符合  更新后台返回数据
                    for (bean in response!!.data) {
                        HN.add(NormalListData(bean.id, bean.school_name))
                    }
                    // The same new list goes to the field and the adapter, keeping click positions
                    // aligned with visible rows.
                    list = HN
                    adapter?.setList(list)
                    adapter?.notifyDataSetChanged()
                    // A non-null but empty response shows the empty view with its contact prompt;
                    // any results hide it.
                    if (list!!.isEmpty()) {
                        emptyLayout?.visibility=  View.VISIBLE
                    } else {
                        emptyLayout?.visibility =  View.GONE
                    }
                } else {
                    emptyLayout?.visibility =  View.VISIBLE
                }
            }

            // Closes the loading started before enqueue; this callback handles it rather than
            // onSuccess.
            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    //搜索专业
    private fun searchMajor() {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        showLoading()
        val map = HashMap<String, String>()
        // Majors are queried by professional_name instead of school_name; the rest mirrors
        // searchSchool.
        map["professional_name"] = keyword!!
        val myDataApi = RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
        val call = myDataApi.getMajors(map)
        call.enqueue(object : RetrofitCallback<HttpResponse<List<MajorBean>>>() {
            override fun onSuccess(response: HttpResponse<List<MajorBean>>?) {
                if (null != response?.data) {
                    // This hide is provisional; the size check below sets the final visibility.
                    emptyLayout?.visibility  = View.GONE
                    val HN = ArrayList<NormalListData>() // 符合  更新后台返回数据
                    for (bean in response!!.data) {
                        // Each MajorBean becomes NormalListData(id, professional_name).
                        HN.add(NormalListData(bean.id, bean.professional_name))
                    }
                    list = HN
                    adapter?.setList(list)
                    adapter?.notifyDataSetChanged()
                    if (list!!.isEmpty()) {
                        emptyLayout?.visibility =  (View.VISIBLE)
                    } else {
                        emptyLayout?.visibility =  (View.GONE)
                    }
                } else {
                    emptyLayout?.visibility =  (View.VISIBLE)
                }
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (inputType) {
            // Only types 1 and 2 return a selection; the size check ignores a position beyond the
            // current list.
            1, 2 -> {
                if (list != null) {
                    if (list!!.size > position) {
                        // These locals shadow the selectId and selectName fields, so the fields
                        // themselves are not changed.
                        val selectId = list!![position].id
                        val selectName = list!![position].name
                        val intent = Intent()
                        intent.putExtra(EXTRA_SELECT_ID, selectId)
                        intent.putExtra(EXTRA_SELECT_NAME, selectName)
                        // Echoing the type lets a caller that uses this screen for both schools
                        // and majors tell which one was picked.
                        intent.putExtra(INPUT_TYPE, inputType)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }
}
