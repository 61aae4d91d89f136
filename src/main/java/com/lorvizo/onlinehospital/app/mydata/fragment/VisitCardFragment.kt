/*
 * Shows a doctor's visiting card. The real name, title and QR code come from a MyMaterialBean
 * passed in the fragment arguments. The department text comes from getBZKS_show() on
 * LoginInfoHolder's login info. The QR image loads through ImageLoaderDispatcher. newInstance
 * stores the bean under materialArgKey for initViews to read.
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
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class VisitCardFragment: BaseFragment() {


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.page_business_card_layout, container, false)
    }

    override fun initViews(rootView: View) {
        // If the arguments or the key are missing this is null, and all reads below use ?.
        var showObj: MyMaterialBean? = arguments?.getSerializable(materialArgKey) as MyMaterialBean?

        val realnameDoctor = rootView.findViewById<TextView>(com.selrero.perfectdoctor.R.id.realname_doctor)
        realnameDoctor.text = showObj?.realname

        val titleDoctor = rootView.findViewById<TextView>(R.id.title_doctor)
        // Unlike ReportFragment, the title is assigned without toString(), so a missing title is
        // passed to the TextView as null rather than as the text "null".
        titleDoctor.text = showObj?.title

        val keshiText = rootView.findViewById<TextView>(R.id.keshi_text)
        // This field takes its text from the current login info, not the bean, so it follows the
        // logged-in user.
        keshiText.text = LoginInfoHolder.getLoginInfo().getBZKS_show()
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
         * newInstance writes the bean under this key and initViews reads it back.
         */
        private const val materialArgKey = "params_my_material"

        /**
         * Wraps the bean in a new Bundle set as the arguments, which is where initViews looks for
         * it.
         */
        fun newInstance(showData: MyMaterialBean): VisitCardFragment {
            val frag = VisitCardFragment()
            val bundle = Bundle().apply {
                putSerializable(materialArgKey, showData)
            }
            frag.arguments = bundle
            return frag
        }
    }
}
