/*
 * Looks only at the first report in a list and shows a reward toast when its status is "2".
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import com.lorvizo.onlinehospital.app.study.bean.ReportBean
import com.lorvizo.onlinehospital.utils.TaskRewardFormatter
import com.lorvizo.onlinehospital.utils.ToastUtils

object ReportStatusHandler : (List<ReportBean>) -> Unit {
    override fun invoke(reports: List<ReportBean>) = handleReports(reports)
    private fun handleReports(data: List<ReportBean>) {
        // An empty list does nothing, and later entries are never read.
        if (data.isNotEmpty()) {
            val bean = data[0]
            if (bean.status == "2") {
                ToastUtils.showToastMessage(TaskRewardFormatter.buildRewardMessage(bean))
            }
        }
    }
}
