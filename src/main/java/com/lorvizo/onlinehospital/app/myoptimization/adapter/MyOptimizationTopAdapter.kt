/*
 * Shows one header row in a RecyclerView, with pharmacy details, the doctor's avatar and name,
 * sort tabs and action buttons. Click listeners are attached once in onCreateViewHolder and
 * forward either to the constructor lambdas or to the settable callbacks. onBindViewHolder only
 * sets visibility, text and images from the adapter's current properties. Assigning storeData,
 * hideOrderButtons, showBanner or compactMode, or changing expanded, calls notifyDataSetChanged so
 * the row rebinds. Which sort tab is selected is held in the views themselves (isSelected and a
 * view tag), so a rebind keeps it, while a newly created holder starts on the "new" tab.
 */
package com.lorvizo.onlinehospital.app.myoptimization.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.activity.DoctorHomepageV2Activity
import com.lorvizo.onlinehospital.app.myoptimization.bean.DoctorYxStoreInfo
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.ui.DTextView
import com.lorvizo.onlinehospital.widget.IconTextView
import com.lorvizo.onlinehospital.widget.MediumBoldTextView
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.ruffian.library.widget.RTextView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 优选药房Top信息Adapter
 * 用于在RecyclerView中展示药房信息、医生信息等顶部内容
 */
