/*
 * Holds one order's danger notice (type 1) and insurance notice (type 2). Every change returns a
 * new copy. nextNoticeType picks the next unsent notice, danger first, and markSent flags that
 * notice as sent.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.words

data class AntOrderWordState(
    val danger: AntWordNotice? = null,
    val insurance: AntWordNotice? = null,
    val checkedThrough: Long = 0L,
    val rulesFingerprint: String = ""
) {
    fun notice(type: Int): AntWordNotice? {
        return when (type) {
            1 -> danger
            2 -> insurance
            else -> null
        }
    }

    fun nextNoticeType(checkingHistory: Boolean): Int? {
        if (danger?.sent == false) return 1
        // Insurance is held back while history is being checked, but danger is not.
        if (insurance?.sent == false && !checkingHistory) return 2
        return null
    }

    /**
     * An unknown type leaves the state unchanged.
     */
    fun markSent(type: Int): AntOrderWordState {
        return when (type) {
            1 -> copy(danger = danger?.copy(sent = true))
            2 -> copy(insurance = insurance?.copy(sent = true))
            else -> this
        }
    }
}
