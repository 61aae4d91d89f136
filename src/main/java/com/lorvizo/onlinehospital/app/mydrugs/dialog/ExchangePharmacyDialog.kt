/*
 * Presents a bottom sheet about rebinding a pharmacy, filled from one ChangeBind: store cover,
 * name, optional type tag and shipping address, then a section chosen by is_change. With "1" only
 * a notice with the last rebind time shows; with "2" the notice hides and rows for customer
 * service chat and the broker appear. The binding is inflated in its field initializer, which runs
 * before init; init then stores the activity, sets up the sheet in initView and fills views in
 * bindData.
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

open class ExchangePharmacyDialog(context: BaseActivity, private val changeBind: ChangeBind) :
    BottomSheetDialog(context, R.style.bottom_sheet_dialog) {

    val activity: BaseActivity

    /**
     * Inflated without a parent; BottomSheetDialog places the root inside its own sheet container
     * when setContentView runs.
     */
    private var binding: DialogExchangePharmacyBinding = DialogExchangePharmacyBinding.bind(layoutInflater.inflate(R.layout.dialog_exchange_pharmacy, null, false))

    init {
        this.activity = context
        initView()
        bindData()
    }

    private fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        // The parent exists only after setContentView, and BottomSheetBehavior.from needs that
        // sheet container because it is the view carrying the behavior.
        val contentView = binding.root.parent as View
        val behavior = BottomSheetBehavior.from<View>(contentView)
        // Skipping the collapsed state and opening expanded shows the whole sheet at once, and
        // dragging down hides it instead of stopping at a peek height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        with(binding) {
            ImageLoaderDispatcher.load(activity, ImageOptionPresets.drugsStoreOptions().withImageView(pharmacyIcon).withRadius(5).withUrl(changeBind.store_info?.store_cover).build())
            pharmacyName.text = changeBind.store_info?.name
            if (changeBind.store_info?.pharmacy_type_name.isNullOrEmpty()) {
                pharmacyTag.visibility = View.GONE
            } else {
                pharmacyTag.text = changeBind.store_info?.pharmacy_type_name
                pharmacyTag.visibility = View.VISIBLE
            }
            // A null bind_at below renders as the text "null".
            pharmacyAddress.text = "发货地址：${changeBind.store_info?.address.orEmpty()}"

            // Any other is_change value, null included, changes no visibility, so these sections
            // keep whatever the layout declares.
            when (changeBind.is_change) {
                "1" -> {
                    canTipText.visibility = View.GONE
                    kefuLayout.visibility = View.GONE
                    zhuliLayout.visibility = View.GONE
                    noTipText.visibility = View.VISIBLE
                    noTipText.text = "每月只能换绑一次\n您最近1次换绑时间：${changeBind.bind_at}"
                }
                "2" -> {
                    canTipText.visibility = View.VISIBLE
                    kefuLayout.visibility = View.VISIBLE
                    zhuliLayout.visibility = View.VISIBLE
                    noTipText.visibility = View.GONE
                    ImageLoaderDispatcher.load(activity, ImageOptionPresets.messageImageOptions().withImageView(zhuliIcon).withUrl(changeBind.broker?.avatar).build())
                    if (changeBind.broker?.name.isNullOrEmpty()) {
                        // INVISIBLE rather than GONE keeps the broker row's space, so views below
                        // it do not shift.
                        zhuliLayout.visibility = View.INVISIBLE
                    } else {
                        zhuliName.text = changeBind.broker?.name
                        zhuliLayout.visibility = View.VISIBLE
                    }
                }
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
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed and the user still places the call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${changeBind.broker?.mobile}")
                activity.startActivity(intent)
            }

            /*
                关闭弹窗
             */
            closeIcon.setNoFastClickListener {
                // Qualified because a bare this inside with(binding) refers to the binding.
                this@ExchangePharmacyDialog.dismiss()
            }
        }
    }
}
