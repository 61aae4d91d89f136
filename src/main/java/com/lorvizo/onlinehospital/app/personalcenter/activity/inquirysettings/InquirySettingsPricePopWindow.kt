/*
 * Shows a bottom popup where a doctor picks a consultation price from a 3D wheel for one service
 * type, then saves it through the view model. The type string chooses which price list from the
 * view model fills the wheel, which current fee is preselected, and which six reference price
 * tiers are shown. Wheel scrolling, preselection and the custom-price dialog all write the shared
 * selectedPrice, and submit reads it. onCreate must run initView before refreshPriceTips, because
 * the tips and wheel views are bound there and priceList is assigned only in refreshPriceTips.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.quaneto.scrollselect.OnWheelChangedListener
import com.quaneto.scrollselect.WheelView
import com.quaneto.scrollselect.Wheel3DView
import com.lxj.xpopup.core.BottomPopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * Only the type values "1", "2" and "4" fill the wheel; any other value leaves priceList
 * unassigned and the tip texts unset.
 */
class InquirySettingsPricePopWindow(
    context: Context,
    var type: String,
    private val viewModel: InquirySettingsDetailVideModel
) : BottomPopupView(context) {

    private lateinit var mTvCancel: TextView
    private lateinit var mTvSubmit: TextView
    private lateinit var wheelView: Wheel3DView

    private lateinit var mTvPriceTips: TextView
    private lateinit var mTvPriceTips1: TextView
    private lateinit var mTvPriceTips2: TextView
    private lateinit var mTvPriceTips3: TextView
    private lateinit var mTvPriceTips4: TextView
    private lateinit var mTvPriceTips5: TextView
    private lateinit var mTvPriceTips6: TextView

    private lateinit var mCustomPriceTv: TextView

    /**
     * Display labels, index-aligned with the raw price list, so one wheel index addresses both.
     */
    private lateinit var priceList: List<String>

    /**
     * Holds a raw price without the unit suffix; it stays empty until preselection, scrolling or
     * the custom dialog sets it.
     */
    private var selectedPrice : String = ""

    override fun getImplLayoutId(): Int = R.layout.pop_window_inquiry_settings_price

    override fun onCreate() {
        super.onCreate()
        initView()
        refreshPriceTips()
    }

    private fun initView() {

        wheelView = findViewById(R.id.wheel_view_price)

        mTvPriceTips1 = findViewById(R.id.tv_price_tips_1)

        mTvPriceTips2 = findViewById(R.id.tv_price_tips_2)

        mTvPriceTips3 = findViewById(R.id.tv_price_tips_3)

        mTvPriceTips4 = findViewById(R.id.tv_price_tips_4)

        mTvPriceTips5 = findViewById(R.id.tv_price_tips_5)

        mTvPriceTips6 = findViewById(R.id.tv_price_tips_6)

        mTvCancel = findViewById(R.id.tv_cancel)

        mTvSubmit = findViewById(com.selrero.perfectdoctor.R.id.tv_submit)

        mTvPriceTips = findViewById(R.id.tv_price_tips)

        mCustomPriceTv = findViewById(R.id.custom_price_tv)

        mTvCancel.setOnClickListener {
            dismiss()
        }

        //提交
        mTvSubmit.setNoFastClickListener {

            // Empty means no entry matched the current fee and the wheel was never scrolled; the
            // free label arrives unchanged from scrolling because it contains no unit character to
            // strip. Both cases ask for confirmation and then save "0". A preselected raw "0" does
            // not match here and is saved directly.
            if(selectedPrice.isEmpty() || selectedPrice == "免费义诊"){

                CommonDialog2.showIconDialog(
                    context as Activity, "确定设置问诊价格为“免费义诊”？",
                    "", "确定", "取消", onConfirm = {

                        viewModel.setPrice("0")

                        dismiss()
                    }
                )

                // Returning here keeps the save below from running; the popup closes only if the
                // dialog is confirmed.
                return@setNoFastClickListener
            }

            viewModel.setPrice(selectedPrice)

            dismiss()
        }

        mCustomPriceTv.setNoFastClickListener {

            // A custom price is saved and the popup closed as soon as the dialog returns it,
            // without the free-price confirmation.
            CustomPriceDialog(context,type){

                selectedPrice = it

                viewModel.setPrice(selectedPrice)

                dismiss()
            }.show()
        }

        wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onScrolling(view: WheelView, i: Int, i1: Int) {

                // The third argument is used as the new index, and the unit suffix is stripped, so
                // "50元" becomes "50".
                selectedPrice = priceList[i1].replace("元","")

            }

            // Selection is tracked only through onScrolling.
            override fun onValueChanged(view: WheelView, i: Int, i1: Int) {
            }
        })
    }

    private fun refreshPriceTips() {

        when(type) {
            "1" -> {

                mTvPriceTips.text = "根据互联网医疗服务相关政策指导，平台制定医生图文咨询服务定价参考如下:"

                // Requires the list to be loaded already: the cast throws if the current value is
                // not a Result.Success.
                val consultQuestionnaires = viewModel.getConsultQuestionnaires().value as Result.Success<List<String>>

                // A raw "0" becomes the free label and every other value gets the unit suffix, so
                // ["0", "30"] becomes ["免费义诊", "30元"].
                priceList = consultQuestionnaires.data.map {
                    if(it=="0") "免费义诊" else "${it}元"
                }

                wheelView.setEntries(priceList)

                // The first entry equal to the current consult fee after trimming is preselected
                // and stored raw; with no match the wheel keeps its default position and
                // selectedPrice stays empty.
                for (i in consultQuestionnaires.data.indices){

                    if(consultQuestionnaires.data[i].trim() == viewModel.inquirySettingsBean.consult_fee.trim()){
                        wheelView.setCurrentIndex(i)

                        selectedPrice = consultQuestionnaires.data[i]
                        break
                    }
                }

                // The six reference tiers are fixed text per type, not derived from the price
                // list.
                mTvPriceTips1.text = "500元以下"

                mTvPriceTips2.text = "400元以下"

                mTvPriceTips3.text = "300元以下"

                mTvPriceTips4.text = "200元以下"

                mTvPriceTips5.text = "100元以下"

                mTvPriceTips6.text = "50元以下"
            }

            "2" -> {

                mTvPriceTips.text = "根据互联网医疗服务相关政策指导，平台制定医生电话咨询服务定价参考如下："

                // Same steps as type "1", using the telephone price list and the current telephone
                // fee.
                val telephoneQuestionnaires = viewModel.getTelephoneQuestionnaires().value as Result.Success<List<String>>

                priceList = telephoneQuestionnaires.data.map {
                    if(it=="0") "免费义诊" else "${it}元"
                }

                wheelView.setEntries(priceList)

                for (i in telephoneQuestionnaires.data.indices){

                    if(telephoneQuestionnaires.data[i].trim() == viewModel.inquirySettingsBean.telephone_fee.trim()){
                        wheelView.setCurrentIndex(i)
                        selectedPrice = telephoneQuestionnaires.data[i]
                        break
                    }
                }

                mTvPriceTips1.text = "1000元以下"

                mTvPriceTips2.text = "500元以下"

                mTvPriceTips3.text = "400元以下"

                mTvPriceTips4.text = "300元以下"

                mTvPriceTips5.text = "200元以下"

                mTvPriceTips6.text = "10元以下"

            }

            "4" -> {


                mTvPriceTips.text = "根据互联网医疗服务相关政策指导，平台制定医生视频咨询服务定价参考如下："

                // Same steps as type "1", using the video price list and the current video fee.
                val videoQuestionnaires = viewModel.getVideoQuestionnaires().value as Result.Success<List<String>>

                priceList = videoQuestionnaires.data.map {
                    if(it=="0") "免费义诊" else "${it}元"
                }

                wheelView.setEntries(priceList)

                for (i in videoQuestionnaires.data.indices){

                    if(videoQuestionnaires.data[i].trim() == viewModel.inquirySettingsBean.video_fee.trim()){
                        wheelView.setCurrentIndex(i)
                        selectedPrice = videoQuestionnaires.data[i]
                        break
                    }
                }

                mTvPriceTips1.text = "1500元以下"

                mTvPriceTips2.text = "1000元以下"

                mTvPriceTips3.text = "500元以下"

                mTvPriceTips4.text = "300元以下"

                mTvPriceTips5.text = "200元以下"

                mTvPriceTips6.text = "10元以下"

            }
        }
    }

    fun onDismissed() {


    }
}
