/*
 * Shows a full-screen, bottom-anchored dialog that loads a list of departments over the network
 * and lets the user pick a first-level department or one of its second-level children. Each time
 * onStart runs, it sets up the window and then sends one of two requests, chosen by followUp. Both
 * requests drop groups with no name, store the rest in classList and then call initView. initView
 * either shows an empty state or attaches ClassListAdapter over the same classList. A pick is
 * reported through callback, and then the dialog closes.
 */
package com.lorvizo.onlinehospital.app.inquirytable.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.inquirytable.api.QuestionnaireApi
import com.lorvizo.onlinehospital.app.inquirytable.bean.ClassChildBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.ClassGroupBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.DialogSelectClassLayoutBinding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * followUp chooses which request loads the list and which empty-state text is shown; callback
 * receives the chosen group, plus the child for a child click or null for a group click.
 */
class SelectClassDialog(
    context: Context,
    private val followUp: Boolean, //是否是随访计划的科室选择
    val callback: ((ClassGroupBean, ClassChildBean?) -> Unit)?
) : Dialog(context, R.style.CustomDialog) {

    val isFollowUp: Boolean
        get() {
            return followUp
        }

    /**
     * The layout is inflated at construction without a parent and becomes the dialog's content
     * only when setupWindow runs.
     */
    private val binding =
        DialogSelectClassLayoutBinding.bind(layoutInflater.inflate(R.layout.dialog_select_class_layout, null, false))

    /**
     * Starts empty and is replaced only by a successful response; the adapter and both click
     * listeners index into this same list, so their positions line up.
     */
    private var classList: List<ClassGroupBean> = listOf()

    /**
     * onStart runs on every show, so each show sends a fresh request and rebuilds the view.
     */
    override fun onStart() {
        super.onStart()
        setupWindow()
        if (followUp) initFollowUpClassData()
        else initSurveyClassData()
    }

    private fun initFollowUpClassData() {
        // Sends the stored login key as uc_login_key; if the response or its data is null,
        // initView is never called and the list stays unbound.
        RetrofitRegistry.getRetrofit06().create(QuestionnaireApi::class.java)
            .listFollowupDepartments(mapOf("uc_login_key" to UserPrefs.getInstance(context).loginKey))
            .enqueue(object :
                RetrofitCallback<HttpResponse<List<ClassGroupBean>>>() {
                override fun onSuccess(response: HttpResponse<List<ClassGroupBean>>?) {
                    response?.data?.let {
                        // Keeps the server's order and drops groups whose keshi_name is null or
                        // blank, so names ["A", "", null, "B"] leave ["A", "B"].
                        val mutableList = mutableListOf<ClassGroupBean>()
                        for (g in it) {
                            if (!g.keshi_name.isNullOrBlank()) {
                                mutableList += g
                            }
                        }
                        classList = mutableList
                        initView()
                    }
                }

                override fun onRequestEnd() {

                }

            })
    }

    private fun initSurveyClassData() {
        // Uses the same filtering as the follow-up path, but this request takes no parameters.
        RetrofitRegistry.getRetrofit14().create(QuestionnaireApi::class.java)
            .listDepartments()
            .enqueue(object :
                RetrofitCallback<HttpResponse<List<ClassGroupBean>>>() {

                override fun onSuccess(response: HttpResponse<List<ClassGroupBean>>?) {
                    response?.data?.let {
                        val mutableList = mutableListOf<ClassGroupBean>()
                        for (g in it) {
                            if (!g.keshi_name.isNullOrBlank()) {
                                mutableList += g
                            }
                        }
                        classList = mutableList
                        initView()
                    }
                }

                override fun onRequestEnd() {

                }

            })
    }

    /**
     * This must run before initView, because it attaches the binding's views to the dialog.
     */
    fun setupWindow() {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(R.style.PopupAnimation)
        // These flags let the content lay out under the system bars, so the full-screen dialog can
        // cover them.
        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // setType may throw; the exception is printed and caught so that the rest of the window
        // setup still runs.
        try {
            window?.setType(1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The dialog fills the whole window and is anchored to the bottom.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.BOTTOM
    }

    /**
     * Called from the network callback only after classList has been set; the close button is
     * wired in both the empty and non-empty cases.
     */
    fun initView() {
        binding.dialogSelectClassIvClose.setNoFastClickListener {
            dismiss()
        }
        // With no named groups, the list is hidden and a message for the current mode is shown
        // instead.
        if (classList.isEmpty()) {
            binding.lvContent.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
            if (followUp) {
                binding.tvClass.text = "暂无存在随访计划的科室"
            } else {
                binding.tvClass.text = "暂无存在调查表的科室"
            }
        } else {
            // Returning true consumes the click, so tapping a group selects it instead of
            // collapsing it.
            binding.lvContent.setOnGroupClickListener { _, _, groupPosition, _ ->
                //这里是选择的一级科室
                val groupBean = classList[groupPosition]
                callback?.invoke(groupBean, null)
                dismiss()
                true
            }
            binding.lvContent.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
                //这里是选择的二级科室
                val groupBean = classList[groupPosition]
                // A child index past the end of the list skips the callback, but the dialog is
                // still dismissed.
                if (groupBean.children.size > childPosition) {
                    val childBean = groupBean.children[childPosition]
                    callback?.invoke(groupBean, childBean)
                }

                dismiss()
                true
            }
            val adapter = ClassListAdapter(context, classList)
            binding.lvContent.setAdapter(adapter)
            // Every group is expanded up front, and because group clicks are consumed, the
            // children stay visible the whole time.
            for (groupRow in 0 until adapter.groupCount) {
                binding.lvContent.expandGroup(groupRow)
            }
        }
    }

    /**
     * Reads its rows straight from the list it is given, which is the same classList the click
     * listeners use.
     */
    private class ClassListAdapter(
        val context: Context,
        val list: List<ClassGroupBean>
    ) : BaseExpandableListAdapter() {

        override fun getGroupCount(): Int {
            return list.size
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            // A null children list counts as zero rows.
            return list[groupPosition].children?.size ?:0
        }

        override fun getGroup(groupPosition: Int): Any {
            return list[groupPosition].keshi_name
        }

        override fun getChild(groupPosition: Int, childPosition: Int): Any {
            return list[groupPosition].children[childPosition].skeshi_name
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return (groupPosition + childPosition).toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // Reuses convertView and its ViewHolder2 tag when one is supplied, and inflates a new
            // row only when convertView is null.
            var view = convertView
            val holder: ViewHolder2
            if (view == null) {
                holder = ViewHolder2()
                view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_dialog_select_class_group_item_layout,
                    null
                )
                holder.groupName = view?.findViewById(R.id.tv_group_name)
                holder.groupNum = view?.findViewById(R.id.tv_group_num)
                view?.tag = holder
            } else {
                holder = view.tag as ViewHolder2
            }

            holder.groupName!!.text = list[groupPosition].keshi_name

            return view!!
        }

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup
        ): View {
            var view = convertView
            val holder: ViewHolder2
            if (view == null) {
                holder = ViewHolder2()
                view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_dialog_select_class_child_item_layout,
                    null
                )
                holder.childLayout = view?.findViewById(R.id.ll_child)
                holder.childName = view?.findViewById(R.id.tv_child_name)
                holder.childNum = view?.findViewById(R.id.tv_child_num)
                view?.tag = holder
            } else {
                holder = view.tag as ViewHolder2
            }

            holder.childName!!.text = list[groupPosition].children[childPosition].skeshi_name

            // Only the last child gets the rounded bottom background; for example, with 3
            // children, position 2 is rounded and positions 0 and 1 are white. Both cases are set
            // on every bind because recycled rows keep their old background.
            if (childPosition == list[groupPosition].children.size - 1) {
                holder.childLayout!!.setBackgroundResource(R.drawable.shape_circle_angle_bottom_ffffff)
            } else {
                holder.childLayout!!.setBackgroundResource(R.color.color_ffffff)
            }

            return view!!
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }

        /**
         * One holder class serves both row types; group rows fill only the group fields, and child
         * rows fill only the child fields.
         */
        inner class ViewHolder2 {
            var groupName: TextView? = null
            var groupNum: TextView? = null
            var childName: TextView? = null
            var childNum: TextView? = null
            var childLayout: LinearLayout? = null
        }

    }

}
