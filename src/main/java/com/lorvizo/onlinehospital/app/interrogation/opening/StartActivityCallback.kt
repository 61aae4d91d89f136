/*
 * Observer for the agreement submission that opens the image-text or video opening screen on
 * success and clears the activity's loading indicator when the request ends.
 */
package com.lorvizo.onlinehospital.app.interrogation.opening

import android.content.Intent

import com.lorvizo.onlinehospital.app.interrogation.opening.imagetext.SpeedImageTextRealOpenActivity
import com.lorvizo.onlinehospital.app.interrogation.opening.video.SpeenVideoRealOpenActivity
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver

class StartActivityCallback(private val type: String, private val activity: OpenNoDirectionalActivity) :
    RxHttpObserver<HttpResponse<Any>>() {

    override fun onSuccess(response: HttpResponse<Any>?) {
        // Only types "1" and "3" open a screen; any other type opens nothing.
        if("1" == type){
            activity.startActivity(Intent(activity, SpeedImageTextRealOpenActivity::class.java))
        }else if("3" == type){
            activity.startActivity(Intent(activity, SpeenVideoRealOpenActivity::class.java))
        }
    }

    override fun onRequestEnd() {
        activity.dismissLoading()
    }
}
