/*
 * View and presenter contracts for a consultation-opening screen: the view shows loading, review
 * states, a rejection reason and the result of a sign request, while the presenter declares
 * nothing.
 */
package com.lorvizo.onlinehospital.app.interrogation.opening

interface OpenContract {

    interface OpenContractView {
        fun hideLoading()
        fun showLoading2()
        fun showInitial()
        fun showPending()
        fun showFinished()
        fun showRejected()
        fun showStatus(status: String)
        //审核不通过，显示原因
        fun showRejectReason(reason: String)
        //签署申请成功
        fun showSignSuccess(type: String)
        //签署申请不通过
        fun showSignFailed(type: String)
    }

    interface OpenContractPresenter {
    }
}
