/*
 * Shows one team medication order handed over in the launching Intent and lets the user cancel it
 * while it waits for confirmation. start puts the parcelable order into the Intent, and onCreate
 * inflates the binding, wires the back and cancel buttons, draws the order once from that bean,
 * then observes the view model. Confirming the cancel dialog calls loadOrderDetail, and a
 * successful result marks the in-memory bean as status "3" and redraws the header as closed.
 * Totals are summed with BigDecimal from the medicine list plus the order's cost field.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.credentials.vm.CredentialsViewModel
import com.lorvizo.onlinehospital.app.team.bean.TeamDrugsOrderBean
import com.lorvizo.onlinehospital.databinding.ActivityTeamDrugsOrderDetailsBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.math.BigDecimal

class TeamDrugsOrderDetailsActivity : BaseActivity() {

    companion object {
        /**
         * Key under which start stores the order and beanLazy reads it back, so both sides must
         * use this same constant.
         */
        const val EXTRA_ORDER_DETAILS = "drugs_order_details"

        @JvmStatic
        fun start(context: Context, teamDrugsOrderBean: TeamDrugsOrderBean) {
            val intent = Intent(context, TeamDrugsOrderDetailsActivity::class.java).apply {
                putExtra(EXTRA_ORDER_DETAILS, teamDrugsOrderBean)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityTeamDrugsOrderDetailsBinding
    /**
     * Read from the Intent on first use and then reused; it is nullable, so every access below
     * goes through ?. and a missing extra leaves the views at their layout defaults.
     */
    private val beanLazy by lazy { intent.getParcelableExtra<TeamDrugsOrderBean>(EXTRA_ORDER_DETAILS) }

    private val viewModel: CredentialsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamDrugsOrderDetailsBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        initViews()
        renderOrderDetails()
        // Registered after the first render, so the success handler's closed state overwrites
        // whatever renderOrderDetails drew for status "1".
        observeViewStatus()
    }

    private fun initViews() {
        setTitle("订单详情")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setClickListeners { finish() }
        binding.tvRefunded.setOnClickListener {
            // isLoading comes from BaseActivity; the check keeps a second dialog and request from
            // starting while one is still in flight.
            if (!isLoading)  DialogUtils2.showConfirmDialog(
                this,
                "确定取消用药？",
                "确定",
                "取消"
            ) {
                if (it.id == R.id.positive_btn_layout) {
                    // Only the positive button sends the request; an absent order number is sent
                    // as an empty string and the doctor id may be null.
                    viewModel.loadOrderDetail(beanLazy?.order_sn ?: "", beanLazy?.doctor_id)
                }
            }
        }
    }

    private fun observeViewStatus() {
        // Loading shows the spinner and onFinally always hides it; success only changes the local
        // bean and the header views, without reloading the order.
        viewModel.orderDetailLiveData.observe(this) { viewStatus ->
            dispatchResult(viewStatus, onLoading = { showLoading() },
                success = {
                    beanLazy?.status = "3"
                    binding.tvStatus.setText("已关闭")
                    binding.tvTabHomeTitle.setText("已取消用药申请，订单已关闭！")
                    binding.tvRefunded.visibility = View.GONE
                }, onError = {
                    Toast.makeText(this@TeamDrugsOrderDetailsActivity, "取消失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }, onFinally = { dismissLoading() })
        }
    }

    private fun renderMedicines() {
        val container: LinearLayout = findViewById(R.id.drugs_order_ll_drugs_list)
        val inflater = LayoutInflater.from(this)
        // Cleared before the null check, so a bean without a medicine list ends up with an empty
        // container rather than stale rows.
        container.removeAllViews()
        val medicines = beanLazy?.medicines_list ?: return

        medicines.forEach { item ->
            val itemView = inflater.inflate(R.layout.activity_drugs_order_details_item, container, false)
            val drugImg = itemView.findViewById<ImageView>(R.id.iv_drug_img)
            val tvCount = itemView.findViewById<TextView>(R.id.drugs_order_details_item_tv_count)
            val tvName = itemView.findViewById<TextView>(R.id.drugs_order_details_item_tv_name)
            val tvYf = itemView.findViewById<TextView>(R.id.drugs_order_details_item_tv_yf)
            val tvDetails = itemView.findViewById<TextView>(R.id.drugs_order_details_item_tv_usage)
            tvName.text = "${item.name} ${item.specification} ${item.business_name}"
            // Shows unit price, unit, count and unit again; for example price "12.5", cover "box",
            // number "2" gives "¥12.5/box*2box".
            tvCount.text = "¥${item.price}/${item.cover}*${item.number}${item.cover}"
            ImageLoaderDispatcher.load(
                this, ImageOptionPresets.drugsStoreOptions()
                    .url(item.m_image)
                    .imageView(drugImg)
                    .build()
            )
            // Types "0" and "3" show only the free-text remark, hidden when blank; any other type
            // gets the frequency and dosage line plus the days row.
            if ("0" == item.chufang_type || "3" == item.chufang_type) {
                if (item.remark.isNullOrEmpty()) {
                    tvYf.visibility = View.GONE
                } else {
                    tvYf.text = "使用说明：${item.remark}"
                }
                tvDetails.visibility = View.GONE
            } else {
                tvYf.text = "用法用量：${(item.medicine_freq_name)}，每次${item.dosage}${item.dosage_unit}，${(item.drug_time)}${(item.drug_form)}"
                // An empty or "0" day count hides the row; the placeholder text is set but never
                // visible.
                if (TextUtils.isEmpty(item.usage_day) || "0" == item.usage_day) {
                    tvDetails.text = "用药天数：-"
                    tvDetails.visibility = View.GONE
                } else {
                    tvDetails.text = "用药天数：${(item.usage_day)}天"
                    tvDetails.visibility = View.VISIBLE
                }
            }

            container.addView(itemView)
        }

    }

    private fun renderOrderDetails() {
        val userGender = when (beanLazy?.gender) {
            "1" -> "男"
            "2" -> "女"
            else -> "未知"
        }
        val userAge = beanLazy?.age ?: ""
        // Any status other than "1", "2" or "3" matches no branch, so the status, title and
        // cancel-button visibility keep their layout defaults.
        when (beanLazy?.status) {
            "1" -> {
                binding.tvStatus.setText("待确认")
                binding.tvTabHomeTitle.setText("等待首席医生的确认！")
                binding.tvRefunded.visibility = View.VISIBLE
            }

            "2" -> {
                binding.tvStatus.setText("已确认")
                binding.tvTabHomeTitle.setText("首席医生已审核通过您的用药申请！")
                binding.tvRefunded.visibility = View.GONE
            }

            "3" -> {
                // For closed orders operator_type picks the reason text: "2" and "6" have their
                // own messages, and anything else falls back to the self-cancel message.
                if (beanLazy?.operator_type == "2") {
                    binding.tvTabHomeTitle.setText("您提交的用药申请，首席医生已作废，订单已关闭！")
                } else if (beanLazy?.operator_type == "6") {
                    binding.tvTabHomeTitle.setText("您提交的用药申请，首席医生已超24小时未确认，订单已关闭！")
                } else {
                    binding.tvTabHomeTitle.setText("已取消用药申请，订单已关闭！")
                }
                binding.tvStatus.setText("已关闭")
                binding.tvRefunded.visibility = View.GONE
            }
        }
        binding.tvYydz.setText(beanLazy?.advise)
        beanLazy?.doctor_detail?.let {
            ImageLoaderDispatcher.load(
                binding.civPostHeader.context, ImageOptionPresets.doctorHeadOptions()
                    .url(it.avatar)
                    .imageView(binding.civPostHeader)
                    .build()
            )
            binding.tvDoctorName.setText(it.realname)
            binding.tvDoctorTitle.setText(it.title)
            binding.tvHospital.setText(it.hospital)
            binding.tvClass.setText(it.skeshi_text)
        }
        // An age that already carries a year, month or day unit is shown as is; otherwise the year
        // unit is appended.
        if (userAge.contains("岁") || userAge.contains("月") || userAge.contains("天")) {
            binding.tvUser.setText("${beanLazy?.user_name} $userGender ${beanLazy?.age}")
        } else {
            binding.tvUser.setText("${beanLazy?.user_name} $userGender ${beanLazy?.age}岁")
        }
        binding.tvLczd.setText(beanLazy?.initial_diagnosis?.joinToString())

        // Starting at scale 2 makes the printed sum keep two decimals, because BigDecimal.add uses
        // the larger scale; for example "12.5" × "2" = 25.0, and adding it to 0.00 prints 25.00.
        // Prices or counts that do not parse count as zero.
        var yfyongAmount = BigDecimal(0).setScale(2)
        beanLazy?.medicines_list?.forEach {
            val medicinePrice =
                ((it.price)?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            val medicineQuantity =
                ((it.number)?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            val subtotal = medicinePrice.multiply(medicineQuantity)
            yfyongAmount = yfyongAmount.add(subtotal)
        }
        binding.tvYpfy.setText("¥$yfyongAmount")
        // Amount paid is the medicine total plus cost, with unparsable cost as zero; for example
        // 25.00 + "8" gives ¥33.00.
        val feeAmount =
            (yfyongAmount.add(
                beanLazy?.cost?.toBigDecimalOrNull() ?: BigDecimal(0)
            ))
        binding.tvSfje.setText("¥$feeAmount")

        binding.tvXdsj.setText(
            DateTimeUtils.formatTimestampString(
                beanLazy?.create_time, "yyyy/MM/dd HH:mm:ss"
            )
        )
        // Called last so the medicine rows are rebuilt from the same bean after the header fields
        // are filled.
        renderMedicines()
    }
}
