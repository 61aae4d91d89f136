/*
 * Drives the video consultation screen. It hands detail loading, starting, accepting and stopping
 * a call to ImRepository, and turns each asynchronous RxHttpObserver result into
 * VideoInterrogationView callbacks. The sending and accepting flags drop repeat start or accept
 * requests while one is still in flight; onRequestEnd clears each flag whatever the outcome. Every
 * callback reaches the screen through view?, so setting view to null silences results that arrive
 * late. Stopping uses the nested StopCallback, which keeps its own stopWay and reports back only
 * for stop type "1".
 */
package com.lorvizo.onlinehospital.app.videointerrogation.presenter

import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoDetailBean
import com.lorvizo.onlinehospital.data.bean.VideoAcceptResult
import com.lorvizo.onlinehospital.data.bean.VideoSendResult
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.utils.SharedPrefs

class VideoInterrogationPresenter(var view: VideoInterrogationView?) {

    // 防止重复发起视频
    private var sending = false

    // 防止重复接诊
    private var accepting = false

    private val repository = ImRepository()

    /**
     * Loading is shown before the request and hidden in onRequestEnd, so it closes on success and
     * on failure. A reply with null data shows nothing.
     */
    fun loadVideoDetail(orderId: String, doctorId: String) {
        view?.showLoading20()
        repository.getVideoDetail(orderId, doctorId,
            object : RxHttpObserver<HttpResponse<VideoDetailBean>>() {
                override fun onSuccess(result: HttpResponse<VideoDetailBean>) {
                    result.data?.let { view?.showVideoDetail(it) }
                }

                override fun onRequestEnd() {
                    view?.hideLoading()
                }
            })
    }

    /**
     * 发起视频
     * @param orderId 订单编号
     */
    fun startVideo(orderId: String) {
        // A second tap while a start request is pending is ignored until onRequestEnd or onError
        // clears the flag.
        if (sending) return
        sending = true

        view?.showLoading20()
        repository.startVideoCall(
            orderId,
            object : RxHttpObserver<HttpResponse<VideoSendResult>>() {
                override fun onSuccess(result: HttpResponse<VideoSendResult>) {
                    // A null or empty time_balance becomes 0; otherwise it is parsed, so "120"
                    // gives 120. roomid is parsed to Int the same way. With null data nothing is
                    // reported, and only onRequestEnd clears the flag.
                    result.data?.let { data ->
                        val timeBalance = if (data.time_balance.isNullOrEmpty()) 0 else data.time_balance.toInt()
                        view?.onRoomJoined(
                            data.roomid.toInt(),
                            timeBalance
                        )
                        sending = false
                    }
                }

                override fun onError(e: Throwable) {
                    // 发送失败时复位 sending 以便重试
                    super.onError(e)
                    sending = false
                }

                override fun onRequestEnd() {
                    // 请求结束时复位并关闭 loading
                    sending = false
                    view?.hideLoading()
                }
            }
        )
    }

    /**
     * 接诊
     */
    fun acceptVideo(orderId: String) {
        // Unlike startVideo, no loading is shown here; the flag alone blocks duplicate accept
        // requests.
        if (accepting) return
        accepting = true

        repository.acceptVideoCall(
            orderId,
            object : RxHttpObserver<HttpResponse<VideoAcceptResult>>() {
                override fun onSuccess(result: HttpResponse<VideoAcceptResult>) {
                    result.data?.let { data ->
                        val userSig = SharedPrefs.getInstance(view?.getHostContext()).getStringData("video_call_usersig", "")
                        if (!userSig.isNullOrEmpty()) {
                            view?.let { hostView ->
                                val roomNumber = data.room_id.toInt()
                                val timeBalance = if (data.time_balance.isNullOrEmpty()) 0 else data.time_balance.toInt()
                                hostView.onRoomAccepted(roomNumber, timeBalance)
                            }
                            accepting = false
                        }
                    }
                    // Sent on every successful reply, even when data is null or the stored sig is
                    // empty, so the screen can leave its accepting state.
                    view?.setAccepting(true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    accepting = false
                    // On failure the flag is cleared at once and the screen is told the accept did
                    // not go through.
                    view?.setAccepting(false)
                }

                override fun onRequestEnd() {
                    // Runs after success or error, so the flag never stays set and later accept
                    // taps work again.
                    accepting = false
                }
            }
        )
    }

    /**
     * 结束接诊
     * @param orderId     订单编号
     * @param stopWay     结束方式
     * @param isSystem    是否系统结束
     * @param timeExpend  通话时长
     */
    fun stopVideo(orderId: String, stopWay: String, isSystem: String, timeExpend: String) {
        // No duplicate guard or loading here; each call sends its own stop report and gets a fresh
        // StopCallback bound to this stopWay.
        repository.reportVideoStop(
            orderId, stopWay, isSystem, timeExpend,
            StopCallback(stopWay, this)
        )
    }



    /**
     * 结束接诊回调，仅在 stopWay 为 "1" 时通知 View
     */
    class StopCallback(
        private val stopWay: String,
        private val presenter: VideoInterrogationPresenter
    ) : RxHttpObserver<HttpResponse<List<String>>>() {
        /**
         * For any stopWay other than "1", a successful stop report stays silent.
         */
        override fun onSuccess(result: HttpResponse<List<String>>) {
            if ("1" == stopWay) {
                presenter.view?.onStopFinished(true)
            }
        }

        /**
         * Errors get the base observer handling first, then, for stopWay "1" only, the screen
         * hears that stopping failed.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            if ("1" == stopWay) {
                presenter.view?.onStopFinished(false)
            }
        }

        /**
         * Left empty because stopVideo shows no loading that would need hiding.
         */
        override fun onRequestEnd() {
        }
    }

}
