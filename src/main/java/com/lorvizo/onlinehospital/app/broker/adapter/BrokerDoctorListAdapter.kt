/*
 * Shows broker-bound doctors as list rows, each with an avatar, profile text, pharmacy details and
 * real-name and qualification status. String status codes "0" to "3" become labels, and timestamps
 * in seconds become dates. Because rows are recycled, every conditional view is reset before its
 * branch runs. DIFF_CALLBACK matches rows by doctor_id and compares their contents with equals.
 */
package com.lorvizo.onlinehospital.app.broker.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.broker.model.DoctorListBean
import com.lorvizo.onlinehospital.databinding.ItemBrokerDoctorListBinding
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.TimeUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * The constructor callback receives the bound DoctorInfoBean when its row is tapped.
 */
class BrokerDoctorListAdapter(val OnClickListener: (DoctorListBean.DoctorInfoBean) -> Unit) :
    ListAdapter<DoctorListBean.DoctorInfoBean, BrokerDoctorListAdapter.ViewHolder>(DIFF_CALLBACK) {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            //医生头像
            ImageLoaderDispatcher.loadUrlCircle(
                doctorProfile.context,
                ImageOptionPresets.doctorHeadOptions().url(item.avatar)
                    .into(doctorProfile)
                    .build()
            )
            //名字
            doctorName.text = nullToEmpty(item.realname)
            //医生职称
            doctorTitle.text = nullToEmpty(item.title)
            // This tag is hidden first so that a recycled row does not keep an old tag; only the
            // two checks below can show it again.
            tagVerifyQualify.visibility = View.GONE
            //医院/ 地址
            doctorHospitalAddress.text = nullToEmpty(item.hospital)
            //科室/
            doctorDepartment.text = nullToEmpty(item.ks_text)

            drugstoreName.text = nullToEmpty(item.bind_pharmacy)
            drugstoreAddress.text = nullToEmpty(item.pharmacy_address)
            drugstoreType.text = nullToEmpty(item.pharmacy_type_name)

            // The real-name tag appears only for code "2", the value the status block below labels
            // as verified.
            tagVerifyName.visibility = if (item.is_autonym_auth_alias == "2") {View.VISIBLE} else { View.GONE }
            // If scheme_status and is_hospital_auth_alias are both "2", the hospital check runs
            // last, so its blue colour and text replace the orange scheme tag.
            if (item.scheme_status == "2" ) {
                tagVerifyQualify.helper.setBackgroundColorNormal(ContextCompat.getColor(tagVerifyQualify.context,R.color.color_FA6400))
                tagVerifyQualify.text = "方案医生"
                tagVerifyQualify.visibility = View.VISIBLE
            }
            if (item.is_hospital_auth_alias == "2") {
                tagVerifyQualify.helper.setBackgroundColorNormal(ContextCompat.getColor(tagVerifyQualify.context,R.color.color_448AFF))
                tagVerifyQualify.text = "资质认证"
                tagVerifyQualify.visibility = View.VISIBLE
            }


            // The date row is hidden by default and is shown only in the "2" branch when the time
            // parses.
            authDateLayout.visibility = View.GONE
            // Codes "0", "1", "2" and "3" each set a label; any other value leaves authStatus
            // unset.
            when (item.is_autonym_auth_alias) {
                "0" -> {
                    authStatus.text = "未提交"
                }

                "1" -> {
                    authStatus.text = "已提交待审核"
                }

                "2" -> {
                    // The time is a string of seconds; "1700000000" becomes 1700000000000 ms. If
                    // it does not parse as a Long, this branch sets no status text and leaves the
                    // date row hidden.
                    item.autonym_auth_time.toLongOrNull()?.let { time ->
                        authDateLayout.visibility = View.VISIBLE
                        authStatus.text = "已认证"
                        authDate.text = TimeUtils.millis2String(time * 1000L)
                    }
                }

                "3" -> {
                    authStatus.text = "审核未通过"
                }

                else -> {}
            }
            hospitalDateLayout.visibility = View.GONE
            // This follows the same code mapping as the real-name block, using the hospital fields
            // and the hospital date row.
            when (item.is_hospital_auth_alias) {
                "0" -> {
                    hospitalStatus.text = "未提交"
                }

                "1" -> {
                    hospitalStatus.text = "已提交待审核"
                }

                "2" -> {
                    item.hospital_auth_time.toLongOrNull()?.let { time ->
                        hospitalStatus.text = "已认证"
                        hospitalDate.text =
                            TimeUtils.millis2String(time * 1000L)
                        hospitalDateLayout.visibility = View.VISIBLE
                    }
                }

                "3" -> {
                    hospitalStatus.text = "审核未通过"
                }

                else -> {}
            }

            // bind_at is a numeric value in seconds, multiplied by 1000 to give milliseconds.
            bindDate.text = TimeUtils.millis2String( (item.bind_at) * 1000L)

            // A row tap passes the item bound in this call to the constructor callback.
            root.setNoFastClickListener {
                OnClickListener(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * The private constructor forces creation through create, which inflates the row with
     * attachToParent set to false, as RecyclerView requires.
     */
    class ViewHolder private constructor(val binding: ItemBrokerDoctorListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemBrokerDoctorListBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }


    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorListBean.DoctorInfoBean>() {

            override fun areContentsTheSame(
                oldItem: DoctorListBean.DoctorInfoBean,
                newItem: DoctorListBean.DoctorInfoBean
            ): Boolean {
                // Returning true skips the rebind; any difference the bean's equals detects causes
                // the row to be bound again.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: DoctorListBean.DoctorInfoBean,
                newItem: DoctorListBean.DoctorInfoBean
            ): Boolean {
                // Records with the same doctor_id count as one row, so an edited record updates in
                // place and is not removed and re-added.
                return oldItem.doctor_id == newItem.doctor_id
            }
        }
    }
}
