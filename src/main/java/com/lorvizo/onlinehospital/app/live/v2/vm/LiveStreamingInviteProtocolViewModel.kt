/*
 * Exposes one action, loadProtocol, whose outcome lands in protocolResult; the screen observes
 * that LiveData instead of getting a return value.
 */
package com.lorvizo.onlinehospital.app.live.v2.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.live.v2.api.LiveRepository
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

/**
 * The doctor's agreement to the live streaming protocol.
 */
class LiveStreamingInviteProtocolViewModel : ViewModel() {

    private val repository = LiveRepository()

    val protocolResult = MutableLiveData<Result<Any>>()

    /** Sends the agreement. */
    fun loadProtocol() {
        // Each call runs setLiveAgreement again, with protocolResult as the target.
        launchWithSaveData(protocolResult) { repository.setLiveAgreement() }
    }
}
