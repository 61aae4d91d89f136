/*
 * Pairs an action name, meant to match one of the string constants below, with an optional payload
 * that defaults to null.
 */
package com.lorvizo.onlinehospital.event

class ActionEvent(
    val type: String,
    val data: Any? = null
) {
    companion object {
        const val TYPE_FINISH_ANT_CHAT: String = "FINISH_ANT_CHAT"
        const val TYPE_ANT_PRESCRIBE_SUCCESS: String = "ANT_prescribe_SUCCESS"
        const val TYPE_KEY_PC_PRESCRIBE_SUCCESS: String = "KEY_PC_PRESCRIBE_SUCCESS"
        const val TYPE_KEY_CERTIFIED_SUCCESS: String = "KEY_CERTIFIED_SUCCESS"
    }
}
