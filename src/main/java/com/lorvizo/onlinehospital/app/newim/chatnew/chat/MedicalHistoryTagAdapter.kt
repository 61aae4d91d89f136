/*
 * Renders each MedicalHistoryBean as a selectable tag whose colours and bold weight follow its
 * isSelect flag. Rendering also drives the activity's free-text area: when the tag named "其他" is
 * drawn, its selection state decides whether otherLayout is shown. The adapter holds the same list
 * it passes to TagAdapter, so flags changed on those beans appear on the next redraw.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MedicalHistoryBean
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

class MedicalHistoryTagAdapter(
    private val activity: InquirySummaryActivity,
    private val otherLayout: RLinearLayout,
    private val otherInput: EditText,
    private val medicalHistories: ArrayList<MedicalHistoryBean>,
) :
    TagAdapter<MedicalHistoryBean>(
        medicalHistories
    ) {
    override fun getView(parent: FlowLayout?, position: Int, data: MedicalHistoryBean): View {
        // The cast requires view_inquiry_tag_flow_layout's root to be an RTextView, because its
        // helper sets the normal-state colours below.
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.view_inquiry_tag_flow_layout, parent, false) as RTextView
        view.text = data.medicalName

        // 选中“其他”时显示自定义输入框，取消时清空并隐藏
        if (data.medicalName == "其他") {
            if (data.isSelect) {
                otherLayout.visibility = View.VISIBLE
            } else {
                // This runs on every render of an unselected "其他" tag. For example, if the user
                // types into otherInput and then deselects "其他", the next redraw clears that text
                // and hides the layout.
                otherInput.text.clear()
                otherLayout.visibility = View.GONE
            }
        }
        if (data.isSelect) {
            view.helper.setBackgroundColorNormal(Color.parseColor("#EAF2FF"))
            view.helper.setTextColorNormal(Color.parseColor("#1e6fff"))
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            view.helper.setBackgroundColorNormal(Color.parseColor("#f8f8f8"))
            view.helper.setTextColorNormal(Color.parseColor("#222222"))
            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        return view

    }
}
