/*
 * Binds a list of popular-science items into one rounded card on a RecyclerView, using one row
 * layout for every item. onBindViewHolder first hides every optional section, then shows only the
 * ones that match the item's origin_type and image count, and loads images through
 * ImageLoaderDispatcher. It rounds the top corners of the first row and the bottom corners of the
 * last row, so the rows read as one card. The first row also shows a header with headerCount. The
 * adapter keeps height and topMargin for all holders: they are measured once from a laid-out title
 * and then reused.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.PopularScienceListBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.ruffian.library.widget.RLinearLayout
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 我的科普
 */
class DoctorKpAdapter(val data: List<PopularScienceListBean.PopularScienceBean>, val itemClick: (View, PopularScienceListBean.PopularScienceBean, Int) -> Unit) : RecyclerView.Adapter<DoctorKpAdapter.ViewHolder>() {

    /**
     * Shown as "(n)" in the header of position 0. Nothing here sets it beyond 0, so the shown
     * count comes from whoever assigns it before binding.
     */
    var headerCount = 0
    /**
     * This field and topMargin are shared by all holders. While either is 0, the badge layout has
     * not been measured yet.
     */
    private var height = 0
    private var topMargin = 0


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * This is 8dp converted to pixels on first use, and it is used for the rounded card
         * corners on the first and last rows.
         */
        val radius: Float by lazy { CommonUtils.dp2px(itemView.context, 8f).toFloat() }
        val head: CircleImageView = itemView.findViewById(R.id.adapter_circle_list_head_iv)
        val name: TextView = itemView.findViewById(R.id.adapter_circle_list_name_tv)
        val doctorTitle: TextView = itemView.findViewById(R.id.adapter_circle_list_doctor_title_tv)
        val views: TextView = itemView.findViewById(R.id.adapter_circle_list_views_tv)
        val title: TextView = itemView.findViewById(R.id.adapter_circle_list_title_tv)
        val videoLayout: ConstraintLayout = itemView.findViewById(R.id.adapter_circle_list_video_rl)
        val topNameLayout: RelativeLayout = itemView.findViewById(R.id.top_name_rl)
        val videoIcon: ImageView = itemView.findViewById(R.id.adapter_circle_list_video_iv)
        val voiceLayout: RelativeLayout = itemView.findViewById(R.id.adapter_circle_list_voice_rl)
        val voiceIcon: ImageView = itemView.findViewById(R.id.adapter_circle_list_voice_iv)
        val voiceBg: ImageView = itemView.findViewById(R.id.adapter_circle_list_voice_bg_iv)
        val voiceContent: TextView = itemView.findViewById(R.id.adapter_circle_list_voice_content_tv)
        val contentTv: TextView = itemView.findViewById(R.id.adapter_circle_list_content_tv)
        val articleType: TextView = itemView.findViewById(R.id.tvArticleType)
        val contentLayout: RelativeLayout = itemView.findViewById(R.id.content)
        /**
         * Captured at construction so a recycled holder can get its original background back after
         * the single-image case replaced it.
         */
        private val contentBackground = contentLayout.background

        fun resetContentBackground() {
            contentLayout.background = contentBackground
        }

        //有图片
        val threeImageLayout: View = itemView.findViewById(R.id.layoutThreeImage)

        val singleImage: ImageView = itemView.findViewById(R.id.ivTextSingleImage)
        val image01: ImageView = itemView.findViewById(R.id.ivImage01)
        val image02: ImageView = itemView.findViewById(R.id.ivImage02)
        val image03: ImageView = itemView.findViewById(R.id.ivImage03)

        val titleLayout: View = itemView.findViewById<View>(R.id.layout_title)
        val itemLayout: RLinearLayout = itemView.findViewById<RLinearLayout>(R.id.layout_item)
        val totalNum: TextView = itemView.findViewById<TextView>(R.id.tv_total_num)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_recommend_circle, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data[position]

        val context = holder.itemView.context

