/*
 * Displays a list of drug orders in a RecyclerView, one card per order. setDatas stores the list
 * and calls notifyDataSetChanged. RecyclerView then calls onCreateViewHolder to inflate each card
 * and onBindViewHolder, which hands off to bindItem. bindItem picks the status label, colours and
 * action-row visibility from the order's status, formats the patient, delivery, time and amount
 * lines, and rebuilds the product sub-list through fillProductList. Taps on the card or its action
 * text go to the single OrderActionListener registered with setOnItemClickListener.
 */
package com.lorvizo.onlinehospital.app.home.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.bean.DrugsOrderBean

/**
 * mContext is used both to inflate layouts and to look up colour resources during binding.
 */
class DrugsOrderAdapter(private var mContext: Context) : RecyclerView.Adapter<DrugsOrderAdapter.ViewHolder>() {
    /**
     * Starts as an empty list, so getItemCount returns 0 until setDatas is called; setDatas keeps
     * the caller's list reference rather than a copy.
     */
    private var mDatas: List<DrugsOrderBean>? = ArrayList()
    /**
     * Stays null until setOnItemClickListener is called; clicks made before then are ignored.
     */
    private var listener: OrderActionListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = createItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing parent
        // still gives the root its layout params.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.adapter_drugs_order, parent, false)

