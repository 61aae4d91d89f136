/*
 * Lists the advice templates of one input type under a row of selectable groups, and lets the user
 * pick, edit, reorder or delete them. Group data comes from SummaryTemplateModel. Each group load
 * selects a group by index and requests its templates over Retrofit. The response fills dataList,
 * which TemplateAdapter shares by reference. A group click, a finished sort, a delete or an
 * "intent_refresh_group" local broadcast all reset page to 0 and reload. In edit mode, a
 * long-press drag reorders rows, and releasing it posts the new id order through the view model,
 * whose sortResult triggers another reload.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.GroupBean
import com.lorvizo.onlinehospital.app.newim.bean.GroupDataBean
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.EditTemplateActivity
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.SummaryGroupAdapter
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.dialog.GroupManageListDialog
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.model.SummaryTemplateModel
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.quickreply.adapter.TemplateAdapter
import com.lorvizo.onlinehospital.app.quickreply.api.QuickReplyApi
import com.lorvizo.onlinehospital.app.quickreply.bean.TemplateBean
import com.lorvizo.onlinehospital.app.quickreply.bean.TemplateListBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentTemplateListBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.SlideRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.io.Serializable
import java.util.Collections

/**
 * Acts as the TemplateAdapter child-click listener, so every row child click arrives in
 * onItemChildClick with the row position.
 */
class TemplateFragment : BaseFragment(), TemplateAdapter.OnItemChildClickListener {

    /**
     * Inflated once in createView and reused on later calls; code below dereferences it with !!,
     * so createView must run before initViews.
     */
    private var binding: FragmentTemplateListBinding? = null

    private var templateAdapter: TemplateAdapter? = null

    /**
     * The same instance is handed to TemplateAdapter, so loadTemplates only mutates it in place
     * and notifies the adapter; assigning a new list would leave the adapter showing the old one.
     */
    private var dataList = ArrayList<TemplateBean>()

    private var isEdit = false

    /**
     * Callers set this to 0 and loadTemplates pre-increments it, so a fresh load sends page "1",
     * shows the loader and makes the response replace dataList.
     */
    private var page = 0

    /**
     * Handed to SummaryGroupAdapter through submitList and to the editor as an extra; each entry's
     * isSelected flag drives which group is highlighted.
     */
    private var groupList = ArrayList<GroupBean>()

    private lateinit var groupAdapter: SummaryGroupAdapter

    private var pendingReset = true

    private val viewModel: SummaryTemplateModel by viewModels()

    private var inputType = ""

    /**
     * Position of the selected group, kept across group reloads; handleGroupData falls back to 0
     * when it is out of range.
     */
    private var selectIndex = 0

    /**
     * advise_group_id of the selected group as a string; it is sent with every template request
     * and compared in the response callback to drop results for a group no longer selected.
     */
    private var groupId = ""

    private var showTab = false

    /**
     * Returned by isLongPressDragEnabled, so drag reordering works only while setEdit(true) is in
     * effect.
     */
    private var dragEnabled = false

    /**
     * Assigned either in handleGroupData or by a group click; openNewTemplate checks isInitialized
     * before reading it.
     */
    private lateinit var selectGroupItem: GroupBean

    private val pageSize = 2000

