/*
 * Backs the order appeal screen: fetchDetail and submitAppeal each pass a repository request to
 * launchWithSaveData along with the private LiveData meant to hold its Result, and the UI observes
 * the read-only getters.
 */
package com.lorvizo.onlinehospital.app.home.order.appeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.home.order.appealapi.AppealRepository
import com.lorvizo.onlinehospital.app.home.order.appeal.entity.OrderAppealDetailBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class OrderAppealViewModel : ViewModel() {
    private val repository = AppealRepository()

    private var detailResult = MutableLiveData<Result<OrderAppealDetailBean>>()

    private var submitResult = MutableLiveData<Result<Any>>()


    /**
     * Exposed as LiveData so only this ViewModel can write the result.
     */
    fun getDetailResult(): LiveData<Result<OrderAppealDetailBean>> = detailResult


    fun getSubmitResult(): LiveData<Result<Any>> = submitResult

    fun fetchDetail(consultID: String) {
        launchWithSaveData(detailResult) {
            repository.fetchAppealDetail(consultID)
        }
    }

    /**
     * 提交申诉（包含申诉理由）
     * @param consultID 订单ID
     * @param imgUrl 图片url
     */
    fun submitAppeal(consultID: String, description: String, imgUrl: String ="") {
        // When no image is given, the empty default imgUrl is passed to the repository unchanged.
        launchWithSaveData(submitResult) {
            repository.applyAppeal(consultID, description, imgUrl)
        }
    }
}
