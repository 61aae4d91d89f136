/*
 * Shows a paged, swipe-to-delete list of advice templates for one advice type and lets the user
 * pick, add, edit or delete them. The type comes from the launch intent and is sent with every
 * list and delete request. The page counter is shared state: loadTemplates increments it before
 * each request, so onResume, pull-to-refresh and a finished delete first reset it to 0 to fetch
 * page 1 and replace the list, while load-more appends the next page. The title bar's right text
 * toggles isEdit, which is pushed into both the recycler view and the adapter. In edit mode,
 * tapping a title opens EditTemplateActivity; otherwise the template content is returned as the
 * activity result.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.quickreply.adapter.TemplateAdapter
import com.lorvizo.onlinehospital.app.quickreply.api.QuickReplyApi
import com.lorvizo.onlinehospital.app.quickreply.bean.TemplateBean
import com.lorvizo.onlinehospital.app.quickreply.bean.TemplateListBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ui.DTextView
import com.lorvizo.onlinehospital.widget.SlideRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 常用指导模板列表
 */
class TemplateListActivity : BaseActivity(), TemplateAdapter.OnItemChildClickListener {
    /**
     * Last page requested, not the next one. loadTemplates increments it first, so 0 means the
     * next call asks for page 1.
     */
    private var page: Int = 0
    private val pageSize: Int = 20

    /**
     * These keys name extras shared with EditTemplateActivity, and TEMPLATE_CONTENT also names the
     * extra in the result intent.
     */
    companion object {
        /** 类型：1：治疗建议、2：生活建议  */
        const val INPUT_TYPE = "input_type"
        const val TEMPLATE_ID = "template_id"
        const val TEMPLATE_CONTENT = "template_content"

        /**
         * activity跳转
         *
         * @param context    上下文
         * @param input_type 类型：1：治疗建议、2：生活建议
         */
        fun start(context: Context, input_type: String) {
            // Launches with startActivity, so a result set by a title tap is not delivered back
            // through this entry point.
            val intent = Intent(context, TemplateListActivity::class.java)
            intent.putExtra(INPUT_TYPE, input_type)
            context.startActivity(intent)
        }
    }

    /**建议类型(1:治疗建议  2:生活建议) */
    private var inputType = ""