        //这个view其实就是RecyclerView的每一个item布局
        return ViewHolder(view)
    }

    /**
     * Holders are recycled, so every numbered status branch sets finishText and typeText text and
     * colour plus the visibility of immediatelyLayout and splitView; otherwise a row would keep
     * the previous order's state.
     */
    fun bindItem(holder: ViewHolder, position: Int) {
        // Returns null only when mDatas is null; a position outside the list throws instead.
        val bean = mDatas?.get(position)
        if (bean != null) {
            when (bean.status) {
                    // Status 1 (awaiting payment) is one of only two statuses, with 6, that shows
                    // the action row and its divider.
                    1 -> {
                        holder.finishText.text = "等待患者付款！"
                        holder.typeText.text = "待付款"
                        holder.typeText.setTextColor(mContext.resources.getColor(R.color.color_fa6400))
                        holder.finishText.setTextColor(mContext.resources.getColor(R.color.color_fa6400))
                        holder.immediatelyLayout.visibility = View.VISIBLE
                        holder.splitView.visibility = View.VISIBLE
                    }
                    // Statuses 2 and 3 use the same orange colour as 1 but hide the action row.
                    2 -> {
                        holder.finishText.text = "等待药房配药发货！"
                        holder.typeText.text = "待发货"
                        holder.finishText.setTextColor(mContext.resources.getColor(R.color.color_fa6400))
                        holder.typeText.setTextColor(mContext.resources.getColor(R.color.color_fa6400))
                        holder.immediatelyLayout.visibility = GONE
                        holder.splitView.visibility = GONE
                    }
                    3 -> {
                        holder.finishText.text = "等待患者签收药品！"
                        holder.typeText.text = "待收货"
                        holder.finishText.setTextColor(mContext.resources.getColor(R.color.color_fa6400))
                        holder.typeText.setTextColor(mContext.resources.getColor(R.color.color_fa6400))
                        holder.immediatelyLayout.visibility = GONE
                        holder.splitView.visibility = GONE
                    }
                    // Completed orders use a grey message with a green status label.
                    4 -> {
                        holder.finishText.text = "患者已签收药品！"
                        holder.typeText.text = "已完成"
                        holder.finishText.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                        holder.typeText.setTextColor(mContext.resources.getColor(R.color.color_01B488))
                        holder.immediatelyLayout.visibility = GONE
                        holder.splitView.visibility = GONE
                    }
                    // Closed orders take the closing message from close_type, while the label and
                    // grey colours stay the same for every close_type.
                    5 -> {
                        // Only close_type "1" to "5" set a closing message; any other value clears
                        // the text here.
                        when (bean.close_type) {
                            "1" -> holder.finishText.text = "已取消用药，订单已关闭！"
                            "2" -> holder.finishText.text = "退款成功，订单已关闭！"
                            "3" -> holder.finishText.text = "药师审核不通过，订单已关闭！"
                            "4" -> holder.finishText.text = "处方医生审核不通过，订单已关闭！"
                            "5" -> holder.finishText.text = "处方医生超时未审核，订单已关闭！"
                            else -> holder.finishText.text = ""
                        }
                        holder.typeText.text = "已关闭"
                        holder.finishText.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                        holder.typeText.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                        holder.immediatelyLayout.visibility = GONE
                        holder.splitView.visibility = GONE
                    }
                    // The review message depends on wait_verifty_type: "1" waits on the
                    // prescribing doctor, "2" on the pharmacist, and any other value clears the
                    // text. The action row stays visible.
                    6 -> {
                        if ("1" == bean.wait_verifty_type){
                            holder.finishText.text = "等待处方医生审核"
                        } else if ("2" == bean.wait_verifty_type){
                            holder.finishText.text = "等待药师审核"
                        } else {
                            holder.finishText.text = ""
                        }
                        holder.typeText.text = "待审核"
                        holder.finishText.setTextColor(mContext.resources.getColor(R.color.color_fa6400))
                        holder.typeText.setTextColor(mContext.resources.getColor(R.color.color_fa6400))
                        holder.immediatelyLayout.visibility = View.VISIBLE
                        holder.splitView.visibility = View.VISIBLE
                    }
                    // Self-pickup orders use grey for both texts and hide the action row.
                    7 -> {
                        holder.finishText.text = "等待患者到店取药！"
                        holder.typeText.text = "待自取"
                        holder.finishText.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                        holder.typeText.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                        holder.immediatelyLayout.visibility = GONE
                        holder.splitView.visibility = GONE
                    }
                    else -> {
                        // Any status outside 1 to 7, such as 0, is shown as closed with the refund
                        // message. Only this branch also sets a background drawable on typeText.
                        holder.finishText.text = "退款成功，订单已关闭！"
                        holder.typeText.text = "已关闭"
                        holder.finishText.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                        holder.typeText.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                        holder.typeText.setBackgroundResource(R.drawable.shape_circle_angle_top_left_1a222222_100)
                        holder.immediatelyLayout.visibility = GONE
                        holder.splitView.visibility = GONE
                    }
                }

            //配送方式说明
            val sendWay = when (bean.delivery_type) {
                "1" -> "快递配送"
                "2" -> "快递配送"
                "3" -> "到店自取"
                else -> "-"
            }
            //用户性别
            val sex = when {
                // Sex code "1" and "2" map to the two labels, and anything else, including null,
                // becomes the unknown label.
                bean.patient_sex == "1" -> {
                    "男"
                }
                bean.patient_sex == "2" -> {
                    "女"
                }
                else -> {
                    "未知"
                }
            }
            // If patient_age already contains a year, month or day unit it is shown as is;
            // otherwise the year unit is appended. For example, "35" becomes "35岁" and "3月" stays
            // "3月". patient_age is dereferenced here, so it must not be null.
            if (bean.patient_age.contains("岁") || bean.patient_age.contains("月") || bean.patient_age.contains(
                    "天"
                )
            ) {
                holder.userText.text = "${bean.patient_name} $sex ${bean.patient_age}"
            } else {
                holder.userText.text = "${bean.patient_name} $sex ${bean.patient_age}岁"
            }
            // In a string template a null create_time prints as the text "null".
            holder.timeText.text = "${bean.create_time}"
            // Delivery codes "1" and "2" both read as express delivery, "3" as self-pickup, and
            // any other value as "-".
            holder.wayText.text = sendWay
            // The amount is printed as stored after the yen sign, with no number formatting.
            holder.moneyText.text = "¥${bean.amount}"
            val drugsEntities = bean.products
            // The product rows are rebuilt on every bind, so the container never holds rows from a
            // previously bound order.
            fillProductList(drugsEntities, holder.drugsListLayout)
        }
        // Both click listeners are set even when bean is null, which replaces any listener left
        // from an earlier bind; each captures the position from this bind.
        holder.itemView.setOnClickListener {
            if (listener!=null && bean!=null) {
                listener?.onItemClick(bean, position)
            }
        }
        holder.immediatelyText.setOnClickListener {
            if (listener!=null && bean!=null) {
                listener?.onButtonClick(bean, position)
            }
        }
    }

    //获取数据集的数量用于呈现
    override fun getItemCount(): Int {
        // The !! holds because setDatas only accepts a non-null list and mDatas starts non-null.
        return mDatas!!.size
    }

    /**
     * 创建一个内部类，继承RecyclerView的ViewHolder
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder in init and then reused on every bind.
         */
        var timeText: TextView //处方时间
        var typeText: TextView //处方状态
        var wayText: TextView //配送方式
        var userText: TextView //用户姓名
        var moneyText: TextView //处方价格
        var moneyTitleText: TextView //处方价格title
        var immediatelyText: TextView//操作按钮
        var immediatelyLayout:LinearLayout
        var drugsListLayout: LinearLayout
        var useDrugTitleText: TextView

        // 底部展示的完成情况
        var finishText: TextView

        /**
         * splitView is always shown or hidden together with immediatelyLayout.
         */
        val splitView:View
        /**
         * Each cast throws if adapter_drugs_order lacks that id or the view has another type.
         */
        init {
            timeText = itemView.findViewById<View>(R.id.drugs_order_tv_time) as TextView
            typeText = itemView.findViewById<View>(R.id.drugs_order_tv_type) as TextView
            wayText = itemView.findViewById<View>(R.id.drugs_order_tv_way) as TextView
            userText = itemView.findViewById<View>(R.id.drugs_order_tv_user) as TextView
            moneyText = itemView.findViewById<View>(R.id.drugs_order_tv_money) as TextView
            moneyTitleText = itemView.findViewById<View>(R.id.drugs_order_tv_money_title) as TextView
            finishText = itemView.findViewById<View>(R.id.drugs_order_tv_finish) as TextView
            immediatelyText = itemView.findViewById<View>(R.id.drugs_order_tv_immediately) as TextView
            immediatelyLayout = itemView.findViewById<View>(R.id.ll_drugs_order_tv_immediately) as LinearLayout
            drugsListLayout = itemView.findViewById<View>(R.id.drugs_order_ll_drugs_list) as LinearLayout
            splitView = itemView.findViewById<View>(R.id.split_view_two) as View
            useDrugTitleText = itemView.findViewById(R.id.tv_use_drug_title) as TextView
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setOnItemClickListener(onItemClickListener: OrderActionListener) {
        this.listener = onItemClickListener
    }

    /**
     * notifyDataSetChanged rebinds every visible row, with no per-item change animations.
     */
    fun setDatas(mDatas: List<DrugsOrderBean>) {
        this.mDatas = mDatas
        notifyDataSetChanged()
    }

    //暴露出的公开调用的点击事件
    interface OrderActionListener {
        //跳转订单详情
        fun onItemClick(bean: DrugsOrderBean, position: Int)
        //按钮点击事件
        fun onButtonClick(bean: DrugsOrderBean, position: Int)
    }

    /**
     * 填充药品列表
     *
     * @param productsEntities
     * @param drugsListLayout
     */
    private fun fillProductList(
        productsEntities: List<DrugsOrderBean.ProductsEntity>,
        drugsListLayout: LinearLayout
    ) {
        // Each product row is inflated from activity_drugs_order_item into drugsListLayout.
        val inflater = LayoutInflater.from(mContext)
        // The recycled container still holds the previous order's rows, so they are cleared before
        // new ones are added.
        drugsListLayout.removeAllViews()
        // With more than three products the loop runs i = 0 to 3, making four rows. For five
        // products, rows 0 to 2 show the first three products and row 3 shows only the ellipsis,
        // so products 4 and 5 are not listed.
        if (productsEntities.size > 3) {
            // 数据超过3组显示前3个数据，以及“...”
            for (i in 0..3) {
                val view: View =
                    inflater.inflate(R.layout.activity_drugs_order_item, drugsListLayout, false)
                val numTv: TextView = view.findViewById(R.id.drugs_order_details_item_tv_num)
                val priceCountTv: TextView = view.findViewById(R.id.drugs_order_details_item_tv_count)
                val nameTv: TextView = view.findViewById(R.id.drugs_order_details_item_tv_name)
                val ellipsisTv: TextView = view.findViewById(R.id.ellipsis_tv)
                // Only indices 0 to 2 read from the list, so index 3 never reaches past the
                // guaranteed size of at least four.
                if (i < 3) {
                    // 获取当前数据（考虑到numTv的数据从1开始）
                    val currentPosition = i
                    val drugsEntity = productsEntities[currentPosition]
                    // 填充数据
                    numTv.text = (i + 1).toString()
                    // The name line joins the name, format and business fields with single spaces.
                    nameTv.text =
                        drugsEntity.product_name + " " + drugsEntity.product_format + " " + drugsEntity.business_name
                    // With product_price "12.5", cover "X" and product_sum "2", this gives
                    // "¥12.5/X*2X".
                    priceCountTv.text =
                        "¥" + drugsEntity.product_price + "/" + drugsEntity.cover + "*" + drugsEntity.product_sum + drugsEntity.cover
                    // 设置显示状态
                    numTv.visibility = GONE
                    // In this branch the row number is hidden; the short-list branch below leaves
                    // numTv at its layout default.
                    priceCountTv.visibility = VISIBLE
                    nameTv.visibility = VISIBLE
                    ellipsisTv.visibility = GONE
                } else { // 第4个 item 只显示“...”
                    // The fourth row hides every product field so that only the ellipsis shows.
                    numTv.visibility = GONE
                    priceCountTv.visibility = GONE
                    nameTv.visibility = GONE
                    ellipsisTv.visibility = VISIBLE
                }
                // 往LinearLayout中添加数据
                drugsListLayout.addView(view)
            }
        } else {
            // 数据不超过3组显示全部数据
            for (i in productsEntities.indices) {
                // With three or fewer products, each gets its own row, and an empty list leaves
                // the container empty. ellipsisTv is not touched here, so its layout default
                // applies.
                val view: View =
                    inflater.inflate(R.layout.activity_drugs_order_item, drugsListLayout, false)
                val numTv: TextView = view.findViewById(R.id.drugs_order_details_item_tv_num)
                val priceCountTv: TextView = view.findViewById(R.id.drugs_order_details_item_tv_count)
                val nameTv: TextView = view.findViewById(R.id.drugs_order_details_item_tv_name)
                // 获取当前数据（考虑到numTv的数据从1开始）
                val currentPosition = i
                // Indices come from productsEntities.indices, so every access is in range.
                val drugsEntity = productsEntities[currentPosition]
                // 填充数据
                numTv.text = (i + 1).toString()
                // Uses the same name and price formats as the long-list branch, without setting
                // any visibility.
                nameTv.text =
                    drugsEntity.product_name + " " + drugsEntity.product_format + " " + drugsEntity.business_name
                priceCountTv.text =
                    "¥" + drugsEntity.product_price + "/" + drugsEntity.cover + "*" + drugsEntity.product_sum + drugsEntity.cover
                // 往LinearLayout中添加数据
                drugsListLayout.addView(view)
            }
        }
    }


}
