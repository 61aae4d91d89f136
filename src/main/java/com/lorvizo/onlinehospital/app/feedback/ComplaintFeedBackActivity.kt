/*
 * Screen where the user writes a feedback complaint with optional photos and sends it for a
 * patient and business. start packs the patient id, consult type, business source and business id
 * into the intent, and onCreate reads them back before initView sets up the title bar, photo grid,
 * character counter and submit button. Submitting needs non-empty text and every photo uploaded.
 * postComplaint then sends the form with the stored login key, and on success it shows a toast and
 * closes the screen.
 */
package com.lorvizo.onlinehospital.app.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.feedback.adapter.ChooseComplaintReasonAdapter
import com.lorvizo.onlinehospital.app.feedback.bean.OrderFlowLayoutBean
import com.lorvizo.onlinehospital.app.feedback.complaint.ComplaintFeedBackApi
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.MEDICAL_CHAIN_API
import com.lorvizo.onlinehospital.http.subscribeWithLoading
import com.lorvizo.onlinehospital.ui.AddPhotoAdapter
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_complaint_feedback_layout.*

/**
 * 反馈
 */
class ComplaintFeedBackActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, patientId: String, consultType: String? = "", businessSource: String? = "1", businessId: String? = "") {
            context.startActivity(
                Intent(context, ComplaintFeedBackActivity::class.java).apply {
                    putExtra("patientId", patientId)
                    putExtra("consultType", consultType)
                    putExtra("businessSource", businessSource)
                    putExtra("businessId", businessId)
                }
            )
        }
    }

    // Created in initView, which onCreate calls; onActivityResult uses it and depends on that
    // order.
    private lateinit var mAddPhotoAdapter: AddPhotoAdapter

    // Set by the reason list's click handler in initReasons to the tapped item.
    private var selectedReason: OrderFlowLayoutBean? = null

    private var reasonAdapter: ChooseComplaintReasonAdapter? = null
    private val reasonList = ArrayList<OrderFlowLayoutBean>()

    private var patientId = ""
    private var consultType = ""
    private var businessSource = "1"
    private var businessId = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(
            R.layout.activity_complaint_feedback_layout
        )
        // A missing or null extra becomes an empty string, so the request map in postComplaint
        // never holds null values.
        patientId = intent.getStringExtra("patientId").orEmpty()
        consultType = intent.getStringExtra("consultType").orEmpty()
        // start always puts this extra, with "1" as its default, but an explicit null argument
        // still arrives here as an empty string and replaces the field's "1".
        businessSource = intent.getStringExtra("businessSource").orEmpty()
        businessId = intent.getStringExtra("businessId").orEmpty()
        initView()
    }

    private fun initView() {
        setTitle("反馈")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setRightClickListener { ComplaintFeedBackListActivity.start(this) }
        setClickListeners { finish() }
        setRightButton("历史记录", 0)
        mAddPhotoAdapter = AddPhotoAdapter(this)
        mAddPhotoAdapter.maxCount = 9
        mAddPhotoAdapter.showAddButton = false
        rvPhoto.adapter = mAddPhotoAdapter
        // Checks run in order: empty text only shows a toast; non-empty text then needs every
        // photo uploaded; only after both is the complaint posted.
        tvSubmit.setNoFastClickListener {
            val feedback_content = etFeedbackContent.text.toString()
            if (TextUtils.isEmpty(feedback_content)) ToastUtils.showToast("请输入内容！") else {
                if (!mAddPhotoAdapter.allUploaded()) {
                    ToastUtils.showToastMessage("图片上传中，请稍后再试")
                    return@setNoFastClickListener
                }
                postComplaint(feedback_content)
            }
        }
        //添加字数监听
        etFeedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 500, e.g. 37 typed characters gives "37/500".
                // The counter only reports the length and does not stop input.
                tvNumTips.text = "${s?.length}/500"
            }
        })
    }

    private fun initReasons() {
        val bean1 = OrderFlowLayoutBean()
        bean1.labelName = "恶意辱骂、刁难骚扰或其他语言不文明"
        bean1.labelType = "6"
        val bean2 = OrderFlowLayoutBean()
        bean2.labelName = "问的是非擅长或非医疗健康类的问题"
        bean2.labelType = "7"
        val bean3 = OrderFlowLayoutBean()
        bean3.labelName = "其他"
        bean3.labelType = "8"
        reasonList.add(bean1)
        reasonList.add(bean2)
        reasonList.add(bean3)
        reasonAdapter = ChooseComplaintReasonAdapter(this)
        rvReason.adapter = reasonAdapter
        reasonAdapter?.setItems(reasonList)
        // Tapping index it selects only that entry and clears the others. For example, tapping
        // index 1 selects labelType "7" and deselects "6" and "8". The same list is then passed to
        // setItems again so the adapter redraws.
        reasonAdapter?.onItemClick = {
            selectedReason = reasonList[it]
            reasonList.forEachIndexed { i, it2 ->
                reasonList[i].selected = it == i
            }
            reasonAdapter?.setItems(reasonList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the photo adapter first, whatever its request code, and only then
        // to the base class.
        mAddPhotoAdapter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onLoadData() {
    }

    /**
     * 调用反馈接口
     */
    private fun postComplaint(content: String) {
        // The login key is read at submit time rather than cached, so the current value is always
        // used.
        val token = UserPrefs.getInstance(this).getLoginKey()
        // Read only after the submit handler has confirmed that every photo has finished
        // uploading.
        val images = mAddPhotoAdapter.getDealImageJson()
        val observable: Observable<HttpResponse<Any>> = MEDICAL_CHAIN_API()
            .create(ComplaintFeedBackApi::class.java)
            .submitComplaint(
                mapOf(
                    "patient_id" to patientId,
                    "user_access_token" to token,
                    "consult_type" to consultType,
                    "complaint_desc" to content,
                    "business_source" to businessSource,
                    "business_id" to businessId,
                    "complaint_images" to images
                )
            )
        // The block shows the success toast and finishes the activity; any other outcome is left
        // to subscribeWithLoading.
        observable.subscribeWithLoading(this) {
            ToastUtils.showToastMessage("已投诉，客服将尽快安排处理！")
            finish()
        }
    }
}
