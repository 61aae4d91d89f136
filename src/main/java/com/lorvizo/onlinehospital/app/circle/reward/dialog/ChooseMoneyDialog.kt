/*
 * Bottom-positioned dialog that lets the user pick an amount from a wheel and hands it back
 * without its 元 suffix. The static show builds the dialog, puts the title into its arguments,
 * stores the callback and shows it. When initData runs, initView binds the views and fills
 * priceList. It then links the wheel to selectedPrice, which the confirm button reads once the
 * dialog is dismissed.
 */
package com.lorvizo.onlinehospital.app.circle.reward.dialog

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.quaneto.scrollselect.WheelView
import com.quaneto.scrollselect.OnWheelChangedListener
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class ChooseMoneyDialog : BaseCompatDialogFragment() {
    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, title: String?, onConfirm: ((price: String) -> Unit)? = null): ChooseMoneyDialog {
            val choosePriceDialog = ChooseMoneyDialog()
            val date = Bundle()
            date.putString("title", title)
            choosePriceDialog.arguments = date
            choosePriceDialog.onConfirm = onConfirm
            choosePriceDialog.show(fragmentManager, "chooseMoneyDialog")
            return choosePriceDialog
        }
    }

    private lateinit var mTitle: TextView
    private lateinit var mTvSure: TextView
    private lateinit var mTvCancel: TextView
    private lateinit var wvPrice: WheelView
    var onConfirm: ((price: String) -> Unit)? = null
    private val priceList = mutableListOf<String>()
    /**
     * Read lazily from the arguments and falls back to an empty string, so initView leaves the
     * layout's own title text when none was given.
     */
    private val title by lazy {
        arguments?.getString("title") ?: ""
    }
    //选中的价格
    private var selectedPrice = ""
    override fun noOp() {}

    override fun initData() {
        // Positions the dialog at the bottom before any views are bound or filled.
        positionAtBottom()
        initView()
    }
    private fun initView(){
        // If contentView is null, none of the lateinit views get assigned and the first later
        // access to them throws.
        contentView?.also {
            wvPrice = it.findViewById(R.id.wv_price)
            mTvSure = it.findViewById(R.id.tvSure)
            mTvCancel = it.findViewById(R.id.tv_cancel)
            mTitle = it.findViewById(R.id.tv_date_title)
        }
        if (!TextUtils.isEmpty(title)) {
            mTitle.text = title
        }
        //添加价格
        getPriceList()
        wvPrice.setEntries(priceList)
        wvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333))
        wvPrice.setSelectedTextColor(ContextCompat.getColor(requireContext(),R.color.color_1e6fff))
        // The starting selection is index 3, which is "3元" because the list is "0.5元", "1元", "2元",
        // "3元" and so on. selectedPrice is set by hand because the listener only fires on later
        // changes.
        wvPrice.setCurrentIndex(3)
        selectedPrice = priceList[3]
        wvPrice.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onValueChanged(view: WheelView?, oldValue: Int, newValue: Int) {
                // newValue is the wheel index, and it maps one-to-one onto priceList because the
                // wheel was given that same list.
                selectedPrice = priceList[newValue]
            }
            override fun onScrolling(view: WheelView?, oldValue: Int, newValue: Int) {

            }

        })
        //取消事件
        mTvCancel.setNoFastClickListener {
            dismiss()
        }
        //确定事件
        mTvSure.setNoFastClickListener {
            dismiss()
            // The callback runs after dismiss and gets the number only, so "0.5元" arrives as "0.5"
            // and "99元" as "99".
            onConfirm?.invoke(selectedPrice.replace("元","").trim())
        }
    }

    /**
     * Adds to priceList without clearing it, giving 100 entries: "0.5元" followed by the whole
     * amounts 1 to 99. The double counter is cut to an Int for each label.
     */
    private fun getPriceList(){
        // 先添加0.5元，再添加1元到99元
        priceList.add("0.5元")
        var price = 1.0
        while (price < 100) {
            priceList.add("${price.toInt()}元")
            price ++
        }
    }
    override fun getWidth(): Int {
        // Uses the first element of ScreenSizeUtil.getScreenSize as the dialog width.
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }
    override fun getStyle(): Int = R.style.BottomAnimateDialog

    override fun layoutId(): Int {
        return  R.layout.dialog_choose_money_layout
    }
}
