/*
 * Declares a two-method callback with one method for confirming and one for cancelling.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

interface ChatCallback {
    fun onConfirm()

    fun onCancel()
}
