/*
 * Decides from the stored login info whether the user counts as real-name certified and, if not,
 * shows a titled dialog whose confirm button opens the screen for the user's current certification
 * status. Users are split into two groups by doctor_type: "1", "2" and "3" are read through
 * is_autonym_auth_alias, and every other value through non_medical_realname_auth.
 * checkCertificationPrompt and promptImmediateCertification only choose the dialog text and hand
 * off to promptCertificationIfNeeded, which makes the certified check. startCertificationActivity
 * repeats the same group split to pick the target screen.
 */
package com.lorvizo.onlinehospital.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.activity.CertifiedActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.OtherRealNameCertifiedActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.OtherRealNameCertifiedStatusActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameAuditActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import kotlin.jvm.JvmStatic

/**
 * 实名认证助手类
 */
object RealNameAuthHelper {
    
    /**
     * 检查是否需要实名认证并显示提示
     * 
     * @param activity Activity上下文
     * @return 如果已经实名认证返回true，否则返回false并显示认证提示
     */
    @JvmStatic
    fun checkCertificationPrompt(activity: Activity?): Boolean {
        var hintTitle = "您的实名认证申请审核不通过，请您重新提交～"
        var rightBtnText = "点击查看"
        
        // The group test compares exact strings, so a null or empty doctor_type falls into the
        // non-medical branch.
        if (LoginInfoHolder.getLoginInfo().doctor_type in arrayOf("1", "2", "3")) {
            // 医生类型的用户
            when (LoginInfoHolder.getLoginInfo().is_autonym_auth_alias) {
                "0" -> {
                    // Type "1" also gets the doctor-assistant wording, while types "2" and "3" get
                    // the shorter text.
                    hintTitle = if (LoginInfoHolder.getLoginInfo().doctor_type == "1") {
                        "实名认证后即可拥有自己的移动医疗工作室，还有专属医生助理哦~"
                    } else {
                        "实名认证后即可拥有自己的移动医疗工作室~"
                    }
                    rightBtnText = "立即认证"
                }
                "1" -> {
                    hintTitle = "您的实名认证申请正在审核中，通过后即可拥有移动医疗工作室～"
                    rightBtnText = "点击查看"
                }
                else -> {
                    // 拒绝
                    hintTitle = "您的实名认证申请审核不通过，请您重新提交～"
                    // Covers "2" and any unknown value. For "2" this text is never shown, because
                    // promptCertificationIfNeeded returns true before it builds a dialog.
                    rightBtnText = "查看原因"
                }
            }
        } else {
            // 其他类型用户（包括未设置类型）
            when (LoginInfoHolder.getLoginInfo().non_medical_realname_auth) {
                "0" -> {
                    hintTitle = "您还未实名认证，点击去认证提交实名认证"
                    rightBtnText = "立即认证"
                }
                "1" -> {
                    hintTitle = "您的实名认证申请正在审核中"
                    rightBtnText = "点击查看"
                }
                else -> {
                    hintTitle = "您的实名认证申请审核不通过，请您重新提交～"
                    rightBtnText = "查看原因"
                }
            }
        }
        
        // Example: type "2" with alias "1" picks the in-review text and the view button, and
        // confirming the dialog then opens RealNameAuditActivity.
        return promptCertificationIfNeeded(activity, hintTitle, rightBtnText)
    }
    
