/*
 * Builds the parameter map for a focus submission from a focus type and a target id, then posts it
 * through the view model's repository and returns that response.
 */
package com.lorvizo.onlinehospital.app.study.viewmodel

import com.lorvizo.onlinehospital.http.HttpResponse

internal class FocusSubmitRequest(
    private val model: StudyViewModel,
    private val focusType: String,
    private val targetId: String,
) {
    suspend fun invokeAsync(): HttpResponse<Any> {
        val params = mutableMapOf<String, String>()
        params["focus_type"] = focusType
        // Type "1" sends the target as the course key and "2" as the channel key; any other type
        // sends only focus_type, and the target id is dropped.
        when (focusType) {
            "1" -> params["course_hash_id"] = targetId
            "2" -> params["channel_hash_id"] = targetId
        }
        return model.repository.postMedicalChainData(params)
    }
}
