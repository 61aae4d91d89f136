package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.lorvizo.onlinehospital.data.bean.VisitOrderStateBean

/**
 *  获取就诊订单状态
 */
internal suspend fun loadVisitOrderStates(model: ChatViewModel, visitOrderIDList: List<String>): Map<String, VisitOrderStateBean> =
    model.loadVisitOrderStates(visitOrderIDList)
