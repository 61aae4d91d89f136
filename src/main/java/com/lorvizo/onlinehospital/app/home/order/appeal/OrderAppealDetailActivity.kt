/*
 * Shows an appeal that was already submitted, from an OrderAppealDetailBean passed as a parcelable
 * extra. initView runs once. It maps auditStatus to a state line and a result line with colour,
 * formats the creation time and shows the description. It also splits the comma-separated image
 * URLs into imageList and feeds that list to OrderAppealImageAdapter. Tapping an image opens
 * PhotoBrowserActivity on the same list at the tapped position.
 */
package com.lorvizo.onlinehospital.app.home.order.appeal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvizo.onlinehospital.app.home.order.appeal.adapter.OrderAppealImageAdapter
import com.lorvizo.onlinehospital.app.home.order.appeal.entity.OrderAppealDetailBean
import com.lorvizo.onlinehospital.databinding.ActivityOrderAppealDetailBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.lorvizo.onlinehospital.utils.toDateString
import kotlin.jvm.JvmStatic

/**
 * 申诉详情
 */
class OrderAppealDetailActivity : BaseActivity() {

    private var _binding: ActivityOrderAppealDetailBinding? = null

    private val binding get() = _binding!!

    /**
     * Null when the extra is missing; every read below uses safe calls.
     */
    private val detailBean by lazy {
        intent.getParcelableExtra<OrderAppealDetailBean>(detailExtraKey)
    }

    /**
     * The adapter and the photo browser both use this one list instance.
     */
    private val imageList: MutableList<String> = ArrayList()

    private var imageAdapter: OrderAppealImageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (_binding == null) {
            _binding = ActivityOrderAppealDetailBinding.inflate(this.layoutInflater)
            setContentViewWithBase(binding.root)
            initView()
        }
    }

    private fun initView() {
        setupBackTitle("申诉详情")

        // A null bean or any status other than "0", "1" or "2" matches no branch, so both views
        // keep their layout text.
        when (detailBean?.auditStatus) {
            "0" -> {
                binding.tvAppealState.text = "等待客服处理！"
                binding.tvAppealResult.text = "请您耐心等待~"
                binding.tvAppealResult.setTextColor(ColorPalette.TextHint)
            }
            "1" -> {
                binding.tvAppealState.text = "申请已受理！"
                binding.tvAppealResult.text = "申诉审核通过"
                binding.tvAppealResult.setTextColor(ColorPalette.TextPrimary)
            }
            "2" -> {
                binding.tvAppealState.text = "申请已受理！"
                // Only status "2" shows refundReason, as the feedback result.
                binding.tvAppealResult.text = "反馈结果：${detailBean?.refundReason}"
                binding.tvAppealResult.setTextColor(ColorPalette.TextPrimary)
            }
        }


        // A formatting failure is swallowed, and the time view keeps its layout text.
        try {
            binding.tvAppealTime.text =
                detailBean?.createTime.toDateString("yyyy-MM-dd HH:mm:ss")
        } catch (e: Exception) {

        }


        binding.tvAppealContent.text = detailBean?.description

        // "a.jpg,b.jpg" adds two entries; a null or empty imgUrl adds nothing.
        if (detailBean?.imgUrl.isNullOrEmpty().not()) {
            imageList.addAll(detailBean?.imgUrl?.split(",") ?: emptyList())
        }


        // The position indexes imageList, so the browser opens on the tapped image; the cast holds
        // because the list is created as an ArrayList.
        imageAdapter = OrderAppealImageAdapter { _, _, position ->
            PhotoBrowserActivity.start(
                this@OrderAppealDetailActivity,
                imageList as ArrayList<String>,
                false,
                position
            )
        }
        binding.recyclerView.adapter = imageAdapter
        imageAdapter?.submitList(imageList)
    }

    companion object {
        private const val detailExtraKey = "ORDER_APPEAL_DETAIL"


        /**
         * Puts the bean under the key that detailBean reads.
         */
        @JvmStatic
        fun start(
            context: Context,
            orderAppealDetail: OrderAppealDetailBean
        ) {
            val intent = Intent(context, OrderAppealDetailActivity::class.java)
                .putExtra(detailExtraKey, orderAppealDetail)
            context.startActivity(intent)

        }
    }
}
