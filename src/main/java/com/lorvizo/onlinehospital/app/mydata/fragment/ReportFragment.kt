/*
 * Shows a doctor's report page from a MyMaterialBean passed in the fragment arguments. The page
 * shows the real name and title from the bean, the hospital and getBZKS_show() from
 * LoginInfoHolder's login info, and the bean's QR code image loaded through ImageLoaderDispatcher.
 * Build the fragment with newInstance so the arguments hold the bean under materialArgKey.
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

class ReportFragment : BaseFragment() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.page_report_layout, container, false)
    }

    override fun initViews(rootView: View) {

        // With no arguments or no entry under the key this is null, and every later read goes
        // through ?., so the views are still set up.
        val showObj: MyMaterialBean? =
            arguments?.getSerializable(materialArgKey) as MyMaterialBean?

        val realnameDoctor = rootView.findViewById<TextView>(com.selrero.perfectdoctor.R.id.realname_doctor)
        realnameDoctor.text = showObj?.realname

        val hospitalText = rootView.findViewById<TextView>(R.id.doctor_hospital)
        // The hospital name and getBZKS_show() come from the login info, not the bean, with one
        // space between them.
        hospitalText.text =
            LoginInfoHolder.getLoginInfo().hospital + " " + LoginInfoHolder.getLoginInfo().getBZKS_show()

        val titleDoctor = rootView.findViewById<TextView>(R.id.title_doctor)
        // toString() turns a missing title or bean into the text "null", while realname above is
        // assigned as is.
        titleDoctor.text = showObj?.title.toString()

        // 显示二维码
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
         * The bean is stored with putSerializable, and initViews reads it back with
         * getSerializable.
         */
        fun newInstance(showData: MyMaterialBean): ReportFragment {
            val frag = ReportFragment()
            val bundle = Bundle().apply {
                putSerializable(materialArgKey, showData)
            }
            frag.arguments = bundle
            return frag
        }
    }

}
