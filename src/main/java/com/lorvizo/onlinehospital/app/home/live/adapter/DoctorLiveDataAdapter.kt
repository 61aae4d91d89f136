/*
 * Binds doctor live-stream entries into RecyclerView rows, choosing the tag text, tag background
 * and time line from each entry's live_status. setData replaces the backing list and forces a full
 * rebind, while onCreateViewHolder and onBindViewHolder hand off to createItemViewHolder and
 * bindViewHolderItem. For the three tagged statuses the title is set only after the tag layout has
 * been laid out, because the tag's width is passed to setLeadingMarginText. Row taps go to the
 * listener given through setOnItemClickListener and are dropped while none is set. applyLiveTag
 * and captureViewBitmap render the status tag into a bitmap and place it as a span inside a single
 * TextView.
 */
package com.lorvizo.onlinehospital.app.home.live.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.live.bean.DoctorLiveDataBean
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.setLeadingMarginText
import com.selrero.imui.widget.IconSpan

class DoctorLiveDataAdapter(private val mContext: Context) : RecyclerView.Adapter<DoctorLiveDataAdapter.ViewHolder>() {
    /**
     * Holds the list object that setData last received, by reference; getItemCount reads its size.
     */
    private var mList: MutableList<DoctorLiveDataBean.LiveList> = mutableListOf()
    /**
     * Stays null until setOnItemClickListener is called, and while it is null row taps do nothing.
     */
    private var itemClickListener: DoctorLiveItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindViewHolderItem(holder, position)
    }

    fun setOnItemClickListener(item_click_listener: DoctorLiveItemClickListener) {
        itemClickListener = item_click_listener
    }

    /**
     * Inflates with attachToRoot false so that the RecyclerView, not the inflater, adds the row;
     * parent is still passed so the layout root's params are kept.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_doctor_live_data, parent, false)
        )
    }

    /**
     * Reads the entry at position and picks the row's look from live_status: "0", "1" and "3" each
     * get their own tag text, background and title handling, and any other value clears the tag
     * and sets the title plainly. Every branch resets all five holder views, because holders are
     * recycled and would otherwise show a previous entry's state. start_time must parse as a Long,
     * and for "3" the three counters must parse as Int, or toLong/toInt throws
     * NumberFormatException.
     */
    fun bindViewHolderItem(holder: ViewHolder, position: Int) {
        val list_bean: DoctorLiveDataBean.LiveList
        if (mList.size > 0) {
            list_bean = this.mList[position]
            val title: String = list_bean.title
            when (list_bean.live_status) {
                "0" -> {
                    holder.liveTagTv.text = "预告"
                    holder.liveTagIv.visibility = View.GONE
                    var timeTv = holder.timeTv
                    timeTv.text =
                        "直播时间：" + DateTimeUtils.formatDateTimeMinuteDash(list_bean.start_time.toLong())
                    var liveTagLayout = holder.liveTagLayout
                    liveTagLayout.setBackgroundResource(R.drawable.bg_live_yugao_tag)
                    // The tag layout's width is 0 until it has been laid out, so the title is set
                    // from a global-layout callback that removes itself first and therefore runs
                    // once per registration.
                    liveTagLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            holder.liveTagLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // Passes the title together with the tag's laid-out width plus 10; the
                            // "1" branch adds 30 instead, and it is also the only branch that
                            // shows the icon.
                            holder.titleTv.setLeadingMarginText(
                                title,
                                holder.liveTagLayout.width + 10,
                                0
                            )
                        }
                    })
                }

                "1" -> {
                    holder.liveTagTv.text = "直播中"
                    holder.liveTagIv.visibility = View.VISIBLE
                    // Loads the drawable as an animated GIF into the tag icon, with the Glide
                    // request tied to the item view's context.
                    Glide.with(holder.itemView.context).asGif()
                        .load(R.drawable.ic_live_living).into(holder.liveTagIv)
                    var timeTv = holder.timeTv
                    timeTv.text =
                        "直播时间：" + DateTimeUtils.formatDateTimeMinuteDash(list_bean.start_time.toLong())
                    var liveTagLayout = holder.liveTagLayout
                    liveTagLayout.setBackgroundResource(R.drawable.bg_live_tag)
                    liveTagLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            holder.liveTagLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            holder.titleTv.setLeadingMarginText(
                                title,
                                holder.liveTagLayout.width + 30,
                                0
                            )
                        }
                    })
                }

                "3" -> {
                    holder.liveTagTv.text = "回放"
                    holder.liveTagIv.visibility = View.GONE
                    // The viewer total is click_num × look_times + look_number. For example, 2, 3
                    // and 5 give 2 × 3 + 5 = 11, shown after two spaces as "11人观看"; this is Int
                    // arithmetic, so it wraps past Int.MAX_VALUE.
                    val totalPeopleNum =
                        (list_bean.click_num.toInt() * list_bean.look_times.toInt() + list_bean.look_number.toInt())

                    var timeTv = holder.timeTv
                    timeTv.text =
                        "直播时间：" + DateTimeUtils.formatDateTimeMinuteDash(list_bean.start_time.toLong()) + "  " + totalPeopleNum + "人观看"
                    var liveTagLayout = holder.liveTagLayout
                    liveTagLayout.setBackgroundResource(R.drawable.bg_live_back_tag)
                    liveTagLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            holder.liveTagLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            holder.titleTv.setLeadingMarginText(
                                title,
                                holder.liveTagLayout.width + 10,
                                0
                            )
                        }
                    })
                }

                else -> {
                    holder.liveTagTv.text = ""
                    holder.liveTagIv.visibility = View.GONE
                    // Resource 0 removes any background a recycled tagged row left behind.
                    holder.liveTagLayout.setBackgroundResource(0)
                    holder.timeTv.text =
                        "直播时间：" + DateTimeUtils.formatDateTimeMinuteDash(list_bean.start_time.toLong())
                    // The title is set directly here because there is no tag width to wait for.
                    holder.titleTv.text = title
                }
            }

            // The listener captures this bind's entry, and rebinding the holder replaces it, so a
            // tap reports the entry currently shown.
            holder.itemView?.setOnClickListener {
                itemClickListener?.onItemClick(list_bean)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Keeps the caller's list object itself rather than a copy, and rebinds every row because no
     * finer change is reported.
     */
    fun setData(data: MutableList<DoctorLiveDataBean.LiveList>) {
        mList = data
        notifyDataSetChanged()
    }

    /**
     * liveTagIv and liveTagTv resolve ids from com.selrero.perfectdoctor.R and the rest from this
     * module's R. The row layout must contain all five ids.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleTv: TextView = itemView.findViewById(R.id.item_title_tv)
        var timeTv: TextView = itemView.findViewById(R.id.item_time_tv)
        var liveTagIv: ImageView = itemView.findViewById(com.selrero.perfectdoctor.R.id.live_tag_iv)
        var liveTagTv: TextView = itemView.findViewById(com.selrero.perfectdoctor.R.id.live_tag_tv)
        /**
         * Its laid-out width sets the title offset in bindViewHolderItem.
         */
        var liveTagLayout: ConstraintLayout = itemView.findViewById(R.id.live_tag_layout)

    }

    /**
     * 显示直播
     */
    private fun applyLiveTag(
        tv: TextView,
        content: String,
        status: String
    ): TextView {
        // Inflated with no parent, so the tag is a standalone view that is only measured and drawn
        // into a bitmap, never attached to the screen.
        val tagView: View = LayoutInflater.from(tv.context)
            .inflate(R.layout.adapter_doctor_live_data_tag, null)
        var tagTvIv = tagView.findViewById<ImageView>(com.selrero.perfectdoctor.R.id.live_tag_iv)
        var tagTvTv = tagView.findViewById<TextView>(com.selrero.perfectdoctor.R.id.live_tag_tv)
        var tagTvLayout = tagView.findViewById<ConstraintLayout>(R.id.live_tag_layout)

        // Stays 0 for any status other than the three labels, which leaves the tag with no
        // background.
        var resId = 0
        when (status) {
            "直播中" -> {
                resId = R.drawable.bg_live_tag
                tagTvIv.visibility = View.VISIBLE
            }

            "预告" -> {
                resId = R.drawable.bg_live_yugao_tag
                tagTvIv.visibility = View.GONE
            }

            "回放" -> {
                resId = R.drawable.bg_live_back_tag
                tagTvIv.visibility = View.GONE
            }
        }

        tagTvTv.text = status
        tagTvLayout.setBackgroundResource(resId)

        //状态标签在前
        val languageSsb = SpannableStringBuilder(status + " " + content)
        // The text starts with status and a space, and the span covers exactly characters 0 until
        // status.length, so the tag image stands in for that word. For example, status "回放" with
        // content "X" gives "回放 X", with the span over the first two characters.
        languageSsb.setSpan(
            IconSpan(
                BitmapDrawable(
                    captureViewBitmap(
                        tagView
                    )
                ).apply {
                    // The bounds come from the tag text view's size, which has been set by the
                    // time this runs because captureViewBitmap has already laid out tagView.
                    setBounds(0, 0, tagTvTv.width, tagTvTv.height)
                }),
            0,
            status.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        tv.text = languageSsb
        return tv
    }

    /**
     * 从tag中获取bitmap
     */
    private fun captureViewBitmap(view: View): Bitmap {
        // Measures with UNSPECIFIED specs so the view takes its natural size, lays it out at that
        // size, then builds the drawing cache and returns its bitmap. Measure and layout must come
        // before buildDrawingCache, since a view that has not been laid out has zero size.
        view.isDrawingCacheEnabled = true
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val cacheBmp: Bitmap = view.getDrawingCache()
        return cacheBmp
    }

    /**
     * Receives the bound entry of the tapped row.
     */
    interface DoctorLiveItemClickListener {
        fun onItemClick(liveList: DoctorLiveDataBean.LiveList)
    }
}
