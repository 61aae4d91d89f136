/*
 * Routes a tap on a chat menu entry to a ChatFragment action by matching the entry's text against
 * fixed labels. Most entries pass the fragment action as the callback of the view model's
 * checkReceiveSafeguardAuth. The complaint entry skips that check and opens
 * ComplaintFeedBackActivity directly. Four entries are first gated by ClickGuard. Text matching no
 * label does nothing.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import android.content.Context
import com.lorvizo.onlinehospital.app.feedback.ComplaintFeedBackActivity
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.MoreButtonData
import com.lorvizo.onlinehospital.utils.ClickGuard

/**
 * Implementing () -> Unit lets an instance be passed wherever a no-argument click lambda is
 * expected.
 */
internal class ChatMenuClickAction(
    private val item: MoreButtonData,
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        when (item.text) {
            "图片" -> fragment.viewModel?.checkReceiveSafeguardAuth { fragment.pickPicture() }
            "调查表" -> fragment.viewModel?.checkReceiveSafeguardAuth { fragment.sendQuestionnaire() }
            "优选药房" -> fragment.viewModel!!.checkReceiveSafeguardAuth { fragment.openPharmacy() }
            "复诊提醒" -> if (!ClickGuard.isBlocked()) {
                fragment.viewModel?.checkReceiveSafeguardAuth { fragment.sendRevisitReminder() }
            }
            "手术提醒" -> if (!ClickGuard.isBlocked()) {
                fragment.viewModel?.checkReceiveSafeguardAuth { fragment.sendSurgeryReminder() }
            }
            "投诉反馈" -> {
                // requireContext throws if the fragment is not attached at the moment of the tap.
                val context: Context = fragment.requireContext()
                ComplaintFeedBackActivity.start(context, fragment.patientId)
            }
            "推荐医生" -> fragment.viewModel?.checkReceiveSafeguardAuth { fragment.recommendDoctor() }
            "服务套餐" -> fragment.viewModel?.checkReceiveSafeguardAuth { fragment.openServicePackage() }
            "科普文章" -> if (!ClickGuard.isBlocked()) {
                fragment.viewModel?.checkReceiveSafeguardAuth { fragment.sendArticle() }
            }
            "随访计划" -> if (!ClickGuard.isBlocked()) {
                // Fall back to the age derived from the birth time when no age is set
                val age = if (fragment.patientInfo?.age.isNullOrBlank()) {
                    // A null birth_time is passed through unchanged, so its handling is left to
                    // calculateAge.
                    fragment.calculateAge(fragment.patientInfo?.birth_time)
                } else {
                    fragment.patientInfo?.age
                }
                // Values are interpolated as-is. A null patient field becomes the text null inside
                // quotes, while a null age becomes an empty string.
                val json = "{\"name\":\"${fragment.patientInfo?.realname}\"," +
                        "\"age\":\"${age ?: ""}\"," +
                        "\"gender\":\"${fragment.patientInfo?.sex}\"," +
                        "\"uid\":\"${fragment.patientInfo?.id}\"}"
                fragment.viewModel!!.checkReceiveSafeguardAuth { fragment.openFollowUpPlan(json) }
            }
        }
    }
}
