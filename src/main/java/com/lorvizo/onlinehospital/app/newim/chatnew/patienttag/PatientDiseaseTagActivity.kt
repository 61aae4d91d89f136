/*
 * Lets a doctor edit one patient's disease tags. The current tags arrive as a parcelable list
 * extra and search results come from HospitalRepository. Tapping a result adds it to diseaseList,
 * capped at five and deduplicated by id. The flow layout adapter is built over diseaseList, and
 * each add or remove changes that list, updates the section's visibility and calls
 * notifyDataChanged. Saving posts the tags as JSON; on success the same JSON goes to the local
 * patient table, a refresh_all_patient local broadcast is sent and the activity finishes with
 * RESULT_OK, while Cancel just finishes.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.patienttag

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.data.bean.PatientTagBean
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PatientDiseaseTagActivity : BaseActivity() {

    private var tagAdapter: TagAdapter<PatientTagBean>?=null
    private var diseaseAdapter: DiseaseTagAdapter? = null
    /**
     * Holds the selected tags; addTag stops at five, but the list taken from the intent is used as
     * it is.
     */
    private var diseaseList: ArrayList<PatientTagBean> = arrayListOf()
    private var tagRepository = HospitalRepository()
    private var patientId = ""
    private var gson = Gson()
    /**
     * Empty unless chief_id is passed, in which case submitTags and saveTagsToDb use the logged-in
     * doctor's id instead.
     */
    private var chiefId = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_patient_disease_tag)
        setTitle("编辑疾病标签")
        setLeftButton("取消", 0)
        setRightButton("保存", 0)
        findViewById<TextView>(com.selrero.perfectdoctor.R.id.title_right_tv).setTextColor(Color.parseColor("#1E6FFF"))
        setClickListeners(::onTitleClick)
        patientId = intent.getStringExtra("patient_id") ?: ""
        chiefId = intent.getStringExtra("chief_id") ?: ""
        // A missing extra starts an empty selection, which refreshDiseaseVisibility turns into a
        // hidden disease_lay.
        diseaseList = intent.getParcelableArrayListExtra("patient_disease_tag_list") ?: arrayListOf()
        findViewById<RecyclerView>(R.id.disease_list)?.layoutManager = LinearLayoutManager(this)
        diseaseAdapter = DiseaseTagAdapter()
        findViewById<RecyclerView>(R.id.disease_list)?.adapter = diseaseAdapter
        diseaseAdapter?.setOnItemClickListener(object : DiseaseTagAdapter.OnItemClickListener{
            override fun onItemClick(role: PatientTagBean) {
                addTag(role)
            }
        })
        // Only the keyboard search action is handled and consumed; other actions return false so
        // the default handling runs.
        findViewById<EditText>(R.id.search_edt).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Fast repeats are ignored, but the event is still reported as consumed.
                if (!ClickGuard.isFastDoubleClick()) {
                    val edt = v?.text.toString().trim()
                    searchTags(edt)
                }
                true
            } else {
                false
            }
        }
        // Built after the extra is read, so it receives the same list object that addTag and
        // removeTag later change in place.
        tagAdapter = SelectedTagAdapter(diseaseList)
        findViewById<TagFlowLayout>(R.id.disease_tag_lay).adapter = tagAdapter
        refreshDiseaseVisibility()
    }

    private fun onTitleClick(v: View) {
        when(v.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> {
                finish()
            }
            com.selrero.perfectdoctor.R.id.title_right_tv -> {
                if (!ClickGuard.isFastDoubleClick()) {
                    submitTags()
                }
            }
            else -> {}
        }
    }

    /**
     * Called after every change to diseaseList, so the section is shown only while at least one
     * tag is selected.
     */
    private fun refreshDiseaseVisibility() {
        if (diseaseList.isEmpty()) {
            findViewById<LinearLayout>(R.id.disease_lay).visibility = View.GONE
        }else {
            findViewById<LinearLayout>(R.id.disease_lay).visibility = View.VISIBLE
        }
    }

    private fun addTag(patientTag: PatientTagBean) {
        // With five tags chosen, any tap shows the limit toast, even for a tag already selected.
        // Below five, a tag with a duplicate id is ignored silently.
        if (diseaseList.size < 5) {
            if (!containsTag(patientTag)) {
                diseaseList.add(patientTag)
                refreshDiseaseVisibility()
                tagAdapter?.notifyDataChanged()
            }
        }else {
            ToastUtils.showToastInfo("最多添加5个标签")
        }

    }

    private fun removeTag(position: Int) {
        diseaseList.removeAt(position)
        refreshDiseaseVisibility()
        tagAdapter?.notifyDataChanged()
    }

    /**
     * 判断标签是否已经存在
     */
    private fun containsTag(bean: PatientTagBean): Boolean {
        // Matches by id alone, so two beans with the same id count as the same tag even when their
        // other fields differ.
        for (patient in diseaseList) {
            if (patient.id == bean.id) {
                return true
            }
        }
        return false
    }

    private fun submitTags() {
        // Falls back to the logged-in doctor, so when chiefId is empty the same doctor id is sent
        // both as doctorId and as cid.
        val cid = if (chiefId.isEmpty()) LoginInfoHolder.getLoginInfo().doctor_id else chiefId
        val doctorId = LoginInfoHolder.getLoginInfo().doctor_id
        val tagsJson = gson.toJson(diseaseList)
        tagRepository.updatePatientTags(doctorId, cid, patientId, tagsJson, object : RxHttpObserver<HttpResponse<Any>>(){
            override fun onSuccess(response: HttpResponse<Any>) {
                // The database copy is serialised from diseaseList at the time the response
                // arrives.
                val json = gson.toJson(diseaseList)
                saveTagsToDb(json)
                // Screens listening for refresh_all_patient can reload their patient lists, and
                // RESULT_OK tells the caller that the save went through.
                LocalBroadcastManager.getInstance(this@PatientDiseaseTagActivity)
                    .sendBroadcast(Intent("refresh_all_patient"))
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onRequestEnd() {
            }

        })
    }

    /**
     * 搜索标签
     */
    private fun searchTags(s: String) {
        // Results replace diseaseAdapter's whole list; a null response or null data clears it.
        tagRepository.searchPatientTags(s, object : RxHttpObserver<HttpResponse<List<PatientTagBean>>>(){
            override fun onSuccess(response: HttpResponse<List<PatientTagBean>>?) {
                diseaseAdapter?.setDatas(response?.data)
            }

            override fun onRequestEnd() {
            }

        })
    }



    fun onRetry() {
    }

    /**
     * 刷新病患列表标签
     */
    private fun saveTagsToDb(json: String) {
        // The DAO write runs on Dispatchers.IO, off the main thread, and uses the same chief-id
        // fallback as submitTags.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val dao = AppDatabase.getDatabase(this@PatientDiseaseTagActivity.applicationContext).getPatientDao()
                dao.updatePatientGroups(chiefId.ifEmpty { LoginInfoHolder.getLoginInfo().doctor_id }, LoginInfoHolder.getLoginInfo().doctor_id, patientId, json)
            }
        }
    }

    /**
     * 已选择的标签
     */
    inner class SelectedTagAdapter (list: ArrayList<PatientTagBean>) :
        TagAdapter<PatientTagBean>(list) {

        /**
         * Inflates a new view without a parent on every call, showing the tag name and a delete
         * icon.
         */
        override fun getView(
            parent: FlowLayout,
            position: Int,
            t: PatientTagBean
        ): View {
            val view = LayoutInflater.from(this@PatientDiseaseTagActivity)
                .inflate(R.layout.chat_patient_tag_del_flow_item_layout,null,false)
            val titleTv = view.findViewById<TextView>(R.id.title_tv)
            val delIv = view.findViewById<ImageView>(R.id.del_iv)
            titleTv.text = t.name
            // The icon removes the tag at the position this view was built for, then the list
            // change redraws the chips.
            delIv.setOnClickListener {
                removeTag(position)
            }
            return view
        }
    }
}
