/*
 * Presents a bottom sheet for rebinding a pharmacy from one ChangeBind, reusing the binding class
 * of the other exchange dialog over its own layout and a dark sheet style. The contact section
 * shows unconditionally, with no branch on is_change: a fixed hint, the broker's avatar and name,
 * a customer service chat link and a broker dial link. The binding field is filled before init,
 * which stores the activity, expands the sheet in initView and fills views in bindData.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChangeBind
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.databinding.DialogExchangePharmacyBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * Description : 药店换绑悬浮层
 */
open class ExchangePharmacyNewDialog(context: BaseActivity, private val changeBind: ChangeBind) :
    BottomSheetDialog(context, R.style.bottom_sheet_dialog_black) {

    val activity: BaseActivity

    /**
     * bind requires every view ID of DialogExchangePharmacyBinding to exist in
     * dialog_exchange_pharmacy_new, otherwise it throws while the dialog is being constructed.
     */
    private var binding: DialogExchangePharmacyBinding = DialogExchangePharmacyBinding.bind(layoutInflater.inflate(R.layout.dialog_exchange_pharmacy_new, null, false))

    init {
        this.activity = context
        initView()
        bindData()
    }

    private fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        // The sheet container becomes the parent only after setContentView, so this lookup must
        // follow it.
        val contentView = binding.root.parent as View
        val behavior = BottomSheetBehavior.from<View>(contentView)
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        with(binding) {
            // orEmpty turns a missing store or cover into an empty URL for the loader.
            ImageLoaderDispatcher.load(activity, ImageOptionPresets.drugsStoreOptions().withImageView(pharmacyIcon).withRadius(5).withUrl(changeBind.store_info?.store_cover.orEmpty()).build())
            pharmacyName.text = changeBind.store_info?.name
            if (changeBind.store_info?.pharmacy_type_name.isNullOrEmpty()) {
                pharmacyTag.visibility = View.GONE
            } else {
                pharmacyTag.text = changeBind.store_info?.pharmacy_type_name
                pharmacyTag.visibility = View.VISIBLE
            }
            pharmacyAddress.text = "发货地址：${changeBind.store_info?.address.orEmpty()}"

            // The hint is set in code, replacing whatever text the layout gives canTipText.
            canTipText.text = "只能青禾客服或您的助理可以帮您换绑，可联系他们换绑："

            ImageLoaderDispatcher.load(activity, ImageOptionPresets.messageImageOptions().withImageView(zhuliIcon).withUrl(changeBind.broker?.avatar.orEmpty()).build())

            if (changeBind.broker?.name.isNullOrEmpty()) {
                // INVISIBLE keeps the broker row's space when no name is known.
                zhuliLayout.visibility = View.INVISIBLE
            } else {
                zhuliName.text = changeBind.broker?.name
                zhuliLayout.visibility = View.VISIBLE
            }

            /*
                联系客服
             */
            kefuClickText.setNoFastClickListener {
                ChatHelper.openServiceChat(activity)
            }

            /*
                联系助理
             */
            zhuliClickText.setNoFastClickListener {
                // ACTION_DIAL opens the dialer prefilled and leaves placing the call to the user.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${changeBind.broker?.mobile}")
                activity.startActivity(intent)
            }

            /*
                关闭弹窗
             */
            closeIcon.setNoFastClickListener {
                // Qualified because a bare this inside with(binding) is the binding.
                this@ExchangePharmacyNewDialog.dismiss()
            }
        }
    }
}
