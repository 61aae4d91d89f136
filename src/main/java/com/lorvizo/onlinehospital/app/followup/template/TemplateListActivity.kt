/*
 * Shows a paged list of reminder templates for one template type and chief doctor, where the user
 * can pick, edit, delete or create a template. The activity asks TemplateViewModel to load pages
 * and reacts to three of its observed streams: loading state, delete result and the loaded list.
 * Adapter clicks are routed by view id. Opening the create or edit screen sets needsRefresh, so
 * the list reloads in onResume when the user comes back. A successful delete also reloads the
 * list.
 */
package com.lorvizo.onlinehospital.app.followup.template

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.template.adapter.TemplateAdapter
import com.lorvizo.onlinehospital.app.followup.template.viewmodel.TemplateViewModel
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.TemplateListBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityReturnVisitTemplateLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class TemplateListActivity:BaseActivity() {
    /**
     * Defaults to 1 when the extra is missing; 1 selects the return-visit titles in onCreate, and
     * any other value selects the surgery-reminder titles.
     */
    private val type by lazy { intent.getIntExtra(TYPE, DEFAULT_TYPE) }
    /**
     * orEmpty keeps the id non-null when the extra is absent, so it can be passed straight to the
     * view model and to CreateTemplateActivity.
     */
    private val chiefDoctorId by lazy { intent.getStringExtra(EXTRA_CHIEF_DOCTOR_ID).orEmpty() }
    private val binding: ActivityReturnVisitTemplateLayoutBinding by lazy { ActivityReturnVisitTemplateLayoutBinding.inflate(layoutInflater)  }
    private var adapter:TemplateAdapter? =null
    private val viewModel: TemplateViewModel by viewModels()
    // Set when the create/edit screen is opened so the list reloads on return
    private var needsRefresh: Boolean = false

    companion object {
        const val TYPE ="type"
        const val DEFAULT_TYPE = 1
        const val EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id"

        @JvmStatic
        fun start(context: Context, type:Int, chiefDoctorId: String = ""){
            val intent = Intent(context, TemplateListActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(binding.root)
        if(type==1){
            setupBackTitle("复诊提醒模板")
            binding.createTemplate.tvCreateTemplate.text = "创建复诊模版"
        }else{
            setupBackTitle("手术提醒模板")
            binding.createTemplate.tvCreateTemplate.text =  "创建手术提醒模版"
        }
        initView()
        initListener()
        observeViewModel()
    }

    private fun initView(){
        // The callback gets the clicked child view, so one adapter callback handles choose, edit
        // and delete by matching the view id.
        adapter  = TemplateAdapter { v, bean, pos->
            when(v.id){
                R.id.mtv_choose_template->{
                    // Choosing hands the template's content, id and title back under RESULT_OK and
                    // closes the list, so the caller reads these three extras.
                    Intent().apply {
                        putExtra("template_content", bean.content)
                        putExtra("template_id", bean.id)
                        putExtra("template_title",bean.title)
                    }.also { setResult(Activity.RESULT_OK, it) }
                    finish()
                } R.id.mtv_editor->{
                    // Set before launching the editor so the onResume that runs on return reloads
                    // the list.
                    needsRefresh = true
                    CreateTemplateActivity.startEditTemplate(
                        this,
                        bean.id,
                        type,
                        bean.title,
                        bean.content,
                        bean.address,
                        this@TemplateListActivity.chiefDoctorId
                    )
                } R.id.tv_delete->{
                    viewModel.deleteTemplate(bean.id.orEmpty(), chiefDoctorId)
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // The first load passes false, as onLoadMore does. The refresh paths call the two-argument
        // form and rely on the view model's default for the third argument.
        viewModel.loadTemplates(type.toString(), chiefDoctorId, false)
    }

    private fun initListener(){
        binding.createTemplate.tvCreateTemplate.setNoFastClickListener {
            needsRefresh = true
            CreateTemplateActivity.startCreateTemplate(this, type, chiefDoctorId)
        }
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.loadTemplates(type.toString(), chiefDoctorId)
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.loadTemplates(type.toString(), chiefDoctorId, false)
    }

    private fun observeViewModel(){
        viewModel.loading.observe(this, ::onLoadingChanged)
        viewModel.deleteResult.observe(this, ::onViewStateChanged)
        viewModel.templateList.observe(this, ::onListLoaded)
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) showLoading()
        else {
            dismissLoading()
            // Both the refresh header and the load-more footer are finished, because this handler
            // does not know which gesture started the load.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun onViewStateChanged(vs: Result<*>) {
        // Only a successful delete triggers a reload; other results go to showActivityResult
        // alone.
        showActivityResult(vs, success = {
            viewModel.loadTemplates(type.toString(), chiefDoctorId)
        })
    }

    private fun onListLoaded(bean: TemplateListBean) {
        adapter?.submitList(bean.list)
        // A null total_count counts as 0, so the no-data view shows.
        binding.llNoData.visibility = if ((bean.total_count ?: 0) == 0)  View.VISIBLE else View.GONE
        // Holds the current page number, not an item count. For example, currentpage 3 with
        // totalpage 3 stops load-more, while 1 of 3 re-enables it. A null totalpage becomes 0, so
        // paging always stops.
        val listSize: Int = bean.currentpage ?: 0
        if (listSize >= (bean.totalpage ?: 0)) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            binding.smartRefreshLayout.finishRefreshWithNoMoreData()
        } else {
            binding.smartRefreshLayout.setNoMoreData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            // Cleared before reloading so that each return from the editor triggers only one
            // reload.
            needsRefresh = false
            viewModel.loadTemplates(type.toString(), chiefDoctorId)
        }
    }
}