        // Holders are recycled, so every optional section is hidden first. Without this, a view
        // shown for an earlier voice or video row would stay visible on an article row.
        holder.head.visibility = View.GONE
        holder.topNameLayout.visibility = View.GONE
        holder.singleImage.visibility = View.GONE
        holder.threeImageLayout.visibility = View.GONE
        holder.videoLayout.visibility = View.GONE
        holder.voiceLayout.visibility = View.GONE
        holder.contentTv.visibility = View.GONE
        holder.image03.visibility = View.GONE
        holder.resetContentBackground()
        // Restored because the single-image case cuts the title to one line.
        holder.title.maxLines = 2
        holder.contentTv.text = data.intro
        //科普文章，origin_type返回值可能有文章，语音，视频
        when (data.origin_type.toString()) {
            "2" -> {
                // 2 is voice, 3 is video, 4 is Q&A, and any other value is an article. Q&A and
                // article share the same badge background.
                holder.articleType.text = "语音"
                holder.articleType.setBackgroundResource(R.drawable.bg_7ed6ee_3)
            }
            "3" -> {
                holder.articleType.text = "视频"
                holder.articleType.setBackgroundResource(R.drawable.bg_a0a4f8_3)
            }
            "4" -> {
                holder.articleType.text = "问答"
                holder.articleType.setBackgroundResource(R.drawable.bg_43d3b4_3)
            }
            else -> {
                holder.articleType.text = "文章"
                holder.articleType.setBackgroundResource(R.drawable.bg_43d3b4_3)
            }
        }
        // The leading ideographic spaces leave room on the first line for the articleType badge,
        // which sits over the start of the title.
        holder.title.text = "\u3000\u3000 " + data.title
        if (height == 0 || topMargin == 0) {
            // On the first bind the title has not been laid out, so measuring is posted until
            // after layout. Example: a 2-line title 130px tall with lineHeight 60 gives the badge
            // height 60 and topMargin (130-120)/2 = 5. If the result is 0, the check stays true
            // and every later bind posts again.
            holder.title.post(Runnable {
                height = holder.title.height / Math.max(holder.title.lineCount, 1)
                val layoutParams = holder.articleType.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = holder.title.lineHeight
                topMargin = (holder.title.height - layoutParams.height * 1 * Math.max(holder.title.lineCount, 1)) / 2
                layoutParams.topMargin = topMargin
                holder.articleType.layoutParams = layoutParams
            })
        }
        // Once cached, the badge size is applied right away to every row, because each holder has
        // its own badge LayoutParams.
        if (height != 0 && topMargin != 0) {
            val layoutParams = holder.articleType.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = holder.title.lineHeight
            layoutParams.topMargin = topMargin
            holder.articleType.layoutParams = layoutParams
        }

