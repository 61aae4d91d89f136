/*
 * Shows a cancelable dialog where the user types a consultation price, checks it against an upper
 * bound chosen from the type code, and passes the accepted text to confirmClick before closing.
 * The init block sets up the view first, then the title and bound, then initData, which is empty.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogCustomPriceBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.ToastWidget

class CustomPriceDialog(context: Context,val type:String,private val confirmClick:(String)-> Unit) : Dialog(context,R.style.YLCustomSoftVisibleDialog) {
    private val binding = DialogCustomPriceBinding.bind(layoutInflater.inflate(R.layout.dialog_custom_price, null, false))
    /**
     * Default bound of 500, which stays in place when type matches none of the cases in initBtn.
     */
    private var maxPrice =500
    init {
        initView()
        initBtn()
        initData()
    }

    private fun initData() {

    }

    private fun initView(){
        setCancelable(true)
        // The back key can dismiss the dialog, but a touch outside it cannot.
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        binding.inputEt.requestFocus()
    }

    private fun initBtn(){
        binding.apply {
            // Type codes "1", "2" and "4" set both the title and the bound. Any other code leaves
            // the layout's title and the default bound of 500.
            when(type){
                "1" -> {
                    titleTv.text ="图文咨询价格"
                    maxPrice =500
                }
                "2" ->{
                    titleTv.text ="电话咨询价格"
                    maxPrice =1000
                }
                "4" ->{
                    titleTv.text ="视频咨询价格"
                    maxPrice =1500
                }
            }
            cancelTv.setNoFastClickListener{
                dismiss()
            }
            confirmTv.setNoFastClickListener{
                var price  = 0
                // Text that fails to convert to Int leaves price at 0. The emptiness check below
                // runs first, so blank input gets its own toast instead of the range message.
                try { price = binding.inputEt.text.trim().toString().toInt() } catch (e: Throwable) { }
                when {
                    TextUtils.isEmpty(binding.inputEt.text.trim().toString()) ->{
                        ToastWidget.showToast("请输入价格")
                    }
                    price >maxPrice ->{
                        ToastWidget.showToast("请输入0-${maxPrice}之间整数")
                    }
                    else ->{
                        // The callback receives the trimmed text, not the parsed Int, and dismiss
                        // runs only after the callback returns.
                        confirmClick.invoke(binding.inputEt.text.trim().toString())
                        dismiss()
                    }
                }
            }
        }

    }
}
