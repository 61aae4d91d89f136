/*
 * Builds the three-row list for a user's miao beans screen: a header with the balance and shortcut
 * links, a sign-in row with the streak and a nested date list, and, only when a goods list is set,
 * a goods grid. Each row's type equals its adapter position, so row order is fixed. Data arrives
 * through updateSignInfo, updateSignDates and setList, and each call can scroll the nested date
 * list to the stored selected position. Links that need real-name authentication hand the tapped
 * view to the click callback instead of opening a page when the check fails.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.SignDateBean
import com.lorvizo.onlinehospital.app.mydata.bean.SignInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.activity.CreditDetailsNewActivity
import com.lorvizo.onlinehospital.app.personalcenter.bean.GoodsListBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.SteadyGridView
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import java.text.SimpleDateFormat
import java.util.Date

class MyMiaoBeansAdapter(val context: Context,val click: (View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept so every rebind of the sign row can rebuild its nested adapter with the latest dates,
     * even when they arrived before that row was first bound.
     */
    private var signDates: List<SignDateBean> = listOf()
    private var signInfo: SignInfoBean? = null
    var mList: List<GoodsListBean>? = null
    /**
     * Position in the nested sign-date list to scroll to; NO_POSITION turns scrolling off.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Nested sign-date RecyclerView from the most recent sign-row bind; null until that row is
     * bound, so earlier scroll requests do nothing.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Adapter created at the latest sign-row bind, kept so updateSignDates can push new dates into
     * it without rebinding the row.
     */
    var signDateAdapter: SignDateAdapter?=null
    var mInflater: LayoutInflater?=null
    var intent: Intent?=null

    companion object {
        /**
         * The type constants equal the row positions, because getItemViewType returns the position
         * unchanged.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_SIGN = 1
        private const val TYPE_GOODS = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.header_my_miao_beans_layout, parent, false)
                HeaderViewHolder(view)
            }
            TYPE_SIGN -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.sign_my_miao_beans_layout, parent, false)
                SignViewHolder(view)
            }
            TYPE_GOODS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.goods_my_miao_beans_layout, parent, false)
                GoodsViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.goods_my_miao_beans_layout, parent, false)
                GoodsViewHolder(view)
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each bind method checks the holder's class before touching its views.
        when (getItemViewType(position)) {
            TYPE_HEADER -> bindHeaderViewHolder(holder)
            TYPE_SIGN -> bindSignViewHolder(holder)
            TYPE_GOODS -> bindGoodsViewHolder(holder)
        }
    }

    private fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is HeaderViewHolder) {
            // The tip layout is shown only when the authentication check fails; closing it hides
            // it and sets the top image height to 144dp, the same height used in the authenticated
            // branch.
            if(!isRealNameAuthed()){
                holder.tipLayout.visibility = View.VISIBLE
                holder.tvTip.setNoFastClickListener {
                    click.invoke(it)
                }
                holder.tipImage.setNoFastClickListener {
                    holder.tipLayout.visibility = View.GONE
                    holder.topImage.layoutParams.height = SizeUtils.dp2px(144f)
                }
            }else{
                holder.topImage.layoutParams.height = SizeUtils.dp2px(144f)
            }
            // A blank balance shows "0"; if the sign info or its balance is null the text is set
            // to null.
            holder.tvNum.text = signInfo?.balance?.ifBlank { "0" }
            holder.tvExplain.setOnClickListener {
                if(isRealNameAuthed()){
                    intent = Intent(context, WebViewActivity::class.java)
                    intent!!.putExtra("url", ApiUrls.MIAO_BEANS_EXPLAIN_URL)
                    context.startActivity(intent)
                }else{
                    click.invoke(it)
                }

            }
            // The mall link has no authentication check and also passes the extra "type" with
            // value 8.
            holder.tvMall.setOnClickListener {

                intent = Intent(context, WebViewActivity::class.java)
                intent!!.putExtra("url", ApiUrls.MIAO_BEANS_MALL_URL)
                intent!!.putExtra("type", 8)
                context.startActivity(intent)

            }
            holder.tvOrder.setOnClickListener {

                if(isRealNameAuthed()){
                    intent = Intent(context, WebViewActivity::class.java)
                    intent!!.putExtra("url", ApiUrls.MIAO_BEANS_ORDER_URL)
                    context.startActivity(intent)
                }else{
                    click.invoke(it)
                }

            }
            holder.tvCredit.setOnClickListener {
               if(isRealNameAuthed()){
                   context.startActivity(Intent(context, CreditDetailsNewActivity::class.java))
               }else{
                   click.invoke(it)
               }

            }
        }
    }

    private fun bindSignViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is SignViewHolder) {
            val str = "已连签${signInfo?.continuation_sign_count?:"0"}天"
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FDA220"))
            val spannableString = SpannableString(str)
            // Colours everything between the three-character prefix and the trailing "天"; for
            // "已连签5天" that is the "5".
            spannableString.setSpan(foregroundColorSpan, 3, str.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            holder.tvDayNum.text = spannableString
            // The badge shows only when is_physician_in_charge is exactly "1"; tapping it opens
            // the sign-in page with the stored login key appended as a query parameter.
            holder.tvRedBadge.visibility = if(signInfo?.is_physician_in_charge=="1") View.VISIBLE else View.GONE
            holder.tvRedBadge.setOnClickListener {
                WebViewActivity.startWithUrl(context, ApiUrls.H5_BASE_URL + "sign-in?loginkey=" +  UserPrefs.getInstance(MSApplication.mContext).loginKey)
            }
            // Set current month title
            val sdf = SimpleDateFormat("yyyy年M月份")
            holder.tvMonth.text = sdf.format(Date())

            // A new nested adapter is created on every bind and filled from signDates; taps on
            // dates go to the same click callback as the header links.
            val signDateAdapter = SignDateAdapter { view ->
                click.invoke(view)
            }
            signDateAdapter.updateData(signDates)
            holder.recyclerView.adapter = signDateAdapter
            // Stored so later updates and scroll requests reach this instance rather than an
            // earlier one.
            recyclerView = holder.recyclerView
            this.signDateAdapter = signDateAdapter
        }
    }

    private fun bindGoodsViewHolder(holder: RecyclerView.ViewHolder) {

        if (holder is GoodsViewHolder) {
            // With a null or empty list the goods content is hidden; getItemCount normally leaves
            // this row out in that case anyway.
            if(!mList.isNullOrEmpty()){
                holder.contentLayout.visibility = View.VISIBLE
                holder.tvMore.setOnClickListener {
                    intent = Intent(context, WebViewActivity::class.java)
                    intent!!.putExtra("url", ApiUrls.MIAO_BEANS_GOODS_URL)
                    context.startActivity(intent)
                }
                holder.gridContent.adapter = GoodsListAdapter(context, mList)
            }else{
                holder.contentLayout.visibility = View.GONE
            }

        }
    }

    /**
     * Two rows (header, sign) without goods, three with them; the goods row is always last at
     * position 2.
     */
    override fun getItemCount(): Int = if(mList.isNullOrEmpty()){
        2
    }else{
        3
    }

    override fun getItemViewType(position: Int): Int = position

    /**
     * Updates the nested list in place if the sign row has been bound; otherwise the dates wait in
     * signDates for the next bind. The selected position is stored before scrolling so the scroll
     * uses the new value.
     */
    fun updateSignDates(bean: List<SignDateBean>, selectedPosition: Int) {
        this.signDates = bean
        this.signDateAdapter?.updateData(bean)
        this.selectedPosition = selectedPosition
        scrollToSelectedPosition()
    }

    fun updateSignInfo(bean: SignInfoBean) {
        this.signInfo = bean
        // Rebinds every row, which also rebuilds the nested date adapter from signDates; the
        // scroll below uses the RecyclerView reference from the last completed bind.
        notifyDataSetChanged()

        scrollToSelectedPosition()
    }

    fun setList(list: List<GoodsListBean>) {
        this.mList = list
        // A change between an empty and a non-empty list changes getItemCount between 2 and 3; the
        // full refresh rebinds the rows.
        notifyDataSetChanged()

        scrollToSelectedPosition()
    }

    private fun scrollToSelectedPosition() {
        // Scrolls the nested sign-date list, not this adapter's own list.
        if (selectedPosition != RecyclerView.NO_POSITION) {
            recyclerView?.scrollToPosition(selectedPosition)
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNum: TextView = itemView.findViewById(R.id.header_tv_num)
        val tvExplain: TextView = itemView.findViewById(R.id.header_tv_explain)
        val tvMall: TextView = itemView.findViewById(R.id.header_tv_mall)
        val tvOrder: TextView = itemView.findViewById(R.id.header_tv_order)
        val tvCredit: TextView = itemView.findViewById(R.id.header_tv_credit)
        val tipLayout: ConstraintLayout = itemView.findViewById(R.id.tip_cl)
        val tvTip: TextView = itemView.findViewById(R.id.tips_view2)
        val tipImage: ImageView = itemView.findViewById(R.id.tips_view3)
        val topImage: View = itemView.findViewById(R.id.top_img)

    }

    class SignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDayNum: TextView = itemView.findViewById(R.id.sign_tv_day_num)
        val tvRedBadge: TextView = itemView.findViewById(R.id.rtv_red)
        val tvMonth: TextView = itemView.findViewById(R.id.tv_month)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.sign_recyclerView)
    }

    class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: LinearLayout = itemView.findViewById(R.id.goods_ll_content)
        val tvMore: TextView = itemView.findViewById(R.id.goods_tv_more)
        val gridContent: SteadyGridView = itemView.findViewById(R.id.goods_gv_content)
    }
    /**
     * True only when the stored login info's is_autonym_auth_alias equals "2"; it is read again on
     * each check, so every tap uses the current value.
     */
    private fun isRealNameAuthed() = "2" == LoginInfoHolder.getLoginInfo().is_autonym_auth_alias
}