    /**
     * 根据提示文本和按钮文本显示认证提示
     * 
     * @param activity Activity上下文
     * @param hintTitle 提示标题
     * @param rightBtnText 右侧按钮文本
     * @return 如果已经实名认证返回true，否则返回false并显示认证提示
     */
    @JvmStatic
    fun promptCertificationIfNeeded(activity: Activity?, hintTitle: String, rightBtnText: String): Boolean {
        // "2" is the only status value treated as certified. Every other value, including null,
        // leads to a dialog and a false result.
        if (LoginInfoHolder.getLoginInfo().doctor_type in arrayOf("1", "2", "3")) {
            // 医生类型的用户
            if ("2" != LoginInfoHolder.getLoginInfo().is_autonym_auth_alias) {
                // 未实名认证
                if (activity != null) {
                    // The listener starts the certification screen only for the positive button,
                    // and any other click, such as cancel, does nothing here.
                    DialogUtils2.createTitledDialog(activity, "", hintTitle, rightBtnText,"取消", { view ->
                        if (view.id == R.id.positive_btn_layout) {
                            startCertificationActivity(activity)
                        }
                    }, false, false)
                }
                // False is returned even when activity is null and no dialog appears, so callers
                // can still block the guarded action.
                return false
            }
        } else {
            // 其他类型用户
            if ("2" != LoginInfoHolder.getLoginInfo().non_medical_realname_auth) {
                // 未实名认证
                if (activity != null) {
                    DialogUtils2.createTitledDialog(activity, "", hintTitle, rightBtnText,"取消", { view ->
                        if (view.id == R.id.positive_btn_layout) {
                            startCertificationActivity(activity)
                        }
                    }, false, false)
                }
                return false
            }
        }
        // Reached only when the status field for the user's group equals "2".
        return true
    }
    
    /**
     * 使用默认提示文本检查实名认证
     * 
     * @param activity Activity上下文
     * @return 如果已经实名认证返回true，否则返回false并显示认证提示
     */
    @JvmStatic
    fun promptImmediateCertification(activity: Activity?): Boolean {
        // This text is fixed whatever the status, so a user who is in review or was rejected also
        // sees the first-time wording.
        val hintTitle = "实名认证后即可拥有自己的移动医疗工作室，还有专属医生助理哦~"
        val rightBtnText = "立即认证"
        return promptCertificationIfNeeded(activity, hintTitle, rightBtnText)
    }
    
    /**
     * 启动实名认证活动
     * 
     * @param activity Activity上下文
     */
    @JvmStatic
    fun startCertificationActivity(activity: Activity?) {
        // A null activity makes this call a no-op.
        activity?.let {
            var intent: Intent? = null
            
            // Types "1" to "3" map by is_autonym_auth_alias. Every other type, even an unset one,
            // maps by non_medical_realname_auth, as in the branches above.
            when (LoginInfoHolder.getLoginInfo().doctor_type) {
                "1", "2", "3" -> {
                    // Status "3" shares the audit screen with "1", and a status outside "0" to "3"
                    // leaves intent null.
                    when (LoginInfoHolder.getLoginInfo().is_autonym_auth_alias) {
                        "0" -> intent = Intent(activity, RealNameBasicInfoActivity::class.java)
                        "1" -> intent = Intent(activity, RealNameAuditActivity::class.java)
                        "2" -> intent = Intent(activity, CertifiedActivity::class.java)
                        "3" -> intent = Intent(activity, RealNameAuditActivity::class.java)
                    }
                }
                else -> {
                    // Every listed status other than "0", including the certified "2", opens the
                    // status screen.
                    when (LoginInfoHolder.getLoginInfo().non_medical_realname_auth) {
                        "0" -> intent = Intent(activity, OtherRealNameCertifiedActivity::class.java)
                        "1", "2", "3" -> intent = Intent(activity, OtherRealNameCertifiedStatusActivity::class.java)
                    }
                }
            }
            
            // A status with no match leaves intent null, and nothing is started.
            intent?.let { activity.startActivity(it) }
        }
    }
    
    /**
     * 检查用户是否已实名认证，医院等级在1到5之间，且职称等级为"1"
     * 
     * @return 如果满足条件返回true，否则返回false
     */
    fun isAutonymCertifiedHospitalDoctor(): Boolean {
        // 检查是否已实名认证
        if ("2" == LoginInfoHolder.getLoginInfo().is_autonym_auth_alias) {
            // 检查医院等级（1-5）和职称等级
            if (LoginInfoHolder.getLoginInfo().hospital_level_id > 0 &&
                LoginInfoHolder.getLoginInfo().hospital_level_id <= 5&&("1" == LoginInfoHolder.getLoginInfo().title_level)) {
                // Example: alias "2", hospital_level_id 3 and title_level "1" return true.
                // doctor_type is not checked here.
                return true
            }
        }
        // A hospital level outside 1..5, such as 0 or 6, or any other title level, ends here.
        return false
    }
}
