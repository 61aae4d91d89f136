/*
 * Binds a list of OptimizationProduct rows into an image, a title that is indented when a
 * prescription icon shows, an indication subtitle, a price and an action button. updateProducts
 * replaces or appends the list, and setRecommended changes one item's is_youxuan; both then rebind
 * every row. Click handlers are attached once per holder in onCreateViewHolder. They find their
 * product through the position that onBindViewHolder writes into the views' tags, so a row must be
 * bound before its clicks work. The action button picks its callback from its current label.
 */
package com.lorvizo.onlinehospital.app.myoptimization.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.myoptimization.bean.OptimizationProduct
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setLeadingMarginText
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MyOptimizationSearchItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productImage: ImageView = itemView.findViewById(R.id.product_image)
        val titleView: TextView = itemView.findViewById(R.id.product_title_tv)
        val subtitleView: TextView = itemView.findViewById(R.id.product_subtitle_tv)
        val priceView: TextView = itemView.findViewById(R.id.product_price_tv)
        val operationView: TextView = itemView.findViewById(R.id.operation_tv)
        val chufangIcon: ImageView = itemView.findViewById(R.id.adapter_drugs_item_iv_chufang)
        val contentLayout: LinearLayout = itemView.findViewById(R.id.content_ll)
    }

    /**
     * Stays null until a non-append updateProducts call, so getItemCount reports 0 until then.
     */
    private var mDatas: MutableList<OptimizationProduct>? = null
    private var smallSizePx = 0
    private var mediumSizePx = 0
    /**
     * Used as the first-line left margin of the title when the prescription icon is visible. It is
     * set in onCreateViewHolder, so it is ready before any bind.
     */
    private var iconIndentPx = 0

    private var itemClickListener: ((OptimizationProduct) -> Unit)? = null
    /**
     * Receives the row position, the product_id and the is_youxuan value, in that order.
     */
    private var addToCartListener: ((Int, String,String) -> Unit)? = null
    private var secondaryClickListener: (() -> Unit)? = null

    private val addButtonColor = Color.parseColor("#1e6fff")
    private val recommendedColor = Color.parseColor("#01B488")

    /**
     * When append is true and no list is held yet, nothing is added; only the rebind happens.
     */
    fun updateProducts(list: List<OptimizationProduct>?, append: Boolean) {
        if (append) {
            list?.let { mDatas?.addAll(it) }
        } else {
            // The cast keeps the caller's list object itself, so later appends and setRecommended
            // write into that same list.
            mDatas = list as MutableList<OptimizationProduct>?
        }
        notifyDataSetChanged()
    }

    fun setListeners(
        addToCart: ((Int, String,String) -> Unit)? = null,
        onSecondaryClick: (() -> Unit)? = null,
        onItemClick: ((OptimizationProduct) -> Unit)? = null
    ) {
        addToCartListener = addToCart
        itemClickListener = onItemClick
        secondaryClickListener = onSecondaryClick
    }

    /**
     * Only "1" counts as recommended in onBindViewHolder, so "-1" puts the row back to the add
     * label. A position outside the list makes get throw.
     */
    fun setRecommended(position: Int,recommend: Boolean) {
        if(recommend){
            mDatas?.get(position)?.is_youxuan = "1"
        }else{
            mDatas?.get(position)?.is_youxuan = "-1"
        }
        notifyDataSetChanged()
    }

    /**
     * Every row has the same type, and onCreateViewHolder never reads viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The three sizes are recomputed from the parent's context each time a holder is created.
        smallSizePx = CommonUtils.sp2px(parent.context,12f)
        mediumSizePx = CommonUtils.sp2px(parent.context,18f)
        iconIndentPx = CommonUtils.sp2px(parent.context,34f)
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_my_optimization_search_item, parent, false)
        ).apply {
            // The tag is read when the click happens, so a recycled holder reports the position of
            // its latest bind, not the one it was created for.
            operationView.setOnClickListener { view ->
                val position = view.tag as Int
                mDatas?.get(position)?.let {
                    // The action depends on the label shown. This string must match the label set
                    // in onBindViewHolder exactly. product_id must be non-null here; a null
                    // is_youxuan is passed as "-1", matching how the label treats it.
                    if (operationView.text == "加入优选药房") {
                        addToCartListener?.invoke(position, it.product_id!!,it.is_youxuan ?: "-1")
                    } else {
                        secondaryClickListener?.invoke()
                    }
                }
            }
            // The product is looked up at the tagged position when the click happens, and the
            // listener receives it directly.
            contentLayout.setOnClickListener { view ->
                val position = view.tag as Int
                itemClickListener?.invoke(mDatas?.get(position)!!)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        val viewHolder = holder as ViewHolder
        mDatas?.get(position)?.let { product ->
            viewHolder.operationView.tag = position
            viewHolder.contentLayout.tag = position

            // Load image
            ImageLoaderDispatcher.load(
                viewHolder.productImage.context,
                ImageOptionPresets.youxuanOptions()
                    .rounded(true)
                    .radius(4)
                    .url(product.head_pic)
                    .imageView(viewHolder.productImage)
                    .build()
            )

            // Clearing the text for a null or blank indication stops a recycled row from showing
            // the previous product's subtitle.
            if (product.indication.isNullOrBlank()) {
                viewHolder.subtitleView.text = ""
            } else {
                viewHolder.subtitleView.text = "适应症：${product.indication}"
            }

            // Records whether the icon is shown so that the title indent can follow it. For
            // example, "4" shows the icon and indents the title by iconIndentPx, which is 34sp in
            // pixels. "0", "3", null or any unlisted value hides the icon and gives no indent.
            var isVisible = true
            when(product.chufang_type){
                "0" -> {
                    viewHolder.chufangIcon.visibility = View.GONE
                    isVisible = false
                }
                "1" -> {
                    viewHolder.chufangIcon.visibility = View.VISIBLE
                    viewHolder.chufangIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
                }
                "2" -> {
                    viewHolder.chufangIcon.visibility = View.VISIBLE
                    viewHolder.chufangIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
                }
                "3" -> {
                    viewHolder.chufangIcon.visibility = View.GONE
                    isVisible = false
                }
                "4" -> {
                    viewHolder.chufangIcon.visibility = View.VISIBLE
                    viewHolder.chufangIcon.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
                }
                else -> {
                    isVisible = false
                    viewHolder.chufangIcon.visibility = View.GONE
                }
            }
            if(isVisible){
                viewHolder.titleView.setLeadingMarginText("${product.cn_comm_name} ${product.format} ${product.business_name}", iconIndentPx, 0)
            }else{
                viewHolder.titleView.setLeadingMarginText("${product.cn_comm_name} ${product.format} ${product.business_name}", 0, 0)
            }
            viewHolder.priceView.text = product.store_price

            // Any value other than "1", including null, gets the add label in the else branch. The
            // click handler maps that label to addToCartListener and every other label to
            // secondaryClickListener.
            if (product.is_youxuan == "1") {
                viewHolder.operationView.setBackgroundResource(R.drawable.bg_e4f7f2_14)
                viewHolder.operationView.setTextColor(recommendedColor)
                viewHolder.operationView.text = "推荐给患者"
            } else {
                viewHolder.operationView.setBackgroundResource(R.drawable.bg_1e6fff_14_no_transparent_7)
                viewHolder.operationView.setTextColor(addButtonColor)
                viewHolder.operationView.text = "加入优选药房"
            }
        }
    }

    override fun getItemCount(): Int = mDatas?.size ?: 0
}
