/*
 * Shows the signed-in user's quick replies in one of three radio tabs, fetched in one large page,
 * and lets the user reorder, delete, edit or pick an entry. The radio tab sets the request's
 * "sort" and "type" values, and loadPage sends a request whose ReplyListCallback fills dataList,
 * which the adapter shows. An edit toggle in the title bar turns on the adapter's edit state and
 * the list's move mode, and long-press drag only on the first tab. Picking an entry here or in the
 * search page returns it to the caller under "select_quickreply" and closes the screen.
 */
package com.lorvizo.onlinehospital.app.quickreply.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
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
import com.lorvizo.onlinehospital.widget.SlideRecyclerView
import kotlinx.android.synthetic.main.activity_quick_reply_list.*
import java.util.ArrayList
import java.util.Collections

class QuickReplyListActivity : BaseActivity(), QuickReplyAdapter.ItemClickListener {

    /**
     * Returned by isLongPressDragEnabled, so items can be dragged only while this is true; it is
     * set true only on the check_button1 tab while editing.
     */
    private var longPressDragEnabled = false
    private var recyclerView: SlideRecyclerView? = null
    private var adapter: QuickReplyAdapter? = null
    /**
     * Edit state toggled by the title bar's right button; it is copied into the adapter and the
     * list's move mode, and reset to false when a load returns no items.
     */
    private var isEdit = false
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Number of the last page requested; loadPage increments it before sending, so callers set it
     * to 0 to reload from page 1.
     */
    private var page = 0
    private var dataList: ArrayList<QuickReplyBean> = arrayListOf()
    /**
     * Large enough that one request normally returns the whole list, which is why load-more and
     * pull-to-refresh are turned off.
     */
    private val pageSize = 1000
    /**
     * Sent as "sort"; check_button1 uses "3", while check_button2 and check_button3 both use "1"
     * and differ only by "type".
     */
    private var sort: String = "3"
    /**
     * Lets the first empty result switch to the check_button3 tab once; cleared after the first
     * empty or non-empty result so later empty lists show the empty view.
     */
    private var switchOnEmpty = true
    /**
     * Defaults to true when the extra is absent, so opening the screen without "is_click" allows
     * editing and picking.
     */
    private val clickModeLazy by lazy { intent.getBooleanExtra(EXTRA_IS_CLICK, true) }

    private fun isClickMode(): Boolean = clickModeLazy

    companion object {
        const val EXTRA_IS_CLICK = "is_click"

        /**
         * Plain start with no result; isClick false makes item taps on the row and title do
         * nothing.
         */
        fun start(context: Context, isClick: Boolean = true) {
            val intent = Intent(context, QuickReplyListActivity::class.java)
            intent.putExtra(EXTRA_IS_CLICK, isClick)
            context.startActivity(intent)
        }
    }

    /**
     * 通过 launcher 打开此列表页，选择快捷回复后回传结果。
     */
    class ResultContract : ActivityResultContract<Boolean, QuickReplyBean?>() {
        /**
         * The Boolean input is not put into the intent, so a screen opened through this contract
         * runs in click mode by the default.
         */
        override fun createIntent(context: Context, input: Boolean): Intent =
            Intent(context, QuickReplyListActivity::class.java)

        /**
         * Reads the same "select_quickreply" key that onQuickReplySelected and onItemClick write;
         * any other result code or a missing intent gives null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): QuickReplyBean? {
            return if (resultCode == Activity.RESULT_OK && intent != null)
                intent.getSerializableExtra("select_quickreply") as QuickReplyBean?
            else null
        }
    }

    /**
     * Registered as a property initialiser so it is in place before the activity starts; the
     * search page's result arrives in onQuickReplySelected.
     */
    var launcher: ActivityResultLauncher<Boolean> = registerForActivityResult(
        SelectQuickReplyActivity.ResultContract()
    ) { bean ->
        onQuickReplySelected(bean)
    }

    /** 搜索页选中快捷回复后，将结果回传给调用方。 */
    private fun onQuickReplySelected(bean: QuickReplyBean?) {
        // A null result (search cancelled) or non-click mode leaves this screen open.
        if (bean != null && isClickMode()) {
            intent.putExtra("select_quickreply", bean)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_quick_reply_list)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Also covers the first load after onCreate, and reloads the list after returning from
        // EditQuickReplyActivity.
        page = 0
        loadPage()
    }

