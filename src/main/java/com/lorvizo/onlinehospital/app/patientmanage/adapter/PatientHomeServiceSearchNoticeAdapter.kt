/*
 * Shows a patient home header row with a notification-permission banner and a nested list of
 * service entries. Each bind creates a fresh PatientHomeServiceBallAdapter. Its click callback
 * dispatches on the tapped entry's serviceName and starts the matching screen from the held
 * activity. Banner visibility comes from a flag set through setBannerVisible, and that flag is
 * read only while a row binds. Item identity and content are both decided by equals on
 * PatientHomeSearchNoticeData.
 */
package com.lorvizo.onlinehospital.app.patientmanage.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.followup.remind.ReturnVisitRemindActivity
import com.lorvizo.onlinehospital.app.followup.surgery.SurgeryRemindActivity
import com.lorvizo.onlinehospital.app.patient.view.AddPatientActivity
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.MyScienceArticlesHomeActivity
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSendMsgHistoryActivity
import com.lorvizo.onlinehospital.app.patientmanage.PatientManageAllOrSelectActivity
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientHomeSearchNoticeData
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.ItemPatientServiceSearchNoticeBinding
import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.NotificationUtils
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper

class PatientHomeServiceSearchNoticeAdapter(
    val activity: Activity
) : ListAdapter<PatientHomeSearchNoticeData, PatientHomeServiceSearchNoticeAdapter.ViewHolder>(diffCallback) {
    /**
     * Read only in onBindViewHolder, so changing it does not update a row already on screen until
     * that row is bound again.
     */
    private var bannerVisible = false

    fun setBannerVisible(visible: Boolean) {
        bannerVisible = visible
    }

    /**
     * The private constructor makes create the only entry point; it inflates the row against
     * parent without attaching it, since RecyclerView attaches item views itself.
     */
    class ViewHolder private constructor(
        val binding: ItemPatientServiceSearchNoticeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemPatientServiceSearchNoticeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The callback matches serviceName against the fixed labels below by exact string
        // equality; a name that matches no branch falls into else and does nothing.
        val serviceBallAdapter = PatientHomeServiceBallAdapter { data ->
            when (data.serviceName) {

                "全部患者" -> {
                    // LoginInfoHolder is queried when the entry is tapped, not when the row binds,
                    // so the doctor id belongs to whoever is logged in at tap time.
                    activity.startActivity(
                        PatientManageAllOrSelectActivity.newIntent(
                           activity, LoginInfoHolder.getLoginInfo().doctor_id,
                            1
                        )
                    )
                }

                "复诊提醒" -> {
                    ReturnVisitRemindActivity.start(activity)
                }

                "手术提醒" -> {
                    SurgeryRemindActivity.start(activity)
                }

                "随访计划" -> {
                    FeatureRouter.openFeature(activity, "随访计划", null)
                }

                "调查表" -> {
                    FeatureRouter.openExamineTable(activity, 0, "", "", "")
                }

                "添加患者" -> {
                    activity.startActivity(Intent(activity, AddPatientActivity::class.java))
                }

                "患教科普" -> {
                    // The article screen opens only when promptImmediateCertification returns
                    // true; otherwise the tap ends here. The shared AppConstants.articlePageIndex
                    // is set to 0 before the launch, not after.
                    if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                        AppConstants.articlePageIndex = 0
                        MyScienceArticlesHomeActivity.launch(activity, "", "")
                    }
                }

                "群发消息" -> {
                    // Doctor id and realname are both read from login info at tap time and passed
                    // straight to the history screen.
                    PatientGroupSendMsgHistoryActivity.start(
                        activity,
                        LoginInfoHolder.getLoginInfo().doctor_id,
                        LoginInfoHolder.getLoginInfo().realname
                    )
                }

                else -> {}
            }
        }
        with(holder.binding) {
            // GONE rather than INVISIBLE, so a hidden banner takes no space in the row.
            setNotificationLayout.visibility = if (bannerVisible) View.VISIBLE else View.GONE
            openNoticeText.setOnClickListener { _ ->
                NotificationUtils.openNotificationSettings(activity)
            }

            // The nested adapter is attached before submitList, and every bind replaces whatever
            // adapter the recycled holder had with this new one.
            serviceBallList.adapter = serviceBallAdapter
            serviceBallAdapter.submitList(item.serviceData)
        }
    }

    companion object {
        /**
         * Both checks use equals. A changed field therefore fails areItemsTheSame, and DiffUtil
         * handles it as a removal plus an insertion instead of an in-place change.
         */
        val diffCallback: DiffUtil.ItemCallback<PatientHomeSearchNoticeData> =
            object : DiffUtil.ItemCallback<PatientHomeSearchNoticeData>() {
                override fun areItemsTheSame(
                    oldItem: PatientHomeSearchNoticeData,
                    newItem: PatientHomeSearchNoticeData
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: PatientHomeSearchNoticeData,
                    newItem: PatientHomeSearchNoticeData
                ): Boolean = oldItem == newItem
            }
    }
}
