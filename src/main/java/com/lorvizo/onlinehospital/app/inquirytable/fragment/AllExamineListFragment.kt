/*
 * Shows a paged list of questionnaire tables from the server, filtered by the logged-in doctor and
 * an optional department and sub-department, and sorted newest or hottest. initViews wires the
 * sort radio group, the department picker and load-more, and onResume, a sort change and a
 * department change each reset page to 0 before calling loadData. loadData increments page before
 * sending, so page 1 clears tableList and later pages append to it. A generation counter drops
 * responses and rollbacks from requests that a newer one has replaced. The adapter holds tableList
 * itself, so every change to that list is followed by notifyDataSetChanged.
 */
package com.lorvizo.onlinehospital.app.inquirytable.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.inquirytable.adapter.AllInquiryTableAdapter
import com.lorvizo.onlinehospital.app.inquirytable.api.QuestionnaireApi
import com.lorvizo.onlinehospital.app.inquirytable.bean.ClassChildBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.ClassGroupBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.TableListBean
import com.lorvizo.onlinehospital.app.inquirytable.utils.SelectClassDialogHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.FragmentAllExamineListLayoutBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.ItemClickListener

class AllExamineListFragment : BaseFragment() {

    private var binding: FragmentAllExamineListLayoutBinding? = null

    private lateinit var mAdapter: AllInquiryTableAdapter

    /**
     * Last page requested; 0 means nothing is loaded yet, and because loadData increments first,
     * the first request sends page=1.
     */
    private var page: Int = 0

    /**
     * Each request captures an incremented value, and its callbacks act only while it still
     * matches. For example, if the filter changes while page 2 is in flight, the old response is
     * dropped.
     */
    private var requestGeneration = 0

    /**
     * Taken from login info in initViews and replaced by the department picker; an empty or null
     * id is left out of the request.
     */
    private var keshiId: String? = null
    private var skeshiId: String? = null

    private val tableList = mutableListOf<TableListBean>()

    /**
     * "1" is sent for the newest button and "2" for the hottest.
     */
    private var sortType = "1"

    private val pagesize = "10"

    var onItemClick: ((TableListBean) -> Unit)? = null

    /**
     * Throws once binding is null, so the async callbacks check binding before they reach this.
     */
    private val requireBinding get() = binding!!

