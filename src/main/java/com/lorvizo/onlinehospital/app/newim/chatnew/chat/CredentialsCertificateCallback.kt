/*
 * Updates ChatViewModel LiveData from a credentials list response: stringResult gets a certificate
 * status and boolResult2 gets a flag. With checkAll, every item is scanned for this consult's
 * certificate, and the flag depends on isCheckPending and on how many items have status "3".
 * Without checkAll, only the first item's status is used and the flag is false.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.http.HttpResponse
import com.selrero.perfectdoc.app.credentials.bean.CredentialsBean

/**
 * des: 根据证件列表更新证件状态
 */
internal class CredentialsCertificateCallback(
    private val checkAll: Boolean,
    private val consultId: String,
    private val model: ChatViewModel,
) : Function1<HttpResponse<CredentialsBean>, Unit> {

    override fun invoke(it: HttpResponse<CredentialsBean>) {
        // A null data ends the call without touching any LiveData; an empty or null list does the
        // same.
        it.data ?: return
        if (!it.data.list.isNullOrEmpty()) {
            if (checkAll) {
                // When several items match consultId, the last match sets stringResult. The false
                // written for non-matching items is replaced by the pending check below.
                it.data.list.forEach {
                    if (it.certificate.consult_id == consultId) {
                        model.stringResult.value = Result.Success(it.certificate.status ?: "")
                    } else {
                        model.boolResult2.value = Result.Success(false)
                    }
                }
                var index = it.data.list.count {
                    it.certificate.status == "3"
                }
                if (model.isCheckPending) {
                    // With isCheckPending, three items all with status "3" give false, while two
                    // of three give true.
                    if (index == it.data.list.size) {
                        model.boolResult2.value = Result.Success(false)
                    } else {
                        model.boolResult2.value = Result.Success(true)

                    }
                } else {
                    model.boolResult2.value = Result.Success(false)
                }
            } else {
                model.boolResult2.value = Result.Success(false)
                it.data.list[0]?.certificate?.let { certificate ->
                    model.stringResult.value = Result.Success(certificate.status ?: "")
                }
            }
        }
    }
}
