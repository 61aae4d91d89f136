/*
 * Routes a loaded summary-and-recipe result through the activity: a pending closingConsultId
 * chooses between reloading an existing reply and a toast, otherwise the close check runs.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntSummaryAndRecipeEntity
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * 服务小结与处方结果回调
 */
internal class SummarySender(
    private val activity: AntChatRoomActivity
) : (AntSummaryAndRecipeEntity) -> Unit {
    override fun invoke(summaryAndRecipe: AntSummaryAndRecipeEntity) = sendSummary(summaryAndRecipe)

    fun sendSummary(summaryAndRecipe: AntSummaryAndRecipeEntity){
        if (activity.closingConsultId.isNotEmpty()) {
            if (summaryAndRecipe.summary?.id.isNullOrEmpty())
                activity.mAntChatRoomViewModel.loadExistsReplay(activity.closingConsultId)
            else
                ToastUtils.show("服务小结已填写")
            // Cleared so the next result takes the close-check branch.
            activity.closingConsultId = ""
        }else{
            // Every "_2" in patientIMId is removed, for example "a_2" gives "a".
            val ext: String = activity.patientIMId.replace("_2", "")
            var consultId =activity.consultOrderId
            // A null consultOrderId is passed on as an empty string.
            if (consultId == null)
                consultId = ""
            activity.mAntChatRoomViewModel.checkSummaryBeforeClose(activity,summaryAndRecipe, ext, consultId)
        }
    }
}