    /**
     * Binding is cleared only here, so createView reuses the same inflated view until the fragment
     * itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null){
            binding = FragmentAllExamineListLayoutBinding.inflate(inflater, container, false)
        }
        return requireBinding.root
    }

    override fun initViews(rootView: View) {
        // The adapter gets tableList itself, so the clear and addAll calls in loadData change the
        // rows it shows.
        mAdapter = AllInquiryTableAdapter(context, tableList, itemClickListener)
        requireBinding.rvContent.layoutManager = LinearLayoutManager(context)

        // The first when resets paging and reloads with the new sort, and the second restyles the
        // two buttons; any other id does neither.
        requireBinding.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_hottest -> {
                    sortType = "2"
                    page = 0
                    loadData()
                }
                R.id.rb_newest -> {
                    sortType = "1"
                    page = 0
                    loadData()
                }
            }
            when (checkedId) {
                R.id.rb_hottest -> {
                    requireBinding.rbHottest.setTextColor(Color.parseColor("#1e6fff"))
                    requireBinding.rbNewest.setTextColor(Color.parseColor("#999999"))
                    requireBinding.rbHottest.helper.setBackgroundColor(Color.WHITE)
                    requireBinding.rbNewest.helper.setBackgroundColor(Color.parseColor("#f5f5f5"))

                }
                R.id.rb_newest -> {
                    requireBinding.rbNewest.setTextColor(Color.parseColor("#1e6fff"))
                    requireBinding.rbHottest.setTextColor(Color.parseColor("#999999"))
                    requireBinding.rbNewest.helper.setBackgroundColor(Color.WHITE)
                    requireBinding.rbHottest.helper.setBackgroundColor(Color.parseColor("#f5f5f5"))
                }
            }
        }

        requireBinding.tvClass.setOnClickListener(this)
        keshiId = LoginInfoHolder.getLoginInfo().kid
        skeshiId = LoginInfoHolder.getLoginInfo().skid
        // With no sub-department name in login info, the label falls back to the all-departments
        // text in grey; otherwise the name is shown highlighted.
        if (TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().skeshi_text)){
            requireBinding.tvClass.text = "全部科室"
            requireBinding.tvClass.setTextColor(Color.parseColor("#222222"))
        }else{
            requireBinding.tvClass.text = LoginInfoHolder.getLoginInfo().skeshi_text
            requireBinding.tvClass.setTextColor(Color.parseColor("#1e6fff"))
        }
        // Pulling up only advances to the next page, because pull-to-refresh is disabled below.
        requireBinding.refreshLayout.setOnLoadMoreListener {
            loadData()
        }
        requireBinding.refreshLayout.setEnableRefresh(false)
        requireBinding.rvContent.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Every resume resets the page counter, so loadData reloads the first page.
        page = 0
        loadData()
    }

    private fun loadData(){
        // Advancing here means a caller resets to 0 for a reload and leaves page alone to fetch
        // the next page.
        page++
        if (page == 1){
            showLoading()
        }
        val generation = ++requestGeneration
        val apiClient = RetrofitRegistry.getRetrofitBase().create(QuestionnaireApi::class.java)
        val params = HashMap<String, String>()
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        if (!TextUtils.isEmpty(keshiId)) params["keshi_id"] = keshiId!!
        if (!TextUtils.isEmpty(skeshiId)) params["skeshi_id"] = skeshiId!!
        params["sort_type"] = sortType
        params["page"] = "$page"
        params["pagesize"] = pagesize
        apiClient.listQuestionnaires(params).enqueue(object :RetrofitCallback<HttpResponse<List<TableListBean>>>(){
            override fun onSuccess(response: HttpResponse<List<TableListBean>>?) {
                if (response != null && binding != null){
                    val list = response.data
                    if (list != null && generation == requestGeneration){
                        // page is read when the response arrives, which is valid because the
                        // generation check has excluded any newer request that could have changed
                        // it.
                        if (page == 1){
                            tableList.clear()
                        }
                        tableList.addAll(list)
                        // Empty state: a first page with no rows hides the list and shows the
                        // empty text.
                        if (tableList.size > 0){
                            requireBinding.tvEmpty.visibility = View.GONE
                            requireBinding.rvContent.visibility = View.VISIBLE
                        }else{
                            requireBinding.rvContent.visibility = View.GONE
                            requireBinding.tvEmpty.visibility = View.VISIBLE
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun isThrowableHandled(throwable: Throwable): Boolean {
                // roll back the page counter so the failed page is requested again
                if (generation == requestGeneration && page > 0){
                    page = page - 1
                }
                return super.isThrowableHandled(throwable)
            }

            // Runs whatever the generation is, so the spinner and the load-more indicator always
            // finish, with binding accessed null-safely.
            override fun onRequestEnd() {
                dismissLoading()
                binding?.refreshLayout?.finishLoadMore()
            }
        })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_class) {
            SelectClassDialogHelper.showDialog(requireContext()) { group: ClassGroupBean, bean: ClassChildBean? ->
                page = 0
                // Cleared so that a group with no child sends no skeshi_id; when a child is
                // chosen, its id and name override the group's.
                skeshiId = ""
                keshiId = group.keshi_id
                requireBinding.tvClass.text = group.keshi_name
                if (bean != null) {
                    skeshiId = bean.skeshi_id
                    requireBinding.tvClass.text = bean.skeshi_name
                }
                loadData()
            }
        }
    }

    private val itemClickListener: ItemClickListener = ItemClickListener { _: View, position: Int, _: Int ->
        if (position < tableList.size) {
            val bean = tableList[position]
            onItemClick?.invoke(bean)
        }
    }
}
