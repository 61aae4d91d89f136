/*
 * Style codes; 0 to 3 match platform typeface styles, MEDIUM draws stroked text.
 */
package com.lorvizo.onlinehospital.utils.ui

object TextStyle {
    const val NORMAL = 0
    const val BOLD = 1
    const val ITALIC = 2
    const val BOLD_ITALIC = 3
    const val MEDIUM = 4
}
