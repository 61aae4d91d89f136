/*
 * Shows one diagnosed case record. start() passes a case id in the Intent, and onCreate sets the
 * layout and calls initView, which starts a repository request for that id. On success the
 * response data is stored in caseDetail. populateCaseInfo then turns each non-empty text field
 * into a labelled CaseInfoV2 row in caseInfoList, a list shared with CaseInfoAdapter. It then
 * fills the patient line and makes layoutContent visible.
 */
package com.lorvizo.onlinehospital.app.diagnosedcase.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.diagnosedcase.adapter.CaseInfoAdapter
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.data.bean.CaseDetailBeanV2
import com.lorvizo.onlinehospital.data.bean.CaseInfoV2
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.findViewLazy

import java.util.Calendar

class MedicalHistoryDetailActivity : BaseActivity() {
    private val layoutContent by findViewLazy<View>(R.id.layoutContent)

    private val tvPatientInfo by findViewLazy<TextView>(R.id.tvPatientInfo)
    private val rvCaseInfo by findViewLazy<RecyclerView>(R.id.rvCaseInfo)

    /**
     * Read on first access. The non-null assertion throws if the activity was started without the
     * extra, so callers must go through start().
     */
    private val caseId: String by lazy { getCaseIdFromIntent() }
    private var caseDetail: CaseDetailBeanV2? = null

    private lateinit var caseInfoAdapter: CaseInfoAdapter
    /**
     * The same list instance is handed to CaseInfoAdapter. Rows are appended here and appear only
     * after notifyDataSetChanged.
     */
    private val caseInfoList = mutableListOf<CaseInfoV2>()


    companion object {
        private const val caseIdExtraKey = "params_case_id"

        @JvmStatic
        fun start(context: Context, caseId: String) {
            val intent =
                Intent(context, MedicalHistoryDetailActivity::class.java).putExtra(
                    caseIdExtraKey,
                    caseId
                )
            context.startActivity(intent)
        }
    }

    private fun getCaseIdFromIntent(): String {
        return intent.getStringExtra(caseIdExtraKey)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_medical_history_detail)

        initView()
    }

    private fun initView() {
        setTitle("诊断病历详情")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setClickListeners {
            finish()
        }
        // The request starts before the adapter is assigned below, and populateCaseInfo uses
        // caseInfoAdapter, so the callback must run after that assignment.
        loadCaseDetail()

        caseInfoAdapter = CaseInfoAdapter(caseInfoList)
        rvCaseInfo.adapter = caseInfoAdapter
    }

    private fun loadCaseDetail() {
        showLoading()
        HospitalRepository()
            .loadCaseDetail(caseId, object : RxHttpObserver<HttpResponse<CaseDetailBeanV2>>() {
                override fun onSuccess(response: HttpResponse<CaseDetailBeanV2>?) {
                    // A null response or null data leaves caseDetail unset and skips
                    // populateCaseInfo, so layoutContent visibility is not changed.
                    response?.data?.apply {
                        caseDetail = this
                        populateCaseInfo()
                    }
                }

                // Pairs with the showLoading call at the start of loadCaseDetail.
                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    private fun populateCaseInfo() {
        caseDetail?.apply {
            // TextUtils.isEmpty is true for both null and empty strings, so absent sections
            // produce no row. Rows follow the fixed order of these checks: with only
            // primary_describe and clinical_diagnosis set, the list gets two rows in that order.
            if (!TextUtils.isEmpty(primary_describe)) {
                caseInfoList.add(CaseInfoV2("主诉", primary_describe ?: ""))
            }
            if (!TextUtils.isEmpty(medical_history)) {
                caseInfoList.add(CaseInfoV2("现病史", medical_history ?: ""))
            }
            if (!TextUtils.isEmpty(past_history)) {
                caseInfoList.add(CaseInfoV2("既往史", past_history ?: ""))
            }
            if (!TextUtils.isEmpty(person_history)) {
                caseInfoList.add(CaseInfoV2("个人史", person_history ?: ""))
            }
            if (!TextUtils.isEmpty(allergic_history)) {
                caseInfoList.add(CaseInfoV2("过敏史", allergic_history ?: ""))
            }
            if (!TextUtils.isEmpty(family_medical_history)) {
                caseInfoList.add(CaseInfoV2("家族史", family_medical_history ?: ""))
            }
            if (!TextUtils.isEmpty(health_checkup)) {
                caseInfoList.add(CaseInfoV2("体格检查", health_checkup ?: ""))
            }
            if (!TextUtils.isEmpty(auxiliary_checkup)) {
                caseInfoList.add(CaseInfoV2("辅助检查", auxiliary_checkup ?: ""))
            }
            if (!TextUtils.isEmpty(clinical_diagnosis)) {
                caseInfoList.add(CaseInfoV2("临床诊断", clinical_diagnosis ?: ""))
            }
            if (!TextUtils.isEmpty(suggestion)) {
                caseInfoList.add(CaseInfoV2("处理意见", suggestion ?: ""))
            }

            // A full refresh is used because rows were appended to the shared list without
            // per-item notifications.
            caseInfoAdapter.notifyDataSetChanged()

            // This local sex shadows the bean field. Only the string "1" selects the first label;
            // any other value, including null, selects the second.
            val sex = if ("1" == sex) "男" else "女"
            var age = ""
            birth_time?.let {
                try {
                    val nowYear = Calendar.getInstance().get(Calendar.YEAR)
                    // Age is the current calendar year minus the first four characters parsed as
                    // an integer, so month and day are ignored. A birth_time shorter than four
                    // characters or not numeric throws, the exception is caught, and age stays
                    // empty.
                    val birthYear = it.substring(0, 4)
                    val birthYearInt = Integer.parseInt(birthYear)

                    age = "${(nowYear - birthYearInt)}岁"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            tvPatientInfo.text = "就诊人：${realname}  $sex  $age"
        }

        // Runs even when caseDetail is null, although it is only called after caseDetail has been
        // assigned.
        layoutContent.visibility = View.VISIBLE
    }

    fun onEmptyAction() {

    }

}