    /**
     * The same list instance is handed to the adapter, so it is only changed in place with clear
     * and addAll, and notifyDataSetChanged makes the change visible.
     */
    private var dataList = mutableListOf<TemplateBean>()
    private var recyclerView: SlideRecyclerView? = null
    private var adapter: TemplateAdapter? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    private var shouldReload = true
    /**
     * Whenever this changes, it is copied into recyclerView.setMove and adapter.isEdit so that the
     * row behaviour and the rendering agree.
     */
    private var isEdit = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_template_list)
        inputType = intent.getStringExtra(INPUT_TYPE) ?: ""
        initView()
    }

    /**
     * Reloads from page 1 each time the screen returns to the foreground, so templates added or
     * edited in EditTemplateActivity show up.
     */
    override fun onResume() {
        super.onResume()
        page = 0
        loadTemplates()
    }

    fun onEmptyAction() {}
    private fun initView() {
        // Any value other than "1" or "2" leaves the title unset.
        when (inputType) {
            "1" -> {
                setTitle("治疗建议模板")
            }
            "2" -> {
                setTitle("生活建议模板")
            }
        }
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setRightTextColor("编辑", R.color.color_222222)
        // The activity is the click listener, and onClick dispatches on view id, including the
        // title bar's left and right text views.
        findViewById<DTextView>(R.id.add_template).setOnClickListener(this)
        recyclerView = findViewById(R.id.recycler_view)
        mLayoutManager = LinearLayoutManager(this)
        // Load-more does not reset page, so the increment inside loadTemplates moves to the next
        // page and the results are appended.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnLoadMoreListener(OnLoadMoreListener {
                loadTemplates()
            })
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener(OnRefreshListener {
                page = 0
                loadTemplates()
            })
        adapter = TemplateAdapter(this, dataList)
        recyclerView?.layoutManager = mLayoutManager
        adapter?.setListener(this)
        recyclerView?.adapter = adapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_left_tv -> finish()
            R.id.add_template -> {
                val i = Intent(this, EditTemplateActivity::class.java)
                i.putExtra(INPUT_TYPE, inputType)
                startActivity(i)
            }
            // The right title text acts as a toggle: the first tap enters edit mode, and the next
            // tap leaves it.
            R.id.title_right_tv -> {
                isEdit = !isEdit
                recyclerView?.setMove(isEdit)
                adapter?.isEdit = isEdit
                adapter?.notifyDataSetChanged()

                if (isEdit) {
                    setRightTextColor("已完成", R.color.color_statu)
                } else {
                    // Leaving edit mode also closes any row whose swipe menu is open.
                    recyclerView?.closeMenu()
                    setRightTextColor("编辑", R.color.color_222222)
                }
            }
        }
    }

    /**
     * 加载模板数据
     */
    private fun loadTemplates() {
        // The increment happens before the request. Only the first page shows the full loading
        // indicator, because refresh and load-more use their own indicators.
        page++
        if (page == 1) {
            showLoading()
        }
        val param = HashMap<String, String>()
        param["user_access_token"] = UserPrefs.getInstance(this).loginKey
        param["advise_type"] = inputType
        param["page"] = page.toString()
        param["pagesize"] = pageSize.toString()
        RetrofitRegistry.getRetrofit14()
            .create(QuickReplyApi::class.java)
            .listTemplates(param)
            .enqueue(object : RetrofitCallback<HttpResponse<TemplateListBean>>() {
                // This flag is created fresh for each request and is read in onRequestEnd to tell
                // whether onSuccess ran.
                private var succeeded = false
                override fun onSuccess(o: HttpResponse<TemplateListBean>?) {
                    succeeded = true
                    val list = o?.data
                    if (list != null) {
                        // A first-page response replaces the list. For example, a refresh sets
                        // page to 0, loadTemplates makes it 1, and the old rows are cleared before
                        // the new ones are added.
                        if (page == 1) {
                            dataList.clear()
                        }
                        // If the response body or its list is null, rows that are already loaded
                        // stay as they are.
                        if (list.list != null) {
                            dataList.addAll(list.list!!)
                            adapter?.isEdit = isEdit
                            adapter?.notifyDataSetChanged()
                        }
                    }
                    // When nothing is shown, the empty view appears, edit mode is forced off and
                    // the right title button is cleared.
                    if (dataList.isEmpty()) {
                        findViewById<RelativeLayout>(R.id.page_no_data_view).setBackgroundColor(ContextCompat.getColor(this@TemplateListActivity,R.color.white))
                        findViewById<ImageView>(R.id.no_data_ic).setImageResource(R.drawable.ic_examine_list_empty)
                        findViewById<TextView>(R.id.no_data_text).text = "暂无记录"
                        findViewById<TextView>(R.id.no_data_text).setTextColor(ContextCompat.getColor(this@TemplateListActivity,R.color.color_999999))
                        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                        isEdit = false;
                        recyclerView?.setMove(isEdit)
                        setRightButton("", 0)
                    } else {
                        if (shouldReload) {
                            shouldReload = false
                        }
                        // Restores the right title text after rows arrive, since an earlier empty
                        // result may have cleared the button.
                        if (isEdit) {
                            setRightTextColor("已完成", R.color.color_statu)
                        } else {
                            recyclerView?.closeMenu()
                            setRightTextColor("编辑", R.color.color_222222)
                        }
                        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
                    }
                }

                // If onSuccess did not run, page is rolled back so the next load asks for the same
                // page again. For example, a failed page 2 sets page back to 1, and the next
                // load-more requests 2 again.
                override fun onRequestEnd() {
                    if (!succeeded) {
                        page--
                    }
                    // Both the refresh and load-more indicators are finished, whichever one
                    // started the request.
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                    dismissLoading()
                }
            })
    }

    /**
     * 删除模板
     */
    private fun deleteTemplate(id: String) {
        val param = HashMap<String, String>()
        param["user_access_token"] = UserPrefs.getInstance(this).loginKey
        param["advise_template_id"] = id
        param["advise_type"] = inputType
        param["status"] = "2" //2删除
        RetrofitRegistry.getRetrofit14()
            .create(QuickReplyApi::class.java)
            .changeTemplateStatus(param)
            .enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
                // After a successful delete, the list is rebuilt from page 1 so the removed row
                // disappears and later pages are not duplicated.
                override fun onSuccess(o: HttpResponse<Any>?) {
                    page = 0
                    loadTemplates()
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     * view is the row and adapterView is the child that was tapped. position indexes dataList,
     * which the adapter also renders.
     */
    override fun onItemChildClick(view: View, adapterView: View, position: Int) {
        when (adapterView.id) {
            // Tapping the row icon opens that row's swipe menu.
            R.id.my_data_item_ic -> recyclerView?.openMenu(view as ViewGroup)
            R.id.my_data_rg -> {
                val i = Intent(this, EditTemplateActivity::class.java)
                i.putExtra(TEMPLATE_ID, dataList[position].advise_template_id)
                i.putExtra(TEMPLATE_CONTENT, dataList[position].content)
                i.putExtra(INPUT_TYPE, inputType)
                startActivity(i)
            }
            R.id.my_data_title -> {
                if (isEdit) {
                    val i = Intent(this, EditTemplateActivity::class.java)
                    i.putExtra(TEMPLATE_ID, dataList[position].advise_template_id)
                    i.putExtra(TEMPLATE_CONTENT, dataList[position].content)
                    i.putExtra(INPUT_TYPE, inputType)
                    startActivity(i)
                } else {
                    // Outside edit mode, the content is written into the launching intent and
                    // returned with RESULT_OK before the screen closes.
                    intent.putExtra(TEMPLATE_CONTENT, dataList[position].content)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            R.id.tv_delete -> {
                // A null template id is sent as an empty string.
                val id = dataList[position].advise_template_id;
                deleteTemplate(id ?: "")
            }
        }
    }
}
