/*
 * Shows a list of NumData rows, highlights the row whose num equals the current selection, and
 * reports taps through sendListener. setSelectedNum stores the selection and rebinds every row, so
 * the caller decides when a tap becomes the selection. A row whose num is "-1" opens a titled
 * dialog instead. That row forwards the typed value only when it parses to an integer from 1 to
 * 20.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydata.popup.NumData
import com.lorvizo.onlinehospital.databinding.AdapterReportNumBinding
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class ReportNumAdapter(val context: Context,val data: MutableList<NumData>) :
    RecyclerView.Adapter<ReportNumAdapter.ViewHolder>() {

    /**
     * Compared by string equality with each row's num, so the starting value "0" highlights only a
     * row whose num is exactly "0".
     */
    private var selectedNum = "0"
    /**
     * Called with (num, num) for a fixed row and with ("-1", typed text) for the custom row; while
     * it is null, taps do nothing.
     */
    var sendListener: ((NumId: String,num:String) -> Unit)? = null
    class ViewHolder private constructor(val binding: AdapterReportNumBinding)
        : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun inflate(parent: ViewGroup): ViewHolder {

                val inflater = LayoutInflater.from(parent.context)

                val binding = AdapterReportNumBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val numData = data[position]
        val num = numData.num
        val binding = holder.binding
        // Both branches set the visibility and both colors, because a recycled holder may still
        // carry the other state's styling.
        if (selectedNum == num) {
            //选中状态
            binding.select.visibility = View.VISIBLE
            binding.times.helper.setBackgroundColorNormal(Color.parseColor("#ffe7f1ff"))
            binding.times.helper.setTextColorNormal(Color.parseColor("#ff1e6fff"))
        } else {
            //未选中状态
            binding.times.helper.setBackgroundColorNormal(Color.parseColor("#fff5f5f5"))
            binding.times.helper.setTextColorNormal(Color.parseColor("#ff222222"))
            binding.select.visibility = View.GONE
        }
        binding.times.text = numData.name
        val itemView = holder.itemView
        //点击条目
        itemView.setNoFastClickListener {
            if(num != "-1") {
                sendListener?.invoke(num,num) }else{
                //自定输入条目
                if(context is Activity){
                    DialogUtils2.showTitledDialog(context, "赠送消息条数", "请输入1~20", "确定", "取消", false,
                        false, View.OnClickListener {
                            // The value is forwarded only if the view handed to the callback is an
                            // EditText; any other view is ignored without feedback.
                            if (it is EditText) {
                                // Text that cannot be parsed maps to -1 so it falls outside the
                                // range: "5" sends ("-1", "5"), while "25" or "abc" only shows the
                                // toast.
                                val inputNum = it.text.toString().toIntOrNull() ?: -1
                                if (inputNum in 1..20) {
                                    sendListener?.invoke(num, it.text.toString())
                                } else {
                                    ToastUtils.showToast("请输入1~20数字")
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Rebinds all rows so that both the previously selected row and the new one restyle.
     */
    fun setSelectedNum(selectNum: String) {
        this.selectedNum = selectNum
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.inflate(parent)
    }


    /**
     * Has the same effect as assigning sendListener directly; a later call replaces the earlier
     * listener.
     */
    fun registerSendListener(listener: (NumId: String,num:String) -> Unit) {
        this.sendListener = listener
    }
}
