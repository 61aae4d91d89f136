/*
 * Presenter that loads the review status of one consultation type and requests signing for it,
 * reporting results to the view. Type "1" is image-text and "3" is video. Both requests show
 * loading first and hide it when the request ends. Status subscriptions are added to the inherited
 * disposable holder.
 */
package com.lorvizo.onlinehospital.app.interrogation.opening

import com.lorvizo.onlinehospital.app.interrogation.opening.OpenContract.OpenContractPresenter
import com.lorvizo.onlinehospital.app.interrogation.opening.OpenContract.OpenContractView
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper
import com.lorvizo.onlinehospital.app.personalcenter.bean.FastAskBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.data.bean.FastAskSignBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.DisposableHolder

import io.reactivex.disposables.Disposable

class OpenPresenter : DisposableHolder, OpenContractPresenter {

    /**
     * Nullable, and every callback reaches it through ?., so calls after the view is gone do
     * nothing.
     */
    private var view: OpenContractView? = null

    private var repository: HospitalRepository? = null

    /**
     * Private, so every instance must be created with a view.
     */
    private constructor()

    constructor(ui: OpenContractView) : super() {
        view = ui
        repository = HospitalRepository()
    }

    fun loadStatus(type: String) {
        view?.showLoading2()
        LoginHelper.fetchFastAsk(type, object : LoginHelper.FastAskCallback {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onResult(bean: FastAskBean?) {
                // Any type other than "1" or "3" keeps these empty, so the when falls to else and
                // shows the initial state.
                var currentTypeStatus = ""
                var currentTypeReason = ""
                if ("1" == type) {//图文
                    currentTypeStatus = bean!!.tuwen_status
                    currentTypeReason = bean.tuwen_reason
                } else if ("3" == type) {//视频
                    currentTypeStatus = bean!!.video_status
                    currentTypeReason = bean.video_reason
                }
                // The raw status code reaches the view before the state-specific call.
                view?.showStatus(currentTypeStatus)
                // For example, "3" calls showRejectReason with that type's reason, while "4" calls
                // showRejected with no reason.
                when (currentTypeStatus) {
                    "0" ->//初始状态
                        view?.showInitial()
                    "1" ->//提交审核
                        view?.showPending()
                    "2" ->//审核通过
                        view?.showFinished()
                    "3" ->//审核不通过
                        view?.showRejectReason(currentTypeReason)
                    "4" ->//审核不通过
                        view?.showRejected()
                    else ->//初始状态
                        view?.showInitial()
                }
            }

            override fun onError() {

            }

            // Loading is hidden here rather than in onResult.
            override fun onEnd() {
                view?.hideLoading()
            }
        })
    }

    fun requestSign(type: String) {
        view?.showLoading2()
        repository?.loadFastAskSign(LoginInfoHolder.getLoginInfo().doctor_id, type,
            object : RxHttpObserver<HttpResponse<FastAskSignBean>>() {
                override fun onSuccess(response: HttpResponse<FastAskSignBean>?) {
                    // Status "0" in the data means signed; any other value reports failure. A null
                    // response or null data is reported as success.
                    response?.data?.let {
                        //0成功，其他不成功
                        if ("0" == it.status) {
                            view?.showSignSuccess(type)
                        } else {
                            view?.showSignFailed(type)
                            if("1" == type){

                            }else if("3" == type){

                            }
                        }
                    } ?: kotlin.run {
                        view?.showSignSuccess(type)
                    }
                }

                // Hides the loading shown at the start of requestSign.
                override fun onRequestEnd() {
                    view?.hideLoading()
                }
            })
    }
}
