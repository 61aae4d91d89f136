/*
 * Converts between cent and yuan amounts held as decimal strings, using BigDecimal so no
 * floating-point error enters.
 */
package com.lorvizo.onlinehospital.utils

import java.math.BigDecimal

object MoneyConverter {
    fun centsToYuan(amount: String?): String {
        return with(BigDecimal(amount)) {
            // "12345" becomes "123.45"; the result always has two decimal places.
            divide(BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        }
    }

    fun yuanToCents(amount: String?): String {
        return with(BigDecimal(amount)) {
            // "1.5" becomes "150.0", because multiply keeps the input's scale.
            multiply(BigDecimal("100")).toString()
        }
    }
}
