/*
 * Dialog that shows an ad image loaded with Glide and reports a click on the image or on close to
 * an AdListener before dismissing itself.
 */
package com.eldarex.ads

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import com.eldarex.http.data.AdData
import com.eldarex.link.DrawableImageTarget
import com.bumptech.glide.Glide
import com.selrero.perfectdoctor.R

class InterstitialDialog(
    context: Context,
    private val adData: AdData,
    private val listener: AdListener
) : Dialog(context, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are built in onCreate, so they exist only after show() has been called.
        initView()
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_interstitial_layout, null)
        setContentView(view)
        // Back presses and outside touches cannot dismiss it, so only the two click handlers close
        // it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val ivImage = view.findViewById<ImageView>(R.id.iv_image)
        Glide.with(context)
            .load(adData.image_url)
            .placeholder(R.drawable.ic_ad_default)
            .into(DrawableImageTarget(ivImage))
        
        ivImage.setOnClickListener {
            // A null or blank jump_url means the click is ignored and the dialog stays open.
            adData.jump_url?.let {
                if (it.isNotBlank()) {
                    listener.onAdClicked(it)
                    dismiss()
                }
            }
        }
        
        ivClose.setOnClickListener {
            listener.onAdClosed()
            dismiss()
        }
    }
}
