/*
 * Feeds an expandable list with patient groups as headers and each group's patients as child rows.
 * updateData replaces the group list and refreshes the view, while setBadgeCount only stores a
 * number that the next header bind shows on the scan check-in group. getGroupView and getChildView
 * inflate a row or reuse a recycled one, keeping a holder in the row's tag, then copy bean fields
 * into text, icons and visibility. Child rows also parse a JSON tag string into chips, using
 * PatientTagListToken for the list type.
 */
package com.lorvizo.onlinehospital.app.patientmanage.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientTagBeanItem
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout
import com.ruffian.library.widget.RTextView
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

import java.util.ArrayList

/**
 * Ids are plain positions and hasStableIds returns false, so an id names a slot in the list, not a
 * particular group or patient.
 */
class PatientGroupAdapter() : BaseExpandableListAdapter() {

    /**
     * Read by every callback and replaced whole by updateData; it starts empty, so getGroupCount
     * returns 0 until data arrives.
     */
    var mList: List<PatientGroupBean> = ArrayList<PatientGroupBean>()
    /**
     * Only read in getGroupView, so a new value shows once headers are rebound.
     */
    private var badgeCount: Int = 0
    /**
     * Reassigned on each getGroupView call to the holder of the row being bound; between calls it
     * just points at the last row handled.
     */
    lateinit var groupViewHolder: GroupViewHolder
    /**
     * Reassigned on each getChildView call, the same way as groupViewHolder.
     */
    lateinit var childViewHolder: ChildViewHolder

    /**
     * The lookups run once per inflated row; the holder then rides in the row's tag, so recycled
     * rows skip findViewById.
     */
    inner class GroupViewHolder internal constructor(view: View) {

        var titleView: TextView? = null
        var numView: TextView? = null
        var arrowView: ImageView? = null

        init {
            titleView = view.findViewById(R.id.tv_team_group_title)
            numView = view.findViewById(R.id.tv_team_group_num)
            arrowView = view.findViewById(R.id.iv_team_group_arrow)
        }
    }

    inner class ChildViewHolder internal constructor(view: View) {

        var headView: ImageView? = null
        var nameView: TextView? = null
        var sexView: ImageView? = null
        var ageView: TextView? = null
        var remarkView: TextView? = null
        var addressPhoneView: TextView? = null
        var reportSuccessView: TextView? = null
        var reportDateView: TextView? = null
        var isNewView: TextView? = null
        var tagLayout: TagFlowLayout? = null
        var lineView: View? = null

        init {
            // The type argument only steers findViewById's inference; the field is still a plain
            // ImageView.
            headView = view.findViewById<CircleImageView>(R.id.iv_team_patient_head)
            nameView = view.findViewById(R.id.tv_team_patient_name)
            sexView = view.findViewById(R.id.iv_team_patient_sex)
            ageView = view.findViewById<RTextView>(R.id.tv_team_patient_age)
            remarkView = view.findViewById(R.id.tv_team_patient_remark)
            addressPhoneView = view.findViewById(R.id.tv_team_patient_address_phone)
            reportSuccessView = view.findViewById(R.id.tv_team_patient_report_success)
            reportDateView = view.findViewById(R.id.tv_team_patient_report_date)
            isNewView = view.findViewById<RTextView>(R.id.tv_team_is_new)
            tagLayout = view.findViewById(R.id.flow_team_patient_tag)
            lineView = view.findViewById(R.id.view_line_child)
        }
    }

    override fun getGroupCount(): Int {
        return mList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // An out-of-range group position yields 0 children instead of an index error.
        if (mList != null && !mList.isEmpty()&&mList!!.size>groupPosition) {
            return mList[groupPosition].childPatients.size
        }
        return 0
    }

