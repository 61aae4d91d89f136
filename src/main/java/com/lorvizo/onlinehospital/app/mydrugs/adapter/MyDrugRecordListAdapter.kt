/*
 * Shows a list of drug records in a RecyclerView, using ListAdapter to diff changes. Callers pass
 * lists through submitList, which copies them before diffing. Each DrugInfoBean is then bound into
 * a row built by ViewHolder.create. The chufang_type code picks the badge image and decides
 * whether the badge, the name prefix and the indication label are shown. Taps on the add area go
 * back through the click lambda with the bean and its bound position.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.databinding.AdapterMyDrugRecordListBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 *  药品库列表
 */
class MyDrugRecordListAdapter(val click: (view: View, bean: DrugInfoBean, position: Int) -> Unit) :
    ListAdapter<DrugInfoBean, MyDrugRecordListAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * ListAdapter skips diffing when it is given the same list instance it already holds, so the
     * copy lets a caller change and resubmit one list and still get an update; null clears the
     * list.
     */
    override fun submitList(list: MutableList<DrugInfoBean>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        val context = holder.itemView.context
        val view = holder.binding
        //图片加载
        ImageLoaderDispatcher.load(
            context,
            ImageOptionPresets.drugsMiddleOptions()
                .url(bean.head_pic)
                .into(view.drugIcon)
                .build()
        )
        //处方样式
        when (bean.chufang_type) {
            "1" -> view.chufangIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
            "2" -> view.chufangIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
            "4" -> view.chufangIcon.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
        }
        // Types "3" and "0" hide the badge; the same test below also drops the name prefix and
        // switches the label to 产品说明, so all three stay in step. Types "1", "2" and "4" each get
        // their own image above, while any other value shows the badge without setting an image
        // here.
        if (bean.chufang_type == "3" || bean.chufang_type == "0") {
            view.chufangIcon.visibility = View.GONE
        } else {
            view.chufangIcon.visibility = View.VISIBLE
        }
        // Quantity and cover are joined with no separator, so a quantity of "12" gives "库存：剩余12"
        // followed directly by cover.
        view.num.text = "库存：剩余" + bean.quantity + bean.cover
        view.drugName.text =
            if (bean.chufang_type == "3" || bean.chufang_type == "0") {
                String.format("%s (%s)", bean.product_title, bean.business_name)
            } else {
                // When the badge shows, the drugs_first_line_space string goes before
                // "product_title (business_name)"; for types "3" and "0" the name starts directly
                // with product_title.
                context.resources.getString(R.string.drugs_first_line_space) +
                        String.format("%s (%s)", bean.product_title, bean.business_name)
            }
        view.priceBottom.text = "¥" + bean.store_price
        // An empty or null indication hides the whole line rather than showing a bare label.
        if (TextUtils.isEmpty(bean.indication)) {
            view.indication.visibility = View.GONE
        } else {
            view.indication.visibility = View.VISIBLE
            view.indication.text =
                if (bean.chufang_type == "3" || bean.chufang_type == "0") {
                    "产品说明：${bean.indication}"

                } else {
                    "适应症：${bean.indication}"
                }

        }
        // quantity is a string, so the literal text "null" counts the same as empty or "0" and
        // shows numEmpty.
        if (TextUtils.isEmpty(bean.quantity) || bean.quantity == "0" || bean.quantity == "null") {
            view.numEmpty.visibility = View.VISIBLE
        } else {
            view.numEmpty.visibility = View.GONE
        }
        view.addDrugLayout.setOnClickListener {
            // The position passed is the one captured when the row was bound.
            click(it, bean, position)
        }
    }


    companion object {
        /**
         * areItemsTheSame compares whole beans with equals, while areContentsTheSame compares only
         * product_id.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DrugInfoBean> =
            object : DiffUtil.ItemCallback<DrugInfoBean>() {
                override fun areItemsTheSame(
                    oldItem: DrugInfoBean,
                    newItem: DrugInfoBean
                ): Boolean =
                    (oldItem.equals(newItem))

                override fun areContentsTheSame(
                    oldItem: DrugInfoBean,
                    newItem: DrugInfoBean
                ): Boolean =
                    (oldItem.product_id == (newItem.product_id))
            }
    }


    class ViewHolder private constructor(val binding: AdapterMyDrugRecordListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflating with attachToRoot false lets RecyclerView attach the row itself, and the
             * private constructor makes create the only way to build a holder.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterMyDrugRecordListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }
}
