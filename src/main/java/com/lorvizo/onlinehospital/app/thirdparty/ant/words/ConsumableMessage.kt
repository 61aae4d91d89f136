/*
 * Holds one message text that is released at most once, and only to a caller whose doctor and
 * order IDs both equal the ones given at construction.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.words

/**
 * A message for one doctor and order that can be taken only once.
 *
 * It is handed out on the first request with the same doctor ID and order ID.
 * After that, every request returns null.
 */
class ConsumableMessage(
    private val doctorId: String,
    private val orderId: String,
    private val message: String
) {
    private var consumed: Boolean = false

    /**
     * Returns the message text and marks it consumed if it has not been consumed yet and the IDs match.
     * Otherwise, returns null.
     */
    fun takeMatch(doctorId: String, orderId: String): String? {
        if (consumed) return null
        // A mismatch returns before consumed is set, so a wrong caller does not use up the message
        // for the right one.
        if (this.doctorId != doctorId || this.orderId != orderId) return null

        consumed = true
        return message
    }
}
