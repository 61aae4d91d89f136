package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.service

import android.content.Context
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.app.patientmanage.service.PatientManageService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.android.agoo.common.CallBack

/**
 * Sends an article (the IM card content as JSON: url, title, type) to the given patients as a
 * science-article message through the mass-message service; the callback hears the outcome.
 */
object ArticleShareService {

    @JvmStatic
    fun sendArticle(
        context: Context, content: String, chiefId: String?, patientIds: List<String>,
        originId: String?, originType: String?, createTime: String?, callBack: CallBack
    ) {
        val info = JSON.parseObject(content, CustomInfo::class.java)
        MainScope().launch {
            try {
                val response = PatientManageService().sendMessage(
                    "", info.msg, patientIds.joinToString(","), "", "",
                    info.url, info.msg, info.typeid, "", chiefId ?: "", ""
                )
                if (response.code == 200) callBack.onSuccess()
                else callBack.onFailure(response.code.toString(), response.msg)
            } catch (e: Exception) {
                callBack.onFailure("", e.message)
            }
        }
    }
}
