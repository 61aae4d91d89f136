/*
 * Keeps a row's quantity field within stock as the user types: an empty field is replaced with
 * "1", and a number above the stock count shows a toast, writes the stock count back and moves the
 * cursor to the end.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.adapter

import android.text.Editable
import android.text.TextWatcher
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.databinding.ItemHbAddedMedicineListBinding
import com.lorvizo.onlinehospital.utils.ToastUtils

class QuantityTextWatcher(
    private val binding: ItemHbAddedMedicineListBinding, private val bean: AntMedicineBean
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {

        if (s != null && s.isNotEmpty()) {
            // Text or stock that doesn't parse counts as 1; for stock "10", typing "12" resets the
            // field to "10", which re-enters this method and takes the else branch.
            val stock = bean.productQuantityStoreQuantity?.toIntOrNull() ?: 1
            if ((s.toString().toIntOrNull() ?: 1) > stock) {
                ToastUtils.showToast("当前药品最大开方量为${stock}")
                binding.medicineNumInput.setText(stock.toString())
                //光标移动到最后
                binding.medicineNumInput.setSelection(
                    stock.toString().length
                )
            }else{
                //光标移动到最后
                binding.medicineNumInput.setSelection(s.toString().trim().length)
            }
        } else {
            binding.medicineNumInput.setText("1")

        }
    }
}