    private fun initView() {
        setTitle("快捷回复")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setRightTextColor("编辑", R.color.color_222222)
        activity_list_top_search.setOnClickListener(this)
        add_replay.setOnClickListener(this)
        recyclerView = findViewById(R.id.recycler_view)
        mLayoutManager = LinearLayoutManager(this)
        smartRefreshLayout.setOnLoadMoreListener {
            loadPage()
        }
        smartRefreshLayout.setOnRefreshListener {
            page = 0
            loadPage()
        }
        // Both listeners stay attached but cannot fire while these are disabled.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableRefresh(false)
        adapter = QuickReplyAdapter(this, dataList)
        recyclerView?.layoutManager = mLayoutManager
        adapter?.setItemClickListener(this)
        recyclerView?.adapter = adapter
        // Each tab clears the list at once and reloads from page 1; edit and drag state are
        // reapplied per tab, and check_button3 hides the edit button and forces editing off.
        but_rodio_group.setOnCheckedChangeListener { group, checkedId ->
            dataList.clear()
            when (group.checkedRadioButtonId) {
                R.id.check_button1 -> {
                    sort = "3"
                    page = 0
                    loadPage()
                    recyclerView?.setMove(isEdit)
                    adapter?.isEdit = isEdit
                    adapter?.notifyDataSetChanged()
                    getHelper2().rightTv.visibility = View.VISIBLE
                    longPressDragEnabled = isEdit
                }
                R.id.check_button2 -> {
                    sort = "1"
                    page = 0
                    loadPage()
                    recyclerView?.closeMenu()
                    recyclerView?.setMove(isEdit)
                    adapter?.isEdit = isEdit
                    adapter?.notifyDataSetChanged()
                    getHelper2().rightTv.visibility = View.VISIBLE
                    longPressDragEnabled = false
                }
                R.id.check_button3 -> {
                    sort = "1"
                    page = 0
                    loadPage()
                    recyclerView?.setMove(false)
                    adapter?.isEdit = false
                    recyclerView?.closeMenu()
                    adapter?.notifyDataSetChanged()
                    getHelper2().rightTv.visibility = View.GONE
                    longPressDragEnabled = false
                }
            }
        }
        // Vertical drag only, with no swipe directions, so onSwiped never has work to do.
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // 设置拖动的方向
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // 拖拽时的动作
                Collections.swap(
                    adapter!!.mList,
                    viewHolder.bindingAdapterPosition,
                    target.bindingAdapterPosition
                ) // 列表数据
                adapter!!.notifyItemMoved(
                    viewHolder.bindingAdapterPosition,
                    target.bindingAdapterPosition
                )
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            override fun onSelectedChanged(
                viewHolder: RecyclerView.ViewHolder?,
                actionState: Int
            ) {
                super.onSelectedChanged(viewHolder, actionState)
            }

            // Runs when the dragged item is released, so the new order is sent once per drag, even
            // when the item did not move.
            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                // Collects every id in the current order, e.g. ["7","3","5"], and posts it as a
                // JSON array string through deleteByIds.
                var list = ArrayList<String>()
                for (quickReplyBean in adapter!!.mList) {
                    list.add(quickReplyBean.id)
                }
                var listViewValue = JSON.toJSONString(list);
                deleteByIds(listViewValue)

            }