    /**
     * Registered in initView and unregistered in onDestroy; the refresh action reloads groups for
     * the current inputType, which in turn reloads templates.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "intent_refresh_group" -> {
                    viewModel.loadGroups(inputType)
                }
            }
        }
    }

    companion object {


        /**
         * Stores both values in the arguments under "input_type" and "is_show_tab"; initView reads
         * them back, so they take effect only once the view is set up.
         */
        fun newInstance(input_type: String,showTab:Boolean = false):TemplateFragment{
            val fragment = TemplateFragment()
            val bundle = Bundle().apply {
                putString("input_type",input_type)
                putBoolean("is_show_tab",showTab)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reusing an existing binding keeps the same view tree when the view is created again.
        if(binding == null){
            binding = FragmentTemplateListBinding.inflate(inflater,container,false)
        }
        return binding!!.root
    }

    override fun initViews(view: View?) {
        initView()
        // initView has already read the arguments into inputType, which loadGroups needs for its
        // request.
        page = 0
        viewModel.loadGroups(inputType)
        observeViewModel()
    }


    private fun initView() {
        val intentFilter = IntentFilter().apply {
            addAction("intent_refresh_group")
        }
        // Each initView call registers the receiver; the matching unregister happens once, in
        // onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver,intentFilter)


        // A missing argument becomes "", and that value is then sent as advise_type.
        inputType = arguments?.getString("input_type").orEmpty()
        showTab = arguments?.getBoolean("is_show_tab") ?: false
        binding!!.run {
            //模版加载   刷新
            smartRefreshLayout.setEnableRefresh(false)
            // Both pull gestures are disabled here, so the two listeners below only run if the
            // gestures are enabled again.
            smartRefreshLayout.setEnableLoadMore(false)

            smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
                loadTemplates()
            })
            // Refresh restarts from page 1; load more leaves page as is and lets loadTemplates
            // advance it.
            smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
                page = 0
                loadTemplates()
            })

            templateAdapter = TemplateAdapter(activity!!.applicationContext, dataList)
            templateAdapter?.setListener(this@TemplateFragment)


            //分组
            groupAdapter = SummaryGroupAdapter { view, groupBean, position ->
                selectIndex = position
                // Clears every isSelected flag, marks the clicked group and reloads page 1 for its
                // id. The size check skips marking and reloading for a position beyond groupList,
                // although selectIndex, selectGroupItem and groupId are already updated by then.
                selectGroupItem = groupBean
                groupId = groupBean.advise_group_id.toString()
                for (index in 0 until groupList.size) {
                    if(groupList[index].isSelected){
                        groupList[index].isSelected = false
                    }
                }
                if (groupList.size > position) {
                    groupList[position].isSelected = true
                    groupAdapter.notifyDataSetChanged()

                    page = 0
                    loadTemplates()
                }
            }
            recyclerView?.adapter = templateAdapter
            groupRecyclerView.adapter = groupAdapter

            groupManage.setOnClickListener {
                showGroupManage()
            }
            // The label depends only on whether inputType equals "1"; any other value, including
            // "", gets the second label.
            addTemplate.text = if("1" == inputType) "添加治疗建议模版" else "添加生活建议模版"

            addTemplate.setOnClickListener {
                openNewTemplate()
            }
        }


        //拖动
        val itemTouchHelperCallback: ItemTouchHelper.Callback =
            object : ItemTouchHelper.Callback() {
                // Allows vertical drag only; the swipe flags are 0, so onSwiped never fires.
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                }

                override fun onMove(
                    recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Swaps the two rows in the adapter's mList at each move step, keeping the
                    // data order in step with the visible order during the drag.
                    Collections.swap(
                        templateAdapter!!.mList,
                        viewHolder.bindingAdapterPosition,
                        target.bindingAdapterPosition
                    )
                    templateAdapter!!.notifyItemMoved(viewHolder.bindingAdapterPosition,target.bindingAdapterPosition)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
                override fun onSelectedChanged(
                    viewHolder: RecyclerView.ViewHolder?,
                    actionState: Int
                ) {
                    super.onSelectedChanged(viewHolder, actionState)
                }

                override fun clearView(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    // Runs when the dragged row is released, so the order is posted once per
                    // gesture, not once per step. Example: dragging row a below c in [a, b, c]
                    // sends the JSON array string of ids [b, c, a]; rows whose advise_template_id
                    // is null are left out.
                    super.clearView(recyclerView, viewHolder)
                    val idList = ArrayList<String>()
                    for (bean in templateAdapter!!.mList) {
                        bean.advise_template_id?.let { idList.add(it) }
                    }
                    // A handled sortResult reloads page 1, so the list is redrawn in the order the
                    // server returns.
                    viewModel.updateSort(JSON.toJSONString(idList), "2")

                }

                override fun isLongPressDragEnabled(): Boolean {
                    return dragEnabled
                }
            }
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding!!.recyclerView)
    }

    private fun showGroupManage(){
         GroupManageListDialog.show(activity!!.supportFragmentManager,inputType,activity!!)
    }

    private fun openNewTemplate(){
        // Without a group from a load or a click there is nothing to preselect, so the editor is
        // not opened.
        if (!::selectGroupItem.isInitialized) return
        val intent = Intent(activity,EditTemplateActivity::class.java).apply {
            putExtra("input_type",inputType)
            // selectGroupItem is lateinit. Until a group load or group click sets it, the
            // function returns early above.
            putExtra("group_list",groupList as Serializable)
            putExtra("group_select_bean",selectGroupItem as Parcelable)
        }
        startActivity(intent)
    }


    private fun observeViewModel(){
        // Both observers are bound to the fragment's own lifecycle.
        viewModel.groupData.observe(this) { result ->
            handleGroupData(result)
        }

        viewModel.sortResult.observe(this) {result ->
            handleSortResult(result)
        }

    }

    private fun handleGroupData(result: Result<GroupDataBean>){
        // The block receives the group data. It replaces groupList, marks the group at
        // selectIndex, makes that group selectGroupItem and groupId, and requests page 1 of its
        // templates. If the list is null, groupList stays empty and no template request is made.
        dispatchResult(result){
            groupList.clear()
            it.list?.let {
                groupList.addAll(it)
                // The selection is restored by position (selectIndex), not by group id. After a
                // reload, the group at the same index becomes selected again, or the first group
                // if that index no longer exists.
                if (selectIndex >= groupList.size) selectIndex = 0
                // With an empty list, groupId and selectGroupItem keep their previous values, so
                // the loadTemplates call below still queries the last selected group.
                if (groupList.isNotEmpty()) {
                    selectGroupItem = groupList[selectIndex]
                    groupList[selectIndex].isSelected = true
                    groupId = groupList[selectIndex].advise_group_id.toString()
                }
                groupAdapter.submitList(groupList)
                groupAdapter.notifyDataSetChanged()
                page = 0
                loadTemplates()
            }
        }
    }

    private fun handleSortResult(result: Result<Any>){
        // Any result that dispatchResult hands to this block reloads the templates from page 1.
        dispatchResult(result){
            page = 0
            loadTemplates()
        }

    }



    /**
     * Drag, the SlideRecyclerView move mode and the adapter's edit flag all follow this value, and
     * leaving edit mode closes any open swipe menu. It can be called before the view exists: every
     * view lookup is null-checked, so only the flags change.
     */
    fun setEdit(is_edit: Boolean) {
        isEdit = is_edit
        dragEnabled = isEdit
        if (view?.findViewById<SlideRecyclerView>(R.id.recycler_view) != null) {
            view?.findViewById<SlideRecyclerView>(R.id.recycler_view)!!.setMove(isEdit)
        }
        templateAdapter?.isEdit = isEdit
        templateAdapter?.notifyDataSetChanged()

        if (!isEdit) {
            view?.findViewById<SlideRecyclerView>(R.id.recycler_view)?.closeMenu()
        }

    }


    /**
     * 模版列表
     */
    private fun loadTemplates(){
        // After a reset to 0, this sends page 1, shows the loader and makes onSuccess clear
        // dataList before adding the response.
        if (++page == 1) {
            showLoading()
        }
        // Captures the group id at request time. Example: a request for group "5" is in flight and
        // the user taps group "7"; the late response sees groupId "7" and returns without touching
        // dataList.
        val requestGroupId = groupId
        RetrofitRegistry.getRetrofit14().create(QuickReplyApi::class.java)
            .listTemplates(
                mapOf(
                    "user_access_token"  to UserPrefs.getInstance(activity).loginKey,
                    "advise_type"        to inputType,
                    "advise_group_id"    to groupId,
                    "page"               to page.toString(),
                    "pagesize"           to pageSize.toString()
                )
            )
            .enqueue(object : RetrofitCallback<HttpResponse<TemplateListBean>>() {

                override fun onSuccess(response: HttpResponse<TemplateListBean>?) {
                    if (requestGroupId != groupId) return
                    response?.data?.let { data ->
                        if (page == 1) dataList.clear()
                        data.list?.let {
                            dataList.addAll(it)
                            templateAdapter?.isEdit = isEdit
                            templateAdapter?.notifyDataSetChanged()
                        }
                    }
                    // dataList and the adapter are updated before this check, but the empty-state
                    // panel is only touched while the fragment still has its view and activity.
                    if (view == null || activity == null) return
                    // An empty list shows the no-data panel with the icon, text and colours set
                    // here; a non-empty list hides it.
                    if (dataList.isEmpty()) {
                        val bg  = ContextCompat.getColor(activity!!.applicationContext, R.color.white)
                        val txc = ContextCompat.getColor(activity!!.applicationContext, R.color.color_999999)
                        view!!.findViewById<RelativeLayout>(R.id.page_no_data_view).setBackgroundColor(bg)
                        view!!.findViewById<ImageView>(R.id.no_data_ic).setImageResource(R.drawable.ic_examine_list_empty)
                        view!!.findViewById<TextView>(R.id.no_data_text).text = "暂无记录"
                        view!!.findViewById<TextView>(R.id.no_data_text).setTextColor(txc)
                        view!!.findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                    } else {
                        if (pendingReset) pendingReset = false
                        view!!.findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
                    }
                }

                override fun onRequestEnd() {
                    // Stops both the refresh and the load-more indicators, since this request may
                    // come from either gesture, then hides the loader shown for page 1.
                    view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.let {
                        it.finishRefresh()
                        it.finishLoadMore()
                    }
                    dismissLoading()
                }
            })
    }

    /**
     * 模版删除
     */
    private fun deleteTemplate(templateId: String){
        // Sends the template id, inputType and status "2" to changeTemplateStatus; on success the
        // templates are reloaded from page 1.
        RetrofitRegistry.getRetrofit14().create(QuickReplyApi::class.java)
            .changeTemplateStatus(
                mapOf(
                    "user_access_token"   to UserPrefs.getInstance(activity).loginKey,
                    "advise_template_id"  to templateId,
                    "advise_type"         to inputType,
                    "status"              to "2"
                )
            )
            .enqueue(object : RetrofitCallback<HttpResponse<Any>>() {

                override fun onSuccess(response: HttpResponse<Any>?) {
                    page = 0
                    loadTemplates()
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }




    /**
     * view is the row root and v the clicked child; position indexes straight into dataList, so it
     * must match the rows the adapter currently shows.
     */
    override fun onItemChildClick(view: View, v: View, position: Int) {
        when (v.id) {

            // The icon opens this row's swipe menu, passing the row root cast to ViewGroup.
            R.id.my_data_item_ic -> this.view?.findViewById<SlideRecyclerView>(R.id.recycler_view)?.openMenu(view as ViewGroup)

            // In edit mode this opens the editor for the template. Outside edit mode and with tabs
            // hidden, it returns the content to the host activity as RESULT_OK under
            // "template_content" and finishes that activity. With tabs shown and edit mode off,
            // the click does nothing.
            com.selrero.perfectdoctor.R.id.my_data_title -> {
                if (isEdit) {
                    val intent = Intent(activity, EditTemplateActivity::class.java).apply {
                        putExtra("template_id",dataList[position].advise_template_id)
                        putExtra("template_content",dataList[position].content)
                        putExtra("input_type",inputType)
                        putExtra("group_list",groupList as Serializable)
                        putExtra("group_select_bean",selectGroupItem as Parcelable)
                    }
                    startActivity(intent)
                } else if (!showTab) {
                    val resultIntent = Intent().apply {
                        putExtra("template_content", dataList[position].content)
                    }
                    activity!!.setResult(Activity.RESULT_OK, resultIntent)
                    activity!!.finish()
                }
            }

            // Opens the editor whether or not edit mode is on, with the same extras as the
            // edit-mode title click.
            R.id.my_data_rg -> {
                val intent = Intent(activity, EditTemplateActivity::class.java).apply {
                    putExtra("template_id",  dataList[position].advise_template_id)
                    putExtra("template_content", dataList[position].content)
                    putExtra("input_type", inputType)
                    putExtra("group_list", groupList as Serializable)
                    putExtra("group_select_bean", selectGroupItem as Parcelable)
                }
                startActivity(intent)
            }

            R.id.tv_delete -> {
                val templateId = dataList[position].advise_template_id
                // A null template id is sent as "".
                deleteTemplate(templateId ?: "")
            }
        }
    }

    fun onPageShown(){

    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses requireContext, so the fragment must still be attached at this point of onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
    }

}
