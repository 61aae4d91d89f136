/*
 * Shows a team's service orders in a RecyclerView, picking one of three row layouts from each
 * item's order type and filling it from a MyTeamServiceBean. getItemViewType turns the order type
 * string into an int. onCreateViewHolder inflates a holder for that int, and onBindViewHolder uses
 * the same int to cast the holder and choose a bind method, so the two mappings must stay in step.
 * Each bind method fills in an order label, doctor and patient details, the price, a coloured
 * status badge and an optional date header. Items arrive through ListAdapter's submitList and are
 * matched by the diffCallback below.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.MyTeamServiceBean
import com.lorvizo.onlinehospital.databinding.ItemBusinessDynamicAppointmentBinding
import com.lorvizo.onlinehospital.databinding.ItemBusinessDynamicImageAndPhoneBinding
import com.lorvizo.onlinehospital.databinding.ItemBusinessDynamicMedicineSuggestedAndOptimizationBinding
import com.lorvizo.onlinehospital.utils.request.formatStringAsMoney
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * itemClick is called with the bean of the row that was tapped; the adapter takes no other action
 * on a click.
 */
class MyTeamServiceBusinessDynamicAdapter(
    val itemClick: (MyTeamServiceBean) -> Unit
) :
    ListAdapter<MyTeamServiceBean, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Row for order type 4. The private constructor means instances come only from
     * createAppointmentViewHolder, which inflates the matching binding.
     */
    class AppointmentViewHolder private constructor(
        val binding: ItemBusinessDynamicAppointmentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun createAppointmentViewHolder(parent: ViewGroup): AppointmentViewHolder {
                // Inflating with attachToRoot false lets RecyclerView attach the row itself while
                // the parent's layout params still apply.
                val binding = ItemBusinessDynamicAppointmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return AppointmentViewHolder(binding)
            }
        }
    }

    /**
     * Row shared by order types 3 and 5. Icon, patient title and patient text are set per type
     * inside bindMedicine.
     */
    class MedicineSuggestedAndOptimizationViewHolder private constructor(
        val binding: ItemBusinessDynamicMedicineSuggestedAndOptimizationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun createMedicineViewHolder(parent: ViewGroup): MedicineSuggestedAndOptimizationViewHolder {
                val binding =
                    ItemBusinessDynamicMedicineSuggestedAndOptimizationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return MedicineSuggestedAndOptimizationViewHolder(binding)
            }
        }
    }

    /**
     * Default row, used for types 1 and 2 and for every type not matched elsewhere, including 0
     * for a non-numeric order type.
     */
    class ImageAndPhoneViewHolder private constructor(
        val binding: ItemBusinessDynamicImageAndPhoneBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun createImageAndPhoneViewHolder(parent: ViewGroup): ImageAndPhoneViewHolder {
                val binding = ItemBusinessDynamicImageAndPhoneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ImageAndPhoneViewHolder(binding)
            }
        }
    }

    /**
     * viewType is the int from getItemViewType. For example, "12" gives 12, which reaches the else
     * branch and gets the image-and-phone row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            3, 5 -> {
                MedicineSuggestedAndOptimizationViewHolder.createMedicineViewHolder(parent)
            }

            4 -> {
                AppointmentViewHolder.createAppointmentViewHolder(parent)
            }

            else -> {
                ImageAndPhoneViewHolder.createImageAndPhoneViewHolder(parent)
            }
        }
    }

    /**
     * The click listener is replaced on every bind so that a recycled row reports its current
     * item, not the one it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.setOnClickListener { itemClick(item) }
        // These branches must match onCreateViewHolder exactly. A type that maps to a different
        // holder there would make the cast below throw ClassCastException.
        when (getItemViewType(position)) {
            // Types 1 and 2 bind the same way as the else branch; they are listed only for
            // readability.
            1, 2 -> {
                bindImageAndPhone(holder as ImageAndPhoneViewHolder, item)
            }

            3, 5 -> {
                bindMedicine(holder as MedicineSuggestedAndOptimizationViewHolder, item)
            }

            4 -> {
                bindAppointment(holder as AppointmentViewHolder, item)
            }

            else -> {
                bindImageAndPhone(holder as ImageAndPhoneViewHolder, item)
            }
        }
    }

    /**
     * Fills the outpatient appointment row. It shows visit date and slot details that the other
     * rows lack.
     */
    private fun bindAppointment(
        holder: AppointmentViewHolder,
        viewBean: MyTeamServiceBean,
    ) {
        holder.binding.apply {
            // Maps the raw order type string to a display label. Any value not listed, such as a
            // null or padded string, gives an empty label.
            orderType.text = when (viewBean.orderType) {
                "1" -> {
                    "图文咨询"
                }

                "10" -> {
                    "极速图文问诊"
                }

                "6" -> {
                    "视频咨询"
                }

                "12" -> {
                    "极速视频问诊"
                }

                "2" -> {
                    "电话咨询"
                }

                "11" -> {
                    "极速电话问诊"
                }

                "3" -> {
                    "用药建议"
                }

                "5" -> {
                    "优选药房"
                }

                "4" -> {
                    "门诊预约"
                }

                else -> ""
            }
            brokerName.text = viewBean.brokerName
            // The icon is fixed, because only type 4 items reach this holder.
            orderTypeIcon.setImageResource(R.drawable.ic_order_type_appointment)
            // Loads the doctor's avatar from its URL into doctorProfile using the preset
            // doctor-head image options.
            ImageLoaderDispatcher.load(
                doctorProfile.context,
                ImageOptionPresets.doctorHeadOptions()
                    .setUrl(viewBean.doctorAvatar)
                    .into(doctorProfile)
                    .build()
            )
            doctorName.text = nullToEmpty(viewBean.doctorName)
            doctorTitle.text = nullToEmpty(viewBean.doctorTitle)
            doctorHospitalAddress.text = nullToEmpty(viewBean.doctorHospital)
            doctorDepartment.text = nullToEmpty(viewBean.doctorDepartment)
            // The three parts are always joined by single spaces, even when one is missing. For
            // example, sickName "Wang", null sex and sickAge "30" give "Wang  30", with two
            // spaces.
            patientInfo.text =
                nullToEmpty(viewBean.sickName) + " " + nullToEmpty(viewBean.sickSex) + " " + nullToEmpty(
                    viewBean.sickAge
                )
            patientSource.text = nullToEmpty(viewBean.patientSourceText)
            // Every hyphen in visitTime becomes a slash, so "a-b-c" is shown as "a/b/c".
            patientAppointmentTime.text = nullToEmpty(viewBean.visitTime)
                .replace("-", "/")
            // The visiting date comes from the bean's own getNewSeeDate formatting, not from a raw
            // field.
            patientVisitingDate.text = viewBean.getNewSeeDate()
            // Joins seeTimeTxt and visitStartHour directly, then adds a dash, the schedule number
            // and 号 only when the number is non-empty. For example, visitSchNumber "7" adds "—7号",
            // while null or "" adds nothing.
            patientVisitingTime.text =
                nullToEmpty(viewBean.seeTimeTxt) +
                        nullToEmpty(viewBean.visitStartHour) + when (TextUtils.isEmpty(nullToEmpty(viewBean.visitSchNumber))) {
                    true -> ""
                    false -> "—${nullToEmpty(viewBean.visitSchNumber)}号"
                }
            // formatStringAsMoney formats payAmt, and the result is placed after a yen sign and a
            // space.
            orderPrice.text = "¥ " + formatStringAsMoney(viewBean.payAmt)
            orderPayType.text = nullToEmpty(viewBean.chargeTypeTxt)
            // A non-empty showDate turns on the date header and hides the divider line; an empty
            // one does the reverse. Both views are set on each path because a recycled row may
            // hold the other state.
            if (TextUtils.isEmpty(viewBean.showDate)) {
                showDate.visibility = View.GONE
                line.visibility = View.VISIBLE
            } else {
                line.visibility = View.GONE
                showDate.visibility = View.VISIBLE
                // The header text comes from getTheShowData(), not from showDate itself. showDate
                // only decides whether the header appears.
                showDate.text = viewBean.getTheShowData()
            }
            orderStatus.text = nullToEmpty(viewBean.statusTxt)
            // The badge colours depend on the exact status text. Only "待就诊" and "已完成" get their
            // own colours; any other text, null included, gets the grey pair.
            when (viewBean.statusTxt) {
                "待就诊" -> {
                    // The background is set through the view's helper using the application
                    // context, while the text colour uses the row's context.
                    orderStatus.helper.setBackgroundColor(
                        ContextCompat.getColor(
                            MSApplication.mContext,
                            R.color.color_FFEADC
                        )
                    )
                    orderStatus.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_FA6400
                        )
                    )
                }

                "已完成" -> {
                    orderStatus.helper.setBackgroundColor(
                        ContextCompat.getColor(
                            MSApplication.mContext,
                            R.color.color_E6F7F3
                        )
                    )
                    orderStatus.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_01B488
                        )
                    )
                }

                else -> {
                    orderStatus.helper.setBackgroundColor(
                        ContextCompat.getColor(
                            MSApplication.mContext,
                            R.color.color_f5f5f5
                        )
                    )
                    orderStatus.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_999
                        )
                    )
                }
            }
        }
    }

    /**
     * Fills the row for medicine-suggestion (type 3) and optimized-pharmacy (type 5) orders. This
     * is the only row with store, delivery and order-source fields.
     */
    private fun bindMedicine(
        holder: MedicineSuggestedAndOptimizationViewHolder,
        viewBean: MyTeamServiceBean
    ) {
        holder.binding.apply {
            // The "3" and "5" branches also set the icon, patient title and patient text before
            // returning their label. Other branches leave those three views as the recycled row
            // last had them. The view type parses the string but this when compares it exactly, so
            // only "3" and "5" reach those setters.
            tvOrderType.text = when (viewBean.orderType) {
                "1" -> {
                    "图文咨询"
                }

                "2" -> {
                    "电话咨询"
                }

                "6" -> {
                    "视频咨询"
                }

                "3" -> {
                    ivOrderType.setImageResource(R.drawable.ic_order_type_medicine_suggested_v2)
                    // The title ends with a full-width space, which keeps the label column aligned
                    // in the layout.
                    tvPatientTitle.text = "就诊人：　"
                    tvPatientInfo.text =
                        nullToEmpty(viewBean.sickName) + " " + nullToEmpty(viewBean.sickSex) + " " + nullToEmpty(
                            viewBean.sickAge
                        )
                    // The order source goes into the label only when it equals "服务套餐", giving
                    // "用药建议 (服务套餐)". Any other value gives the plain label.
                    if (nullToEmpty(viewBean.repeatQuestionType) == "服务套餐") {
                        "用药建议 (${viewBean.repeatQuestionType})"
                    } else {
                        "用药建议"
                    }
                }

                "5" -> {
                    ivOrderType.setImageResource(R.drawable.ic_order_type_optimization)
                    tvPatientTitle.text = "下单人：　"
                    // Type 5 shows just the name, with no sex or age, under a different title than
                    // type 3.
                    tvPatientInfo.text = nullToEmpty(viewBean.sickName)
                    "优选药房"
                }

                "4" -> {
                    "门诊预约"
                }

                "10" -> {
                    "极速图文问诊"
                }

                "12" -> {
                    "极速视频问诊"
                }

                "11" -> {
                    "极速电话问诊"
                }

                else -> ""

            }

            // Store name, status and broker name are assigned as they are, without nullToEmpty,
            // unlike the doctor and patient fields below.
            tvDrugstoreName.text = viewBean.storeName
            rtvOrderStatus.text = viewBean.statusTxt
            tvBrokerName.text = viewBean.brokerName

            // The five pending statuses share the orange pair, "已完成" gets the green pair, and
            // anything else gets grey. This row colours both background and text from the row's
            // context.
            when (viewBean.statusTxt) {
                "待付款", "待发货", "待审核", "待收货", "待自取" ->
                    {
                        rtvOrderStatus.helper.setBackgroundColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.color_FFEADC
                            )
                        )
                        rtvOrderStatus.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.color_FA6400
                            )
                        )
                    }

                "已完成" -> {
                    rtvOrderStatus.helper.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_E6F7F3
                        )
                    )
                    rtvOrderStatus.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_01B488
                        )
                    )
                }

                else -> {
                    rtvOrderStatus.helper.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_f5f5f5
                        )
                    )
                    rtvOrderStatus.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_999
                        )
                    )
                }
            }

            ImageLoaderDispatcher.load(
                ivDoctorProfile.context,
                ImageOptionPresets.doctorHeadOptions()
                    .setUrl(viewBean.doctorAvatar)
                    .into(ivDoctorProfile)
                    .build()
            )
            tvDoctorName.text = nullToEmpty(viewBean.doctorName)
            tvDoctorTitle.text = nullToEmpty(viewBean.doctorTitle)
            tvDoctorHospitalAddress.text = nullToEmpty(viewBean.doctorHospital)
            tvDoctorDepartment.text = nullToEmpty(viewBean.doctorDepartment)
            // The order source is always shown here in full, even when it was also added to the
            // label above.
            tvOrderSource.text = nullToEmpty(viewBean.repeatQuestionType)
            tvPatientSource.text = nullToEmpty(viewBean.patientSourceText)
            // As in the appointment row, every hyphen in the order date is replaced by a slash.
            tvOrderCreateTime.text = nullToEmpty(viewBean.orderDate).replace("-", "/")
            tvOrderPrice.text = "¥ " + formatStringAsMoney(viewBean.payAmt)
            tvOrderDeliveryType.text = nullToEmpty(viewBean.deliveryTypeTxt)
            // The order-number row is hidden for a null or empty orderSn. The text is still
            // assigned, so a null orderSn simply leaves it blank.
            llOrderNum.visibility =
                if (viewBean.orderSn.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvOrderNum.text = viewBean.orderSn

            // 判断配送方式
            if ((viewBean.deliveryType.toIntOrNull() ?: 0) == 3) {
                // Only delivery type 3 shows the store-type row. A non-numeric deliveryType counts
                // as 0, so its row stays hidden.
                llDrugstore.visibility = View.VISIBLE
                tvDrugstore.text = viewBean.storeTypeText
            } else {
                llDrugstore.visibility = View.GONE
            }

            // Same header-or-divider toggle as the appointment row, set both ways for recycling.
            if (TextUtils.isEmpty(viewBean.showDate)) {
                tvShowDate.visibility = View.GONE
                vwLine.visibility = View.VISIBLE
            } else {
                vwLine.visibility = View.GONE
                tvShowDate.visibility = View.VISIBLE
                tvShowDate.text = viewBean.getTheShowData()
            }
        }
    }

    /**
     * Fills the default row for image-text, phone and video consultations, and for any order type
     * without its own layout.
     */
    private fun bindImageAndPhone(
        holder: ImageAndPhoneViewHolder,
        viewBean: MyTeamServiceBean
    ) {
        holder.binding.apply {
            // Same label table as bindAppointment. Unknown or non-numeric types show an empty
            // label.
            tvOrderType.text = when (viewBean.orderType) {
                "1" -> {
                    "图文咨询"
                }

                "10" -> {
                    "极速图文问诊"
                }

                "6" -> {
                    "视频咨询"
                }

                "12" -> {
                    "极速视频问诊"
                }

                "2" -> {
                    "电话咨询"
                }

                "11" -> {
                    "极速电话问诊"
                }

                "3" -> {
                    "用药建议"
                }

                "5" -> {
                    "优选药房"
                }

                "4" -> {
                    "门诊预约"
                }

                else -> ""
            }

            ImageLoaderDispatcher.load(
                ivDoctorProfile.context,
                ImageOptionPresets.doctorHeadOptions()
                    .setUrl(viewBean.doctorAvatar)
                    .into(ivDoctorProfile).build()
            )

            // Status and broker name are set unchanged, so a null status shows as empty text.
            rtvOrderStatus.text = viewBean.statusTxt
            tvBrokerName.text = viewBean.brokerName
            // Hides the order-number row when orderSn is null or empty.
            llOrderNum.visibility =
                if (viewBean.orderSn.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvOrderNum.text = viewBean.orderSn

            // This row has four colour pairs: pending payment, in consultation (blue), completed,
            // and grey for any other status text.
            when (viewBean.statusTxt) {
                "待支付" -> {
                    rtvOrderStatus.helper.setBackgroundColor(
                        ContextCompat.getColor(
                            MSApplication.mContext,
                            R.color.color_FFEADC
                        )
                    )
                    rtvOrderStatus.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_FA6400
                        )
                    )
                }

                "咨询中" -> {
                    rtvOrderStatus.helper.setBackgroundColor(
                        ContextCompat.getColor(
                            MSApplication.mContext,
                            R.color.color_e8f0ff
                        )
                    )
                    rtvOrderStatus.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_1E6FFF
                        )
                    )
                }

                "已完成" -> {
                    rtvOrderStatus.helper.setBackgroundColor(
                        ContextCompat.getColor(
                            MSApplication.mContext,
                            R.color.color_E6F7F3
                        )
                    )
                    rtvOrderStatus.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_01B488
                        )
                    )
                }

                else -> {
                    rtvOrderStatus.helper.setBackgroundColor(
                        ContextCompat.getColor(
                            MSApplication.mContext,
                            R.color.color_f5f5f5
                        )
                    )
                    rtvOrderStatus.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_999
                        )
                    )
                }
            }

            // Picks the icon by order type. "1"/"10" get the image-text icon and "2"/"11" the
            // phone icon. Everything else gets the video icon, including "6" and "12" and any
            // unmatched type that falls into this row.
            when (viewBean.orderType) {
                "1", "10" -> {
                    ivOrderType.setImageResource(R.drawable.ic_order_type_image_text)
                }

                "2", "11" -> {
                    ivOrderType.setImageResource(R.drawable.ic_order_type_phone)
                }

                else -> {
                    ivOrderType.setImageResource(R.drawable.ic_order_type_video)
                }
            }

            tvDoctorName.text = nullToEmpty(viewBean.doctorName)
            tvDoctorTitle.text = nullToEmpty(viewBean.doctorTitle)
            tvDoctorHospitalAddress.text = nullToEmpty(viewBean.doctorHospital)
            tvDoctorDepartment.text = nullToEmpty(viewBean.doctorDepartment)
            // The patient line is joined with single spaces regardless of missing parts, as in the
            // appointment row.
            tvPatientInfo.text =
                nullToEmpty(viewBean.sickName) + " " + nullToEmpty(viewBean.sickSex) + " " + nullToEmpty(
                    viewBean.sickAge
                )
            tvPatientSource.text = nullToEmpty(viewBean.patientSourceText)
            // The creation date has its hyphens replaced by slashes before display.
            tvOrderCreateTime.text = nullToEmpty(viewBean.orderDate).replace("-", "/")
            tvOrderPrice.text = "¥ " + formatStringAsMoney(viewBean.payAmt)
            // Header-or-divider toggle, set on both paths so recycled rows do not keep the
            // previous item's state.
            if (TextUtils.isEmpty(viewBean.showDate)) {
                tvShowDate.visibility = View.GONE
                vwLine.visibility = View.VISIBLE
            } else {
                vwLine.visibility = View.GONE
                tvShowDate.visibility = View.VISIBLE
                tvShowDate.text = viewBean.getTheShowData()
            }
        }
    }

    // The view type is the numeric order type, 0 when it is not a number
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder and onBindViewHolder both rely on this value, so changing it changes
        // which holder is inflated and which cast is made.
        return getItem(position).orderType.toIntOrNull() ?: 0
    }

    companion object {
        /**
         * Items count as the same item when they share a non-empty orderSn. Without an orderSn,
         * only equal items count as the same item.
         */
        val diffCallback: DiffUtil.ItemCallback<MyTeamServiceBean> =
            object : DiffUtil.ItemCallback<MyTeamServiceBean>() {

                override fun areItemsTheSame(
                    oldItem: MyTeamServiceBean,
                    newItem: MyTeamServiceBean
                ): Boolean {
                    // When either side has no orderSn, identity falls back to the bean's equals.
                    // An item that loses or gains an orderSn may then be treated as removed and
                    // re-inserted rather than changed.
                    if (oldItem.orderSn.isNullOrEmpty() || newItem.orderSn.isNullOrEmpty()) {
                        return oldItem == newItem
                    }
                    return oldItem.orderSn == newItem.orderSn
                }

                override fun areContentsTheSame(
                    oldItem: MyTeamServiceBean,
                    newItem: MyTeamServiceBean
                ): Boolean {
                    // Contents are compared with the bean's equals, so a row is rebound only when
                    // that comparison reports a difference.
                    return oldItem == newItem
                }

            }
    }
}
