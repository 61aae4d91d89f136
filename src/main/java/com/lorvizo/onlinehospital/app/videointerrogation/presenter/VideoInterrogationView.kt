package com.lorvizo.onlinehospital.app.videointerrogation.presenter

import android.content.Context
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoDetailBean

interface VideoInterrogationView {


    /**
     * The presenter reads the stored video user signature through this context when a call is
     * accepted.
     */
    fun getHostContext(): Context

    fun showLoading20()

    fun hideLoading()

    /**
     * Called only when the response carries data; an empty body leaves the screen unchanged.
     */
    fun showVideoDetail(videoDetailBean: VideoDetailBean)

    fun onEmptyState()



    /**
     * 加入房间成功
     * @param roomId  房号
     * @param timeBalance 剩余可用时长
     */
    fun onRoomJoined(roomId: Int, timeBalance: Int)

    /**
     * 接诊成功
     * @param roomId  房号
     * @param timeBalance 剩余可用时长
     */
    fun onRoomAccepted(roomId: Int, timeBalance: Int)

    /**
     * 接诊请求结果
     */
    fun setAccepting(accepting: Boolean)

    /**
     * 结束接诊完成回调
     * @param success 是否成功
     */
    fun onStopFinished(success: Boolean)
}
