/*
 * Builds a RecyclerView list of search results from three sections, Toutiao, Zhinan and Yike
 * beans, shown either together or one section alone, as chosen by the type string. The host sets
 * the type, then passes each section's list to its setter, which stores or appends the list and
 * recomputes how many rows that section shows. In combined mode each section is capped at three
 * rows, and the sections follow in the order Toutiao, Zhinan, Yike. getItemViewType maps a
 * position to a section from those counts, onCreateViewHolder inflates that section's layout, and
 * onBindViewHolder turns the position back into an index in the section's list, showing a heading
 * on the section's first row and a more button on its last. Keyword matches in titles are
 * highlighted, taps go to the OnSearchItemClickListener, and no setter here notifies the
 * RecyclerView of changes.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.search

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.medicalguide.download.util.DownloadUtil
import com.lorvizo.onlinehospital.data.bean.SearchResourceToutiaoBean
import com.lorvizo.onlinehospital.data.bean.SearchResourceYikeBean
import com.lorvizo.onlinehospital.data.bean.SearchResourceZhinanBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * Description:咨询搜索结果列表
 */
class EclassroomSearchAdapter(private var mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each list stays null until its setter runs with isAddFlag false; the adapter then keeps the
     * caller's list object and appends to it in place on load-more.
     */
    private var toutiaoBeans: MutableList<SearchResourceToutiaoBean>? = null
    private var zhinanBeans: MutableList<SearchResourceZhinanBean>? = null
    private var yikeBeans: MutableList<SearchResourceYikeBean>? = null
    /**
     * These are rows shown, not list sizes: in combined mode ("" type) the count is the list size
     * capped at 3, otherwise the full size. Each count is recomputed only in its own setter, using
     * the type in force at that moment.
     */
    private var toutiaoCount = 0//根据type来判断显示几条数据，全部=3
    private var zhinanCount = 0
    private var yikeCount = 0
    /**
     * Stays null until setItemClickListener is called; every call goes through ?., so taps before
     * then do nothing.
     */
    private var itemClickListener: OnSearchItemClickListener? = null//事件回调

    //item类型
    private val viewTypeToutiao = 1 //头条
    /**
     * onCreateViewHolder tests only the Toutiao and Zhinan codes, so any other value, including
     * the default from super, gets the Yike layout.
     */
    private val viewTypeZhinan = 3 //指南
    private val viewTypeYike = 4 //易课

    /**
     * Compared by exact string in getItemViewType, getItemCount and the three setters; any other
     * value makes getItemCount return 0.
     */
    private var type = ""//全部（""）、头条（"1"）、指南（"2"）、易课（"3"）
    /**
     * Only setToutiaoData updates this, yet titles in all three sections are highlighted with it.
     */
    private var keyword = "" //搜索关键字

    /**
     * Item taps carry the bean or its id; more taps carry nothing, and their buttons are only made
     * visible in combined mode.
     */
    interface OnSearchItemClickListener {
        /**
         * position is the adapter position of the row, which equals the index in the Toutiao list
         * because that section always starts at position 0.
         */
        fun onToutiaoItemClick(position: Int, bean: SearchResourceToutiaoBean)

        fun onToutiaoMoreClick()

        fun onZhinanMoreClick()

        fun onYikeMoreClick()

        fun onZhinanItemClick(id: String)//指南列表打点击监听

        fun onYikeItemClick(id: String)//易课
    }

    /**
     * 头条 item
     */
    class ToutiaoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeTitleTv: TextView = itemView.findViewById(R.id.type_title_tv)
        val typeMoreTv: TextView = itemView.findViewById(R.id.type_more_tv)
        /**
         * titleTv2 is used when the bean has a cover and titleTv22 when it has none; binding shows
         * exactly one of the two.
         */
        val titleTv2: TextView = itemView.findViewById(R.id.tv_title2)
        val titleTv22: TextView = itemView.findViewById(R.id.tv_title22)
        val fromTv2: TextView = itemView.findViewById(R.id.tv_from2)
        val readCountTv2: TextView = itemView.findViewById(R.id.tv_read_count2)
        val coverImageView: ImageView = itemView.findViewById(R.id.iv_img)
    }

    /**
     * 指南
     */
    class ZhinanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeTitleTv: TextView = itemView.findViewById(R.id.type_title_tv)
        val typeMoreTv: TextView = itemView.findViewById(R.id.type_more_tv)
        val title: TextView = itemView.findViewById(R.id.medical_guide_item_title)
        val organizationTv: TextView = itemView.findViewById(R.id.medical_guide_item_organization)
        val timeTv: TextView = itemView.findViewById(R.id.medical_guide_item_time)
        /**
         * Made visible only when DownloadUtil reports the bean's id as downloaded.
         */
        val downloadStateTv: TextView = itemView.findViewById(R.id.medical_guide_item_download_state)
        val typeTv: TextView = itemView.findViewById(R.id.medical_guide_item_type)
        val lineView: View = itemView.findViewById(R.id.line_view)
    }

    /**
     * 易课
     */
    class YikeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeTitleTv: TextView = itemView.findViewById(R.id.type_title_tv)
        val typeMoreTv: TextView = itemView.findViewById(R.id.type_more_tv)
        val playbackImageView: ImageView = itemView.findViewById(R.id.eclassroom_playback_img)
        val titleTv: TextView = itemView.findViewById(R.id.eclassroom_playback_title)
        val speakerTv: TextView = itemView.findViewById(R.id.eclassroom_playback_speaker)
        val hospitalTv: TextView = itemView.findViewById(R.id.eclassroom_playback_hospital)
        val countTv: TextView = itemView.findViewById(R.id.eclassroom_playback_count)

    }

    /**
     * item类型
     */
    override fun getItemViewType(position: Int): Int {
        // In combined mode the counts mark consecutive ranges. For example, with counts 3, 2 and
        // 3, positions 0-2 are Toutiao, 3-4 Zhinan and 5-7 Yike, so position 4 is Zhinan.
        when (type) {
            "" -> {
                //如果全部
                if (position < toutiaoCount) {
                    return viewTypeToutiao//头条
                }
                if (position < toutiaoCount + zhinanCount && position >= toutiaoCount) {
                    return viewTypeZhinan//指南
                }
                if (position < toutiaoCount + zhinanCount + yikeCount && position >= toutiaoCount + zhinanCount) {
                    return viewTypeYike//易课
                }
            }
            "1" -> {
                //如果头条
                return viewTypeToutiao//头条
            }
            "2" -> {
                //如果指南
                return viewTypeZhinan//指南
            }

            "3" -> {
                //如果易课
                return viewTypeYike//易课
            }
        }
        // Reached only in combined mode for a position past the summed counts, or for a type
        // outside the four values.
        return super.getItemViewType(position)
    }

    /**
     * 构建view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Toutiao holders get their more listener once, here at creation; binding sets it again on
        // the row that shows the button.
        return if (viewType == viewTypeToutiao) {
            //头条
            ToutiaoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_eclass_search_toutiao_item, parent, false)
            ).apply {
                //全部列表打头条"+N"的点击监听
                typeMoreTv.setOnClickListener {
                    itemClickListener?.onToutiaoMoreClick()
                }
            }
        } else if (viewType == viewTypeZhinan) {
            //指南
            ZhinanViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_eclass_search_medical_guide_item, parent, false)
            )
        } else {
            //易课回放
            YikeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_eclass_search_playback_item, parent, false)
            ).apply {
                //按16:9设置封面高度
                val layoutParams = playbackImageView.layoutParams
                // The height is the pixel value of 150dp divided by 16/9. For example, if 150dp is
                // 450px, the height is 450 / 1.777… = 253.125, truncated to 253.
                layoutParams.height = (CommonUtils.dpToPx(mContext, 150f).toFloat() / (16.0 / 9.0)).toInt()
                playbackImageView.layoutParams = layoutParams

            }
        }
    }

    /**
     * 根据数据显示ui
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch subtracts the counts of the sections before its own to get an index into its
        // list. Binding is skipped when that list is null or empty, so the row keeps whatever the
        // recycled view last held.
        if (holder is ToutiaoViewHolder) {
            //头条
            toutiaoBeans?.let {
                if (it.isNotEmpty()) {
                    val bean = it[position]
                    // Views are recycled, so every visibility is set both ways; otherwise a
                    // heading or more button from another row would carry over.
                    if (position == 0 && "" == type) {
                        //全部,显示头条标题
                        holder.typeTitleTv.visibility = View.VISIBLE
                    } else {
                        holder.typeTitleTv.visibility = View.GONE
                    }

                    // The more button goes on the section's last shown row. With three Toutiao
                    // rows in combined mode, that is position 2.
                    if (position == toutiaoCount - 1 && "" == type) {
                        //全部,显示more按钮
                        holder.typeMoreTv.visibility = View.VISIBLE
                        //全部列表打头条"+N"的点击监听
                        holder.typeMoreTv.setOnClickListener {
                            itemClickListener?.onToutiaoMoreClick()
                        }
                    } else {
                        holder.typeMoreTv.visibility = View.GONE
                    }
                    //标题
                    val titleStr = bean.title ?: ""
                    // When there is no cover, the image is hidden and the wider title view is
                    // used; when there is a cover, the loader fills the image view and the
                    // narrower title is shown.
                    if (TextUtils.isEmpty(bean.cover)) {
                        //没封面
                        holder.coverImageView.visibility = View.GONE
                        holder.titleTv2.visibility = View.GONE
                        holder.titleTv22.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(titleStr)) {
                            // The keyword is highlighted only when the title is non-empty; an
                            // empty title is set as-is.
                            holder.titleTv22.text = highlightKeyword(titleStr, keyword)
                        } else {
                            holder.titleTv22.text = titleStr
                        }
                    } else {
                        //有封面
                        holder.coverImageView.visibility = View.VISIBLE
                        ImageLoaderDispatcher.load(
                            mContext, ImageOptionPresets.eduCenterBottomOptions()
                                .url(bean.cover)
                                .imageView(holder.coverImageView)
                                .build())
                        holder.titleTv2.visibility = View.VISIBLE
                        holder.titleTv22.visibility = View.GONE
                        if (!TextUtils.isEmpty(titleStr)) {
                            holder.titleTv2.text = highlightKeyword(titleStr, keyword)
                        } else {
                            holder.titleTv2.text = titleStr
                        }
                    }

                    //从哪里来(来源)
                    holder.fromTv2.text = bean.source
                    //阅读量
                    holder.readCountTv2.text = "${bean.views}阅读"

                    //item点击打开
                    holder.itemView.setOnClickListener {
                        // The lambda captures the position and bean from this bind, so a rebind of
                        // the recycled view replaces both.
                        itemClickListener?.onToutiaoItemClick(position, bean)
                    }
                }
            }
        } else if (holder is ZhinanViewHolder) {
            //指南
            zhinanBeans?.let {
                if (it.isNotEmpty()) {
                    // In combined mode with three Toutiao rows, position 3 reads Zhinan index 0
                    // and position 4 reads index 1.
                    val bean = it[position - toutiaoCount]
                    if (position - toutiaoCount == 0 && "" == type) {
                        //全部,显示指南标题
                        holder.typeTitleTv.visibility = View.VISIBLE
                    } else {
                        holder.typeTitleTv.visibility = View.GONE
                    }

                    // The last Zhinan row is toutiaoCount + zhinanCount - 1. With counts 3 and 2,
                    // that is position 4.
                    if (position == toutiaoCount + zhinanCount - 1 && "" == type) {
                        //全部,显示more按钮
                        holder.typeMoreTv.visibility = View.VISIBLE
                        //全部列表打指南"+N"的点击监听
                        holder.typeMoreTv.setOnClickListener {
                            itemClickListener?.onZhinanMoreClick()
                        }
                    } else {
                        holder.typeMoreTv.visibility = View.GONE
                    }

                    //标题--------------------------------------------------------------------
                    val titleStr = bean.title ?: ""
                    if (!TextUtils.isEmpty(titleStr)) {
                        holder.title.text = highlightKeyword(titleStr, keyword)
                    } else {
                        holder.title.text = titleStr
                    }
                    //机构--------------------------------------------------------------------
                    holder.organizationTv.text = bean.source ?: ""
                    //时间--------------------------------------------------------------------
                    holder.timeTv.text = bean.publish_time ?: ""
                    //类型--------------------------------------------------------------------
                    val typeText = when (bean.type ?: "1") {
                        "1" -> "指南"
                        "2" -> "解读"
                        "3" -> "译文"
                        else -> "指南"
                    }
                    // A missing type defaults to "1", and any unknown code also displays as the
                    // guide label.
                    holder.typeTv.text = typeText
                    // Text colour and background follow the type code; a missing or unknown code uses the guide styling.
                    (bean.type ?: "1").let { type ->
                        when (if (type == "2" || type == "3") type else "1") {
                            "1" -> {
                                holder.typeTv.setTextColor(Color.parseColor("#3880e7"))
                                holder.typeTv.setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_blue)
                            }
                            "2" -> {
                                holder.typeTv.setTextColor(Color.parseColor("#2EAE00"))
                                holder.typeTv.setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_green)
                            }
                            "3" -> {
                                holder.typeTv.setTextColor(Color.parseColor("#FF8700"))
                                holder.typeTv.setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_yellow)
                            }
                        }

                    }
                    //下载的指南--------------------------------------------------------------------
                    holder.itemView.tag = bean.id
                    // The downloaded mark is checked at each bind, so a finished download appears
                    // only after the row is bound again.
                    if (DownloadUtil.isDownloaded(bean.id)) {
                        holder.downloadStateTv.visibility = View.VISIBLE
                    } else {
                        holder.downloadStateTv.visibility = View.GONE
                    }
                    holder.itemView.setOnClickListener {
                        itemClickListener?.onZhinanItemClick(bean.id)//事件回调
                    }

                }
            }
        } else if (holder is YikeViewHolder) {
            //易课
            yikeBeans?.let {
                if (it.isNotEmpty()) {
                    // With counts 3, 2 and 3, position 5 reads Yike index 0 and position 7 reads
                    // index 2.
                    val bean = it[position - (toutiaoCount + zhinanCount)]
                    if (position - toutiaoCount - zhinanCount == 0 && "" == type) {
                        //全部,显示易课标题
                        holder.typeTitleTv.visibility = View.VISIBLE
                    } else {
                        holder.typeTitleTv.visibility = View.GONE
                    }

                    // With counts 3, 2 and 3, the Yike more button sits on position 7, the last
                    // row of the list.
                    if (position == toutiaoCount + zhinanCount + yikeCount - 1 && "" == type) {
                        //全部,显示more按钮
                        holder.typeMoreTv.visibility = View.VISIBLE
                        //全部列表打易课"+N"的点击监听
                        holder.typeMoreTv.setOnClickListener {
                            itemClickListener?.onYikeMoreClick()
                        }
                    } else {
                        holder.typeMoreTv.visibility = View.GONE
                    }

                    holder.itemView.setOnClickListener {
                        itemClickListener?.onYikeItemClick(bean.id)//事件回调
                    }
                    //标题----------------------------------------------------------------------------------------
                    val titleStr = bean.title ?: ""
                    if (!TextUtils.isEmpty(titleStr)) {
                        holder.titleTv.text = highlightKeyword(titleStr, keyword)
                    } else {
                        holder.titleTv.text = titleStr
                    }
                    //医院和讲师--------------------------------------------------------------------------
                    holder.hospitalTv.text = bean.hospital_name ?: ""
                    holder.speakerTv.text = bean.doctor_name ?: ""
                    //封面--------------------------------------------------------------------------------------
                    ImageLoaderDispatcher.load(mContext,
                        ImageOptionPresets.eduCenterOptions()
                            .url(bean.course_cover)
                            .imageView(holder.playbackImageView)
                            .build())

                    //事件监听
                    holder.itemView.setOnClickListener {
                        itemClickListener?.onYikeItemClick(bean.id)//事件回调
                    }
                }
            }
        }
    }

    /**
     * @return 条目总数
     */
    override fun getItemCount(): Int {
        // In a single-section mode the row count is the full list size; in combined mode it is the
        // sum of the capped counts, for example 3 + 2 + 3 = 8.
        return when (type) {
            "" -> toutiaoCount + zhinanCount + yikeCount
            "1" -> toutiaoCount
            "2" -> zhinanCount
            "3" -> yikeCount
            else -> 0
        }
    }

    /**
     * 设置列表类型
     */
    fun setSearchType(type: String) {
        // Only the mode changes here; the counts are not recomputed, so call this before the data
        // setters for the three-row cap or the full size to take effect.
        this.type = type
    }

    /**
     * 设置头条数据
     * @param beans： 头条数据
     * @param isAddFlag: true->上拉加载更多，false->下拉刷新列表
     * @param keyword: 搜索关键字
     */
    fun setToutiaoData(
        beans: MutableList<SearchResourceToutiaoBean>?,
        isAddFlag: Boolean,
        keyword: String
    ) {
        // The keyword is stored even when beans is null, so later binds of all sections highlight
        // with it.
        this.keyword = keyword
        // Appending adds to the held list in place; if no list is held yet, or beans is null,
        // nothing changes.
        if (isAddFlag) {
            beans?.also { newBeans ->
                toutiaoBeans?.also { heldBeans ->
                    heldBeans.addAll(newBeans)
                }
            }
        } else {
            this.toutiaoBeans = beans
        }
        // In combined mode, seven beans give a count of 3; under type "1", the same seven beans
        // give 7.
        toutiaoCount = if ("" == type) {
            if ((toutiaoBeans?.size ?: 0) > 3) 3 else toutiaoBeans?.size ?: 0
        } else {
            toutiaoBeans?.size ?: 0
        }
    }

    /**
     * 设置指南数据
     * @param beans： 指南数据
     * @param isAddFlag：true->上拉加载更多，false->下拉刷新列表
     */
    fun setZhinanData(beans: MutableList<SearchResourceZhinanBean>?, isAddFlag: Boolean) {
        // This works like setToutiaoData: load-more appends only to an existing list, and a
        // refresh replaces it with the caller's list, null included.
        if (isAddFlag) {
            beans?.also { newBeans ->
                zhinanBeans?.also { heldBeans ->
                    heldBeans.addAll(newBeans)
                }
            }
        } else {
            this.zhinanBeans = beans
        }
        zhinanCount = if ("" == type) {
            if ((zhinanBeans?.size ?: 0) > 3) 3 else zhinanBeans?.size ?: 0
        } else {
            zhinanBeans?.size ?: 0
        }
    }

    /**
     * 设置易课数据
     * @param beans：易课数据
     * @param isAddFlag：true->上拉加载更多，false->下拉刷新列表
     */
    fun setYikeData(beans: MutableList<SearchResourceYikeBean>?, isAddFlag: Boolean) {
        if (isAddFlag) {
            beans?.also { newBeans ->
                yikeBeans?.also { heldBeans ->
                    heldBeans.addAll(newBeans)
                }
            }
        } else {
            this.yikeBeans = beans
        }
        // In combined mode, two Yike beans give 2, since the cap only limits lists longer than
        // three.
        yikeCount = if ("" == type) {
            if ((yikeBeans?.size ?: 0) > 3) 3 else yikeBeans?.size ?: 0
        } else {
            yikeBeans?.size ?: 0
        }
    }

    /**
     * 设置列表点事件回调监听
     */
    fun setItemClickListener(myOnItenClickListener: OnSearchItemClickListener) {
        // The listener replaces any previous one. Holders already created keep working because
        // their lambdas read this field at tap time.
        itemClickListener = myOnItenClickListener
    }

    /**
     * 截取关键字，高亮显示
     */
    private fun highlightKeyword(text: String, keyWord: String): Spanned {
        // The title is split on every case-sensitive occurrence of the keyword, and the pieces are
        // joined with the coloured keyword markup. For example, text "a<b cold" with keyword
        // "cold" splits into "a<b " and "", giving "a&lt;b " followed by the font-wrapped "cold".
        val newKeyWord = "<font color='#0078fd'>${TextUtils.htmlEncode(keyWord)}</font>"
        // Every occurrence of the keyword is wrapped, and the match is case-sensitive. The keyword
        // and the title are HTML-encoded before going into the markup, so they display as plain
        // text.
        val replace = text.split(keyWord).joinToString(newKeyWord) { TextUtils.htmlEncode(it) }
        // The one-argument fromHtml is deprecated; the suppression covers the branch that calls it
        // on releases before N.
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY parses the font tag the same way the older call does, so both
            // branches render the highlight alike.
            Html.fromHtml(replace, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(replace)
        }
    }

}
