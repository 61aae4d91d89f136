/*
 * Defines three string type constants holding the digits one, two and three as text.
 */
package com.lorvizo.onlinehospital.app.live.v2.constant

object LiveStringTypes {
    const val typeOne = "1"
    const val typeTwo = "2"
    const val typeThree = "3"
}
