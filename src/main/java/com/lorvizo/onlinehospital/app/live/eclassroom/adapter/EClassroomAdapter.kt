/*
 * Drives one RecyclerView that stacks a header with a banner and shortcuts, a horizontal channel
 * strip, a list of articles and, for channel "0" only, one row of up to four playback entries. The
 * host pushes data in through setBanners, setMyChannels, updateDatas, setPlaybackItems and
 * setChannelData. Each of these stores what it is given and calls notifyDataSetChanged.
 * selectedChannelId is shared state that getItemCount, getItemViewType and onBindViewHolder all
 * read to map a position to a row type and an article index, so the three must change together.
 * User actions go out through ClickListener, and the channel manager bottom sheet is built on
 * first use and reused after that.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.model.ToutiaoBean
import com.lorvizo.onlinehospital.app.home.toutiao.ToutiaoChannelAdapter
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ChannelBean
import com.lorvizo.onlinehospital.app.home.view.BannerBeanImageAdapter
import com.lorvizo.onlinehospital.app.home.view.MyBanner
import com.youth.banner.indicator.RectangleIndicator
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.widget.CenterLayoutManager
import com.lorvizo.onlinehospital.widget.channel.ChannelAdapter
import com.lorvizo.onlinehospital.widget.channel.ChannelItem
import com.lorvizo.onlinehospital.widget.channel.ChannelView
import com.lorvizo.onlinehospital.widget.channel.helper.ChannelItemConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * mContext supplies screen sizes, image loading and the dialog. listener may be null; every
 * callback is made through a safe call, so with a null listener nothing is sent.
 */
