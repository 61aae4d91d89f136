/*
 * Builds a card that explains team permissions and duties, built from a MyTeamJoinTipsBean: a
 * title, an introduction text, and one inflated row per access entry under llTeamJoinAccess.
 * setPermissionStatus only stores four "0"/"1" flags. bindData records whether status icons show
 * and then builds the rows, which read those flags once at build time. So setPermissionStatus must
 * be called before bindData for the status icons to reflect it.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.Acces
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinTipsBean
import com.lorvizo.onlinehospital.databinding.ViewTeamPermissionDutyBinding
import com.lorvizo.onlinehospital.utils.CommonUtils

class MyTeamPermissionDutyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    /**
     * Assigned in initView during construction, so it is ready before bindData can run.
     */
    private lateinit var binding : ViewTeamPermissionDutyBinding
    
    /**
     * Set by bindData just before the rows are built; it controls whether each row's status icon
     * is visible.
     */
    private var showStatus : Boolean = false
    /**
     * Each flag counts as granted only when it equals "1"; any other value, including this
     * default, leaves the matching icon unselected.
     */
    private var serviceAuth : String = "0"
    private var receiveSafeguard : String = "0"
    private var patientManage : String = "0"
    private var businessNData : String = "0"
    
    init{
        initView(context)
    }
    
    private fun initView(context: Context){
        // Inflated with attachToRoot false and then added by hand, so the binding is bound to
        // exactly this root view.
        val root = LayoutInflater.from(context).inflate(R.layout.view_team_permission_duty, this, false)
        addView(root)
        binding = ViewTeamPermissionDutyBinding.bind(root)
    }
    
    /**
     * Rows are appended to llTeamJoinAccess without removing earlier ones, so each call adds
     * another full set.
     */
    fun bindData(data: MyTeamJoinTipsBean , showStatus: Boolean){
        binding.tvTeamJoinTitle.text = data.title
        this.showStatus = showStatus
        
        // The intro title and detail strings are joined with no separator, e.g. "Rules:" with
        // ["a", "b"] gives "Rules:ab".
        var detailString = data.introduce.title
        if(data.introduce.detail.isNotEmpty()){
            data.introduce.detail.forEach {
                detailString += it
            }
        }
        binding.tvTeamJoinIntroduceDetail.text = detailString
        
        // An empty access list adds no rows and leaves existing children untouched.
        if(data.access.isNotEmpty()){
            addAccessItems(data.access)
        }
    }
    
    /**
     * Only stores the flags; rows that already exist are not updated, so this must come before
     * bindData.
     */
    fun setPermissionStatus(serviceAuth: String, receiveSafeguard: String, patientManage: String, businessNData: String){
        this.serviceAuth = serviceAuth
        this.receiveSafeguard = receiveSafeguard
        this.patientManage = patientManage
        this.businessNData = businessNData
    }

    
    /**
     * Inflates one row per access entry. It maps permissType "1" to "4" onto the four flags; any
     * other type leaves the icon's selected state as inflated. For example, type "3" with
     * patientManage "1" selects the icon.
     */
    private fun addAccessItems(accesses : List<Acces>){
        accesses.forEachIndexed { index, access ->
            val accessView = LayoutInflater.from(MSApplication.mContext).inflate(R.layout.item_team_create_tips_role_labor, null)
            val tvAccessTitle = accessView.findViewById<TextView>(R.id.tv_team_tips_access_title)
            val tvServiceStatus = accessView.findViewById<ImageView>(R.id.iv_team_tips_service_status)
            val tvAccessDetail = accessView.findViewById<TextView>(R.id.tv_team_tips_access_detail)
            val tvAccessAttention = accessView.findViewById<TextView>(R.id.tv_team_tips_access_attention)
            val tvOtherTitle = accessView.findViewById<TextView>(R.id.tv_team_tips_other_title)
            val tvHasPsTitle = accessView.findViewById<TextView>(R.id.tv_team_tips_other_has_ps_title)
            val llHasPsContent = accessView.findViewById<LinearLayout>(R.id.ll_team_tips_othe_has_ps_content)
            val tvNoPsTitle = accessView.findViewById<TextView>(R.id.tv_team_tips_other_no_ps_title)
            val llNoPsContent = accessView.findViewById<LinearLayout>(R.id.ll_team_tips_other_no_ps_content)

            tvServiceStatus.isVisible = showStatus
            // the permission type decides which status flag marks this item as granted
            when(access.permissType){
                "1" -> tvServiceStatus.isSelected = serviceAuth == "1"
                "2" -> tvServiceStatus.isSelected = receiveSafeguard == "1"
                "3" -> tvServiceStatus.isSelected = patientManage == "1"
                "4" -> tvServiceStatus.isSelected = businessNData == "1"
            }
            tvAccessTitle.text = access.title
            tvAccessDetail.text = access.detail
            tvAccessAttention.text = access.attention
            // The attention line is hidden when its text is empty.
            tvAccessAttention.isVisible = access.attention.isNotEmpty()
            access.other.let{ other->
                if(other.title != null){
                    tvOtherTitle.isVisible = true
                    tvOtherTitle.text = other.title
                }else{
                    tvOtherTitle.isVisible = false
                }
                // The title and the content list are checked separately, so a hasPs block can show
                // content rows without a title, or the reverse.
                other.hasPs.let{hasPs->
                    if(hasPs != null && hasPs.psTitle != null){
                        tvHasPsTitle.isVisible = true
                        tvHasPsTitle.text = hasPs.psTitle
                    }else{
                        tvHasPsTitle.isVisible = false
                    }
                    
                    if(hasPs != null && hasPs.psContent.isNotEmpty()){
                        llHasPsContent.isVisible = true
                        // Each content string becomes its own TextView row, added in list order.
                        hasPs.psContent.forEachIndexed{contentIndex, contentString ->
                            llHasPsContent.addView(createContentView(contentIndex, contentString))
                        }
                    }else{
                        llHasPsContent.isVisible = false
                    }
                }
                
                // Follows the same rules as hasPs: null or empty parts hide their views.
                other.noPs.let{noPs->
                    if(noPs != null && noPs.psTitle != null){
                        tvNoPsTitle.text = noPs.psTitle
                        tvNoPsTitle.isVisible = true
                    }else{
                        tvNoPsTitle.isVisible = false
                    }

                    if(noPs != null && noPs.psContent.isNotEmpty()){
                        llNoPsContent.isVisible = true
                        noPs.psContent.forEachIndexed{contentIndex, contentString ->
                            llNoPsContent.addView(createContentView(contentIndex, contentString))
                        }
                    }else{
                        llNoPsContent.isVisible = false
                    }
                }
            }

            binding.llTeamJoinAccess.addView(accessView)
        }
    }

    /**
     * Builds one content row as full-width 15sp text in color_222222, with an 8dp top margin
     * between rows.
     */
    private fun createContentView(index: Int, contentString: String) : TextView{
        val tvContent = TextView(MSApplication.mContext)
        tvContent.text = contentString
        tvContent.setTextColor(resources.getColor(R.color.color_222222))
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
        val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The margin is given in dp and converted to pixels for the current display.
        layoutParams.topMargin = CommonUtils.dp2px(MSApplication.mContext, 8F)
        tvContent.layoutParams = layoutParams

        return tvContent
    }
    
}
