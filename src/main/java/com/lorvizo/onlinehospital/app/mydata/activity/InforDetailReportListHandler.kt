/*
 * Looks only at the first report in the list and, when its status is "2", shows a toast whose text
 * TaskRewardFormatter builds from that report.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import com.lorvizo.onlinehospital.app.study.bean.ReportBean
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.TaskRewardFormatter

private object InforDetailReportListHandler : (List<ReportBean>) -> Unit {
    override fun invoke(reportList: List<ReportBean>) = handleReportList(reportList)

    private fun handleReportList(reportList: List<ReportBean>) {
        // Returning early on an empty list also keeps reportList[0] from throwing.
        if (reportList.isEmpty()) return

        val report = reportList[0]
        // Any other status, and every later entry in the list, produces no toast.
        if (report.status == "2") {
            ToastUtils.showToastMessage(TaskRewardFormatter.buildRewardMessage(report))
        }
    }
}
