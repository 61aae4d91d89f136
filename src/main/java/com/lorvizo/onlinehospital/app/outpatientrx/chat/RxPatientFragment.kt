/*
 * Shows one prescription order's patient details: the order id comes in through the arguments,
 * initViews binds every view and then asks ChatPresenter to load the detail. The presenter
 * answers through setKymzPatientDetailBean, which stores the bean and redraws everything from it:
 * the name, sex and age header, the guidance text, the revisit proof image, one inflated row per
 * drug, and six yes/no status rows. Two header tabs, fuzhen and patient, switch which content
 * layout is visible. The selected tab lives only in the views' visibility and styling. Views must
 * be bound before the detail arrives, because rendering writes through the bound fields.
 */
package com.lorvizo.onlinehospital.app.outpatientrx.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.data.bean.KymzPatientDetailBean
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageRequest
import java.util.ArrayList

/**
 * Implements ChatContract.ChatView, so the presenter drives this fragment through the overrides
 * below: the host activity, progress toggling and the detail callback.
 */
class RxPatientFragment : BaseFragment(), ChatContract.ChatView {

    override fun showEndResult(type: String, msg: String) {

    }

    override fun close() {

    }

    override fun refreshContent() {

    }

    /**
     * requireActivity throws when the fragment is not attached, so the presenter should only ask
     * for the host while the fragment is attached.
     */
    override fun getActivity2(): Activity {
        return requireActivity()
    }

    /**
     * Progress shown by the presenter is routed to the base fragment's loading helpers.
     */
    override fun showLoading5() {
        showLoading()
    }
    
    override fun hideLoading() {
        dismissLoading()
    }

    companion object {
        @JvmStatic
        fun newInstance(orderId: String): RxPatientFragment {
            return RxPatientFragment().apply {
                arguments = Bundle().apply {
                    putString("order_id", orderId)
                }
            }
        }
    }

    /**
     * attachToRoot is false, so the container is not joined to the inflated view here.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_rx_patient, container, false)

    /**
     * Created in initViews, and stays null until then.
     */
    private var presenter: ChatPresenter? = null
    private var nameTv: TextView? = null
    private var sexTv: TextView? = null
    private var ageTv: TextView? = null
    private var diagnosisTv: TextView? = null
    private var allergicTv: TextView? = null
    private var medicalHistoryTv: TextView? = null
    private var drugsLayout: LinearLayout? = null
    private var revisitProveImg: ImageView? = null
    private var revisitProveTv: TextView? = null
    /**
     * Falls back to "" when the argument is absent or null.
     */
    private var orderId: String = ""
    /**
     * The last detail received; renderPatientDetail reads only this field, never a parameter.
     */
    private var patientDetail: KymzPatientDetailBean? = null

    private var fuzhenLay: RelativeLayout? = null
    private var patientLay: RelativeLayout? = null
    private var fuzhenTv: TextView? = null
    private var patientTv: TextView? = null
    /** 颜色 */
    private val colorGray = Color.parseColor("#8d9299")
    private val colorDarkGray = Color.parseColor("#555555")
    private val colorRed = Color.parseColor("#ff4747")
    private val colorBlack = Color.parseColor("#070C12")
    private val colorSlate = Color.parseColor("#565D66")
    private var fuzhenContentLay: LinearLayout? = null
    private var patientContentLay: LinearLayout? = null
    /**
     * Red dot on the patient tab, shown when at least one status in patient_info equals "2".
     */
    private var patientRed: View? = null
    private var fuzhenLine: View? = null
    private var patientLine: View? = null

