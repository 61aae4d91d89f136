/*
 * Delegates to ChatViewModel with both the order and consult ID lists, returning a two-level map
 * of medicine order states.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.lorvizo.onlinehospital.data.bean.MedicineOrderStateBean

internal suspend fun loadMedicineOrderStates(model: ChatViewModel, orderIDList: List<String>, consultIDList: List<String>): Map<String, Map<String, MedicineOrderStateBean>> =
    model.loadMedicineOrderStates(orderIDList, consultIDList)
