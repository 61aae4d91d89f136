/*
 * Groups two compile-time integer constants, one written in decimal and one in hex.
 */
package com.lorvizo.onlinehospital.app.live.v2.constant

object LiveIntCodes {
    const val largeCode = 1252149481
    const val smallCode = 0x5400
}
