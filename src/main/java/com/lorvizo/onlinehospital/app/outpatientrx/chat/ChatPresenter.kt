/*
 * Runs order requests through HospitalRepository and reports their outcome to a ChatView. Every
 * request registers its Disposable through addDisposable from DisposableHolder, so all
 * subscriptions are held in one place. Ending an order wraps the request in showLoading5 and
 * hideLoading. Loading patient details flattens list fields into display strings before the bean
 * reaches the view. Finishing an order closes the view when its request ends.
 */
package com.lorvizo.onlinehospital.app.outpatientrx.chat

import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.data.bean.KymzEndableBean
import com.lorvizo.onlinehospital.data.bean.KymzPatientDetailBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.DisposableHolder
import io.reactivex.disposables.Disposable

class ChatPresenter(chatView: ChatContract.ChatView) : DisposableHolder() {

    /**
     * Every callback reaches the view through a safe call, so a null view turns them into no-ops.
     */
    private var chatView: ChatContract.ChatView? = chatView

    private var orderRepository: HospitalRepository? = HospitalRepository()

    override fun release() {
        super.release()
    }

    /**
     * 处方结束
     */
    fun endOrder(orderId: String) {
        chatView?.showLoading5()
        orderRepository?.loadKymzEndable(orderId, object : RxHttpObserver<HttpResponse<KymzEndableBean>>() {
            override fun onSuccess(response: HttpResponse<KymzEndableBean>?) {
                // With null data no result is shown, and hiding the loader is left to
                // onRequestEnd.
                if (response?.data != null) {
                    chatView?.showEndResult(response.data.status, response.msg)
                }
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onRequestEnd() {
                chatView?.hideLoading()
            }
        })
    }

    /**
     * 患者Detail
     */
    fun loadPatientDetail(orderId: String) {
        orderRepository?.loadKymzPatientDetail(orderId,object : RxHttpObserver<HttpResponse<KymzPatientDetailBean>>(){
            override fun onSuccess(response: HttpResponse<KymzPatientDetailBean>?) {
                // Nothing reaches the view when data is null; only the error path sends null
                // explicitly.
                response?.data?.let { data ->
                    // 处理空值防止客户端显示 null
                    data.guidance_info?.let { guidance ->
                        guidance.for_disease?.let {
                            if (it.isNotEmpty()) {
                                // Diseases are joined with spaces, so [a, b] gives "a b". The two
                                // lists below use the default ", " separator and give "a, b".
                                guidance.for_diseaseStr = it.joinToString(" ")
                            } else {
                                guidance.for_diseaseStr = ""
                            }
                        } ?: run {
                            guidance.for_diseaseStr = ""
                        }

                        guidance.medicine_allergic?.let {
                            if (it.isNotEmpty()) {
                                guidance.medicine_allergicStr = it.joinToString()
                            } else {
                                guidance.medicine_allergicStr = ""
                            }
                        } ?: run {
                            guidance.medicine_allergicStr = ""
                        }

                        guidance.medical_history?.let {
                            if (it.isNotEmpty()) {
                                guidance.medical_historyStr = it.joinToString()
                            } else {
                                guidance.medical_historyStr = ""
                            }
                        } ?: run {
                            guidance.medical_historyStr = ""
                        }
                    }

                    chatView?.setKymzPatientDetailBean(data)

                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Null tells the view the detail could not be loaded.
                chatView?.setKymzPatientDetailBean(null)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            // Left empty because this request shows no loading indicator.
            override fun onRequestEnd() {
            }
        })

    }

    fun finishOrder(orderId: String, type: String) {
        // An empty type confirms the order, and any other value changes the order's type. Both
        // ignore the response body and close the view in onRequestEnd.
        if(type.isEmpty()){
            orderRepository?.confirmOrder(orderId, object : RxHttpObserver<HttpResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<Any>?) {

                }

                override fun onRequestEnd() {
                    chatView?.close()
                }
            })
        }else{
            orderRepository?.updateOrderType(orderId, type,object :RxHttpObserver<HttpResponse<Any>>(){
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<Any>?) {

                }

                override fun onRequestEnd() {
                    chatView?.close()
                }
            })
        }
    }
}
