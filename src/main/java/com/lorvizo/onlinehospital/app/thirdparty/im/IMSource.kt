package com.lorvizo.onlinehospital.app.thirdparty.im

import java.io.Serializable

/**
 * Where a partner-pharmacy chat or medicine search was opened from. Consult orders open it with
 * their State (a consult source); the pharmacy cart is the default.
 */
sealed class IMSource : Serializable {
    object CartSource : IMSource()
    object LimitedSource : IMSource()
    object PatientNotify : IMSource()
    object HuiBao : IMSource()
    abstract class ConsultSource : IMSource()
}
