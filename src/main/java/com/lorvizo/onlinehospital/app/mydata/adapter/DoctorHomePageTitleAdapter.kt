/*
 * Binds a single doctor profile header inside a RecyclerView: each DoctorInfoV2Bean fills in the
 * name, tags, hospital details, counts, praise rate, response time and specialty line. Taps on the
 * follow, specialty, pennant and letter views all go through the one clickCallBack, which receives
 * the tapped view, the bean and the position, so the caller tells the actions apart by the view it
 * gets. ViewHolder.create pads the title view by the status bar height once per inflation. The
 * holder also keeps the layout's original BELOW anchor so that each bind can remove or restore
 * that rule.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.databinding.ItemDoctorHomepageDoctorTitleBinding
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageOptionPresets
import com.selrero.yx_imageloader.ImageLoaderDispatcher

class DoctorHomePageTitleAdapter(private val clickCallBack:(View, DoctorInfoV2Bean, Int) -> Unit) : ListAdapter<DoctorInfoV2Bean,DoctorHomePageTitleAdapter.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // The follow button is shown and wired, and the avatar is loaded, only when
            // is_autonym_auth is 1. Otherwise the button is hidden and this bind loads nothing
            // into civHead.
            if (item.is_autonym_auth == 1) {
                ImageLoaderDispatcher.load(root.context, ImageOptionPresets.newBuilder().url(item.avatar).imageView(civHead).build())
                rllFollowDoctor.visibility = View.VISIBLE
                //1已关注
                if (item.follow_status == 1) {
                    // Each branch sets visibility, background, text colour and text together, so a
                    // recycled holder keeps no follow state from a different doctor.
                    ivAddFollow.visibility = View.GONE
                    rllFollowDoctor.helper.setBackgroundColorNormal(ContextCompat.getColor(root.context, R.color.color_f2f2f2))
                    tvFollowDoctor.setTextColor(ContextCompat.getColor(root.context, R.color.color_999999))
                    tvFollowDoctor.text = "已关注"
                } else {
                    ivAddFollow.visibility = View.VISIBLE
                    rllFollowDoctor.helper.setBackgroundColorNormal(ContextCompat.getColor(root.context, R.color.color_FFEFE4))
                    tvFollowDoctor.setTextColor(ContextCompat.getColor(root.context, R.color.color_FA6400))
                    tvFollowDoctor.text = "关注"
                }
                rllFollowDoctor.setNoFastClickListener {
                    clickCallBack.invoke(rllFollowDoctor,item,position);
                }
            } else {
                rllFollowDoctor.visibility = View.GONE
            }
            tvDoctorName.text = item.realname
            //名医logo
            rtvTagFamousDoctor.visibility = if(item.is_famous==1) View.VISIBLE else View.GONE
            //3级医院logo
            rtvTagThreeLevel.visibility = if(item.hospital_level_id==1||item.hospital_level_id==2) View.VISIBLE else View.GONE
            rtvTagExpert.visibility = if(item.is_expert==1) View.VISIBLE else View.GONE
            // Visible when either is_famous or is_expert is 1, so it stays visible whenever at
            // least one of the two tags above is visible.
            ivHeadDecorate.visibility = if(item.is_famous==1||item.is_expert==1) View.VISIBLE else View.GONE

            // The status row shows only when TimeUtil.isToday reports lastvisit as today.
            llDoctorStatus.visibility = if(TimeUtil.isToday(item.lastvisit)) View.VISIBLE else View.GONE

            tvDoctorDuty.text = item.title
            tvDoctorDepartment.text = item.ks
            tvDoctorHospital.text = item.hospital

            // Counts go through toString, so a count of 0 shows as "0" and the view stays visible.
            tvBannerCount.text = item.pennants_count.toString()
            tvServiceCount.text = item.service_count.toString()
            tvFansCount.text = item.fans_count.toString()

            // For example, a high_praise_rate of 98 shows as "98%".
            tvGoodRatio.text = "${item.high_praise_rate}%"
            tvServiceResponseTime.text = formatResponseTime(item.service_response_time)

            // An empty or null good shows the placeholder text, and the BELOW rule is removed from
            // layoutLookMoreProfile.
            if (TextUtils.isEmpty(item.good)) {
                tvGoodAt.text = "擅长: 暂无"
                // The params are changed in place and then assigned back, so the view requests a
                // new layout with the changed rule.
                val params = layoutLookMoreProfile.layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.BELOW)
                layoutLookMoreProfile.layoutParams = params
            } else {
                tvGoodAt.text = "擅长: ${item.good}"
                val params = layoutLookMoreProfile.layoutParams as RelativeLayout.LayoutParams
                // The anchor comes from the holder and not from the current params, because an
                // earlier bind on this recycled holder may already have removed the rule.
                params.addRule(RelativeLayout.BELOW, holder.profileBelowAnchor)
                layoutLookMoreProfile.layoutParams = params
            }

            layoutLookMoreProfile.setOnClickListener {
                // This passes tvGoodAt, not layoutLookMoreProfile, so callers must match on
                // tvGoodAt. This listener is a plain click listener, not setNoFastClickListener.
                clickCallBack.invoke(tvGoodAt, item, position)
            }
            layoutWantSendPennants.setNoFastClickListener {
                clickCallBack.invoke(layoutWantSendPennants,item,position);
            }
            layoutWantWriteLetter.setNoFastClickListener {
                clickCallBack.invoke(layoutWantWriteLetter,item,position);
            }
        }
    }

    class ViewHolder(bind: ItemDoctorHomepageDoctorTitleBinding) : RecyclerView.ViewHolder(bind.root) {
        val binding = bind
        /**
         * Read once from the freshly inflated layout, before any bind changes its rules.
         * RelativeLayout stores 0 here when the XML sets no BELOW anchor.
         */
        val profileBelowAnchor = (bind.layoutLookMoreProfile.layoutParams as RelativeLayout.LayoutParams).rules[RelativeLayout.BELOW]

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemDoctorHomepageDoctorTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // 适配沉浸式状态栏
                val layoutParams = binding.vTitle.layoutParams
                // Done at inflation and not in onBindViewHolder, so each holder's title height
                // grows by the status bar height only once, not on every rebind.
                layoutParams.height += StatusBarUtil.getStatusBarHeight(parent.context)
                binding.vTitle.layoutParams = layoutParams
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DoctorInfoV2Bean>() {
            override fun areItemsTheSame(oldItem: DoctorInfoV2Bean, newItem: DoctorInfoV2Bean): Boolean {
                // Rows match by doctor_id, so a new bean for the same doctor, for example with a
                // changed follow_status, is handled as a content change of that row.
                return oldItem.doctor_id == newItem.doctor_id
            }

            override fun areContentsTheSame(oldItem: DoctorInfoV2Bean, newItem: DoctorInfoV2Bean): Boolean {
                // Relies on DoctorInfoV2Bean's equals to decide whether a matched row needs
                // rebinding.
                return oldItem == newItem
            }

        }
    }

    // 秒转分钟转小时
    private fun formatResponseTime(second: Int) = when (second) {
        // Seconds are shown in the largest whole unit with integer division: 45 gives "45秒", 125
        // gives "2分钟", 3599 gives "59分钟" and 7300 gives "2小时".
        0 -> "暂无"
        in 1..59 -> "${second}秒"
        in 60 until 3600 -> "${second / 60}分钟"
        else -> "${second / 3600}小时"
    }
}
