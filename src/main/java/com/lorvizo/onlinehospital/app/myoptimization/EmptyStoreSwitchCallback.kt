/*
 * A StoreSwitchBean callback that ignores its argument and does nothing.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreSwitchBean

internal object EmptyStoreSwitchCallback : (StoreSwitchBean) -> Unit {
    override fun invoke(it: StoreSwitchBean) {
    }
}
