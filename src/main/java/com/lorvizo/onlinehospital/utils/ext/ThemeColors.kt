package com.lorvizo.onlinehospital.utils.ext

import com.lorvizo.onlinehospital.utils.request.ColorPalette

/**
 * The colours of states (main, enabled, warning, success, disabled, added) as the medicine screens
 * name them, taken from ColorPalette.
 */
object ThemeColors {
    fun mainColor(): Int = ColorPalette.PrimaryBlue
    fun primaryColor(): Int = ColorPalette.PrimaryBlue
    fun enabledColor(): Int = ColorPalette.PrimaryBlue
    fun warningColor(): Int = ColorPalette.Orange
    fun successColor(): Int = ColorPalette.SuccessGreen
    fun disabledColor(): Int = ColorPalette.DisabledGray

    /** A medicine that can still be added, and one already added. */
    fun addTextColor(): Int = ColorPalette.PrimaryBlue
    fun addButtonColor(): Int = ColorPalette.PrimaryBlue
    fun addedTextColor(): Int = ColorPalette.DisabledGray
    fun addedButtonColor(): Int = ColorPalette.DisabledGray

    object ThemeColorAttr {
        fun primaryColor(): Int = ColorPalette.PrimaryBlue
        fun disabledColor(): Int = ColorPalette.DisabledGray
    }
}