class MyOptimizationTopAdapter(
    val onAddShopClick: () -> Unit,
    val sendWXClick: () -> Unit,
    val loadQRClick: () -> Unit
) : RecyclerView.Adapter<MyOptimizationTopAdapter.ViewHolder>() {

    /**
     * Only a real change triggers a rebind; assigning the value it already holds does nothing.
     */
    var expanded: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * 药房数据
     */
    var storeData: DoctorYxStoreInfo? = null
        set(value) {
            // Rebinds on every assignment, even of the same object. When null, the store block in
            // onBindViewHolder is skipped, so the pharmacy views keep what they last showed.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Invoked by the pharmacy change view through handleShopClick.
     */
    var shopClickCallback: (() -> Unit)? = null

    /**
     * Receives the sort code for the tapped tab: "2" for the new tab, "1" for the sales tab, and
     * "6" or "3" for the two price directions.
     */
    private var statusCallback: ((String) -> Unit)? = null

    /**
     * Invoked when the search view is tapped.
     */
    private var dismissCallback: (() -> Unit)? = null

    /**
     * When true, both button rows and the search view are hidden on the next bind.
     */
    var hideOrderButtons: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Inverted on bind: true hides productHeadLayout and false shows it.
     */
    var showBanner: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var titleColor = Color.parseColor("#222222")

    private var subtitleColor = Color.parseColor("#999999")

    /**
     * Read from the login info once, when the adapter is constructed, with an empty string if the
     * id is null. Only the doctor homepage launch uses it. The order button reads the login info
     * again at click time.
     */
    var doctorID: String = LoginInfoHolder.getLoginInfo().doctor_id ?: ""
    var compactMode : Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Runs once per holder. Because the item count is 1, wiring the listeners here instead of in
     * bind avoids attaching them again on every rebind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_my_optimization_top, parent, false)
        val holder = ViewHolder(view)
        holder.doctorHomeView.setNoFastClickListener {
            DoctorHomepageV2Activity.start(parent.context, doctorID)
        }
        holder.pharmacyChangeView.setOnClickListener { handleShopClick(it) }


        holder.tipCloseLayout.setNoFastClickListener {
            holder.tipLayout.visibility = View.GONE
        }
        // A new holder starts with the "new" tab selected, although no callback fires until the
        // user taps a tab.
        holder.newTagView.isSelected = true
        // Each tab handler clears the other two tabs before selecting itself, so exactly one of
        // the three stays selected, and then it reports that tab's code.
        holder.newTagView.setNoFastClickListener {
            holder.saleTagView.isSelected = false
            holder.priceView.isSelected = false

            holder.newTagView.isSelected = true
            statusCallback?.invoke("2")
        }
        holder.saleTagView.setNoFastClickListener {
            holder.newTagView.isSelected = false
            holder.priceView.isSelected = false

            holder.saleTagView.isSelected = true
            statusCallback?.invoke("1")
        }

        // This tag, keyed by the priceCl id, holds the direction that was last sent. It starts as
        // "desc", so the first tap switches it to "asc", sends "6" and lights the up arrow. A
        // second tap switches it back to "desc", sends "3" and lights the down arrow. Tapping
        // another tab does not reset it.
        holder.priceLayout.setTag(com.lorvizo.onlinehospital.R.id.priceCl, "desc")
        holder.priceLayout.setNoFastClickListener {
            holder.newTagView.isSelected = false
            holder.saleTagView.isSelected = false

            holder.priceView.isSelected = true


            val priceClTag = holder.priceLayout.getTag(com.lorvizo.onlinehospital.R.id.priceCl)
            if (priceClTag == "desc") {
                holder.priceLayout.setTag(com.lorvizo.onlinehospital.R.id.priceCl, "asc")
                statusCallback?.invoke("6")

                holder.arrowTopView.setImageResource(com.lorvizo.onlinehospital.R.drawable.icon_opt_top_blue)
                holder.arrowDownView.setImageResource(com.lorvizo.onlinehospital.R.drawable.icon_opt_down_gray)
            } else {
                holder.priceLayout.setTag(com.lorvizo.onlinehospital.R.id.priceCl, "desc")
                statusCallback?.invoke("3")
                holder.arrowTopView.setImageResource(com.lorvizo.onlinehospital.R.drawable.icon_opt_top_gray)
                holder.arrowDownView.setImageResource(com.lorvizo.onlinehospital.R.drawable.icon_opt_down_blue)

            }
        }
        holder.orderTextView.setNoFastClickListener {
            // Built at click time from expertSelectionUrl plus the current login doctor_id, so it
            // follows the logged-in doctor rather than the doctorID property.
            val url =
                ApiUrls.expertSelectionUrl + LoginInfoHolder.getLoginInfo().doctor_id
            WebViewActivity.startWithUrl(parent.context, url)
        }


        holder.addDrugTextView.setNoFastClickListener {
            onAddShopClick.invoke()
        }
        // The second button row delegates through performClick, so both rows share the first row's
        // handlers.
        holder.orderTextView2.setNoFastClickListener {
            holder.orderTextView.performClick()
        }
        holder.addDrugTextView2.setNoFastClickListener {
            holder.addDrugTextView.performClick()
        }

        holder.searchView.setNoFastClickListener {
            dismissCallback?.invoke()
        }

        // The share and QR actions go straight to the lambdas passed to the constructor.
        holder.sendWXLayout.setNoFastClickListener {
            sendWXClick()
        }
        holder.loadQRLayout.setNoFastClickListener {
            loadQRClick()
        }

        // Fixed tip text, set once per holder rather than on each bind.
        holder.titleTipsView.setText("优选药房属于您的私人小商城，可直接微信分享，患者点击进入商城小程序，自行选购您添加的商品，订单不显示任何您的信息，快去分享吧~")
        return holder
    }

    /**
     * The tapped view is not passed on; the callback takes no arguments.
     */
    private fun handleShopClick(view: View) {
        shopClickCallback?.invoke()
    }

    /**
     * Visibility is set explicitly in both directions because the holder is reused, and a view
     * hidden on an earlier bind would otherwise stay hidden.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (hideOrderButtons) {
            holder.btnLayout.visibility = View.GONE
            holder.btnLayout2.visibility = View.GONE
            holder.searchView.visibility = View.GONE
        } else {
            holder.btnLayout.visibility = View.VISIBLE
            holder.btnLayout2.visibility = View.VISIBLE
            holder.searchView.visibility = View.VISIBLE
        }

        // 两种模式下医生信息区块均隐藏
        if (compactMode) {
            holder.doctorInfoLayout.visibility = View.GONE
            holder.noDoctorInfoLayout.visibility = View.GONE
        } else {
            holder.doctorInfoLayout.visibility = View.GONE
            holder.noDoctorInfoLayout.visibility = View.GONE
        }

        // Everything in this block depends on store_info. If store_info is null, the default label
        // and insurance tag are hidden, the address is hidden, the label is set to "商城药房", and no
        // cover image is loaded.
        storeData?.let { data ->
            // 1) 默认药房与标签
            holder.defaultPharmacyView.visibility = if ("1" == data.store_info?.default_store) View.VISIBLE else View.GONE

            val storeName: String? = data.store_info?.name
            // Caps the title width at the screen width minus 124 dp, converted to pixels.
            holder.pharmacyTitleView.setTextMaxWidth(
                (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(115f + 9f))
            )
            // A null or empty erp_orgid selects the "商城药房" label with a green background; any
            // other value selects "院边药房" with a blue one. The title text is the store name in both
            // cases.
            if (TextUtils.isEmpty(data.store_info?.erp_orgid)) {
                holder.pharmacyTagView.text = "商城药房"
                holder.pharmacyTagView.helper
                    .setBackgroundColorNormal(Color.parseColor("#ff01b488"))
                holder.pharmacyTitleView.setIconText(storeName)
            } else {
                holder.pharmacyTagView.text = "院边药房"
                holder.pharmacyTagView.helper
                    .setBackgroundColorNormal(Color.parseColor("#ff00b7f4"))
                holder.pharmacyTitleView.setIconText(storeName)
            }
            // The insurance tag is shown only when is_insurance is exactly "1".
            holder.tagTwoView.visibility = if ("1" == data.store_info?.is_insurance) View.VISIBLE else View.GONE

            // 3) 地址
            if (!TextUtils.isEmpty(data.store_info?.address)) {
                holder.pharmacyAddressView.text = "地址：${data.store_info?.address}"
                holder.pharmacyAddressView.visibility = View.VISIBLE
            } else {
                holder.pharmacyAddressView.visibility = View.GONE
            }
            // 4) 图标（优先 store_cover_url，其次 store_cover）
            val coverUrl = data.store_info?.store_cover_url
            val coverFallback = data.store_info?.store_cover
            // store_cover_url wins when it is non-empty, and store_cover is used otherwise. If
            // both are empty, nothing is loaded and the icon keeps its previous image. The context
            // comes from avatarView, which belongs to the same item view.
            if (!TextUtils.isEmpty(coverUrl)) {
                ImageLoaderDispatcher.load(
                    holder.avatarView.context,
                    ImageOptionPresets.getDrugsStoreOptions()
                        .withUrl(coverUrl!!)
                        .withImageView(holder.pharmacyIconView)
                        .build()
                )
            } else if (!TextUtils.isEmpty(coverFallback)) {
                ImageLoaderDispatcher.load(
                    holder.avatarView.context,
                    ImageOptionPresets.getDrugsStoreOptions()
                        .withUrl(coverFallback!!)
                        .withImageView(holder.pharmacyIconView)
                        .build()
                )
            }
        }


        // Runs even when storeData is null, in which case the URL passed to the loader is null.
        ImageLoaderDispatcher.load(
            holder.avatarView.context,
            ImageOptionPresets.getDoctorHeadOptions()
                .withUrl(storeData?.doctor_info?.avatar)
                .withImageView(holder.avatarView)
                .withRound(true)
                .build()
        )

        // Shows an empty string when there is no store data, no doctor info or no real name.
        holder.doctorNameView.text = "" + (storeData?.doctor_info?.realname ?: "")
        holder.productHeadLayout.visibility = if (showBanner) View.GONE else View.VISIBLE
    }

    /**
     * Calling this with no argument clears the listener, and later tab taps then report nothing.
     */
    fun setOnStatusListener(listener: ((String) -> Unit)? = null) {
        statusCallback = listener
    }

    /**
     * Calling this with no argument likewise clears the search tap callback.
     */
    fun setOnDismissListener(listener: (() -> Unit)? = null) {
        dismissCallback = listener
    }

    /**
     * The adapter always supplies exactly one row, whatever storeData holds.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = 1


    /**
     * Looks up every child view once per holder. doctorNameView resolves its id through another
     * package's R class, unlike the other fields.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {


        val avatarView: ImageView = view.findViewById(com.lorvizo.onlinehospital.R.id.doctor_head_iv)
        val doctorNameView: TextView = view.findViewById(com.selrero.perfectdoctor.R.id.doctor_name_tv)
        val doctorHomeView: TextView = view.findViewById(R.id.doctor_home_tv)
        val tipCloseLayout: LinearLayout = view.findViewById(R.id.tip_close_lay)
        val tipLayout: LinearLayout = view.findViewById(R.id.tip_lay)

        val productHeadLayout: RelativeLayout = view.findViewById(R.id.product_head_lay)
        val tagTwoView: RTextView = view.findViewById(R.id.rtv_tag2)

        val newTagView: RTextView = view.findViewById(R.id.newTv)
        val saleTagView: RTextView = view.findViewById(R.id.saleTv)
        val priceLayout: ConstraintLayout = view.findViewById(R.id.priceCl)
        val priceView: RTextView = view.findViewById(R.id.priceTv)
        val arrowTopView: ImageView = view.findViewById(R.id.arrowTopIv)
        val arrowDownView: ImageView = view.findViewById(R.id.arrowDownIv)
        val btnLayout: LinearLayout = view.findViewById(R.id.btn_lay)
        val btnLayout2: LinearLayout = view.findViewById(R.id.btn_lay2)

        val orderTextView: TextView = view.findViewById(R.id.patient_service_order_tv)
        val addDrugTextView: TextView = view.findViewById(R.id.add_drug_tv)
        val orderTextView2: TextView = view.findViewById(R.id.patient_service_order_tv2)
        val addDrugTextView2: TextView = view.findViewById(R.id.add_drug_tv2)
        val searchLayout: LinearLayout = view.findViewById(R.id.search_lay)
        val searchView: RTextView = view.findViewById(R.id.searchTv)

        val doctorInfoLayout: RelativeLayout = view.findViewById(R.id.doctor_info_lay)
        val noDoctorInfoLayout: LinearLayout = view.findViewById(R.id.no_doctor_info_lay)

        val medicineInfoLayout: ConstraintLayout = view.findViewById(R.id.cl_medicine_info)

        val pharmacyIconView: ImageView = view.findViewById(R.id.pharmacy_iv)
        val pharmacyTitleView: IconTextView = view.findViewById(R.id.pharmacy_title_tv)
        val defaultPharmacyView: RTextView = view.findViewById(R.id.rtv_default_pharmacy)
        val pharmacyTagView: RTextView = view.findViewById(R.id.rtv_tag)
        val pharmacyAddressView: TextView = view.findViewById(R.id.pharmacy_address_tv)
        val pharmacyChangeView: DTextView = view.findViewById(R.id.pharmacy_change_tv)

        val titleTipsView: MediumBoldTextView = view.findViewById(com.lorvizo.onlinehospital.R.id.tvTitleTips)
        val sendWXLayout: View = view.findViewById(com.lorvizo.onlinehospital.R.id.layoutSendWX)
        val loadQRLayout: View = view.findViewById(com.lorvizo.onlinehospital.R.id.layoutLoadQR)
    }

    /**
     * Declares a primary and a secondary action callback. The adapter's own constructor takes
     * separate lambdas instead.
     */
    interface ActionListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

}
