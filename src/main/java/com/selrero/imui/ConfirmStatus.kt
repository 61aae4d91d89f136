/*
 * Enumerates six confirmation states, NONE among them, used as plain constants.
 */
package com.selrero.imui

enum class ConfirmStatus {
    NO_UPDATE,
    NO_CONFIRM,
    INVALID,
    CONFORMITU,
    NO_CONFORMITU,
    NONE
}
