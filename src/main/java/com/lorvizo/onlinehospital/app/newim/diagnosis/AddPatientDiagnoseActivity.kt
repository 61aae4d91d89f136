/*
 * Lets the user search diagnoses by typing and adds a chosen one as a tag for the patient. Each
 * edit of the search box sends a disease query on an IO thread. Results come back on the main
 * thread and fill the tag list, unless the text has changed in the meantime. Tapping a result
 * passes its disease_name, with the patient and chief doctor ids, to TreatmentViewModel.addTag.
 * The callback given to showActivityResult for tagAddResult finishes the activity.
 */
package com.lorvizo.onlinehospital.app.newim.diagnosis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchDate
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.TreatmentViewModel
import com.lorvizo.onlinehospital.app.newim.diagnosis.adapter.SearchDiagnosisTagAdapter
import com.lorvizo.onlinehospital.databinding.ActivityAddPatientDiagnoseBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 添加患者诊断
 */
class AddPatientDiagnoseActivity : BaseActivity() {

    /**
     * Set in onCreate; the binding getter throws if it is read before then.
     */
    private var _binding: ActivityAddPatientDiagnoseBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Both ids fall back to an empty string when the extra is missing. An empty chiefDoctorId is
     * left out of the search query.
     */
    private val chiefDoctorId by lazy { intent.getStringExtra(chiefDoctorIdExtraKey) ?: "" }
    private val patientId by lazy { intent.getStringExtra(patientIdExtraKey) ?: "" }

    private val viewModel: TreatmentViewModel by viewModels()

    private var adapter: SearchDiagnosisTagAdapter? = null

    private var icdSearchApi: MyDrugsService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (_binding == null) {
            _binding = ActivityAddPatientDiagnoseBinding.inflate(layoutInflater)
            setContentViewWithBase(binding.root)
            initView()
            bindSearchInput()
            observeViewModel()
        }
    }

    private fun initView() {
        setupBackTitle("诊断")
        // Only the clicked bean is used; the other two callback arguments are ignored.
        adapter = SearchDiagnosisTagAdapter { _, bean: IcdSearchColorBean, _ ->
            viewModel.addTag(bean.disease_name, patientId, chiefDoctorId)
        }
        binding.recyclerView.adapter = adapter
    }

    private fun bindSearchInput() {
        binding.etSearchDiagnose.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, so each keystroke can send its own request, with the trimmed
            // text as the query.
            override fun afterTextChanged(s: Editable?) {
                searchDiagnosis(s.toString().trim())
            }
        })
    }

    private fun searchDiagnosis(diseaseName: String) {
        // Blank or whitespace-only text hides the list without sending a request; the adapter
        // keeps its old items.
        if (TextUtils.isEmpty(diseaseName)) {
            binding.recyclerView.visibility = View.GONE
            return
        }
        // The service is created on the first non-empty search and reused for later ones.
        if (icdSearchApi == null) {
            icdSearchApi = RetrofitRegistry.getRetrofit().create(MyDrugsService::class.java)
        }
        val queries = hashMapOf<String, String>()
        queries["disease_name"] = diseaseName
        queries["color"] = "#0078fd"
        // Asks for a single page of up to 100 results; no further pages are fetched.
        queries["pagesize"] = "100"
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            queries["chief_doctor_id"] = chiefDoctorId
        }
        icdSearchApi?.searchDisease(queries)
            // 异步请求数据
            ?.subscribeOn(Schedulers.io())
            // 结果通知主线程
            ?.observeOn(AndroidSchedulers.mainThread())
            // 观察
            ?.subscribe(object : RxHttpObserver<HttpResponse<IcdSearchDate>>() {
                override fun onSuccess(response: HttpResponse<IcdSearchDate>?) {
                    val diseaseList = response?.data?.list
                    val editValue = binding.etSearchDiagnose.text
                    // A response for text that has since changed is ignored.
                    if (!editValue.isNullOrEmpty() && editValue.toString().trim() != diseaseName) {
                        return
                    }
                    // The text was cleared while the request ran, so the list is emptied.
                    if (editValue.isNullOrEmpty()) {
                        adapter?.submitList(null)
                    } else if (diseaseList.isNullOrEmpty()) {
                        // No matches: the list is emptied, but its visibility is left as it was.
                        adapter?.submitList(null)
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        // toList submits a copy, so later changes to the response list do not
                        // reach the adapter.
                        adapter?.submitList(diseaseList.toList())
                    }
                }

                // Nothing runs when the request ends.
                override fun onRequestEnd() {}
            })
    }

    private fun observeViewModel() {
        // 添加诊断标签的结果
        viewModel.tagAddResult.observe(this) {
            // The lambda closes this screen; when it is invoked is decided by showActivityResult.
            showActivityResult(it) {
                finish()
            }
        }
    }

    fun onReserved() {}

    companion object {
        private const val patientIdExtraKey = "patient_id"
        private const val chiefDoctorIdExtraKey = "chief_doctor_id"

        /**
         * JvmStatic lets Java callers call start on the class. A null chiefDoctorId is read back
         * as an empty string.
         */
        @JvmStatic
        fun start(context: Context, patientId: String, chiefDoctorId: String?) {
            val intent = Intent(context, AddPatientDiagnoseActivity::class.java)
                .putExtra(chiefDoctorIdExtraKey, chiefDoctorId)
                .putExtra(patientIdExtraKey, patientId)
            context.startActivity(intent)
        }
    }
}
