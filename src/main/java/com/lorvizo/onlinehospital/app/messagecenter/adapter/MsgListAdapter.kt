/*
 * Turns a list of message-center beans into RecyclerView rows, with one of four holder layouts per
 * row. getItemViewType maps each bean's classification and msg_type strings to a view-type number,
 * and onCreateViewHolder inflates the matching layout for that number. onBindViewHolder then fills
 * the holder from the same bean and stores the bean as the row's tag. The click listener attached
 * at creation reads that tag back and passes the bean's jump_mode and path to the registered
 * OnMsgItemClickListener. setList must be called before any rows appear, because the count is zero
 * while the list is null.
 */
package com.lorvizo.onlinehospital.app.messagecenter.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.data.bean.MsgCenterBusinessBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * mContext is used to read the screen width, to convert dp to pixels, to load images and to
 * inflate keyword rows.
 */
class MsgListAdapter(var mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called; clicks made before then do nothing.
     */
    private var onItemClickListener: OnMsgItemClickListener? = null

    //消息中心数据
    private var mList: List<MsgCenterBusinessBean>? = null

    //系统消息：标题，内容文本，时间
    private val viewTypeSys1: Int = 1

    //带图片的系统消息：图片，标题，摘要文本，时间
    private val viewTypeSys2: Int = 2

    //系统消息：顶部文本，标题，底部文本，关键字列表，时间
    private val viewTypeSys3: Int = 3

    //服务消息：服务图标和服务标题，标题，底部文本，关键字列表，时间
    private val viewTypeFuwu: Int = 4

    //活动消息，使用SysViewHolder1
    private val viewTypeHuodong1: Int = 5

    //带图片的活动消息，使用SysViewHolder2
    private val viewTypeHuodong2: Int = 6

    //活动消息，使用SysViewHolder3
    private val viewTypeHuodong3: Int = 7

    //预留
    private val viewTypeReserved8: Int = 8

    //预留
    private val viewTypeReserved9: Int = 9

    //预留
    private val viewTypeReserved10: Int = 10

    /**
     * Read once when the adapter is built, so the banner height computed below does not follow
     * later width changes.
     */
    private var screenWidth: Int = CommonUtils.getScreenWidth(mContext)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Stays null for any view type not listed here, including -1 from getItemViewType; the
        // check after the when then falls back to the sys1 layout.
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            viewTypeSys1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_msg_center_list_sys1, parent, false)
                holder = SysViewHolder1(view)
            }

            viewTypeSys2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_msg_center_list_sys2, parent, false)
                holder = SysViewHolder2(view)
                // The banner height follows the available width. For example, with a 1080 px
                // screen and 24 dp equal to 72 px, the height is (1080 - 72) / 2.3557048, about
                // 427.9, truncated to 427 px. The cast requires image_iv's parent in this layout
                // to be a LinearLayout.
                val params = holder.imageIv.layoutParams as LinearLayout.LayoutParams
                params.height =
                    ((screenWidth - CommonUtils.dpToPx(mContext, 24f)) / 2.3557048f).toInt()
                holder.imageIv.layoutParams = params
            }

            viewTypeSys3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_msg_center_list_sys3, parent, false)
                holder = SysViewHolder3(view)
            }

            viewTypeFuwu -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_msg_center_list_fuwu1, parent, false)
                holder = FuwuViewHolder(view)
            }

            viewTypeHuodong1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_msg_center_list_huodong1, parent, false)
                holder = SysViewHolder1(view)
            }
            viewTypeHuodong2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_msg_center_list_huodong2, parent, false)
                holder = SysViewHolder2(view)

                // Uses the same width-based banner height as the sys2 branch, applied to the
                // huodong2 layout.
                val params = holder.imageIv.layoutParams as LinearLayout.LayoutParams
                params.height =
                    ((screenWidth - CommonUtils.dpToPx(mContext, 24f)) / 2.3557048f).toInt()
                holder.imageIv.layoutParams = params
            }

            viewTypeHuodong3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_msg_center_list_huodong3, parent, false)
                holder = SysViewHolder3(view)
            }
        }
        // Guarantees a non-null holder, so unmapped message kinds still render with the sys1
        // layout.
        if (holder == null) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_msg_center_list_sys1, parent, false)
            holder = SysViewHolder1(view)
        }
        // A single listener is set per holder at creation; the bean to act on is found at click
        // time through the view tag set in onBindViewHolder.
        holder.itemView.setOnClickListener { view: View ->
            handleItemClick(this, view)
        }
        return holder
    }

    /**
     * Forwards jump_mode and path to the listener, passing an empty string when path is null.
     */
    private fun handleItemClick(adapter: MsgListAdapter, view: View) {
        try {
            // Throws if the tag is missing or of another type; the catch below prints the
            // exception and drops the click.
            val bean: MsgCenterBusinessBean = view.tag as MsgCenterBusinessBean
            if (adapter.onItemClickListener != null) {
                adapter.onItemClickListener!!.onItemClick(
                    bean.jump_mode, bean.path ?: ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used by both the sys1 and huodong1 layouts, so both layouts need every id looked up here.
     */
    inner class SysViewHolder1(view: View) : RecyclerView.ViewHolder(view) {
        var titleTv: TextView = itemView.findViewById(R.id.title_tv)
        var contentTv: TextView = itemView.findViewById(R.id.content_tv)
        var bottomTextTv: TextView = itemView.findViewById(R.id.bottom_text_tv)
        /**
         * This id comes from the R class of the com.selrero.perfectdoctor package, not this app's
         * R, in all four holders.
         */
        var timeTv: TextView = itemView.findViewById(com.selrero.perfectdoctor.R.id.time_tv)
        var watvhTv: TextView = itemView.findViewById(R.id.watvh_tv)
    }

    /**
     * Used for sys2 and huodong2; the item shows a cover image with rounded corners above the
     * title and abstract.
     */
    inner class SysViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
        var imageIv: ImageView = itemView.findViewById(R.id.image_iv)
        var titleTv: TextView = itemView.findViewById(R.id.title_tv)
        var contentTv: TextView = itemView.findViewById(R.id.content_tv)
        var timeTv: TextView = itemView.findViewById(com.selrero.perfectdoctor.R.id.time_tv)
        var watvhTv: TextView = itemView.findViewById(R.id.watvh_tv)

    }

    /**
     * Used for sys3 and huodong3; kvLay receives one inflated row per keyword at bind time.
     */
    inner class SysViewHolder3(view: View) : RecyclerView.ViewHolder(view) {
        var titleTv: TextView = itemView.findViewById(R.id.title_tv)
        var topTextTv: TextView = itemView.findViewById(R.id.top_text_tv)
        var bottomTextTv: TextView = itemView.findViewById(R.id.bottom_text_tv)
        val kvLay: TableLayout = itemView.findViewById(R.id.kv_lay)
        var timeTv: TextView = itemView.findViewById(com.selrero.perfectdoctor.R.id.time_tv)
        var watvhTv: TextView = itemView.findViewById(R.id.watvh_tv)

    }

    /**
     * Used for every service view type. It has no watvh_tv, so the jump-hint visibility is not set
     * for these rows.
     */
    inner class FuwuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iconIv: ImageView = itemView.findViewById(R.id.icon_iv)
        var businessTitleTv: TextView = itemView.findViewById(R.id.business_title_tv)
        var titleTv: TextView = itemView.findViewById(R.id.title_tv)
        var bottomTextTv: TextView = itemView.findViewById(R.id.bottom_text_tv)
        var timeTv: TextView = itemView.findViewById(com.selrero.perfectdoctor.R.id.time_tv)
        val kvLay: TableLayout = itemView.findViewById(R.id.kv_lay)
    }

    /**
     * Zero while no list has been set.
     */
    override fun getItemCount() = mList?.size ?: 0

    /**
     * Mapping: classification "1" sends msg_type "1"–"3" to the sys types; "2" and "4" send them
     * to the huodong types; "4" in any of these goes to fuwu; classification "3" always goes to
     * fuwu.
     */
    override fun getItemViewType(position: Int): Int {
        val bean: MsgCenterBusinessBean? = mList?.get(position)
        // Stays -1 for unknown classification or msg_type values; onCreateViewHolder renders these
        // with the sys1 fallback.
        var viewType: Int = -1
        // The bean is asserted non-null, so a position is expected only after setList.
        when (bean!!.classification) {
            "1" -> {
                when (bean.msg_type) {
                    "1" -> viewType = viewTypeSys1
                    "2" -> viewType = viewTypeSys2
                    "3" -> viewType = viewTypeSys3
                    "4" -> viewType = viewTypeFuwu
                }
            }

            "2" -> {
                when (bean.msg_type) {
                    "1" -> viewType = viewTypeHuodong1
                    "2" -> viewType = viewTypeHuodong2
                    "3" -> viewType = viewTypeHuodong3
                    "4" -> viewType = viewTypeFuwu
                }
            }

            "3" -> {
                // msg_type is not consulted for this classification.
                viewType = viewTypeFuwu
            }

            "4" -> {
                when (bean.msg_type) {
                    "1" -> viewType = viewTypeHuodong1
                    "2" -> viewType = viewTypeHuodong2
                    "3" -> viewType = viewTypeHuodong3
                    "4" -> viewType = viewTypeFuwu
                }
            }
        }
        return viewType
    }

    /**
     * Each branch fills only the fields its holder has, substituting empty strings for null
     * values.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val bean: MsgCenterBusinessBean? = mList?.get(position)
        // Keeps the current bean on the recycled view, so handleItemClick always sees the bean for
        // the row's present position.
        holder.itemView.tag = bean
        when (holder) {
            is SysViewHolder1 -> {
                holder.titleTv.text = bean?.msgContent?.title ?: ""
                holder.contentTv.text = bean?.msgContent?.content ?: ""
                holder.timeTv.text = bean?.send_time ?: ""
                // The watvh_tv hint is hidden when jump_mode is "1" or there is no path, and shown
                // otherwise. The same rule is repeated for sys2 and sys3.
                if (bean?.jump_mode == "1" || TextUtils.isEmpty(bean?.path)) {
                    holder.watvhTv.visibility = View.GONE
                } else {
                    holder.watvhTv.visibility = View.VISIBLE
                }
            }

            is SysViewHolder2 -> {
                // Loads msgContent.cover into the banner with an 8-radius rounded corner. The URL
                // may be null when the bean has no cover.
                ImageLoaderDispatcher.load(
                    mContext, ImageOptionPresets.eduCenterOptions()
                        .withUrl(bean?.msgContent?.cover)
                        .withRoundedCorners(true)
                        .withRadius(8)
                        .withImageView(holder.imageIv).build()
                )

                holder.titleTv.text = bean?.msgContent?.title ?: ""
                holder.contentTv.text = bean?.msgContent?.abstract_my ?: ""
                holder.timeTv.text = bean?.send_time ?: ""
                if (bean?.jump_mode == "1" || TextUtils.isEmpty(bean?.path)) {
                    holder.watvhTv.visibility = View.GONE
                } else {
                    holder.watvhTv.visibility = View.VISIBLE
                }
            }

            is SysViewHolder3 -> {
                holder.titleTv.text = bean?.msgContent?.title ?: ""
                var topText = bean?.msgContent?.top_text ?: ""
                // Visibility is set on every bind, so a recycled row that had top text does not
                // keep showing an empty view.
                holder.topTextTv.visibility = if (TextUtils.isEmpty(topText)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                var bottomText = bean?.msgContent?.bottom_text ?: ""
                holder.bottomTextTv.visibility = if (TextUtils.isEmpty(bottomText)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                holder.topTextTv.text = topText
                holder.bottomTextTv.text = bottomText

                holder.timeTv.text = bean?.send_time ?: ""
                // Clearing first is required because recycled holders still contain the previous
                // bean's keyword rows; without it, rows would pile up across binds.
                holder.kvLay.removeAllViews()
                if (bean?.msgContent?.keywords != null) {
                    if (bean.msgContent!!.keywords!!.size > 0) {
                        holder.kvLay.visibility = View.VISIBLE
                        for (kvItem in bean.msgContent!!.keywords!!) {
                            holder.kvLay.addView(createKvRow(kvItem.title, kvItem.value))
                        }
                    } else {
                        holder.kvLay.visibility = View.GONE
                    }
                } else {
                    holder.kvLay.visibility = View.GONE
                }

                if (bean?.jump_mode == "1" || TextUtils.isEmpty(bean?.path)) {
                    holder.watvhTv.visibility = View.GONE
                } else {
                    holder.watvhTv.visibility = View.VISIBLE
                }
            }

            is FuwuViewHolder -> {
                holder.titleTv.text = bean?.msgContent?.title ?: ""
                holder.businessTitleTv.text = bean?.msgContent?.business_title ?: ""
                holder.timeTv.text = bean?.send_time ?: ""
                var bottomText = bean?.msgContent?.bottom_text ?: ""
                holder.bottomTextTv.visibility = if (TextUtils.isEmpty(bottomText)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                holder.bottomTextTv.text = bottomText
                // The icon uses the same image preset as the sys2 cover, but without rounded
                // corners.
                ImageLoaderDispatcher.load(
                    mContext, ImageOptionPresets.eduCenterOptions()
                        .withUrl(bean?.msgContent?.business_icon)
                        .withImageView(holder.iconIv).build()
                )

                // Same keyword handling as sys3: clear, then show one row per keyword, or hide the
                // table when the list is null or empty.
                holder.kvLay.removeAllViews()
                if (bean?.msgContent?.keywords != null) {
                    if (bean.msgContent!!.keywords!!.size > 0) {
                        holder.kvLay.visibility = View.VISIBLE
                        for (kvItem in bean.msgContent!!.keywords!!) {
                            holder.kvLay.addView(createKvRow(kvItem.title, kvItem.value))
                        }
                    } else {
                        holder.kvLay.visibility = View.GONE
                    }
                } else {
                    holder.kvLay.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stores the list reference as given and redraws all rows. Later changes to the list object
     * are shown only after the next notify.
     */
    fun setList(list: List<MsgCenterBusinessBean>) {
        mList = list
        notifyDataSetChanged()
    }

    /**
     * Inflates a standalone key/value row from msg_center_list_item_kv_row_lay, with no parent,
     * and fills its two text views.
     */
    private fun createKvRow(
        key: String,
        value: String
    ): View {
        val row: View =
            LayoutInflater.from(mContext).inflate(R.layout.msg_center_list_item_kv_row_lay, null)
        val keyTv = row.findViewById<TextView>(R.id.key_tv)
        val valueTv = row.findViewById<TextView>(R.id.value_tv)
        keyTv.text = key
        valueTv.text = value
        return row
    }

    /**
     * Replaces any earlier listener; only one listener is kept at a time.
     */
    fun setOnItemClickListener(myOnItemClickListener: OnMsgItemClickListener) {
        this.onItemClickListener = myOnItemClickListener
    }

    //消息条目点击回调
    interface OnMsgItemClickListener {
        /**
         * jumpType receives the bean's jump_mode unchanged, and path is never null.
         */
        fun onItemClick(
            jumpType: String,
            path: String
        )
    }
}
