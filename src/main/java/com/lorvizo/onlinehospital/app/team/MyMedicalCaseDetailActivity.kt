/*
 * Shows one medical staff member's profile. start() packs a doctor id, a title tag and a role id
 * into the Intent, and onCreate reads them back. The tag is styled from the extras alone, then
 * loadDoctorInfo fetches the doctor record with type "2". On success the response fills the
 * avatar, name, title, hospital, intro and specialty views. The loading indicator shown before the
 * request is dismissed in onRequestEnd.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi
import com.lorvizo.onlinehospital.databinding.ActivityMedicineNurseDetailLayoutBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.ruffian.library.widget.RTextView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.util.HashMap

class MyMedicalCaseDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityMedicineNurseDetailLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicineNurseDetailLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("医护人员")

        // A missing extra becomes an empty string, so an id that was never passed is sent to the
        // server as "".
        doctorId = intent.getStringExtra(EXTRA_DOCTOR_ID) ?: ""
        val titleTag = intent.getStringExtra(EXTRA_DOCTOR_TITLE_TAG) ?: ""
        val roleId = intent.getStringExtra(EXTRA_DOCTOR_ROLE_ID) ?: ""

        // The tag is drawn from the Intent extras before any network call, so it does not depend
        // on the response.
        setupTag(binding.tvTag, roleId, titleTag)

        setLeftButton("", R.drawable.ic_top_left_back)
        setClickListeners { onBackClicked(it) }

        loadDoctorInfo(doctorId)
    }

    private fun setupTag(tag: RTextView, roleId: String, titleTag: String) {
        // The tag is hidden only when both values are empty. A role id with no title tag still
        // shows the tag, with empty text.
        if (roleId.isEmpty() && titleTag.isEmpty()) {
            tag.isVisible = false
            return
        }

        tag.isVisible = true
        // Roles "1", "3" and "6" share one colour pair, and "4" and "7" share another. Any other
        // value keeps the widget's existing colours but still shows the text.
        when(roleId) {
            "1" -> {
                tag.helper.setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
                tag.setTextColor(Color.parseColor("#1E6FFF"))
            }
            "2" -> {
                tag.helper.setBackgroundColorNormal(Color.parseColor("#FDEED0"))
                tag.setTextColor(Color.parseColor("#977226"))
            }
            "3" -> {
                tag.helper.setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
                tag.setTextColor(Color.parseColor("#1E6FFF"))
            }
            "4" -> {
                tag.helper.setBackgroundColorNormal(Color.parseColor("#E5F7F3"))
                tag.setTextColor(Color.parseColor("#01B488"))
            }
            "5" -> {
                tag.helper.setBackgroundColorNormal(Color.parseColor("#FEEFE5"))
                tag.setTextColor(Color.parseColor("#FA6400"))
            }
            "6" -> {
                tag.helper.setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
                tag.setTextColor(Color.parseColor("#1E6FFF"))
            }
            "7" -> {
                tag.helper.setBackgroundColorNormal(Color.parseColor("#E5F7F3"))
                tag.setTextColor(Color.parseColor("#01B488"))
            }
        }

        tag.setText(titleTag)
    }

    private fun onBackClicked(view: View?){
        finish()
    }

    private fun loadDoctorInfo(doctorId: String){
        showLoading()
        val params = HashMap<String, String>()
        params["doctor_id"] = doctorId
        params["type"] = "2"
        RetrofitRegistry.getInstance()
            .create(PersonalCenterApi::class.java)
            .getDoctorInfo(params)
            .enqueue(object: RetrofitCallback<HttpResponse<LoginInfoBean>>(){
                override fun onSuccess(response: HttpResponse<LoginInfoBean>?) {
                    // With no response or no data the method returns early. The header and info
                    // sections are made visible only past this point.
                    val bean = response?.data ?: return

                    binding.clTopHead.isVisible = true
                    binding.llPersonInfo.isVisible = true

                    val headUrl = bean.avatar
                    val name = bean.realname
                    val title = bean.title
                    val hospital = bean.hospital
                    val level = bean.skeshi_text
                    val intr = bean.profile
                    val good = bean.good

                    val activity = this@MyMedicalCaseDetailActivity
                    // When the avatar is null or empty, no load is started and the image view
                    // keeps what it already shows.
                    if (!TextUtils.isEmpty(headUrl)) {
                        ImageLoaderDispatcher.load(
                            activity,
                            ImageOptionPresets.doctorHeadOptions()
                                .url(headUrl)
                                .into(binding.ivDoctorHead)
                                .build()
                        )
                    }
                    binding.tvDoctorName.text = name.nullToEmpty()
                    binding.tvDoctorClass.text = title.nullToEmpty()
                    // Hospital and department are joined by one space, which is kept even when
                    // either part is empty.
                    binding.tvHospitalAndClassLevel.text = "${hospital.nullToEmpty()} ${level.nullToEmpty()}"
                    binding.tvIntro.text = intr.nullToEmpty()
                    binding.tvGoodAt.text = good.nullToEmpty()
                }

                override fun onRequestEnd() {
                    // The loading indicator shown at the start of loadDoctorInfo is dismissed
                    // here, separately from onSuccess.
                    dismissLoading()
                }
            })
    }


    companion object {
        private const val EXTRA_DOCTOR_ID = "params_doctor_id"
        private const val EXTRA_DOCTOR_TITLE_TAG = "params_doctor_title_tag"
        private const val EXTRA_DOCTOR_ROLE_ID = "params_doctor_role_id"

        /**
         * Held in the companion object, so it is one value shared by every instance of the screen,
         * overwritten in each onCreate.
         */
        private var doctorId = ""

        /**
         * The default arguments let callers pass only the doctor id. Both extras are then empty,
         * and setupTag hides the tag.
         */
        @JvmStatic
        fun start(
            context: Context,
            doctorId: String,
            doctorTitleTag: String = "",
            roleId: String = ""
        ) {
            context.startActivity(Intent(context, MyMedicalCaseDetailActivity::class.java).apply {
                putExtra(EXTRA_DOCTOR_ID, doctorId)
                putExtra(EXTRA_DOCTOR_TITLE_TAG, doctorTitleTag)
                putExtra(EXTRA_DOCTOR_ROLE_ID, roleId)
            })
        }
    }
}
