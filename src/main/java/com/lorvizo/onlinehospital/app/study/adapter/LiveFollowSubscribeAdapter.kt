/*
 * Lists live sessions in a RecyclerView, each row showing a cover, title, lecturer, start time,
 * countdown and status button. ListAdapter diffs each submitted list with diffCallback, then
 * onBindViewHolder fills the holder's view binding from the bean at that position. The status
 * field sets the button's text and color and which of three status icons is visible. Taps go to
 * two callbacks: one for the row, which gets its bean, and one for the status button, which gets
 * the bean and the row's current position.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.study.bean.LiveFollowSubscribeBean
import com.lorvizo.onlinehospital.databinding.ItemMyFollowOrSubscribeBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class LiveFollowSubscribeAdapter(val itemClickListener: (LiveFollowSubscribeBean) -> Unit, val itemStatusClickListener: (LiveFollowSubscribeBean,Int) -> Unit) :
    ListAdapter<LiveFollowSubscribeBean, LiveFollowSubscribeAdapter.ViewHolder>(diffCallback) {


    companion object {
        /**
         * Both checks use the bean's equals, so a changed bean counts as a removed item plus a new
         * one, not as an update.
         */
        val diffCallback = object : DiffUtil.ItemCallback<LiveFollowSubscribeBean>() {
            override fun areItemsTheSame(
                oldItem: LiveFollowSubscribeBean,
                newItem: LiveFollowSubscribeBean
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: LiveFollowSubscribeBean,
                newItem: LiveFollowSubscribeBean
            ): Boolean = oldItem == newItem
        }
    }


    /**
     * 用于创建新的ViewHolder对象，ViewHolder是RecyclerView中的一个内部类，用于缓存列表项的布局和视图
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * 用于将数据绑定到ViewHolder中的视图上
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean=getItem(position)
        holder.binding.apply {
            ImageLoaderDispatcher.load(
                this.livePic.context,
                ImageOptionPresets.drugsMiddleAltOptions()
                    .into(this.livePic)
                    .url(bean.coverUrl)
                    .build()
            )

            liveTitle.text = bean.title


            // 处理主讲人信息
            var liveLecturer=""
            // The zone name wins over the lecturer names: with zoneNameTxt "A" and
            // lecturersNameTxt "B" the label reads 主讲人：A, and when both are null or empty the
            // label is hidden.
            when{
                !bean.zoneNameTxt.isNullOrEmpty()->{
                    liveLecturer=bean.zoneNameTxt!!
                }
                !bean.lecturersNameTxt.isNullOrEmpty()->{
                    liveLecturer=bean.lecturersNameTxt!!
                }
            }
            if(liveLecturer.isNotEmpty()){
                liveLecture.visibility=View.VISIBLE
                liveLecture.text ="主讲人："+liveLecturer
            }else{
                liveLecture.visibility=View.GONE
            }



            //时间
            liveTime.text = CommonUtils.formatTimestamp(bean.liveStartTime,"yyyy.MM.dd HH:mm")

            //预约状态显示文字和按钮颜色
            if (bean.status==1){
                // Status 1 is the only status that shows the booking state: isSubscribe 1 gives
                // 已预约 on the pale background, and any other value gives 预约 on solid blue; every
                // other status shows 观看 on the same blue.
                liveStatus.text = if (bean.isSubscribe == 1) "已预约" else "预约"
                liveStatus.helper.setBackgroundColorNormal(
                    if (bean.isSubscribe == 1)  Color.parseColor("#DBE7FF") else Color.parseColor("#1E6FFF")
                )
            }else{
                liveStatus.text = "观看"
                liveStatus.helper.setBackgroundColorNormal(  Color.parseColor( "#1E6FFF"))
            }

            // Statuses 1, 2 and 3 each show exactly one of the three icons, and any other status
            // hides all three.
            liveStatusPlaying.visibility= if(bean.status==2) View.VISIBLE else View.GONE
            liveStatusPlayback.visibility= if(bean.status==3) View.VISIBLE else View.GONE
            liveStatusPlayWait.visibility= if(bean.status==1) View.VISIBLE else View.GONE

            //正在直播中GIF
            Glide.with(liveStreamingIcon.context)
                .asGif()
                .load(R.drawable.ic_study_live_gif)
                .into(liveStreamingIcon)

            //倒计时
            val startTimeStamp=bean.liveStartTime?.toLongOrNull()?:0
            // A null or non-numeric liveStartTime is counted as 0 before formatting.
            liveStartDownTime.text= DateTimeUtils.formatRemainingTime( startTimeStamp)



            liveStatus.setNoFastClickListener {
                // The position is read when the tap happens, not taken from onBindViewHolder, so
                // it follows moves made since binding; it is RecyclerView.NO_POSITION (-1) once
                // the row is no longer in the adapter.
                itemStatusClickListener(bean,holder.bindingAdapterPosition)
            }
        }
        // Both listeners are set again on every bind and capture that bind's bean, so a recycled
        // holder never reports an earlier item.
        holder.itemView.setNoFastClickListener {
            itemClickListener(bean)
        }


    }

    class ViewHolder private constructor(val binding: ItemMyFollowOrSubscribeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemMyFollowOrSubscribeBinding.inflate( LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }

        }


    }


}
