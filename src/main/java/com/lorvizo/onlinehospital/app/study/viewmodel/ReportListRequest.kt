/*
 * Gathers the task event, content type, content id and an optional init value into a parameter
 * map. It then fetches the matching report list through the view model's repository and returns
 * that response as it comes back.
 */
package com.lorvizo.onlinehospital.app.study.viewmodel

import com.lorvizo.onlinehospital.app.study.bean.ReportBean
import com.lorvizo.onlinehospital.http.HttpResponse

internal class ReportListRequest(
    private val model: StudyViewModel,
    private val taskEvent: String,
    private val taskContentType: String,
    private val taskContentId: String,
    private val taskInit: String,
) {
    suspend fun invokeAsync(): HttpResponse<List<ReportBean>> {
        val params = mutableMapOf<String, String>()
        params["task_event"] = taskEvent
        params["task_content_type"] = taskContentType
        params["task_content_id"] = taskContentId
        // An empty taskInit leaves the task_init key out of the map entirely rather than sending a
        // blank value.
        if (taskInit.isNotEmpty()) {
            params["task_init"] = taskInit
        }
        return model.repository.getReports(params)
    }
}
