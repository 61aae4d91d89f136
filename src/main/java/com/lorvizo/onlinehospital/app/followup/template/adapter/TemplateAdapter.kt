/*
 * Shows follow-up templates as rows in a RecyclerView list, binding each TemplateBean's title,
 * address and folding content text. The edit, choose and delete views all report through the
 * single callBack with the tapped view, the bean and its position, so the caller tells the actions
 * apart by which view arrived. Rows are diffed by plain equals.
 */
package com.lorvizo.onlinehospital.app.followup.template.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.TemplateBean
import com.lorvizo.onlinehospital.databinding.AdapterReturnVisitTemplateLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils

class TemplateAdapter(val callBack:(view: View, bean: TemplateBean, position:Int)->Unit) :
    ListAdapter<TemplateBean, TemplateAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When getItem yields null, the method returns at once and the row keeps whatever it
        // showed from its previous bind.
        val bean = getItem(position) ?: return
        with(holder.binding) {

            // The content view's width is screen width minus 92dp; for example, a 1080px screen at
            // density 3 gives 1080 − 276 = 804px.
            etvRemindContent.initWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(92f))
            etvRemindContent.setMaxLines(4)
            etvRemindContent.setCloseText(bean.content)
            mbtvTemplateTitle.text = bean.title
            tvRemindAddress.text = bean.address

            // Listeners are set again on every bind, so each click reports the bean and position
            // from this row's latest bind rather than a recycled one.
            mtvEditor.setNoFastClickListener { callBack.invoke(mtvEditor, bean, position) }
            mtvChooseTemplate.setNoFastClickListener { callBack.invoke(mtvChooseTemplate, bean, position) }
            tvDelete.setNoFastClickListener {
                // close the item before handing the delete on
                smlLayout.quickClose()
                callBack.invoke(tvDelete, bean, position)
            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterReturnVisitTemplateLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * The inflated layout is not attached to the parent here, since RecyclerView attaches
             * the root itself; the private constructor leaves this as the only way to build a
             * holder.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterReturnVisitTemplateLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Both checks use equals, so any changed field makes DiffUtil treat the row as a different
         * item, not as the same item updated in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<TemplateBean>() {
            override fun areItemsTheSame(oldItem: TemplateBean, newItem: TemplateBean) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: TemplateBean, newItem: TemplateBean) =
                oldItem == newItem
        }
    }
}
