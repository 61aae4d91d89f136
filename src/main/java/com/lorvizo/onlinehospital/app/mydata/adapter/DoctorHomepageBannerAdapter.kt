/*
 * Binds pennant records into rows that together form one card. The first row carries the title
 * header with the sendNum total and a 10dp top margin, the first and last rows get rounded top and
 * bottom corners, and only the last row shows the send button. When isSendEmpty is set, each bound
 * row hides the item layout and shows the empty-state layout instead. Every click is passed to the
 * constructor's callback with the clicked view, the row's bean and its position, so the caller
 * tells the clicks apart by the view. Submitted lists are diffed through diffCallback.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydata.bean.PennantInfoBean
import com.lorvizo.onlinehospital.databinding.AdapterDoctorHomepageBannerBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageRequest

/**
 * 医生主页banner adapter
 */
class DoctorHomepageBannerAdapter(private val click: (View, PennantInfoBean, Int) -> Unit) :
    ListAdapter<PennantInfoBean, DoctorHomepageBannerAdapter.ViewHolder>(diffCallback) {

    /**
     * 锦旗数量
     */
    var sendNum: Int = 0

    /**
     * 是否显示空布局
     */
    var isSendEmpty = false

    /**
     * Keeps the inflated binding private and exposes it read-only through binding1.
     */
    class ViewHolder(
        private val binding: AdapterDoctorHomepageBannerBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {

            /**
             * 创建ViewHolder
             */
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view itself, while
                // passing parent lets the layout root's params be built for it.
                val binding = AdapterDoctorHomepageBannerBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }

        val binding1 get() = binding

        /**
         * The corner radius is 8dp converted to pixels, computed once per holder on first use.
         */
        val radius by lazy { CommonUtils.dp2px(binding.root.context, 8f).toFloat() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * sendNum, isSendEmpty and itemCount are read at bind time, so changing them shows only after
     * the rows are bound again.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            with(holder.binding1) {
                with(getItem(position)) {
                    if (isSendEmpty){
                        //没有锦旗
                        rllItem.visibility = View.GONE
                        sendPennantsEmptyCl.visibility = View.VISIBLE
                        // Even the empty state looks up getItem(position), so the list must hold
                        // an item at this position for the click to report it.
                        sendPennantsEmptyCl.setOnClickListener {
                            click(sendPennantsEmptyCl, getItem(position), position)
                        }
                    }else{
                        //展示有锦旗的数据
                        rllItem.visibility = View.VISIBLE
                        sendPennantsEmptyCl.visibility = View.GONE
                        // Joins the getAddress() result, nickname and pennant_name with no
                        // separator between the first two.
                        tvTitle.text = "${getAddress()}${nickname}赠送了${pennant_name}"
                        // The time is hidden first so that a recycled row does not keep an old
                        // time. It appears only when created_at parses as a Long, and the !!
                        // throws if created_at is null.
                        tvTime.visibility = View.GONE
                        created_at!!.toLongOrNull()?.let {
                            tvTime.visibility = View.VISIBLE
                            tvTime.text = DateTimeUtils.formatDateTimeSecondSlashAlt(it)
                        }
                        ImageLoaderDispatcher.load(
                            root.context,
                            ImageRequest.newBuilder(
                            ).url(pennant_img_url).target(ivBanner).build()
                        )
                        sendPennantsTv.setOnClickListener {
                            // The bean is fetched again at click time using the position captured
                            // at bind.
                            click(it, getItem(position), position)
                        }
                        // All four corners are reset to zero because holders are recycled, and a
                        // holder last bound as the first or last row would otherwise keep its
                        // rounded corners.
                        with(rllItem.helper) {
                            setCornerRadiusTopLeft(0f)
                            setCornerRadiusTopRight(0f)
                            setCornerRadiusBottomLeft(0f)
                            setCornerRadiusBottomRight(0f)
                        }
                        val layoutParams = layoutItem.layoutParams as RecyclerView.LayoutParams
                        // With a single item, position 0 is also itemCount - 1, so that row gets
                        // all four corners rounded, the header and the send button.
                        if (position == 0) {
                            with(rllItem.helper) {
                                setCornerRadiusTopLeft(radius)
                                setCornerRadiusTopRight(radius)
                            }
                            layoutTitle.isVisible = true
                            tvTotalNum.text = "($sendNum)"
                            //item+10dp
                            layoutParams.topMargin = CommonUtils.dp2px(root.context, 10f)
                        } else {
                            // The margin and header are cleared explicitly so that a recycled
                            // first row does not carry them into a middle row.
                            layoutParams.topMargin = CommonUtils.dp2px(root.context, 0f)
                            layoutTitle.isVisible = false
                        }
                        // Assigning layoutParams back requests a new layout, so the changed margin
                        // takes effect.
                        layoutItem.layoutParams = layoutParams
                        if (position == itemCount - 1) {
                            with(rllItem.helper) {
                                setCornerRadiusBottomLeft(radius)
                                setCornerRadiusBottomRight(radius)
                            }
                        }
                        //仅最后一项显示
                        if (position != itemCount - 1) {
                            sendPennantsTv.visibility = View.GONE
                        } else {
                            sendPennantsTv.visibility = View.VISIBLE
                        }
                        //点击查看更多
                        lookMoreBinding.apply {
                            // The listener is replaced on every bind so that it reports the
                            // current position.
                            lookMoreLayout.setNoFastClickListener {
                                click(lookMoreBinding.lookMoreLayout, getItem(position), position)
                            }
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Rows count as the same item when their ids match, and they are redrawn only when the
         * beans differ by equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PennantInfoBean>() {
            override fun areItemsTheSame(oldItem: PennantInfoBean, newItem: PennantInfoBean) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PennantInfoBean, newItem: PennantInfoBean) =
                oldItem == newItem
        }
    }
}