        if (data.origin_type.toString() == "3") {
            // Video items show the cover in videoIcon with an 8px radius, plus the intro text in
            // contentTv.
            holder.videoLayout.visibility = View.VISIBLE
            holder.contentTv.visibility = View.VISIBLE
            ImageLoaderDispatcher.load(context, ImageOptionPresets.drugDefaultAltOptions().url(data.img_path).radius(8).into(holder.videoIcon).build())
        } else if (data.origin_type.toString() == "2") {
            // Voice items put the intro in voiceContent, and contentTv stays hidden.
            holder.voiceLayout.visibility = View.VISIBLE
            holder.voiceBg.visibility = View.VISIBLE
            holder.voiceContent.text = data.intro
            ImageLoaderDispatcher.load(context, ImageOptionPresets.drugDefaultAltOptions().url(data.img_path).radius(4).into(holder.voiceIcon).build())
        } else {
            // Articles and Q&A show the intro only when it is not empty.
            if (!TextUtils.isEmpty(data.intro)) {
                holder.contentTv.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(data.img_path)) {
                // With no images, only text remains; voiceLayout is already hidden by the reset.
                holder.voiceLayout.visibility = View.GONE
            } else {
                // img_path holds comma-separated URLs, so "a,b" gives 2 entries.
                var list = data.img_path.split(",")
                if (list.size == 1) {
                    // With one image, the content area gets the tinted background, and the title
                    // drops to one line to fit beside the thumbnail.
                    holder.contentLayout.setBackgroundResource(R.drawable.bg_f9f9f9_8)
                    holder.singleImage.visibility = View.VISIBLE
                    holder.title.maxLines = 1
                    if (!TextUtils.isEmpty(data.intro)) {
                        holder.contentTv.visibility = View.VISIBLE
                    }
                    ImageLoaderDispatcher.load(context, ImageOptionPresets.drugDefaultAltOptions().radius(4).url(list[0]).into(holder.singleImage).build())
                } else {
                    holder.threeImageLayout.visibility = View.VISIBLE
                    //取前3张
                    if (list.size > 3) {
                        // More than three URLs are cut to the first three.
                        list = list.subList(0, 3)
                        holder.image03.visibility = View.VISIBLE
                    }
                    // Two images each take half the screen width minus 32dp, at 120dp tall. For
                    // example, if the screen is 1080px and 32dp comes to 96px, each image is 492px
                    // wide. image03 stays hidden from the reset.
                    if (list.size == 2) {
                        val image01Params = holder.image01.layoutParams
                        val image02Params = holder.image02.layoutParams
                        //edge 边距
                        val width = (context.resources.displayMetrics.widthPixels - CommonUtils.dp2px(context, 32f)) / 2
                        val height = CommonUtils.dp2px(context, 120f)
                        image01Params.width = width
                        image01Params.height = height
                        image02Params.width = width
                        image02Params.height = height
                        holder.image01.layoutParams = image01Params
                        holder.image02.layoutParams = image02Params
                    } else {
                        val image01Params = holder.image01.layoutParams
                        val image02Params = holder.image02.layoutParams
                        // This branch gets exactly three URLs. Each image is a third of the width
                        // minus 55dp, at 80dp tall. image03 is given the same LayoutParams object
                        // as image02, since they share one size.
                        val width = (context.resources.displayMetrics.widthPixels - CommonUtils.dp2px(context, 55f)) / 3
                        val height = CommonUtils.dp2px(context, 80f)
                        image01Params.width = width
                        image01Params.height = height
                        image02Params.width = width
                        image02Params.height = height
                        holder.image01.layoutParams = image01Params
                        holder.image02.layoutParams = image02Params
                        holder.image03.layoutParams = image02Params
                        holder.image03.visibility = View.VISIBLE
                    }
                    // Each URL is loaded into the slot that matches its index. Index 2 and above
                    // go to image03, and after the trim only index 2 can.
                    list.forEachIndexed { index, s ->
                        val imageView = when (index) {
                            0 -> holder.image01
                            1 -> holder.image02
                            else -> holder.image03
                        }
                        ImageLoaderDispatcher.load(context, ImageOptionPresets.drugDefaultAltOptions().radius(4).url(s).into(imageView).build())
                    }
                }
            }
        }

        // The listener is set again on every bind, so it captures this row's bean and bind-time
        // position.
        holder.itemView.setOnClickListener {
            itemClick(it, data, position)
        }


        // All corners are reset first, because a recycled holder may have been the first or last
        // row before.
        val helper = holder.itemLayout.helper
        helper.setCornerRadiusTopLeft(0F)
        helper.setCornerRadiusTopRight(0F)
        helper.setCornerRadiusBottomLeft(0F)
        helper.setCornerRadiusBottomRight(0F)
        val layoutParams = holder.itemLayout.layoutParams as RecyclerView.LayoutParams
        // The first row carries the rounded top, the header with the count, and a 10dp gap above
        // the card.
        if (position == 0) {
            helper.setCornerRadiusTopLeft(holder.radius)
            helper.setCornerRadiusTopRight(holder.radius)
            holder.titleLayout.visibility = View.VISIBLE
            holder.totalNum.text = "($headerCount)"
            layoutParams.topMargin = CommonUtils.dp2px(context, 10f)
        } else {
            holder.titleLayout.visibility = View.GONE
            layoutParams.topMargin = CommonUtils.dp2px(context, 0f)
        }

        holder.itemLayout.layoutParams = layoutParams

        // The last row rounds the bottom. A one-item list gets all four corners rounded.
        if (position == itemCount - 1) {
            helper.setCornerRadiusBottomLeft(holder.radius)
            helper.setCornerRadiusBottomRight(holder.radius)
        }
    }


    /**
     * The header is part of row 0 and not a separate view type, so the count is just the list
     * size.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