    override fun initViews(root: View) {
        // Read before the presenter is created, because loadPatientDetail at the end of initViews
        // needs it.
        arguments?.let { orderId = it.getString("order_id") ?: "" }
        presenter = ChatPresenter(this)
        nameTv = root.findViewById(R.id.name_tv)
        sexTv = root.findViewById(R.id.sex_tv)
        ageTv = root.findViewById(R.id.age_tv)
        diagnosisTv = root.findViewById(R.id.diagnosis_tv)
        drugsLayout = root.findViewById(R.id.drugs_lay)
        allergicTv = root.findViewById(R.id.allergic_tv)
        medicalHistoryTv = root.findViewById(R.id.medical_history_tv)
        revisitProveImg = root.findViewById(R.id.revisit_prove_img)
        revisitProveTv = root.findViewById(R.id.revisit_prove_tv)
        fuzhenLay = root.findViewById(R.id.fuzhen_Lay)
        patientLay = root.findViewById(R.id.patient_lay)
        fuzhenTv = root.findViewById(R.id.fuzhen_tv)
        patientTv = root.findViewById(R.id.patient_tv)
        fuzhenContentLay = root.findViewById(R.id.fuzhen_content_lay)
        patientContentLay = root.findViewById(R.id.patient_content_lay)
        patientRed = root.findViewById(R.id.patient_red)
        fuzhenLine = root.findViewById(R.id.fuzhen_line)
        patientLine = root.findViewById(R.id.patient_line)

        // The two tab listeners are mirror images: the selected tab gets black 17sp bold text and
        // a visible line, the other gets slate 15sp normal text. A change to one listener must be
        // mirrored in the other.
        fuzhenLay?.setOnClickListener {
            // 显示复诊内容，隐藏患者内容
            fuzhenContentLay?.visibility = View.VISIBLE
            patientContentLay?.visibility = View.GONE
            
            // 更新文字颜色
            fuzhenTv?.setTextColor(colorBlack)
            patientTv?.setTextColor(colorSlate)
            
            // 更新选中文标大小（17 vs 15）
            fuzhenTv?.textSize = 17f
            patientTv?.textSize = 15f
            
            // 更新指示线显示
            fuzhenLine?.visibility = View.VISIBLE
            patientLine?.visibility = View.GONE
            
            // 复诊标签加粗，患者标签常规
            fuzhenTv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            patientTv?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        
        patientLay?.setOnClickListener {
            // 显示患者内容，隐藏复诊内容
            fuzhenContentLay?.visibility = View.GONE
            patientContentLay?.visibility = View.VISIBLE
            
            // 更新文字颜色
            fuzhenTv?.setTextColor(colorSlate)
            patientTv?.setTextColor(colorBlack)
            
            // 更新选中文标大小（17 vs 15）
            fuzhenTv?.textSize = 15f
            patientTv?.textSize = 17f
            
            // 更新指示线显示
            fuzhenLine?.visibility = View.GONE
            patientLine?.visibility = View.VISIBLE
            
            // 复诊标签常规，患者标签加粗
            fuzhenTv?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            patientTv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        // Called last so that every view field is bound before the detail can come back and be
        // rendered.
        presenter?.loadPatientDetail(orderId)
    }

    /**
     * A null detail is stored, and rendering then returns at once, so views already filled keep
     * their old contents.
     */
    override fun setKymzPatientDetailBean(detail: KymzPatientDetailBean?) {
        patientDetail = detail
        renderPatientDetail()
    }

    private fun renderPatientDetail() {
        val d = patientDetail ?: return
        d.base_info?.let { base ->
            // 姓名超过10个字时截断
            val nameText = if (!TextUtils.isEmpty(base.realname)) {
                if (base.realname.length > 10) base.realname.substring(0, 10) + "..." else base.realname
            } else {
                ""
            }
            val nameTextToShow = nameText
            nameTv?.text = nameTextToShow

            // Any sex value other than "1" or "2", null included, leaves the field blank.
            val sex = if (base.sex == "1") "男" else if (base.sex == "2") "女" else ""
            sexTv?.text = sex
            // A null age shows as an empty string.
            ageTv?.text = base.age ?: ""
        }

        d.guidance_info?.let { guide ->
            diagnosisTv?.text = guide.for_diseaseStr ?: ""
            
            // 如果有病史或者过敏史，需要标红
            if (medical_history_ok(guide.medical_historyStr)) {
                medicalHistoryTv?.text = guide.medical_historyStr
                medicalHistoryTv?.setTextColor(colorRed)
            } else {
                medicalHistoryTv?.text = "无"
                medicalHistoryTv?.setTextColor(colorGray)
            }
            if (medical_history_ok(guide.medicine_allergicStr)) {
                allergicTv?.text = guide.medicine_allergicStr
                allergicTv?.setTextColor(colorRed)
            } else {
                allergicTv?.text = "无"
                allergicTv?.setTextColor(colorGray)
            }

            // 复诊证明
            if (guide.revisit_prove.isNullOrBlank()) {
                revisitProveImg?.visibility = View.GONE
                revisitProveTv?.visibility = View.VISIBLE
            } else {
                revisitProveImg?.visibility = View.VISIBLE
                revisitProveTv?.visibility = View.GONE
                // 加载复诊证明图片
                ImageLoaderDispatcher.load(
                    activity,
                    ImageRequest.builder()
                        .url(guide.revisit_prove)
                        .imageView(revisitProveImg)
                        .build()
                )
            }
            // The listener is attached in both branches; with a blank proof the image is GONE, so
            // a tap can only happen when a proof image is shown.
            revisitProveImg?.setOnClickListener { openRevisitProve(guide) }
        }
        
        // 渲染药品信息
        val medicines = d.medicine_info
        // A null or empty list hides the whole drug section.
        if (!medicines.isNullOrEmpty()) {
            drugsLayout?.visibility = View.VISIBLE
            // Clearing first lets a second render replace the rows instead of appending
            // duplicates.
            drugsLayout?.removeAllViews()
            
            medicines.forEachIndexed { index, medicine ->
                val drugView = LayoutInflater.from(activity).inflate(
                    R.layout.group_patient_drug_lay, null, false
                )
                
                val drugImg = drugView.findViewById<ImageView>(R.id.drug_img)
                val drugNameTv = drugView.findViewById<TextView>(R.id.drug_name_tv)
                val drugSpeciTv = drugView.findViewById<TextView>(R.id.drug_speci_tv)
                val drugCountTv = drugView.findViewById<TextView>(R.id.drug_count_tv)
                val lineView = drugView.findViewById<View>(R.id.line_view)
                
                drugNameTv.text = medicine.normal_name ?: ""
                drugSpeciTv.text = medicine.specs ?: ""
                // A count of 3 shows as "x3".
                drugCountTv.text = "x${medicine.number}"
                
                // 使用yx_imageloader加载图片
                ImageLoaderDispatcher.load(
                    activity,
                    ImageRequest.builder()
                        .url(medicine.picture_url)
                        .imageView(drugImg)
                        .build()
                )
                
                // 最后一个不显示线
                if (index == medicines.size - 1) {
                    lineView.visibility = View.GONE
                } else {
                    lineView.visibility = View.VISIBLE
                }
                
                drugsLayout?.addView(drugView)
            }
        } else {
            drugsLayout?.visibility = View.GONE
        }
        
        // 渲染患者信息部分（is_medical_history等状态）
        val medicalHistoryNoIv: ImageView = rootView.findViewById(R.id.medical_history_no_iv)
        val medicalHistoryYesIv: ImageView = rootView.findViewById(R.id.medical_history_yes_iv)
        val medicalHistoryYesTv: TextView = rootView.findViewById(R.id.medical_history_yes_tv)
        val allergicNoIv: ImageView = rootView.findViewById(R.id.allergic_no_iv)
        val allergicYesIv: ImageView = rootView.findViewById(R.id.allergic_yes_iv)
        val allergicYesTv: TextView = rootView.findViewById(R.id.allergic_yes_tv)
        val familyMedicalHistoryNoIv: ImageView = rootView.findViewById(R.id.family_medical_history_no_iv)
        val familyMedicalHistoryYesIv: ImageView = rootView.findViewById(R.id.family_medical_history_yes_iv)
        val familyMedicalHistoryYesTv: TextView = rootView.findViewById(R.id.family_medical_history_yes_tv)
        val liverHealthyNoIv: ImageView = rootView.findViewById(R.id.liver_healthy_no_iv)
        val liverHealthyYesIv: ImageView = rootView.findViewById(R.id.liver_healthy_yes_iv)
        val liverHealthyNo: TextView = rootView.findViewById(R.id.liver_healthy_no)
        val liverHealthyYes: TextView = rootView.findViewById(R.id.liver_healthy_yes)
        val kidneyHealthyNoIv: ImageView = rootView.findViewById(R.id.kidney_healthy_no_iv)
        val kidneyHealthyYesIv: ImageView = rootView.findViewById(R.id.kidney_healthy_yes_iv)
        val kidneyHealthyNo: TextView = rootView.findViewById(R.id.kidney_healthy_no)
        val kidneyHealthyYes: TextView = rootView.findViewById(R.id.kidney_healthy_yes)
        val lactationNoIv: ImageView = rootView.findViewById(R.id.lactation_no_iv)
        val lactationYesIv: ImageView = rootView.findViewById(R.id.lactation_yes_iv)
        val lactationYesTv: TextView = rootView.findViewById(R.id.lactation_yes_tv)
        
        // 统计有"有"的状态数量，用来判断是否显示红点
        var hasYesCount = 0
        
        // 渲染患者信息状态
        d.patient_info?.let { patientInfo ->
            // 患者既往病史
            if (patientInfo.is_medical_history == "2") {
                medicalHistoryNoIv.setImageResource(R.drawable.ic_rx_chat_select_grey)
                medicalHistoryYesIv.setImageResource(R.drawable.ic_rx_chat_select_red)
                medicalHistoryYesTv.setTextColor(colorRed)
                hasYesCount++
            } else {
                medicalHistoryNoIv.setImageResource(R.drawable.ic_rx_chat_select_blue)
                medicalHistoryYesIv.setImageResource(R.drawable.ic_rx_chat_select_grey)
                medicalHistoryYesTv.setTextColor(colorDarkGray)
            }
            
            // 患者药物过敏史
            if (patientInfo.is_allergic == "2") {
                allergicNoIv.setImageResource(R.drawable.ic_rx_chat_select_grey)
                allergicYesIv.setImageResource(R.drawable.ic_rx_chat_select_red)
                allergicYesTv.setTextColor(colorRed)
                hasYesCount++
            } else {
                allergicNoIv.setImageResource(R.drawable.ic_rx_chat_select_blue)
                allergicYesIv.setImageResource(R.drawable.ic_rx_chat_select_grey)
                allergicYesTv.setTextColor(colorDarkGray)
            }
            
            // 患者家族病史
            if (patientInfo.is_family_medical_history == "2") {
                familyMedicalHistoryNoIv.setImageResource(R.drawable.ic_rx_chat_select_grey)
                familyMedicalHistoryYesIv.setImageResource(R.drawable.ic_rx_chat_select_red)
                familyMedicalHistoryYesTv.setTextColor(colorRed)
                hasYesCount++
            } else {
                familyMedicalHistoryNoIv.setImageResource(R.drawable.ic_rx_chat_select_blue)
                familyMedicalHistoryYesIv.setImageResource(R.drawable.ic_rx_chat_select_grey)
                familyMedicalHistoryYesTv.setTextColor(colorDarkGray)
            }
            
            // 肝功能
            if (patientInfo.is_liver_healthy == "2") {
                liverHealthyNoIv.setImageResource(R.drawable.ic_rx_chat_select_grey)
                liverHealthyYesIv.setImageResource(R.drawable.ic_rx_chat_select_red)
                liverHealthyYes.setTextColor(colorRed)
                hasYesCount++
            } else {
                liverHealthyNoIv.setImageResource(R.drawable.ic_rx_chat_select_blue)
                liverHealthyYesIv.setImageResource(R.drawable.ic_rx_chat_select_grey)
                liverHealthyYes.setTextColor(colorDarkGray)
            }
            
            // 肾功能
            if (patientInfo.is_kidney_healthy == "2") {
                kidneyHealthyNoIv.setImageResource(R.drawable.ic_rx_chat_select_grey)
                kidneyHealthyYesIv.setImageResource(R.drawable.ic_rx_chat_select_red)
                kidneyHealthyYes.setTextColor(colorRed)
                hasYesCount++
            } else {
                kidneyHealthyNoIv.setImageResource(R.drawable.ic_rx_chat_select_blue)
                kidneyHealthyYesIv.setImageResource(R.drawable.ic_rx_chat_select_grey)
                kidneyHealthyYes.setTextColor(colorDarkGray)
            }
            
            // 哺乳期或妊娠期
            if (patientInfo.is_lactation_or_gestation == "2") {
                lactationNoIv.setImageResource(R.drawable.ic_rx_chat_select_grey)
                lactationYesIv.setImageResource(R.drawable.ic_rx_chat_select_red)
                lactationYesTv.setTextColor(colorRed)
                hasYesCount++
            } else {
                lactationNoIv.setImageResource(R.drawable.ic_rx_chat_select_blue)
                lactationYesIv.setImageResource(R.drawable.ic_rx_chat_select_grey)
                lactationYesTv.setTextColor(colorDarkGray)
            }
            
            // 如果有"有"状态，显示红点
            if (hasYesCount > 0) {
                patientRed?.visibility = View.VISIBLE
            } else {
                patientRed?.visibility = View.GONE
            }
        }
    }

    /** 非空白且不为"无"时视为有内容 */
    private fun medical_history_ok(str: String?): Boolean {
        // The `== true` turns a null input into false, so callers need no null check.
        return str?.isNotBlank() == true && str != "无"
    }

    /**
     * Opens the photo browser on a one-item list at index 0 with deletion off; the extra keys must
     * match what PhotoBrowserActivity reads.
     */
    private fun openRevisitProve(guide: KymzPatientDetailBean.GuidanceInfo) {
        // 打开大图浏览页
        val intent = Intent(context, PhotoBrowserActivity::class.java)

        intent.putExtra("images",ArrayList<String>().also {
            it.add(guide.revisit_prove)
        })
        intent.putExtra("show_delete", false)
        intent.putExtra("index",0)
        startActivity(intent)
    }

    fun release() {

    }
}
