/*
 * Asks the repository for one page of recent medical guides, with page and page size passed
 * through as strings. The request's subscription is handed to the inherited addDisposable as soon
 * as it starts. isResponseErrorHandled returns true for every error response, so those errors stop
 * here and nothing is shown for them.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.presenter

import com.lorvizo.onlinehospital.data.MedicalGuideRepository
import com.lorvizo.onlinehospital.data.bean.MedicalGuideLatelyBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.DisposableHolder
import io.reactivex.disposables.Disposable

class MedicalGuidePresenter : DisposableHolder() {
    private var repository = MedicalGuideRepository()


    /**
     * 加载指南列表
     */
    fun loadPage(page: String, pageSize: String) {
        repository.loadLatelyGuides(page, pageSize, object : RxHttpObserver<HttpResponse<List<MedicalGuideLatelyBean>>>() {
            override fun onRequestEnd() {

            }

            override fun onSubscribe(d: Disposable) {
                // Registering here keeps the request in the holder's disposables, where it can be
                // disposed along with any others held there.
                addDisposable(d)
            }

            override fun onSuccess(response: HttpResponse<List<MedicalGuideLatelyBean>>) {

            }

            // A response error is taken here, silently.
            override fun isResponseErrorHandled(response: HttpResponse<List<MedicalGuideLatelyBean>>): Boolean = true

        })
    }

}
