package com.eldarex.popup

/**
 * How the popup ad ended: its link was opened, it could not be shown, or it was closed.
 */
interface PopupDialogCallback {
    fun onSuccess(url: String?)
    fun onFailure(errMsg: String?)
    fun onDismissed()
}
