/*
 * Shows a doctor's table card from a MyMaterialBean passed in the fragment arguments. The card
 * shows the real name, the avatar and the QR code. Both images load through ImageLoaderDispatcher
 * with the same option preset, each into its own ImageView. newInstance stores the bean under
 * materialArgKey, and initViews reads it back from there.
 */
package com.lorvizo.onlinehospital.app.mydata.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.MyMaterialBean
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class TableCardFragment: BaseFragment() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.page_table_card_layout, container, false)
    }

    override fun initViews(rootView: View) {

        // If no bean was stored this is null, and every read below uses ?., so the card shows with
        // empty fields.
        var showObj: MyMaterialBean? =
            arguments?.getSerializable(materialArgKey) as MyMaterialBean?

        val realnameDoctor = rootView.findViewById<TextView>(com.selrero.perfectdoctor.R.id.realname_doctor)
        // A null realname is assigned directly to the TextView.
        realnameDoctor.text = showObj?.realname

        // 头像显示
        ImageLoaderDispatcher.load(context?.applicationContext, ImageOptionPresets.eduCenterOptions()
            .url(showObj?.avatar)
            .imageView(rootView.findViewById<ImageView>(com.selrero.perfectdoctor.R.id.activity_realname_certified_headIv))
            .build())


        // 二维码显示
        ImageLoaderDispatcher.load(context?.applicationContext, ImageOptionPresets.eduCenterOptions()
            .url(showObj?.qrcode)
            .imageView(rootView.findViewById<ImageView>(com.selrero.perfectdoctor.R.id.iv_qrcode))
            .build())

    }

    fun release() {
    }

    companion object Factory {

        /**
         * newInstance writes the bean under this key and initViews reads it back from the
         * arguments.
         */
        private const val materialArgKey = "params_my_material"

        /**
         * Use this rather than the constructor, so that initViews finds the bean in the arguments.
         */
        fun newInstance(showData: MyMaterialBean): TableCardFragment {
            val frag = TableCardFragment()
            val bundle = Bundle().apply {
                putSerializable(materialArgKey, showData)
            }
            frag.arguments = bundle
            return frag
        }
    }
}
