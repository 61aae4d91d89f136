/*
 * Shows a ranked list of doctors' live-stream summaries in a RecyclerView. setData swaps in a new
 * list and forces a full rebind. onCreateViewHolder inflates a row, and ViewHolder looks up its
 * views once. onBindViewHolder fills the row from the bean at that position and picks one of two
 * head views from is_online. Row and head taps go to the one listener registered through
 * setOnItemClickListener.
 */
package com.lorvizo.onlinehospital.app.home.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.live.bean.OtherDoctorLiveBean
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.lorvizo.onlinehospital.widget.LiveImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class OtherDoctorLiveAdapter(private val mContext: Context) : RecyclerView.Adapter<OtherDoctorLiveAdapter.ViewHolder>() {

    /**
     * 数据集合
     */
    private var mDatas: List<OtherDoctorLiveBean>? = ArrayList()

    /**
     * Read only when a click happens, so a listener set after rows are bound still gets their
     * clicks; while it is null, clicks do nothing.
     */
    private var listener: OnItemClickListener? = null

    /**
     * onItemClick fires for a tap on the whole row, and onHeadClick fires for a tap on the
     * animated head shown for online doctors.
     */
    interface OnItemClickListener {
        fun onItemClick(data: OtherDoctorLiveBean)
        fun onHeadClick(data: OtherDoctorLiveBean)
    }

    /**
     * 设置数据
     */
    fun setData(mDatas: List<OtherDoctorLiveBean>) {
        // Replaces the whole list, so earlier items are dropped rather than merged.
        this.mDatas = mDatas
        //刷新适配器
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        listener = onItemClickListener
    }

    //******************以下是必须要的*****************
    //获取item总数
    override fun getItemCount(): Int {
        // Before the first setData this is the empty starting list, so the count is 0.
        return mDatas?.size!!
    }

    //创建itemViewHolder视图
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_lorvizo_live, parent, false)
        return ViewHolder(itemView)
    }

    //绑定itemViewHolder视图
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The same bean backs the text, the images and both click handlers of this row.
        val rb = mDatas?.get(position)
        val doctorInfo = rb?.doctor_info
        if (rb != null) {
            holder.nameText.text = doctorInfo?.doctor_name
            // The count is concatenated as-is; with counts "5" the row reads 直播5场.
            holder.liveNumText.text = "直播" + rb.counts + "场"
            holder.peopleText.text = rb.number + "人观看"
            // Only the exact string "1" counts as online. Any other value, null included, takes
            // the offline branch.
            if ("1" == rb.is_online) {
                holder.liveStatusGroup.visibility = View.VISIBLE
                holder.animHead.visibility = View.VISIBLE
                holder.circleHead.visibility = View.GONE
                // Starts the animation each time an online row is bound.
                holder.animHead.startRipple()
                ImageLoaderDispatcher.load(
                    mContext,
                    ImageOptionPresets.doctorHeadOptions().url(doctorInfo?.avatar).imageView(holder.animHead).build()
                )
                Glide.with(mContext).asGif().load(R.drawable.ic_live_living).into(holder.liveTagIcon)
            } else {
                // Both branches set every visibility they touch, so a recycled row that showed an
                // online doctor does not keep the live tag or the animated head.
                holder.liveStatusGroup.visibility = View.GONE
                holder.animHead.visibility = View.GONE
                holder.circleHead.visibility = View.VISIBLE
                ImageLoaderDispatcher.load(
                    mContext,
                    ImageOptionPresets.doctorHeadOptions().url(doctorInfo?.avatar).imageView(holder.circleHead).build()
                )
            }
            // The first three rows get rank icons instead of numbers. From position 3 on the text
            // shows position + 1, so position 3 reads "4".
            when (position) {
                0 -> {
                    holder.numText.visibility = View.GONE
                    holder.numIcon.visibility = View.VISIBLE
                    holder.numIcon.setBackgroundResource(R.drawable.ic_other_live_one)
                }
                1 -> {
                    holder.numText.visibility = View.GONE
                    holder.numIcon.visibility = View.VISIBLE
                    holder.numIcon.setBackgroundResource(R.drawable.ic_other_live_two)
                }
                2 -> {
                    holder.numText.visibility = View.GONE
                    holder.numIcon.visibility = View.VISIBLE
                    holder.numIcon.setBackgroundResource(R.drawable.ic_other_live_three)
                }
                else -> {
                    holder.numText.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the icon's space, so the numbered text sits
                    // in the same layout as the icon rows.
                    holder.numIcon.visibility = View.INVISIBLE
                    holder.numText.text = (position + 1).toString()
                }
            }
            // Listeners are set again on every bind, so a recycled view always reports the bean it
            // currently shows.
            holder.itemView.setOnClickListener { listener?.onItemClick(rb) }
            // Only the animated head gets the head handler. In the offline case the circular head
            // has none.
            holder.animHead.setOnClickListener { listener?.onHeadClick(rb) }
        }
    }

    /**
     * Views are found once per inflated row and reused across binds.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var numIcon: ImageView = itemView.findViewById(R.id.lorvizo_live_iv_num)
        var numText: TextView = itemView.findViewById(R.id.lorvizo_live_tv_num)
        /**
         * These ids come from com.selrero.perfectdoctor.R, not the app's own R.
         */
        var animHead: LiveImageView = itemView.findViewById(com.selrero.perfectdoctor.R.id.lorvizo_live_iv_anim_head)
        var nameText: TextView = itemView.findViewById(R.id.lorvizo_live_tv_name)
        var liveNumText: TextView = itemView.findViewById(R.id.lorvizo_live_tv_live_num)
        var peopleText: TextView = itemView.findViewById(R.id.lorvizo_live_tv_people)
        var circleHead: CircleImageView = itemView.findViewById(com.selrero.perfectdoctor.R.id.lorvizo_live_iv_circle_head)
        var liveTagIcon: ImageView = itemView.findViewById(com.selrero.perfectdoctor.R.id.live_tag_iv)
        var liveStatusGroup: Group = itemView.findViewById(R.id.live_status_view)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
    }
}