    override fun getGroup(groupPosition: Int): Any {
        // Returns just the name; the view callbacks read the full bean from mList themselves.
        return mList[groupPosition].groupName
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return mList[groupPosition].childPatients[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Unique only inside a group: the first child of every group has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        val bean = mList[groupPosition]
        // A null convertView means nothing can be recycled; inflating with attachToRoot false lets
        // the list attach the row itself.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_team_patient_manage_group, parent, false)
            groupViewHolder = GroupViewHolder(convertView)
            convertView?.tag = groupViewHolder
        } else {
            groupViewHolder = convertView.tag as GroupViewHolder
        }
        // An empty groupNumber shows as 0, e.g. name "A" with "" gives "A(0)".
        groupViewHolder.titleView?.text =
            bean.groupName + "(" + (if (bean.groupNumber.isEmpty()) "0" else bean.groupNumber) + ")"
        // Only the group with this exact name can show a badge: 150 shows "99+", 5 shows "5", 0 or
        // less hides it.
        if (bean.groupName == "扫码报到患者") {
            if (badgeCount > 0) {
                if (badgeCount > 99) {
                    groupViewHolder.numView?.text = "99+"
                } else {
                    groupViewHolder.numView?.text = badgeCount.toString()
                }
                groupViewHolder.numView?.visibility = View.VISIBLE
            } else {
                groupViewHolder.numView?.visibility = View.GONE
            }
            // An expanded check-in group hides the badge even when the count is positive,
            // overriding the branch above.
            if (isExpanded) {
                groupViewHolder.numView?.visibility = View.GONE
            }
        } else {
            groupViewHolder.numView?.visibility = View.GONE
        }
        // Arrow and badge are set on every path because a recycled row keeps the state of
        // whichever group it showed before.
        if (isExpanded) {
            groupViewHolder.arrowView?.setImageResource(R.drawable.ic_select_patient_down_arrow)
        } else {
            groupViewHolder.arrowView?.setImageResource(R.drawable.ic_select_patient_up_arrow)
        }
        return convertView!!
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        val bean = mList[groupPosition].childPatients[childPosition] as PatientBean
        if (convertView == null) {
            convertView =
                LayoutInflater.from(parent?.context).inflate(R.layout.item_team_patient_manage_child, parent, false)
            childViewHolder = ChildViewHolder(convertView)
            convertView?.tag = childViewHolder
        } else {
            childViewHolder = convertView.tag as ChildViewHolder

        }
        timber.log.Timber.d("----mList.get(groupPosition).childPatients.size----" + mList[groupPosition].childPatients.size + "-------" + childPosition)
        // The last child of each group hides its divider; INVISIBLE keeps the row height the same.
        if (childPosition == mList[groupPosition].childPatients.size - 1) {
            childViewHolder.lineView?.visibility = View.INVISIBLE
        } else {
            childViewHolder.lineView?.visibility = View.VISIBLE
        }
        ImageLoaderDispatcher.load(
            childViewHolder.headView?.context,
            ImageOptionPresets.doctorHeadOptions().url(bean.avatar).imageView(childViewHolder.headView).build() as ImageConfig
        )
        childViewHolder.nameView?.text = bean.name
        // Codes "1" and "2" pick the icon; any other value hides it.
        if (bean.gender == "1") {
            childViewHolder.sexView?.visibility = View.VISIBLE
            childViewHolder.sexView?.setImageResource(R.drawable.ic_patient_sex_man)
        } else if (bean.gender == "2") {
            childViewHolder.sexView?.visibility = View.VISIBLE
            childViewHolder.sexView?.setImageResource(R.drawable.ic_patient_sex_woman)
        } else {
            childViewHolder.sexView?.visibility = View.GONE
        }
        childViewHolder.ageView?.text = bean.age
        if (bean.age.isNullOrEmpty()) {
            childViewHolder.ageView?.visibility = View.GONE
        } else {
            childViewHolder.ageView?.visibility = View.VISIBLE
        }
        // City and mobile are joined with two spaces, e.g. "A" and "123" give "A  123"; mobile
        // alone gives "123", and both empty hide the view.
        var addressPhone = ""
        if (bean.city!!.isNotEmpty()) {
            addressPhone = bean.city + "  "
        }
        if (bean.mobile!!.isNotEmpty()) {
            addressPhone += bean.mobile
        }
        if (addressPhone.isEmpty()) {
            childViewHolder.addressPhoneView?.visibility = View.GONE
        } else {
            childViewHolder.addressPhoneView?.visibility = View.VISIBLE
            childViewHolder.addressPhoneView?.text = addressPhone
        }
        // The prefix is set even for an empty remark, but the view is then hidden.
        childViewHolder.remarkView?.text = "备注：" + bean.remark_name
        childViewHolder.remarkView?.visibility = if(TextUtils.isEmpty(bean.remark_name)) View.GONE else View.VISIBLE
        childViewHolder.reportSuccessView?.visibility = View.GONE
        var sourceText: String
        // Source codes "0" and "6" label the date as a check-in; every other code labels it as
        // added.
        if (bean.source == "0" || bean.source == "6") {
            if (bean.patientSource=="2"){
                childViewHolder.reportSuccessView?.visibility = View.GONE
            }
            sourceText = "报到于"
        } else {
            sourceText = "添加于"
        }
        childViewHolder.reportDateView?.visibility = View.VISIBLE
        // A created_at that isn't a whole number gives null, which is formatted and timed as 0.
        var timestamp: Long? = bean.created_at.toLongOrNull()
        childViewHolder.reportDateView?.text =
            sourceText + DateTimeUtils.formatDateTimeSecondSlash(timestamp ?: 0)
        if (mList[groupPosition].groupName == "扫码报到患者") {
            // Marks check-in patients created less than 7 * 24 = 168 hours ago as new.
            val hours = DateTimeUtils.hoursSinceTimestamp(timestamp ?: 0)
            if (hours < 7 * 24) {
                childViewHolder.isNewView?.visibility = View.VISIBLE
            } else {
                childViewHolder.isNewView?.visibility = View.GONE
            }
        } else {
            childViewHolder.isNewView?.visibility = View.GONE
        }

        // 标签
        if (bean.tag != null) {
            try {
                childViewHolder.tagLayout?.visibility = View.VISIBLE
                // Gson needs the token's full generic type because a List's element type is erased
                // at runtime.
                var fks: List<PatientTagBeanItem> = Gson().fromJson(bean.tag, PatientTagListToken().type)
                childViewHolder.tagLayout?.adapter = object : TagAdapter<PatientTagBeanItem?>(fks) {
                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        patientTagBeanItem: PatientTagBeanItem?
                    ): View {
                        // Each chip is inflated with the app context; tagLayout is passed only for
                        // layout params, since attachToRoot is false.
                        val tv = LayoutInflater.from(MSApplication.mContext)
                            .inflate(
                                R.layout.item_team_patient_tag,
                                childViewHolder.tagLayout, false
                            )
                        (tv as RTextView).text = fks[position]!!.name
                        return tv
                    }
                }
            } catch (e:Exception) {
                childViewHolder.tagLayout?.visibility = View.GONE
            }

        } else {
            childViewHolder.tagLayout?.visibility = View.GONE
        }

        return convertView!!
    }

    /**
     * Every child row can be selected, so child clicks reach the list's listener.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Doesn't notify; the count shows on the next header rebind.
     */
    fun setBadgeCount(num: Int) {
        badgeCount = num
    }

    /**
     * The cast expects a MutableList; notifyDataSetChanged then rebinds every visible row from the
     * new list.
     */
    fun updateData(data: List<PatientGroupBean>) {
        this.mList = data as MutableList<PatientGroupBean>
        notifyDataSetChanged()
    }
}
