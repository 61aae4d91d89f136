package com.lorvizo.onlinehospital.app.thirdparty.im

/**
 * Three singleton states, the consult sources of an order. The class is Serializable (through
 * IMSource) so its values can go through Java serialization.
 */
sealed class State: IMSource.ConsultSource() {
    object Primary : State()
    object Secondary : State()
    object Tertiary : State()
}
