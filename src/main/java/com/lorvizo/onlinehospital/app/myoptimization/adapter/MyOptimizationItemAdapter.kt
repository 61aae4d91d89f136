/*
 * Shows a list of products as cells with a square image, a prescription icon, the name, the
 * indication, a split price and like/share/download controls. The click listeners are attached
 * once per holder in onCreateViewHolder. They read the product from the view tag that
 * onBindViewHolder sets on each bind, and they call whichever callbacks setCallbacks stored at the
 * time of the click. updateData replaces or extends the list, stores the display mode read during
 * binding, and then redraws every row.
 */
package com.lorvizo.onlinehospital.app.myoptimization.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.myoptimization.bean.OptimizationProduct
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.lorvizo.onlinehospital.utils.setLeadingMarginText
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 我的优选列表Adapter
 */
class MyOptimizationItemAdapter : RecyclerView.Adapter<MyOptimizationItemAdapter.ViewHolder>() {
    
    /**
     * Null until the first updateData, which makes the item count zero. A refresh keeps the
     * caller's list object itself, so load-more appends go into that same object.
     */
    private var mDatas: MutableList<OptimizationProduct>? = null
    /**
     * indicationTextSize, 36sp in pixels, is the value used further down as the indent of the
     * product name.
     */
    private var titleTextSize = 0
    private var priceTextSize = 0
    private var indicationTextSize = 0
    
    // 当前用户ID
    var doctorID = LoginInfoHolder.getLoginInfo().doctor_id ?: ""
    
    // 显示模式，默认"2"
    private var sourceType = "2"
    
