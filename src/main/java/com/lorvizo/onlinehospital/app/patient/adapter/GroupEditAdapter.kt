/*
 * Binds patient groups to rows through BaseQuickAdapter. The editable flag decides which child
 * view of each row reports clicks to the adapter's child-click listener.
 */
package com.lorvizo.onlinehospital.app.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroup

class GroupEditAdapter(var editable: Boolean,
                       layoutResId: Int, item: List<PatientGroup>?) :
    BaseQuickAdapter<PatientGroup, BaseViewHolder>(layoutResId, item) {




    /**
     * Runs only when a row is bound, so a change to editable shows only after the rows are bound
     * again. In edit mode the delete icon is shown and clickable. Otherwise it is hidden, and the
     * group name text takes the click instead.
     */
    override fun convert(helper: BaseViewHolder, item: PatientGroup?) {
        if (editable) {
            helper.setVisible(R.id.del_iv, true)
            helper.addOnClickListener(R.id.del_iv)
        } else {
            helper.setVisible(R.id.del_iv, false)
            helper.addOnClickListener(R.id.item_content_tv)
        }
        helper.setText(R.id.item_content_tv, item?.group_name)


    }


}
