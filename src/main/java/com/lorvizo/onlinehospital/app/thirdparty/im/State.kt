package com.lorvizo.onlinehospital.app.thirdparty.im

import java.io.Serializable

/**
 * Three singleton states. The class is Serializable so its values can go through Java
 * serialization.
 */
sealed class State: Serializable {
    object Primary : State()
    object Secondary : State()
    object Tertiary : State()
}
