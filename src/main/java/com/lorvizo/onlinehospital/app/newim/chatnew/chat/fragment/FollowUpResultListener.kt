/*
 * Callback for follow-up events keyed by type, id and status, plus forwarded activity results.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import android.content.Intent

interface FollowUpResultListener {
    fun onFollowUpEvent(type: String, id: String, status: Int)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
