/*
 * Renders a single header row for the logged-in user, showing the avatar, name, title, a real-name
 * verification banner and two team counters for invites and patients awaiting treatment.
 * onCreateViewHolder builds the TopViewHolder and gives six of its views a click listener that
 * forwards the clicked view's id to onViewClickListener, so the host tells clicks apart by id.
 * User details are read from LoginInfoHolder on every bind. The counters come from
 * doctorOfficeNum, which setDoctorOfficeNum stores before forcing a full rebind; until then the
 * counters keep whatever the layout shows.
 */
package com.lorvizo.onlinehospital.app.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.model.DoctorOfficeNumBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.widget.ViewClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class NurseRoleHomeAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this is null, clicks on the bound views are ignored.
     */
    var onViewClickListener: OnViewClickListener? = null
    
    /**
     * Null until setDoctorOfficeNum passes a value; while null, onBindViewHolder skips the whole
     * counter block.
     */
    private var doctorOfficeNum: DoctorOfficeNumBean? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored because getItemCount is 1 and this is the only holder type built.
        val topViewHolder = TopViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_nurse_role_layout, parent, false)
                )
        bindClick(topViewHolder.realnameLayout)
        bindClick(topViewHolder.doctorHead)
        bindClick(topViewHolder.homePageText)
        bindClick(topViewHolder.teamLayout)
        bindClick(topViewHolder.teamInviteLayout)
        bindClick((topViewHolder.teamPatientLayout))
        return topViewHolder
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopViewHolder) {
            // Sizes the row to the second value from ScreenSizeUtil.getScreenSize, minus the
            // status bar height and 100dp in pixels. For example, if those give 2400, 100 and 300,
            // the height is 2400 − 100 − 300 = 2000px.
            holder.itemView.layoutParams.height = (ScreenSizeUtil.getScreenSize(context)[1]
                    - CommonUtils.getStatusBarHeight() - CommonUtils.dp2px(context, 100f))
            ImageLoaderDispatcher.load(
                    context,
                    ImageOptionPresets.doctorHeadOptions()
                            .withUrl(
                                    if (MSApplication.debugEnabled) {
                                        // With debugEnabled, MSApplication.loadCount is appended
                                        // as a query string, so a changed count gives a different
                                        // URL for the same avatar.
                                        LoginInfoHolder.getLoginInfo().avatar + "?${MSApplication.loadCount}"
                                    } else {
                                        LoginInfoHolder.getLoginInfo().avatar

                                    }
                            )
                            .withCacheAll(true)
                            .withRound(true)
                            .withImageView(holder.doctorHead)
                            .build()
                    )
            doctorOfficeNum?.let {
                // runCatching wraps only the two background choices; a failure there is dropped,
                // and the text assignments below still run.
                runCatching {
                    // Any invite_count other than exactly "0", null included, gets the highlight
                    // background; patient_confirm_count is turned into text and compared the same
                    // way.
                    if (!TextUtils.equals(it.invite_count, "0")) {
                        holder.teamInviteNum.setBackgroundResource(R.drawable.shape_f85636_7)
                    } else {
                        holder.teamInviteNum.setBackgroundResource(R.drawable.shape_d4d4d4_7)
                    }
                    if (!TextUtils.equals(it.patient_confirm_count.toString(), "0")) {
                        holder.teamPatientNum.setBackgroundResource(R.drawable.shape_f85636_7)
                    } else {
                        holder.teamPatientNum.setBackgroundResource(R.drawable.shape_d4d4d4_7)
                    }
                }
                holder.teamInviteNum.text = it.invite_count
                // The display is capped: 120 shows "99+" and 99 shows "99". invite_count is shown
                // as is.
                holder.teamPatientNum.text = if (it.patient_confirm_count > 99) "99+" else it.patient_confirm_count.toString()
            }
            // Each branch sets its own text and visibility because the holder is rebound. The "4"
            // branch leaves authenticationView and doctorTitle visibility as the previous bind set
            // them, and any value outside "0" to "4" changes nothing here.
            when (LoginInfoHolder.getLoginInfo().is_autonym_auth_alias) {
                "0" -> {
                    holder.doctorName.text = LoginInfoHolder.getLoginInfo().mobile
                    holder.authenticationView.visibility = View.GONE
                    holder.doctorTitle.visibility = View.GONE
                    holder.realnameConfirm.text = "立即认证"
                    holder.realnameLayout.visibility = View.VISIBLE
                }
                "1" -> {
                    holder.realnameContent.text = "您的认证申请正在审核中"
                    holder.doctorName.text = LoginInfoHolder.getLoginInfo().mobile
                    holder.realnameConfirm.text = "点击查看"
                    holder.authenticationView.visibility = View.GONE
                    holder.doctorTitle.visibility = View.GONE
                    holder.realnameLayout.visibility = View.VISIBLE
                }
                "2" -> {
                    LoginInfoHolder.getLoginInfo().run {
                        holder.doctorName.text = realname
                        holder.realnameLayout.visibility = View.GONE
                        holder.authenticationView.visibility = View.VISIBLE
                        holder.doctorTitle.visibility = View.VISIBLE

                        holder.doctorTitle.text = this.getBZKS_show() + " | " + this.title
                    }
                }
                "3" -> {
                    holder.realnameContent.text = "您的认证申请审核不通过"
                    holder.doctorName.text = LoginInfoHolder.getLoginInfo().mobile
                    holder.realnameConfirm.text = "查看原因"
                    holder.authenticationView.visibility = View.GONE
                    holder.doctorTitle.visibility = View.GONE
                    holder.realnameLayout.visibility = View.VISIBLE
                }
                "4" -> {
                    holder.realnameLayout.visibility = View.GONE
                    holder.doctorName.text = "你好"
                    holder.doctorTitle.text = "欢迎来到示例医疗平台医生工作室"
                }
            }
        }
    }

    private fun bindClick(view: View) {
        view.setOnClickListener(object : ViewClickListener() {
            override fun onViewClicked(view: View?) {
                // A null view is reported as id 0.
                onViewClickListener?.onViewClick(view?.id ?: 0)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDoctorOfficeNum(officeNum : DoctorOfficeNumBean?) {
        this.doctorOfficeNum = officeNum
        // Rebinds the only row so the counters are redrawn; this also reloads the avatar and
        // reapplies the verification-status branch.
        notifyDataSetChanged()
    }

    /**
     * Always one row, whether or not counter data has been set.
     */
    override fun getItemCount(): Int = 1
    
    inner class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val doctorInfoLayout : RelativeLayout = view.findViewById(R.id.doctor_info_lay)
        val doctorHead: ImageView = view.findViewById(R.id.iv_doctor_head)
        val doctorName: TextView = view.findViewById(R.id.tv_doctor_name)
        val doctorTitle: TextView = view.findViewById(R.id.tv_doctor_title)
        val authenticationView: TextView = view.findViewById(R.id.tv_doctor_authentication)

        val homePageLayout: LinearLayout = view.findViewById(R.id.ll_my_home_page)
        val homePageText: TextView = view.findViewById(R.id.tv_my_home_page)

        val realnameLayout : LinearLayout = view.findViewById(R.id.home_top_realname_certified_ll)
        val realnameContent : TextView = view.findViewById(R.id.home_top_realname_certified_content_tv)
        val realnameConfirm : TextView = view.findViewById(R.id.home_top_realname_certified_confirm_tv)

        val teamLayout : ConstraintLayout = view.findViewById(R.id.cl_my_team)
        val teamInviteLayout: LinearLayout = view.findViewById(R.id.ll_team_invite)
        val teamPatientLayout: LinearLayout = view.findViewById(R.id.ll_team_patient_to_treat)
        val teamInviteNum : TextView = view.findViewById(R.id.tv_team_invite_num)
        val teamPatientNum : TextView = view.findViewById(R.id.tv_team_patient_to_treat_num)
    }
    
    /**
     * Implemented by the host; viewId is the clicked view's resource id, or 0 when no view came
     * through.
     */
    interface OnViewClickListener {
        fun onViewClick(viewId : Int)
    }
}
