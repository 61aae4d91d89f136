/*
 * Bottom popup that shows order-count options on a 3D wheel and hands the chosen value to the view
 * model's setMaxOrder. Options come from the view model's consult time slots: "0" is shown as 不限制
 * and every other value gains a 单 suffix, and scrolling reverses that mapping into
 * selectedOrderNum. On open, the wheel is preset to the current telephone or video order number,
 * depending on type. Cancel just dismisses; submit saves, then dismisses.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import android.content.Context
import android.widget.TextView

import com.quaneto.scrollselect.Wheel3DView
import com.quaneto.scrollselect.WheelView
import com.quaneto.scrollselect.OnWheelChangedListener
import com.lxj.xpopup.core.BottomPopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class InquirySettingSelectOrderNumPopWindow(
    context: Context,
    var type: String,//2 电话问诊  4 视频问诊
    private val inquirySettingsDetailVideModel: InquirySettingsDetailVideModel,
) : BottomPopupView(context) {

    private lateinit var wheelView: Wheel3DView
    private lateinit var mTvCancel: TextView
    private lateinit var mTvSubmit: TextView

    /**
     * Display strings, index-aligned with the view model's raw data so wheel indexes map straight
     * back.
     */
    private lateinit var orderList: List<String>
    private var selectedOrderNum = ""


    override fun getImplLayoutId(): Int {
        return R.layout.pop_window_inquiry_settings_order_num
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        loadOrderNumOptions()
    }


    private fun initView(){
        wheelView = findViewById(R.id.wheel_view)
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvSubmit = findViewById(com.selrero.perfectdoctor.R.id.tv_submit)

        wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onScrolling(view: WheelView?, oldIndex: Int, newIndex: Int) {
                // Example: "5单" becomes "5", and 不限制 becomes "0", restoring the raw value that is
                // submitted.
                selectedOrderNum = orderList[newIndex].replace("单","")
                if (selectedOrderNum == "不限制"){
                    selectedOrderNum = "0"
                }
            }

            override fun onValueChanged(view: WheelView?, oldIndex: Int, newIndex: Int) {

            }
        })

        mTvCancel.setOnClickListener {
            dismiss()
        }

        // Submits whatever selectedOrderNum holds; without scrolling, that is the value preset by
        // loadOrderNumOptions.
        mTvSubmit.setNoFastClickListener {
            inquirySettingsDetailVideModel.setMaxOrder(selectedOrderNum)
            dismiss()
        }

    }

    private fun loadOrderNumOptions(){
        // Precondition: the consult time slots must already hold a Result.Success, or this
        // cast throws.
        val ce = inquirySettingsDetailVideModel.getConsultTimeSlots().value as Result.Success<List<String>>
        val dataSource = ce.data
        orderList = dataSource.map { s ->
            if (s == "0"){
                "不限制"
            }else{
                s+"单"
            }
        }
        wheelView.setEntries(orderList)
        // return exits loadOrderNumOptions at the first match; with no match, or a type other than
        // "2" or "4", the index is left unchanged and selectedOrderNum stays empty.
        dataSource.forEachIndexed { index, s ->
            if (type == "2"){
                if (s == inquirySettingsDetailVideModel.inquirySettingsBean.telephone_order_number) {
                    wheelView.setCurrentIndex(index)
                    selectedOrderNum = s
                    return
                }
            }else if (type == "4"){
                if (s == inquirySettingsDetailVideModel.inquirySettingsBean.video_order_number) {
                    wheelView.setCurrentIndex(index)
                    selectedOrderNum = s
                    return
                }

            }

        }
    }
}
