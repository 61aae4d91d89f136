/*
 * Shows one list of a patient's orders and chooses which order fragment to host from the integer
 * business_map extra. Callers launch it through the companion start, which packs business_map,
 * order_type, patient_id and chief_doctor_id into the intent. onCreate reads these extras back and
 * picks the fragment and title in one when block. It then adds the fragment to the framelayout
 * container, tagged with that title, and the back icon finishes the activity.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.orderlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.fragment.AppointmentOrderFragment
import com.lorvizo.onlinehospital.app.home.order.fragment.ConsultOrderFragment
import com.lorvizo.onlinehospital.app.home.order.fragment.DrugsOrderFragment
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.BaseFragment

/**
 * @describe：订单列表
 */
class OrderListActivity : BaseActivity() {
    private var orderType: Int = 0
    private var patientId: String = ""
    /**
     * Defaults to 1 here, so an intent without business_map opens the appointment list, whereas
     * start puts 3 when its caller omits it.
     */
    private var businessMap: Int = 1
    private var chiefDoctorId: String = ""
    private var mTitle: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_image_text_order_list)
        patientId = intent.getStringExtra("patient_id").orEmpty()
        businessMap = intent.getIntExtra("business_map", 1)
        // Falls back to 1 when the extra is absent, while start puts 0 when omitted; only the
        // consult fragment receives it.
        orderType = intent.getIntExtra("order_type", 1)
        chiefDoctorId = intent.getStringExtra("chief_doctor_id").orEmpty()
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners(this::onBackClicked);
        // 1 selects appointments and 2 drug advice; 3 and any other value open the consult list,
        // so a businessMap of 7 behaves exactly like 3.
        val fragment: BaseFragment = when (businessMap) {
            1 -> {
                mTitle = "门诊预约"
                AppointmentOrderFragment.newInstance(patientId, chiefDoctorId)
            }
            2 -> {
                mTitle = "用药建议"
                DrugsOrderFragment.newInstance(patientId, chiefDoctorId)
            }
            3 -> {
                mTitle = "在线问诊"
                ConsultOrderFragment.newInstance(patientId, orderType, chiefDoctorId)
            }
            else -> {
                mTitle = "在线问诊"
                ConsultOrderFragment.newInstance(patientId, orderType, chiefDoctorId)
            }
        }
        setTitle(mTitle)

        // The title doubles as the fragment tag, so business types 3 and other values share one
        // tag.
        supportFragmentManager.beginTransaction()
            .add(R.id.framelayout, fragment, mTitle)
            .commit()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    fun onRetry() {

    }


    companion object {
        /**
         * Every parameter has a default, so start(context) alone opens the consult list with order
         * type 0 and empty ids.
         */
        fun start(
            context: Context,
            businessMap: Int = 3,
            orderType: Int = 0,
            patientId: String = "",
            chiefDoctorId: String = ""
        ) {
            val intent = Intent(context, OrderListActivity::class.java)
            intent.putExtra("business_map", businessMap)
            intent.putExtra("order_type", orderType)
            intent.putExtra("patient_id", patientId)
            intent.putExtra(
                "chief_doctor_id",
                chiefDoctorId
            )
            context.startActivity(intent)
        }
    }
}
