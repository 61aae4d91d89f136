/*
 * Describes the entries of the chat "more" panel, each pairing a drawable resource with a label.
 * The companion builds the two fixed lists a caller can choose from: the full set, or only the
 * complaint entry. The shared label constants keep the text identical wherever the same entry
 * appears.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import com.lorvizo.onlinehospital.R

/**
 * Both fields are var, so an entry can be changed after it is built; equality and hashing compare
 * the icon and the text.
 */
data class MoreButtonData(
    var resId: Int,
    var text: String
) {
    companion object {
        const val TEXT_IMAGE = "图片"
        const val TEXT_FOLLOW_UP = "随访计划"
        const val TEXT_SURVEY = "调查表"
        const val TEXT_ARTICLE = "科普文章"
        const val TEXT_CHECKUP_REMINDER = "复诊提醒"
        const val TEXT_SURGERY_REMINDER = "手术提醒"
        const val TEXT_SERVICE_PACKAGE = "服务套餐"
        const val TEXT_RECOMMEND_DOCTOR = "推荐医生"
        const val TEXT_PHARMACY = "优选药房"
        const val TEXT_COMPLAINT = "投诉反馈"

        /**
         * Returns ten entries in display order, from image to complaint. isBuyChat is not read, so
         * the result is the same for either value.
         */
        fun buildDefaultButtons(isBuyChat: Boolean): List<MoreButtonData> {
            val resultBuild = ArrayList<MoreButtonData>()
            resultBuild.add(MoreButtonData(R.drawable.ic_chat_more_btn_image, TEXT_IMAGE))
            resultBuild.add(MoreButtonData(R.drawable.ic_chat_more_btn_follot, TEXT_FOLLOW_UP))
            resultBuild.add(MoreButtonData(R.drawable.ic_chat_more_btn_consolu_form, TEXT_SURVEY))
            resultBuild.add(MoreButtonData(R.drawable.ic_chat_more_btn_kepu, TEXT_ARTICLE))
            resultBuild.add(MoreButtonData(R.drawable.ic_chat_more_btn_fz, TEXT_CHECKUP_REMINDER))
            resultBuild.add(MoreButtonData(R.drawable.ic_chat_more_btn_ss, TEXT_SURGERY_REMINDER))
            resultBuild.add(
                MoreButtonData(
                    R.drawable.ic_chat_more_btn_service_pack,
                    TEXT_SERVICE_PACKAGE
                )
            )
            resultBuild.add(
                MoreButtonData(
                    R.drawable.ic_chat_more_btn_rec_doctor,
                    TEXT_RECOMMEND_DOCTOR
                )
            )
            resultBuild.add(MoreButtonData(R.drawable.ic_chat_more_btn_youxuan, TEXT_PHARMACY))
            resultBuild.add(MoreButtonData(R.drawable.ic_chat_more_btn_complaint, TEXT_COMPLAINT))
            return resultBuild
        }

        /**
         * Returns a one-item list holding the same icon and label as the last default entry.
         */
        fun buildComplaintButtons(): List<MoreButtonData> {
            val resultBuild = ArrayList<MoreButtonData>()
            resultBuild.add(MoreButtonData(R.drawable.ic_chat_more_btn_complaint, TEXT_COMPLAINT))
            return resultBuild
        }
    }
}
