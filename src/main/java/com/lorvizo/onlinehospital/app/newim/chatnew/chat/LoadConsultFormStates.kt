/*
 * Passes consult form IDs to ChatViewModel and returns its form states keyed by string.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.lorvizo.onlinehospital.data.bean.ConsultFormStateBean

internal suspend fun loadConsultFormStates(model: ChatViewModel, consultFormIDList: List<String>): Map<String, ConsultFormStateBean> =
    model.loadConsultFormStates(consultFormIDList)
