/*
 * Shows a patient's electronic medical records as a paged list with pull-to-refresh and load-more.
 * The patient id comes from the launching intent, and each request goes through a
 * PatientReportViewModel. Results arrive through medicalRecordData, where a success appends the
 * page to mList, or replaces it when the server reports page 1, and then redraws the list and the
 * empty view. page holds the last page that loaded, while requestedPage holds the page in flight.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.vm.PatientReportViewModel
import com.lorvizo.onlinehospital.app.newim.bean.MedicalRecordBean
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.MedicalRecordAdapter
import com.lorvizo.onlinehospital.databinding.ActivityMedicalRecordLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatch

class MedicalRecordActivity : BaseActivity() {
    /** ┌──────── 绑定 ───────┐ <br></br> */
    private var binding: ActivityMedicalRecordLayoutBinding? = null
    /**
     * Valid only after onCreate has set binding; any call before that throws on the !! check.
     */
    private fun getBinding(): ActivityMedicalRecordLayoutBinding {
        return binding!!
    }

    private lateinit var medicalRecordAdapter: MedicalRecordAdapter

    /**
     * Scoped to this activity's ViewModelStore and built with its default factory, so the same
     * instance survives configuration changes.
     */
    private val viewModel: PatientReportViewModel by ViewModelLazy(
        PatientReportViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicalRecordLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(getBinding().root)
        initView()
        initData()
    }

    private val mList: MutableList<MedicalRecordBean.MedicalRecordList> = mutableListOf()
    private var page: Int = 1
    private var requestedPage: Int = 1
    private var patientId = ""
    private fun initView() {
        // A missing extra leaves patientId empty, and that empty id is still sent with every
        // request.
        patientId = intent.getStringExtra(PATIENT_ID) ?: ""
        setTitle("电子病历")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { v ->
            when (v.id) {
                com.selrero.perfectdoctor.R.id.title_left_tv -> {
                    finish()
                }
            }
        }
        getBinding().let {
            medicalRecordAdapter = MedicalRecordAdapter {
                // Records without a pdf_url only show a toast; the others open the PDF preview by
                // prefixing pdf_url with ApiUrls.pdfPreviewUrlPrefix.
                if (it.pdf_url.isNullOrEmpty()) {
                    ToastUtils.showToastMessage("暂无电子病历图片")
                    return@MedicalRecordAdapter
                }
                WebViewActivity.startWithUrl(
                    this@MedicalRecordActivity,
                    ApiUrls.pdfPreviewUrlPrefix + it.pdf_url
                )
            }
            it.rvList.adapter = medicalRecordAdapter
            it.rvList.itemAnimator = null
            it.smartRefreshLayout.setOnLoadMoreListener {
                // The next page is requested, and page only advances once that request succeeds.
                requestedPage = page + 1
                viewModel.loadMedicalRecords(patientId, requestedPage.toString())
            }
            it.smartRefreshLayout.setOnRefreshListener {
                // Refresh resets both counters so the success handler sets page back to 1. The
                // list itself is cleared only when the response reports currentpage 1.
                page = 1
                requestedPage = 1
                viewModel.loadMedicalRecords(patientId, page.toString())
            }
        }
        // The first page is requested here, before initData registers the observer on
        // medicalRecordData.
        viewModel.loadMedicalRecords(patientId, page.toString())
    }

    private fun initData() {
        // onFinal stops both the refresh and load-more indicators, whichever one started the
        // request. onSuccess then commits requestedPage to page. For example, with page 2 a
        // load-more asks for 3; if that fails page stays 2, so the next load-more asks for 3
        // again.
        viewModel.medicalRecordData.observe(this) { result ->
            result.dispatch(
                onFinal = {
                    getBinding().smartRefreshLayout.finishRefresh()
                    getBinding().smartRefreshLayout.finishLoadMore()
                    dismissLoading()
                },
                onSuccess = {
                    val medicalRecordBean = it
                    page = requestedPage
                    if (medicalRecordBean.currentpage == 1) {
                        // A first-page response replaces the accumulated records instead of
                        // appending to them.
                        mList.clear()
                    }
                    mList.addAll(medicalRecordBean.list)
                    getBinding().llEmpty.visibility =
                        if (mList.isEmpty()) View.VISIBLE else View.GONE
                    medicalRecordAdapter.submitList(mList)
                    medicalRecordAdapter.notifyDataSetChanged()
                }
            )
        }
    }

    fun onEmptyHook() {

    }

    companion object {
        const val PATIENT_ID = "patient_id"

        /**
         * Starts this screen for the given patient id, which initView reads back under PATIENT_ID.
         */
        @JvmStatic
        fun start(context: Context, patientId: String) {
            val intent = Intent(context, MedicalRecordActivity::class.java)
            intent.putExtra(PATIENT_ID, patientId)
            context.startActivity(intent)
        }
    }
}