    // 回调
    private var onItemClick: ((OptimizationProduct) -> Unit)? = null
    private var onShareClick: (() -> Unit)? = null
    private var onDownloadClick: ((OptimizationProduct) -> Unit)? = null
    private var onLikeClick: ((OptimizationProduct) -> Unit)? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Recomputed from the parent's context each time a holder is created.
        titleTextSize = CommonUtils.sp2px(parent.context, 12f)
        priceTextSize = CommonUtils.sp2px(parent.context, 18f)
        indicationTextSize = CommonUtils.sp2px(parent.context, 36f)
        
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_my_optimization_item, parent, false))
        
        // 设置图片大小
        val layoutParams = holder.productImage.layoutParams as RelativeLayout.LayoutParams
        // Gives a square image half the width left after 20dp. For example, on a 1080px screen at
        // density 3, 20dp is 60px, so each side is (1080 - 60) / 2 = 510px, using integer
        // division.
        val imageWidth = (CommonUtils.getScreenWidth(parent.context) - CommonUtils.dpToPx(parent.context, 20f)) / 2
        layoutParams.width = imageWidth
        layoutParams.height = imageWidth
        holder.productImage.layoutParams = layoutParams
        
        // 设置点击事件
        holder.itemView.setOnClickListener { v ->
            if (v.tag is OptimizationProduct) {
                onItemClick?.invoke(v.tag as OptimizationProduct)
            }
        }
        
        // The share callback receives no product.
        holder.shareTv.setOnClickListener {
            onShareClick?.invoke()
        }
        
        holder.downloadQrcodeTv.setOnClickListener { v ->
            if (v.tag is OptimizationProduct) {
                onDownloadClick?.invoke(v.tag as OptimizationProduct)
            }
        }
        
        // The safe cast returns early when no product has been bound to the like icon yet.
        holder.likeIv.setNoFastClickListener {
            val product = holder.likeIv.tag as? OptimizationProduct ?: return@setNoFastClickListener
            onLikeClick?.invoke(product)
        }
        
        return holder
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the list is null, binding stops here and the holder keeps whatever it showed before.
        val product = mDatas?.get(position) ?: return
        
        // 加载图片
        val imageConfig: ImageConfig = ImageConfig.builder()
            .rounded(true)
            .cornerRadius(4)
            .url(product.head_pic)
            .into(holder.productImage)
            .build()
        ImageLoaderDispatcher.load(holder.productImage.context, imageConfig)
        
        // 显示点赞按钮：只有sourceType为"2"时才显示点赞按钮
        holder.likeIv.isVisible = sourceType == "2"
        
        // 设置点赞图标
        if (product.top == "1") {
            // 已点赞
            holder.likeIv.setImageResource(R.drawable.icon_opt_licke)
        } else {
            // 未点赞
            holder.likeIv.setImageResource(R.drawable.icon_opt_un_licke)
        }
        
        // 设置处方类型
        when (product.chufang_type) {
            "0" -> {
                holder.chufangIv.isVisible = false
                holder.downloadQrcodeTv.isVisible = true
            }
            "1" -> {
                holder.chufangIv.isVisible = true
                holder.chufangIv.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
                holder.downloadQrcodeTv.isVisible = true
            }
            "2" -> {
                holder.chufangIv.isVisible = true
                holder.chufangIv.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
                holder.downloadQrcodeTv.isVisible = true
            }
            "3" -> {
                holder.chufangIv.isVisible = false
                holder.downloadQrcodeTv.isVisible = true
            }
            "4" -> {
                holder.chufangIv.isVisible = true
                holder.chufangIv.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
                holder.downloadQrcodeTv.isVisible = false
            }
        }
        
        // 计算名称显示缩进（处方图标位置）
        val margin = when (product.chufang_type) {
            "1", "2", "4" -> indicationTextSize
            else -> 0
        }
        
        // 设置药品名称
        holder.nameTv.setLeadingMarginText(
            "${product.cn_comm_name} ${product.format} ${product.business_name}",
            margin,
            0
        )
        
        // 设置适应症
        holder.indicationTv.isVisible = !product.indication.isNullOrEmpty()
        // nullToEmpty keeps a null indication from being set as text. The view is already hidden
        // in that case.
        holder.indicationTv.text = nullToEmpty(product.indication)
        
        // 设置价格
        holder.priceTv.text = ""
        holder.priceTv2.text = ""
        // The price is split at "." into an integer part and a fraction part. "12.5" shows "12"
        // and ".5". "12" shows "12" and ".00". "1.2.3" splits into three pieces, so it shows "1"
        // and ".00".
        product.store_price?.let { price ->
            val priceList = price.split(".")
            if (priceList.size == 2) {
                holder.priceTv.text = priceList[0]
                holder.priceTv2.text = ".${priceList[1]}"
            } else {
                holder.priceTv.text = priceList[0]
                holder.priceTv2.text = ".00"
            }
        }
        
        // 设置tag用于点击事件
        holder.itemView.tag = product
        holder.downloadQrcodeTv.tag = product
        holder.likeIv.tag = product
    }
    
    override fun getItemCount(): Int {
        return mDatas?.size ?: 0
    }
    
    override fun getItemViewType(position: Int): Int {
        // Every row reports the same constant view type.
        return 2
    }
    
    /**
     * 更新数据
     * @param list 药品列表
     * @param isLoadMore 是否加载更多（true-追加到列表尾部，false-替换整个列表）
     * @param sourceType 显示模式（默认2）
     */
    fun updateData(list: List<OptimizationProduct>?, isLoadMore: Boolean, sourceType: String = "2") {
        // The mode is stored before the redraw, so it applies to every row, including rows loaded
        // earlier.
        this.sourceType = sourceType
        // A load-more only appends when both the incoming list and the current list exist.
        // Otherwise nothing is added, but the adapter still notifies.
        if (isLoadMore) {
            // 加载更多：将新数据追加到列表尾部
            if (list != null && mDatas != null) {
                mDatas!!.addAll(list)
            }
        } else {
            // 刷新：直接替换整个列表
            mDatas = list as MutableList<OptimizationProduct>?
        }
        // Redraws every row with no item-level change events.
        notifyDataSetChanged()
    }
    
    /**
     * 获取数据列表
     */
    fun getData(): List<OptimizationProduct>? = mDatas
    
    /**
     * 设置点击回调
     */
    fun setCallbacks(
        onItemClick: ((OptimizationProduct) -> Unit)? = null,
        onShareClick: (() -> Unit)? = null,
        onDownloadClick: ((OptimizationProduct) -> Unit)? = null,
        onLikeClick: ((OptimizationProduct) -> Unit)? = null
    ) {
        // All four callbacks are replaced together, so any argument left out is cleared to null.
        this.onItemClick = onItemClick
        this.onShareClick = onShareClick
        this.onDownloadClick = onDownloadClick
        this.onLikeClick = onLikeClick
    }
    
    /**
     * Looks up every child view once per holder, so binding does no view lookups.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val productImage: ImageView = itemView.findViewById(R.id.product_image)
        val nameTv: TextView = itemView.findViewById(R.id.product_name_tv)
        val priceTv: TextView = itemView.findViewById(R.id.product_price_tv)
        val priceTv2: TextView = itemView.findViewById(R.id.product_price_tv2)
        val shareTv: TextView = itemView.findViewById(R.id.share_tv)
        val downloadQrcodeTv: TextView = itemView.findViewById(R.id.tv_download_qrcode)
        val chufangIv: ImageView = itemView.findViewById(R.id.adapter_drugs_item_iv_chufang)
        val indicationTv: TextView = itemView.findViewById(R.id.indicationTv)
        val likeIv: ImageView = itemView.findViewById(R.id.likeIv)
    }
}