            override fun isLongPressDragEnabled(): Boolean {
                return longPressDragEnabled
            }
        }).attachToRecyclerView(recyclerView)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_left_tv -> {
                finish()
            }
            R.id.title_right_tv -> {
                // Each tap flips edit mode; leaving it closes any open slide menu and turns drag
                // off.
                isEdit = !isEdit
                recyclerView?.setMove(isEdit)
                adapter?.isEdit = isEdit
                adapter?.notifyDataSetChanged()
                if (isEdit) {
                    // Drag is enabled only if the check_button1 tab is selected when editing
                    // starts.
                    longPressDragEnabled = check_button1.isChecked
                    setRightTextColor("已完成", R.color.color_statu)
                } else {
                    longPressDragEnabled = false
                    recyclerView?.closeMenu()
                    setRightTextColor("编辑", R.color.color_222222)
                }
            }
            R.id.add_replay -> {
                val intent = Intent(this, EditQuickReplyActivity::class.java)
                startActivity(intent)
            }
            // Opens the search page; its pick comes back through onQuickReplySelected.
            R.id.activity_list_top_search -> launcher.launch(true)
        }
    }

    private fun loadPage() {
        // Page 1 shows the loading dialog and, on success, clears the list first; later pages
        // append.
        page++
        if (page == 1) showLoading()
        var type = "2"
        // "type" is "1" for the check_button3 tab and "2" for the other two.
        if (check_button3.isChecked) type = "1"
        RetrofitRegistry.getRetrofit14().create(QuickReplyApi::class.java)
            .listQuickReplies(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(this).loginKey,
                    "type" to type,
                    "page" to page.toString(),
                    "pagesize" to pageSize.toString(),
                    "sort" to sort
                )
            )
            .enqueue(ReplyListCallback(type, this))
    }

    /**
     * Holds the type chosen at request time so the reply can be matched against the tab that is
     * selected when it returns.
     */
    class ReplyListCallback(
        private val type: String,
        private val activity: QuickReplyListActivity
    ) : RetrofitCallback<HttpResponse<QuickReplyListBean>>() {
        /**
         * Read when the callback is built, i.e. when loadPage enqueues the request, before the
         * reply arrives.
         */
        private val requestSort = activity.sort

        override fun onSuccess(response: HttpResponse<QuickReplyListBean>?) {
            if (response?.data != null) {
                // If the user switched to another tab before the request returned, its result
                // is dropped so it cannot fill the other list.
                if ((type == "1") != activity.check_button3.isChecked || requestSort != activity.sort) return
                val bean = response.data as QuickReplyListBean
                if (activity.page == 1) activity.dataList.clear()
                if (bean.getList() != null) {
                    activity.dataList.addAll(bean.getList())
                    // The check_button3 tab never shows edit state, whatever isEdit holds.
                    if (!activity.check_button3.isChecked) activity.adapter?.isEdit = activity.isEdit else activity.adapter?.isEdit = false
                    activity.adapter?.notifyDataSetChanged()
                }
            }
            // Reached also when the reply had no data, as long as the list holds nothing.
            if (activity.dataList.isEmpty()) {
                // 首次加载无数据时，切换到 check_button3 对应的列表重新加载
                if (activity.switchOnEmpty) {
                    activity.switchOnEmpty = false
                    // Happens at most once; checking the button also runs the radio group
                    // listener, which sets sort to "1".
                    activity.check_button3.isChecked = true
                    activity.page = 0
                    activity.loadPage()
                } else {
                    activity.page_no_data_view.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    activity.no_data_ic.setImageResource(R.drawable.ic_examine_list_empty)
                    activity.no_data_text.text = "暂无记录"
                    activity.no_data_text.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_999999
                        )
                    )
                    activity.page_no_data_view.visibility = View.VISIBLE
                }
                // An empty list leaves nothing to edit or drag, so edit state is dropped and the
                // right title button is cleared.
                activity.isEdit = false
                activity.longPressDragEnabled = false
                activity.recyclerView?.setMove(false)
                activity.setRightButton("", 0)
            } else {
                if (activity.switchOnEmpty) {
                    activity.switchOnEmpty = false
                }
                // The right button text is refreshed only on tabs that allow editing.
                if (!activity.check_button3.isChecked) {
                    if (activity.isEdit) activity.setRightTextColor(
                        "已完成",
                        R.color.color_statu
                    ) else {
                        activity.recyclerView?.closeMenu()
                        activity.setRightTextColor("编辑", R.color.color_222222)
                    }
                }
                activity.page_no_data_view.visibility = View.GONE
            }
        }

        override fun onRequestEnd() {
            activity.smartRefreshLayout.finishRefresh()
            activity.smartRefreshLayout.finishLoadMore()
            activity.dismissLoading()
        }
    }

    /** 按拖拽后的顺序提交全部快捷回复 id，成功后重新加载。 */
    private fun deleteByIds(listViewValue: String) {
        // Sends the full id order as "ids" and, on success, reloads from page 1 so the list
        // reflects the stored order.
        RetrofitRegistry.getRetrofit14().create(QuickReplyApi::class.java).updateQuickReplySort(
            mapOf(
                "user_access_token" to UserPrefs.getInstance(this).loginKey,
                "ids" to listViewValue
            )
        ).enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>?) {
                page = 0
                loadPage()
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    /**
     * Deletes one reply by id and, on success, reloads from page 1.
     */
    private fun deleteById(id: String) {
        RetrofitRegistry.getRetrofit14().create(QuickReplyApi::class.java).deleteQuickReply(
            mapOf(
                "user_access_token" to UserPrefs.getInstance(this).loginKey,
                "id" to id
            )
        ).enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>?) {
                page = 0
                loadPage()
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    override fun onItemClick(view: View?, v: View, i: Int) {
        when (v.id) {
            R.id.my_data_rg -> {
                // Outside click mode row taps are ignored.
                if (!isClickMode()) return
                val intent = Intent(this, EditQuickReplyActivity::class.java)
                intent.putExtra("quickreply_id", dataList[i].id)
                intent.putExtra("quickreply_content", dataList[i].content)
                startActivity(intent)
            }
            R.id.my_data_item_ic -> {
                recyclerView?.openMenu(view as ViewGroup)
            }
            R.id.tv_delete -> deleteById(dataList[i].id)
            R.id.my_data_title -> {
                if (!isClickMode()) return
                // While editing on an editable tab a title tap opens the editor; otherwise it
                // returns the item to the caller.
                if (isEdit && !check_button3.isChecked) {
                    val intent = Intent(this, EditQuickReplyActivity::class.java)
                    intent.putExtra("quickreply_id", dataList[i].id)
                    intent.putExtra("quickreply_content", dataList[i].content)
                    startActivity(intent)
                } else {
                    // Writes the pick into this activity's own intent under the key
                    // ResultContract.parseResult reads.
                    intent.putExtra("select_quickreply", dataList[i])
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}
