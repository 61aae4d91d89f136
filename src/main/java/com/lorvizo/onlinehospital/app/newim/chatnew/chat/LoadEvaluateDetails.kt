/*
 * Delegates to ChatViewModel to load evaluation details for the given IDs, keyed by string.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.lorvizo.onlinehospital.data.bean.EvaluateDetailV2

internal suspend fun loadEvaluateDetails(model: ChatViewModel, evaluateIDList: List<String>): Map<String, EvaluateDetailV2> =
    model.loadEvaluateDetails(evaluateIDList)
