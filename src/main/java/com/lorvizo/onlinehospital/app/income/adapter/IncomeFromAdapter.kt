/*
 * Binds each income-source entry to one list row. getView reuses or inflates the row layout and
 * loads the entry's icon through the image loader with a preset option set. It then writes the
 * source name, and shows the amount behind a yuan sign or as a four-star mask depending on
 * isAmountVisible. Row ids are just positions.
 */
package com.lorvizo.onlinehospital.app.income.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.bean.MyIncomeFromBean
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class IncomeFromAdapter(var context: Context, var items: List<MyIncomeFromBean>) : BaseAdapter() {
    /**
     * Read only in getView, so a change appears only in rows bound afterwards; rows already on
     * screen keep their text until the list rebinds them.
     */
    var isAmountVisible = false

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        // Recycled rows are reused as they are, so the fields below are rewritten on each bind;
        // otherwise a reused row could keep the previous entry's text.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_income_from_item_layout, null)
        }

        val incomeFromText = convertView!!.findViewById<TextView?>(R.id.income_from_text)
        val incomeFromNum = convertView.findViewById<TextView?>(R.id.income_from_num)
        val incomeIcon = convertView.findViewById<ImageView?>(R.id.income_from_icon)

        val bean = items[position]

        val config = ImageOptionPresets.drugsMiddleAltOptions()
            .withUrl(bean.revenue_icon)
            .withImageView(incomeIcon!!)
            .build()

        ImageLoaderDispatcher.load(context, config)

        if (incomeFromText != null) {
            incomeFromText.text = bean.revenue_app_name
        }
        if (isAmountVisible) {
            incomeFromNum?.text = "¥" + bean.ydk
        } else {
            incomeFromNum?.text = "****"
        }
        return convertView
    }

}
