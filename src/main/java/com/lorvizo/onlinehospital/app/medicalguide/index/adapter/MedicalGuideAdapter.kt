/*
 * Shows a one-row header, a list of guide entries and a one-row footer in a RecyclerView. setItems
 * and appendItems fill mItems and call notifyDataSetChanged; getItemCount adds one header and one
 * footer row to the data size, getItemViewType picks the row type by position, and
 * onBindViewHolder shifts positions by the header count to index into mItems. Header taps and item
 * taps are routed through two shared click listeners to a single MedicalGuideListener, which stays
 * null until setOnItemClickListener is called, so taps before that do nothing.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.medicalguide.download.util.DownloadUtil
import com.lorvizo.onlinehospital.data.bean.MedicalGuideLatelyBean

class MedicalGuideAdapter(var headerShown: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**头和尾巴的个数*/
    private val headerCount = 1
    private val footerCount = 1

    /**条目样式类型，头，内容，尾*/
    private val headType = 1
    private val itemType = 2
    private val footType = 3

    /**
     * Null and empty behave alike for layout, since both yield only the header and footer rows.
     */
    private var mItems: MutableList<MedicalGuideLatelyBean>? = null

    //头部点击事件
    private val mOnClickListener = View.OnClickListener { view ->
        when (view?.id) {
            //查看更多、科室、机构、我的收藏、我的下载、搜索
            R.id.medical_guide_title_more -> {
                listener?.onMoreClick()
            }
            R.id.medical_guide_title_keshi_lay -> {
                listener?.onKeshiClick()
            }
            R.id.medical_guide_title_jigou_lay -> {
                listener?.onJigouClick()
            }
            R.id.medical_guide_title_collect_lay -> {
                //我的收藏
                listener?.onCollectClick()
            }
            R.id.medical_guide_title_download_lay -> {
                //我的下载
                listener?.onDownloadClick()
            }
            R.id.medical_guide_search_layout -> {
                //搜索
                listener?.onSearchClick()
            }
        }
    }

    //列表条目点击事件
    private val itemClickListener = View.OnClickListener { view ->
        //回调条目的id
        val itemViewTag = view.tag
        // The tag is set from data.id in onBindViewHolder, and a tag that is not a String,
        // including null, triggers no callback.
        if (itemViewTag is String) {
            listener?.onItemClick(view.tag.toString())
        }
    }

    //根据type不同，返回不同的ViewHolder样式
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than headType or footType, including itemType, falls to the else
        // branch and gets an entry holder.
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == headType) {
            val headView =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_medical_guide_head_item, parent, false)
            viewHolder = ViewHolderHead(headView)
        } else if (viewType == footType) {
            val footView =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_medical_guide_foot_item, parent, false)
            viewHolder = ViewHolderFoot(footView)
        } else {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_medical_guide_item, parent, false)
            viewHolder = ViewHolder(itemView)
        }
        return viewHolder
    }

    //对他们进行数据绑定
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder matches neither check, so nothing is bound to it.
        if (viewHolder is ViewHolderHead) {
            //判断布局是否显示
            if (headerShown) {
                viewHolder.headerLayout.visibility = View.VISIBLE
                // Listeners are attached only while the header is visible; a hidden header keeps
                // any listeners set by an earlier bind.
                viewHolder.moreTextView.setOnClickListener(mOnClickListener)
                viewHolder.keshiLayout.setOnClickListener(mOnClickListener)
                viewHolder.jigouLayout.setOnClickListener(mOnClickListener)
                viewHolder.collectLayout.setOnClickListener(mOnClickListener)
                viewHolder.downloadLayout.setOnClickListener(mOnClickListener)
                viewHolder.searchLayout.setOnClickListener(mOnClickListener)
            } else {
                viewHolder.headerLayout.visibility = View.GONE
            }
        }

        if (viewHolder is ViewHolder) {
            // Data index is position minus headerCount: with 3 items, itemCount is 5, rows 1 to 3
            // map to indices 0 to 2, and row 3 equals 5 - 1 - 1, so its divider is hidden.
            if (mItems != null && position - headerCount >= 0) {
                //最后一个条目隐藏分割线
                if (position == itemCount - footerCount - 1) {
                    viewHolder.lineView.visibility = View.GONE
                } else {
                    viewHolder.lineView.visibility = View.VISIBLE
                }

                //获取数据
                val data = mItems!![position - headerCount]
                viewHolder.titleView.text = data.title//标题
                viewHolder.authorsView.text = data.authors//作者结构
                viewHolder.publishTimeView.text = data.publish_time//更新时间
                // Only type values "1", "2" and "3" set a color and background. Any other value
                // restores the color and background the view was inflated with.
                viewHolder.typeView.text = data.type_str//指南类型
                //根据指南类型设置颜色和背景
                when (data.type) {
                    "1" -> {
                        viewHolder.typeView.setTextColor(Color.parseColor("#3880e7"))
                        viewHolder.typeView.setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_blue)
                    }
                    "2" -> {
                        viewHolder.typeView.setTextColor(Color.parseColor("#2EAE00"))
                        viewHolder.typeView.setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_green)
                    }
                    "3" -> {
                        viewHolder.typeView.setTextColor(Color.parseColor("#FF8700"))
                        viewHolder.typeView.setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_yellow)
                    }
                    else -> {
                        // These defaults were captured when the holder was created, so a recycled
                        // view that showed a colored type goes back to its original look here.
                        viewHolder.typeView.setTextColor(viewHolder.defaultTypeColors)
                        viewHolder.typeView.background = viewHolder.defaultTypeBackground
                    }
                }
                // The click listener reads this tag back, so the tag and the listener must both be
                // set on each bind for a recycled view to report the right id.
                viewHolder.itemView.tag = data.id//放入id
                viewHolder.itemView.setOnClickListener(itemClickListener)//点击事件

                // The download badge is recomputed on every bind, so a change in download state
                // shows only when the row is rebound.
                if (DownloadUtil.isDownloaded(data.id)) {
                    viewHolder.downloadStateView.visibility = View.VISIBLE
                } else {
                    viewHolder.downloadStateView.visibility = View.GONE
                }
            }
        }
    }

    //条目数量
    override fun getItemCount(): Int {
        // Example: 3 items give 3 + 1 + 1 = 5 rows, while null gives 2 rows, header at 0 and
        // footer at 1.
        return if (mItems == null) {
            headerCount + footerCount
        } else {
            mItems!!.size + headerCount + footerCount
        }
    }

    //获取viewHolder的type
    override fun getItemViewType(position: Int): Int {
        // Position 0 is tested first, so it is always the header, even though with no data
        // position 1 is both last and the footer.
        return if (position == 0) {
            headType
        } else if (position == itemCount - 1) {
            footType
        } else {
            itemType
        }
    }

    /**
     * Only one listener is held; a later call to setOnItemClickListener replaces the earlier one.
     */
    private var listener: MedicalGuideListener? = null

    interface MedicalGuideListener {
        //点击更多
        fun onMoreClick()

        fun onSearchClick()

        //点击科室
        fun onKeshiClick()

        //点击机构
        fun onJigouClick()

        //点击收藏
        fun onCollectClick()

        //点击下载
        fun onDownloadClick()

        //item点击事件，并返回item的id
        fun onItemClick(id: String)
    }

    fun setOnItemClickListener(onItemClickListener: MedicalGuideListener) {
        this.listener = onItemClickListener
    }

    fun setItems(items: List<MedicalGuideLatelyBean>?) {
        try {
            // toMutableList builds a new list, so appendItems adds to this copy and not to the
            // caller's list.
            mItems = items?.toMutableList()
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun appendItems(items: List<MedicalGuideLatelyBean>?) {
        try {
            // When either side is null the list is replaced, so appending null clears the data,
            // and appending to null data starts a new list from items.
            if (mItems == null || items == null) {
                mItems = items?.toMutableList()
            } else {
                mItems?.addAll(items)
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //头部
    class ViewHolderHead(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val headerLayout: LinearLayout =
            itemView.findViewById(R.id.medical_guide_header_layout)
        val moreTextView: TextView = itemView.findViewById(R.id.medical_guide_title_more)
        val keshiLayout: LinearLayout = itemView.findViewById(R.id.medical_guide_title_keshi_lay)
        val jigouLayout: LinearLayout =
            itemView.findViewById(R.id.medical_guide_title_jigou_lay)
        val collectLayout: LinearLayout =
            itemView.findViewById(R.id.medical_guide_title_collect_lay)
        val downloadLayout: LinearLayout =
            itemView.findViewById(R.id.medical_guide_title_download_lay)
        val searchLayout: LinearLayout =
            itemView.findViewById(R.id.medical_guide_search_layout)
    }

    //中部
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.medical_guide_item_title)
        val authorsView: TextView =
            itemView.findViewById(R.id.medical_guide_item_organization)
        val publishTimeView: TextView = itemView.findViewById(R.id.medical_guide_item_time)
        val downloadStateView: TextView =
            itemView.findViewById(R.id.medical_guide_item_download_state)
        val typeView: TextView = itemView.findViewById(R.id.medical_guide_item_type)
        val lineView: View = itemView.findViewById(R.id.line_view)
        /**
         * Read at construction, before any bind changes the color or background, so the values
         * reflect the inflated layout.
         */
        val defaultTypeColors = typeView.textColors
        val defaultTypeBackground = typeView.background
    }

    class ViewHolderFoot(itemView: View) :
        RecyclerView.ViewHolder(itemView)

}
