/*
 * Brings the status of card-type chat messages up to date with the server. A first pass over a
 * snapshot of model.getMessages() collects ids for message types 58, 54, 50 and 12 whose stored
 * status still needs checking, and the function stops there if none are found. Otherwise four
 * loaders run at once. A second pass copies each matching message, puts the new status on the
 * copy, writes it back into the in-memory list at the same index and saves it through messageDao.
 * Finally the list is notified on the main thread.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.google.gson.Gson
import debug.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Must be called inside a coroutine scope, because the four loaders are started with async on the
 * receiver.
 */
suspend fun CoroutineScope.messageStatusSyncCoroutine(model: ChatViewModel) {
    //测评id集合
    val evaluateIds = arrayListOf<String>()
    //线上就诊订单
    val visitOrderIds = arrayListOf<String>()
    //会诊
    val formIds = arrayListOf<String>()
    //处方
    val recipeIds = arrayListOf<String>()
    //购药
    val orderSnIds = arrayListOf<String>()
    // This is set only when at least one id is collected, so messages whose status is already
    // final, or that lack an id, never cause a network round.
    var hasSpecialStatus = false //测评单，处方单，支付单等循环遍历一次
    //比较相应状态的id是否和后台数据一致，不一致则更新数据库
    model.getMessages().toList().forEachIndexed { _, messageInfo ->
        if (messageInfo.msgType == 58 &&
            messageInfo.customInfo?.evaluateDetail?.status != 1
        ) {
            // Evaluation messages are tracked by their own msgId, not a custom id, and the second
            // pass looks up results by the same key.
            evaluateIds.add(messageInfo.msgId)
            hasSpecialStatus = true
        } else if (messageInfo.msgType == 54 &&
            (messageInfo.customInfo?.pay_status != "2" && messageInfo.customInfo?.see_status != "1")
        ) {
            if (!messageInfo.customInfo?.id.isNullOrEmpty()) {
                hasSpecialStatus = true
                visitOrderIds.add(messageInfo.customInfo?.id ?: "")
            }
        } else if (messageInfo.msgType == 50 && messageInfo.customInfo?.submit_status != "1"
            && messageInfo.customInfo?.submit_status != "2"
        ) {
            val formId = messageInfo.customInfo?.send_id
            // Only form ids are de-duplicated; the other lists can hold the same id twice if
            // several messages share it.
            if (!formId.isNullOrEmpty() && !formIds.contains(formId)) {
                hasSpecialStatus = true
                formIds.add(formId)
            }
        } else if (messageInfo.msgType == 12) {
            // A medicine message with status 4, 5 or 6 is skipped, while a missing status becomes
            // an empty string and is still queried.
            val notNeedQuery = arrayOf("4", "5", "6")
            val currentStatus = messageInfo.customInfo?.medicineOrderStateBean?.status ?: ""
            if (currentStatus !in notNeedQuery) {
                // A recipe id takes priority over an order number, which is the same order the
                // second pass uses when matching.
                if (!messageInfo.customInfo?.dp_recipe_id.isNullOrEmpty()) {
                    //处方
                    hasSpecialStatus = true
                    recipeIds.add(messageInfo.customInfo?.dp_recipe_id!!)
                } else if (!messageInfo.customInfo?.order_sn.isNullOrEmpty()) {
                    //订单
                    hasSpecialStatus = true
                    orderSnIds.add(messageInfo.customInfo?.order_sn!!)
                }
            }
        }
    }
    Logger.d("IMUI handleMessageDataStatus 进行中 hasSpecialMsg = $hasSpecialStatus")
    // With nothing to check, no request is made and the list is not notified.
    if (!hasSpecialStatus) {
        return
    }
    //同时发起所有请求
    val evaluateDeferred = async { loadEvaluateDetails(model, evaluateIds) }
    val visitOrderDeferred = async { loadVisitOrderStates(model, visitOrderIds) }
    val formDeferred = async { loadConsultFormStates(model, formIds) }
    val medicineDeferred = async { loadMedicineOrderStates(model, recipeIds, orderSnIds) }

    //获取结果
    val evaluateResult = evaluateDeferred.await()
    val visitResult = visitOrderDeferred.await()
    val formResult = formDeferred.await()
    val medicineResult = medicineDeferred.await()

    // Index is a position in the snapshot and is written back to model.getMessages(), so the list must
    // keep its order and size while the requests run.
    model.getMessages().toList().forEachIndexed { index, messageInfo ->
        when (messageInfo.msgType) {
            58 -> { //测评单
                if (messageInfo.msgId.isNotEmpty() && evaluateResult.containsKey(messageInfo.msgId)) {
                    val newInfo = messageInfo.copy()
                    evaluateResult[messageInfo.msgId]?.let {
                        newInfo.customInfo!!.evaluateDetail = it
                        // The copy replaces the entry in memory, and the database row is found by
                        // session id, seq and msgTime, with the result serialized by Gson as the
                        // stored status.
                        model.getMessages()[index] = newInfo
                        model.messageDao.updateMessageStatus(
                            model.buildSessionId(),
                            newInfo.seq.toString(),
                            newInfo.msgTime,
                            Gson().toJson(it)
                        )
                    }
                }
            }

            54 -> { //线上就诊订单
                if (!messageInfo.customInfo?.id.isNullOrEmpty() && visitResult.containsKey(
                        messageInfo.customInfo?.id ?: ""
                    )
                ) {
                    visitResult[messageInfo.customInfo!!.id]?.let {
                        val newInfo = messageInfo.copy()
                        newInfo.customInfo!!.pay_status = it.pay_status
                        newInfo.customInfo!!.see_status = it.see_status
                        model.getMessages()[index] = newInfo
                        model.messageDao.updateMessageStatus(
                            model.buildSessionId(), newInfo.seq.toString(), newInfo.msgTime,
                            Gson().toJson(it)
                        )
                    }
                }
            }

            50 -> { //图文问诊
                if (!messageInfo.customInfo?.send_id.isNullOrEmpty() && formResult.containsKey(
                        messageInfo.customInfo?.send_id
                    )
                ) {
                    formResult[messageInfo.customInfo!!.send_id]?.let {
                        val newInfo = messageInfo.copy()
                        newInfo.customInfo!!.submit_status = it.submit_status
                        model.getMessages()[index] = newInfo
                        // The new status is always shown in memory, but a status of "0" is not
                        // persisted, and form messages store the bare status string rather than
                        // JSON.
                        if (it.submit_status != "0") {
                            model.messageDao.updateMessageStatus(
                                model.buildSessionId(),
                                newInfo.seq.toString(),
                                newInfo.msgTime,
                                it.submit_status.toString()
                            )
                        }
                    }
                }
            }

            12 -> {
                if (medicineResult.isNotEmpty()) {
                    // The medicine result holds two maps, keyed by recipe id under key_recipe_id
                    // and by order number under key_order_sn.
                    val recipesMap = medicineResult["key_recipe_id"]
                    val ordersMap = medicineResult["key_order_sn"]
                    if (!recipesMap.isNullOrEmpty() && recipesMap.containsKey(
                            messageInfo.customInfo?.dp_recipe_id
                        )
                    ) {
                        recipesMap[messageInfo.customInfo?.dp_recipe_id]?.let {
                            val newInfo = messageInfo.copy()
                            newInfo.customInfo!!.medicineOrderStateBean = it
                            model.getMessages()[index] = newInfo
                            model.messageDao.updateMessageStatus(
                                model.buildSessionId(), newInfo.seq.toString(),
                                newInfo.msgTime, Gson().toJson(it)
                            )
                        }
                    } else if (!ordersMap.isNullOrEmpty() && ordersMap.containsKey(
                            messageInfo.customInfo?.order_sn
                        )
                    ) {
                        ordersMap[messageInfo.customInfo?.order_sn]?.let {
                            val newInfo = messageInfo.copy()
                            newInfo.customInfo!!.medicineOrderStateBean = it
                            model.getMessages()[index] = newInfo
                            model.messageDao.updateMessageStatus(
                                model.buildSessionId(),
                                newInfo.seq.toString(),
                                newInfo.msgTime,
                                Gson().toJson(it)
                            )
                        }
                    }
                }
            }
        }
    }
    // 说明有消息状态更新
    withContext(Dispatchers.Main) {
        // The call is switched to the main thread, and it runs whenever checks were made, even if
        // no result matched any message.
        model.notifyListChanged(4, 0)
    }
}
