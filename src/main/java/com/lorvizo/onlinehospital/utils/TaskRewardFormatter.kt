/*
 * Maps a ReportBean's event code and reward type code to labels and joins them with the reward
 * amount into one prompt sentence.
 */
package com.lorvizo.onlinehospital.utils

import com.lorvizo.onlinehospital.app.study.bean.ReportBean

/**
 * 根据任务事件和奖励类型生成奖励提示文案。
 *
 * 示例：
 * - 浏览文章：浏览文章赠您50妙豆，可前往"我的-妙豆任务"中查看。
 * - 分享直播：分享直播赠您2现金，可前往"我的-妙豆任务"中查看。
 */
object TaskRewardFormatter {

    @JvmStatic
    fun buildRewardMessage(bean: ReportBean): String {
        // An unknown code gives an empty label, so the sentence still forms: event "99" with
        // reward type "1" begins with 赠您.
        val eventName = when (bean.taskEvent) {
            "10" -> "浏览文章"
            "11" -> "分享文章"
            "12" -> "观看视频"
            "13" -> "分享视频"
            "14" -> "观看直播"
            "15" -> "分享直播"
            else -> ""
        }
        val unit = when (bean.rewardType) {
            "1" -> "妙豆"
            "2" -> "现金"
            "3" -> "专区积分"
            else -> ""
        }
        return "$eventName" + "赠您${bean.reward}${unit}，可前往\"我的-妙豆任务\"中查看。"
    }
}