class EClassroomAdapter(
    private val mContext: Context,
    private val listener: ClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the row view types. onCreateViewHolder treats any value other than TYPE_TOP,
     * TYPE_TAGS or TYPE_ITEM as the playback row.
     */
    companion object {
        const val TYPE_TOP = 1
        const val TYPE_TAGS = 2
        const val TYPE_ITEM = 3
        const val TYPE_PLAYBACK = 4
    }

    /**
     * When banners is null or empty, the banner view is hidden at bind time.
     */
    private var banners: List<BannerBean>? = null
    /**
     * relaChannels is read only as an index offset when a channel is picked in the manager panel.
     */
    private var relaChannels: List<ChannelBean>? = null
    private var myChannel: List<ChannelBean>? = null
    /**
     * Holds the articles in display order. It is null until the first updateDatas call, and
     * getItemCount then counts zero articles. It is kept mutable so that appended pages go into
     * the same list.
     */
    private var mDatas: MutableList<ToutiaoBean>? = null
    /**
     * Only channel "0" gets the playback row. The field starts at "0", so the first layout
     * includes that row, and it changes only through taps in the channel strip.
     */
    private var selectedChannelId: String = "0"

    /**
     * The screen width is read once, at construction, and feeds the playback cover height in
     * onCreateViewHolder.
     */
    private val screenWidth: Float = CommonUtils.getScreenWidth(mContext).toFloat()
    private val horizontalPadding = CommonUtils.dp2px(mContext, 42f).toFloat()
    private val itemHeight = (screenWidth - horizontalPadding) / 3 / 1.3333334f

    /**
     * The dialog and channelView are created on the first showChannelManager call. myChannelData
     * and allChannelData are handed to channelView on every open.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var channelView: ChannelView? = null
    private var myChannelData: List<ChannelItem>? = null
    private var allChannelData: List<ChannelItem>? = null

    private var playbackItems: List<ChannelContentBean>? = null
    /**
     * Points to the channel strip of the most recently created tags holder, and stays null until
     * that row is created. showChannelManager uses it to select a channel after a tap in the
     * panel.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Assumes the strip uses CenterLayoutManager, which onCreateViewHolder sets for the tags row;
     * any other layout manager makes this cast throw ClassCastException. A fresh
     * RecyclerView.State is passed because the call comes from outside a layout pass.
     */
    private fun scrollToCenter(position: Int, view: RecyclerView) {
        // 平滑滚动到指定位置
        val layoutManager = view.layoutManager as CenterLayoutManager
        layoutManager.smoothScrollToPosition(view, RecyclerView.State(), position)
    }

    /**
     * Listeners and fixed sizes are set here once per holder, so binding only fills in data.
     * Handlers that need the current item are set in onBindViewHolder instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TOP -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_eclassroom_top_layout, parent, false)
                val holder = TopViewHolder(view)
                // The banner adapter starts empty, and onBindViewHolder fills it through setDatas.
                // The click handler reads the BannerBean from the clicked view's tag, so a view
                // whose tag is something else would throw ClassCastException.
                val adapter = BannerBeanImageAdapter(emptyList(), View.OnClickListener { v ->
                    val banner = v.tag as BannerBean
                    listener?.onBannerClick(banner)
                })
                holder.banner.setAdapter(adapter).setIntercept(false).setIndicator(
                    RectangleIndicator(
                        parent.context
                    )
                ).setIndicatorSelectedColor(Color.WHITE).setIndicatorSelectedWidth(
                    CommonUtils.dpToPx(
                        parent.context, 10f
                    )
                ).setIndicatorNormalColor(Color.parseColor("#f4f4f5")).setIndicatorNormalWidth(
                    CommonUtils.dpToPx(
                        parent.context, 5f
                    )
                ).setBannerRound(CommonUtils.dpToPx(parent.context, 8f).toFloat())
                // Each shortcut passes a fixed label string, not an id, to onCategoryClick.
                // Editing a label therefore changes exactly what the host receives.
                holder.medicalGuideLay.setOnClickListener {
                    listener?.onCategoryClick("医学指南")
                }
                holder.medicalComputingLay.setOnClickListener {
                    listener?.onCategoryClick("医学计算")
                }
                holder.operationLay.setOnClickListener {
                    listener?.onCategoryClick("配伍禁忌")
                }
                holder.classLay.setOnClickListener {
                    listener?.onCategoryClick("妙手医课")
                }
                holder.classMiaodouLay.setOnClickListener {
                    listener?.onCategoryClick("妙豆商城")
                }
                holder.classWjdcLay.setOnClickListener {
                    listener?.onCategoryClick("问卷调查")
                }
                return holder
            }

            TYPE_TAGS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_eclassroom_tags_layout, parent, false)
                val holder = TagsViewHolder(view)
                val layoutManager = CenterLayoutManager(parent.context)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                holder.channelRecycler.setLayoutManager(layoutManager)
                // The strip's adapter is created once per tags holder. Its channel list is filled
                // later, in onBindViewHolder, from myChannel.
                val adapter1 = ToutiaoChannelAdapter(parent.context,
                    object : ToutiaoChannelAdapter.OnChannelClickListener {
                        override fun onClick(channelId: String, position: Int) {
                            // Repeat taps on the current channel are ignored, so the listener and
                            // the scroll fire only on a real change. getItemCount and
                            // getItemViewType read selectedChannelId, so the adapter is notified
                            // here as soon as it changes.
                            if (channelId != selectedChannelId) {
                                selectedChannelId = channelId
                                notifyDataSetChanged()
                                listener?.onChannelSelected(channelId)
                                scrollToCenter(position, holder.channelRecycler)
                            }
                        }
                    })
                holder.channelRecycler.adapter = adapter1
                holder.addChannelIv.setOnClickListener {
                    showChannelManager()
                }
                // The strip is kept so the channel panel can select in it later. If the tags row
                // is created again, this field moves to the new strip.
                recyclerView = holder.channelRecycler
                return holder
            }

            TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_eclass_search_toutiao_item, parent, false)
                return ItemViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_eclass_playback_item, parent, false)
                val holder = PlaybackViewHolder(view)

                // The cover height is half the screen width minus 19.5dp, divided by 1.77.
                // Example: on a 1080px screen where 19.5dp converts to 58px, (540 - 58) / 1.77 =
                // 272.3, which truncates to 272.
                val imageHeight: Int = (((screenWidth / 2) - CommonUtils.dpToPx(mContext, 19.5f)) / 1.77).toInt()

                // All four cover images get the same height. The cast assumes that each image sits
                // in a RelativeLayout.
                var layoutParams = holder.playbackImage.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = imageHeight
                holder.playbackImage.layoutParams = layoutParams

                layoutParams = holder.playbackImage2.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = imageHeight
                holder.playbackImage2.layoutParams = layoutParams

                layoutParams = holder.playbackImage3.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = imageHeight
                holder.playbackImage3.layoutParams = layoutParams

                layoutParams = holder.playbackImage4.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = imageHeight
                holder.playbackImage4.layoutParams = layoutParams

                // The "more" link reports only that it was tapped and sends no item.
                holder.playbackMoreTv.setOnClickListener {
                    listener?.onPlaybackMoreClick()
                }

                return holder
            }
        }
    }

    /**
     * The count is two fixed rows (header and tags) plus one row per article, plus one playback
     * row for channel "0". The playback row is counted even when there are no playback items, and
     * it is then bound with everything hidden. Example: 5 articles on channel "0" give 5 + 2 + 1 =
     * 8 rows; on any other channel they give 7.
     */
    override fun getItemCount(): Int {
        var articleCount = 0
        return if ("0" == selectedChannelId) {
            if (mDatas != null) {
                articleCount = mDatas!!.size
            }
            articleCount + 2 + 1
        } else {
            if (mDatas != null) {
                articleCount = mDatas!!.size
            }
            articleCount + 2
        }
    }

    override fun getItemViewType(position: Int): Int {
        // tag布局显示在index1位置
        return if (position == 0) {
            TYPE_TOP
        } else if (position == 1) {
            TYPE_TAGS
        } else {
            if ("0" == selectedChannelId) {
                if (mDatas != null && mDatas!!.size > 0) {
                    // With channel "0" and at least three articles, the rows run: three articles,
                    // then the playback row, then the rest. With no articles, position 2 is the
                    // playback row. With one or two articles, the playback row follows them.
                    if (mDatas!!.size >= 3) {
                        // Example with 5 articles: positions 2, 3 and 4 are articles, position 5
                        // is the playback row, and positions 6 and 7 are articles again, which
                        // fills the 8 rows that getItemCount reports.
                        val index = position - 2
                        if (index < 3) {
                            TYPE_ITEM
                        } else if (index == 3) {
                            TYPE_PLAYBACK
                        } else {
                            TYPE_ITEM
                        }
                    } else {
                        // Example with 2 articles: positions 2 and 3 are articles and position 4
                        // is the playback row, which gives 2 + 3 = 5 rows.
                        if (position - 2 < mDatas!!.size) TYPE_ITEM else TYPE_PLAYBACK
                    }
                } else {
                    TYPE_PLAYBACK
                }
            } else {
                TYPE_ITEM
            }
        }
    }

    /**
     * Any exception during binding, such as an out-of-range index or a failed cast, is caught and
     * printed. The row then keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is TopViewHolder) {
                // 轮播图
                if (banners != null && banners!!.isNotEmpty()) {
                    holder.banner.visibility = View.VISIBLE
                    holder.banner.setDatas(banners)
                } else {
                    holder.banner.visibility = View.GONE
                }
            } else if (holder is TagsViewHolder) {
                // The strip is refilled only when myChannel has entries. With null or empty input,
                // it keeps the channels it had before.
                if (myChannel != null && myChannel!!.isNotEmpty()) {
                    val toutiaoChannelAdapter =
                        holder.channelRecycler.adapter as ToutiaoChannelAdapter
                    toutiaoChannelAdapter.setChannels(myChannel)
                }
            }else if (holder is PlaybackViewHolder) {
                // This counts the articles placed before the playback row, capped at three to
                // match getItemViewType. position - articleCount - 2 is then 0 for the playback
                // row, so the row shows playbackItems 0 to 3. Example: with 5 articles the row
                // sits at position 5, and 5 - 3 - 2 = 0.
                var articleCount = if (mDatas != null) {
                    val result = mDatas!!.size
                    if (result > 3) 3 else result
                } else {
                    0
                }

                // Clears any row-level click handler left on a recycled view. Only the four
                // entries inside the row carry handlers.
                holder.itemView.setOnClickListener(null)
                if (playbackItems != null && playbackItems!!.isNotEmpty()) {
                    holder.playbackMoreTv.visibility = View.VISIBLE
                    // Each slot is shown only when the list reaches its index. Example with two
                    // items: slots 1 and 2 are shown, slot 3 becomes GONE and slot 4 becomes
                    // INVISIBLE.
                    if (playbackItems!!.size > position - articleCount - 2) {
                        holder.playback1.visibility = View.VISIBLE
                        val playbackItem = playbackItems!![position - articleCount - 2]
                        holder.playback1.setOnClickListener {
                            listener?.onPlaybackItemClick(playbackItem.id)
                        }
                        ImageLoaderDispatcher.load(
                            mContext, ImageOptionPresets.eduCenterBottomOptions()
                                .url(playbackItem.course_cover)
                                .centerCrop(true)
                                .cornerRadius(4)
                                .into(holder.playbackImage)
                                .build()
                        )
                        holder.playbackTitle.text = playbackItem.title ?: ""
                    } else {
                        holder.playback1.visibility = View.GONE
                    }

                    if (playbackItems!!.size > position - articleCount - 2 + 1) {
                        holder.playback2.visibility = View.VISIBLE
                        val playbackItem = playbackItems!![position - articleCount - 2 + 1]
                        holder.playback2.setOnClickListener {
                            listener?.onPlaybackItemClick(playbackItem.id)
                        }
                        ImageLoaderDispatcher.load(
                            mContext, ImageOptionPresets.eduCenterBottomOptions()
                                .url(playbackItem.course_cover)
                                .centerCrop(true)
                                .cornerRadius(4)
                                .into(holder.playbackImage2)
                                .build()
                        )
                        holder.playbackTitle2.text = playbackItem.title ?: ""
                    } else {
                        // Slots 2 and 4 become INVISIBLE and keep their space, while slots 1 and 3
                        // become GONE.
                        holder.playback2.visibility = View.INVISIBLE
                    }

                    if (playbackItems!!.size > position - articleCount - 2 + 2) {
                        holder.playback3.visibility = View.VISIBLE
                        val playbackItem = playbackItems!![position - articleCount - 2 + 2]
                        holder.playback3.setOnClickListener {
                            listener?.onPlaybackItemClick(playbackItem.id)
                        }
                        ImageLoaderDispatcher.load(
                            mContext, ImageOptionPresets.eduCenterBottomOptions()
                                .url(playbackItem.course_cover)
                                .centerCrop(true)
                                .cornerRadius(4)
                                .into(holder.playbackImage3)
                                .build()
                        )
                        holder.playbackTitle3.text = playbackItem.title ?: ""
                    } else {
                        holder.playback3.visibility = View.GONE
                    }

                    if (playbackItems!!.size > position - articleCount - 2 + 3) {
                        holder.playback4.visibility = View.VISIBLE
                        val playbackItem = playbackItems!![position - articleCount - 2 + 3]
                        holder.playback4.setOnClickListener {
                            listener?.onPlaybackItemClick(playbackItem.id)
                        }
                        ImageLoaderDispatcher.load(
                            mContext, ImageOptionPresets.eduCenterBottomOptions()
                                .url(playbackItem.course_cover)
                                .centerCrop(true)
                                .cornerRadius(4)
                                .into(holder.playbackImage4)
                                .build()
                        )
                        holder.playbackTitle4.text = playbackItem.title ?: ""
                    } else {
                        holder.playback4.visibility = View.INVISIBLE
                    }

                } else {
                    // With no playback items, the "more" link and all four slots are hidden, but
                    // the row itself still takes up its position.
                    holder.playbackMoreTv.visibility = View.GONE
                    holder.playback1.visibility = View.GONE
                    holder.playback2.visibility = View.GONE
                    holder.playback3.visibility = View.GONE
                    holder.playback4.visibility = View.GONE
                }
            } else if (holder is ItemViewHolder) {
                // 数据
                if (mDatas != null) {
                    val data: ToutiaoBean
                    if (selectedChannelId == "0") {
                        // On channel "0" with more than three articles, positions after the
                        // playback row are shifted back by one to skip it. Example: position 6
                        // maps to article 6 - 2 - 1 = 3, while position 4 maps to article 2.
                        data = if (mDatas!!.size > 3 && position - 2 > 3) {
                            mDatas!![position - 2 - 1]
                        } else {
                            mDatas!![position - 2]
                        }
                    } else {
                        data = mDatas!![position - 2]
                    }
                    val finalData = data
                    // The callback receives the adapter position, not the index in mDatas; on
                    // channel "0" the two differ by 2 or 3.
                    holder.itemView.setOnClickListener {
                        listener?.onArticleClick(position, finalData)
                    }
                    // An article with no cover shows only the text-only title view. With one or
                    // more covers, only the first cover is loaded.
                    val images = finalData.cover.size
                    if (images == 0) {
                        holder.imageIv.visibility = View.GONE
                        holder.titleTv.visibility = View.GONE
                        holder.title2Tv.visibility = View.VISIBLE
                        holder.title2Tv.text = finalData.title ?: ""
                    } else if (images >= 1) {
                        holder.imageIv.visibility = View.VISIBLE
                        ImageLoaderDispatcher.load(
                            mContext, ImageOptionPresets.eduCenterBottomOptions()
                                .url(finalData.cover[0])
                                .cornerRadius(4)
                                .into(holder.imageIv)
                                .build()
                        )
                        holder.titleTv.visibility = View.VISIBLE
                        holder.title2Tv.visibility = View.GONE
                        holder.titleTv.text = finalData.title ?: ""
                    }
                    holder.fromTv.text = finalData.source
                    // The read count is the views value followed by a fixed suffix, and it is set
                    // whichever title layout is used.
                    holder.readCountTv.text = "${finalData.views}阅读"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val banner: MyBanner = itemView.findViewById(R.id.top_banner)

        val medicalGuideLay: LinearLayout = itemView.findViewById(R.id.top_func_medicalguide_lay)
        val medicalComputingLay: LinearLayout =
            itemView.findViewById(R.id.top_func_medicalcomputing_lay)
        val operationLay: LinearLayout = itemView.findViewById(R.id.top_func_operation_lay)
        val classLay: LinearLayout = itemView.findViewById(R.id.top_func_class_lay)
        val classWjdcLay: LinearLayout = itemView.findViewById(R.id.top_func_class_wjdc)
        val classMiaodouLay: LinearLayout = itemView.findViewById(R.id.top_func_class_miaodou)

        val livePreTimeTv: TextView = itemView.findViewById(R.id.live_pre_time_tv)
        val livePreTitleTv: TextView = itemView.findViewById(R.id.live_pre_title_tv)
        val livePreSubscribe: TextView = itemView.findViewById(R.id.live_pre_subscribe)

    }

    inner class TagsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val channelRecycler = itemView.findViewById<RecyclerView>(R.id.toutiao_recyclerview_channel)
        val addChannelIv = itemView.findViewById<LinearLayout>(R.id.toutiao_add_channel_iv)
    }

    /**
     * The row has four fixed slots, each a container with a cover and a title. Slot n shows the
     * playback item at the row's base index plus n - 1.
     */
    inner class PlaybackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val playback1: LinearLayout = itemView.findViewById(R.id.eclass_playback_1)
        val playback2: LinearLayout = itemView.findViewById(R.id.eclass_playback_2)
        val playback3: LinearLayout = itemView.findViewById(R.id.eclass_playback_3)
        val playback4: LinearLayout = itemView.findViewById(R.id.eclass_playback_4)
        val playbackImage: ImageView = itemView.findViewById(R.id.eclass_playback_image)
        val playbackTitle: TextView = itemView.findViewById(R.id.eclass_playback_title_tv)
        val playbackImage2: ImageView = itemView.findViewById(R.id.eclass_playback_image2)
        val playbackTitle2: TextView = itemView.findViewById(R.id.eclass_playback_title_tv2)
        val playbackImage3: ImageView = itemView.findViewById(R.id.eclass_playback_image3)
        val playbackTitle3: TextView = itemView.findViewById(R.id.eclass_playback_title_tv3)
        val playbackImage4: ImageView = itemView.findViewById(R.id.eclass_playback_image4)
        val playbackTitle4: TextView = itemView.findViewById(R.id.eclass_playback_title_tv4)
        val playbackMoreTv: TextView = itemView.findViewById(R.id.playback_more_tv)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTv = itemView.findViewById<TextView>(R.id.tv_title2)
        val fromTv = itemView.findViewById<TextView>(R.id.tv_from2)
        val title2Tv = itemView.findViewById<TextView>(R.id.tv_title22)
        val readCountTv = itemView.findViewById<TextView>(R.id.tv_read_count2)
        val imageIv = itemView.findViewById<ImageView>(R.id.iv_img)
    }

    /**
     * Like every setter below, this stores its input and calls notifyDataSetChanged, which redraws
     * every row, including the header and the tags row.
     */
    fun setBanners(eClassroomWheelBeans: List<BannerBean>) {
        this.banners = eClassroomWheelBeans
        notifyDataSetChanged()
    }

    fun setMyChannels(
        myChannel: List<ChannelBean>,
        relaChannelList: List<ChannelBean>,
    ) {
        // relaChannels is only stored here, for the index offset used by the channel panel. Only
        // myChannel is drawn into the strip.
        this.relaChannels = relaChannelList
        this.myChannel = myChannel
        notifyDataSetChanged()
    }

    /**
     * With append set, the new articles are added to the end of the current list; otherwise the
     * list is replaced.
     */
    fun updateDatas(
        mDatas: List<ToutiaoBean>,
        append: Boolean,
    ) {
        if (append) {
            // When appending with no list yet, an empty list is created first, so the first page
            // can go in as an append.
            if (this.mDatas == null) this.mDatas = ArrayList()
            this.mDatas!!.addAll(mDatas)
        } else {
            // Replacing copies the given list into a new mutable list, so later appends never
            // change the caller's list.
            this.mDatas = mDatas.toMutableList()
        }
        notifyDataSetChanged()
    }

    /**
     * Passing null or an empty list hides every playback slot at the next bind, but the playback
     * row stays in place.
     */
    fun setPlaybackItems(playbackItems: List<ChannelContentBean>?) {
        this.playbackItems = playbackItems
        notifyDataSetChanged()
    }

    /**
     * These lists go only to the channel panel, which receives them in showChannelManager. Data
     * set while the panel is open shows up at the next open.
     */
    fun setChannelData(
        myChannelDataList: List<ChannelItem>,
        allChannelDataList: List<ChannelItem>,
    ) {
        myChannelData = myChannelDataList
        allChannelData = allChannelDataList
        notifyDataSetChanged()
    }

    /**
     * The bottom sheet and its ChannelView are built on the first call only. Every call then
     * reloads both channel lists into the view and shows the sheet.
     */
    private fun showChannelManager() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(mContext)
            val view = View.inflate(mContext, R.layout.dialog_eclassroom_channel_manager_layout, null)
            bottomSheetDialog!!.setContentView(view)
            channelView = view.findViewById(R.id.channel_view)
            val closeBtn = view.findViewById<LinearLayout>(R.id.channel_close)
            // Gives the sheet's container a transparent background, so only the content layout's
            // own background shows. Any failure here is printed and ignored.
            try {
                val mBehavior = bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
                mBehavior?.setBackgroundResource(android.R.color.transparent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Closing dismisses the sheet first. It then reports the new ids only if the panel
            // says they changed, and it leaves edit mode so the next open does not start in it.
            closeBtn.setOnClickListener {
                bottomSheetDialog!!.dismiss()
                if (channelView != null) {
                    val isChanged = channelView!!.hasChanged()
                    if (isChanged) {
                        listener?.onChannelsChanged(channelView!!.ids)
                    }
                }
                channelView?.setEditState(false)
            }
            // The content is sized to the full screen height and the peek height is set to match.
            // The sheet then opens expanded, and with hiding disabled it cannot be dragged down to
            // hide.
            val screenHeight: Int = CommonUtils.getScreenHeight(mContext)
            val layoutParams = view.layoutParams
            layoutParams.height = screenHeight
            view.layoutParams = layoutParams
            // After setContentView, the content's parent is the sheet container.
            // BottomSheetBehavior.from throws if that parent does not carry a bottom sheet
            // behavior.
            val parent = view.getParent() as View
            val behavior = BottomSheetBehavior.from(parent)
            behavior.peekHeight = screenHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            channelView?.setOnMyChannelItemClickListener(object : ChannelAdapter.OnMyChannelItemClickListener {
                override fun onItemClick(v: View, position: Int, channelId: String) {
                    // 分类item点击的回调
                    bottomSheetDialog?.dismiss()
                    // Nothing happens here until the tags row has been created. The tapped index
                    // is offset by one plus the size of relaChannels to reach the matching index
                    // in the strip. Example: position 2 with three relaChannels selects index 6.
                    if (recyclerView != null) {
                        val toutiaoChannelAdapter =
                            recyclerView!!.adapter as ToutiaoChannelAdapter
                        toutiaoChannelAdapter.selectChannel(
                            position + 1 + (relaChannels?.size ?: 0)
                        )
                    }
                }

                // Changes made inside the panel are forwarded unchanged. The close button sends
                // its own report only when hasChanged returns true.
                override fun onChannelsChanged(ids: String) {
                    listener?.onChannelsChanged(ids)
                }
            })
            // 栏目管理面板的样式配置
            channelView?.setChannelConfig(
                ChannelItemConfig.builder()
                    .defaultCount(3)
                    .defaultRows(1)
                    .setSpanCount(4)
                    .hideMoreModule(true)
                    .hideMyChannelAdd(true)
                    .setAutoDismiss(false)
                    .hideMoreModule(true)
                    .setText("我的栏目")
                    .setGravity(16)
                    .setInputType(Color.parseColor("#000000"))
                    .setHint("点击进入栏目")
                    .setImeOptions(13)
                    .setDrawablePadding(Color.parseColor("#888888"))
                    .showRecommend(true)
                    .setTag("更多栏目")
                    .setStartIcon(16)
                    .setEndIcon(Color.parseColor("#000000"))
                    .setSecondaryText("点击添加栏目")
                    .setAnimDuration(13)
                    .setAnimStyle(Color.parseColor("#888888"))
                    .showDelete(true)
                    .setSelectedBackground(R.drawable.shape_circle_angle_ffffff_4)
                    .setTitleColor(Color.parseColor("#222222"))
                    .setSubtitleSize(14)
                    .setCloseIcon(R.drawable.icon_close_real2)
                    .setIconMargin(8)
                    .setMinWidth(8).setMinHeight(8)
                    .setIconPadding(9)
                    .deleteIconMarginBottom(9)
                    .showEditPosition(true)
                    .setWidth(-1)
                    .setHeight(44)
                    .editChannelHeight(57)
                    .channelMinWidth(23)
                    .horizontalSpacing(0)
                    .setRowGap(0).setReserveCount(0)
                    .verticalSpacing(0)
                    .setChannelLimit(0).setColumnGap(0)
                    .moreTextSize(14)
                    .moreTextColor(Color.parseColor("#0078fd"))
                    .build()
            )
        }
        // 加载数据
        channelView?.setMyChannelData(myChannelData)
        // Both lists are reloaded on every open, not only the first, so the panel reflects the
        // latest setChannelData call.
        channelView?.setAllChannelData(allChannelData)
        bottomSheetDialog!!.show()
    }

    /**
     * onCategoryClick receives the shortcut's label text, onChannelsChanged receives ChannelView's
     * id string, and onArticleClick receives the adapter position together with the article.
     */
    interface ClickListener {
        fun onBannerClick(banner: BannerBean)

        fun onCategoryClick(category: String)

        fun onArticleClick(position: Int, article: ToutiaoBean)

        fun onChannelsChanged(ids: String)

        fun onPlaybackItemClick(id: String)

        fun onChannelSelected(channelId: String)

        fun onPlaybackRefresh()

        fun onPlaybackMoreClick()
    }
}
