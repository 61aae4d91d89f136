/*
 * Defines four integer state constants with the values one through four.
 */
package com.lorvizo.onlinehospital.app.live.v2.constant

object LiveStateConstants {
    const val stateOne = 1
    const val stateTwo = 2
    const val stateThree = 3
    const val stateFour = 4
}
