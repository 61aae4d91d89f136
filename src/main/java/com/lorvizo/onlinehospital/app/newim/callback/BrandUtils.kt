package com.lorvizo.onlinehospital.app.newim.callback

import android.os.Build

/**
 * The phone's brand, for the places that lay out or push differently on it.
 */
object BrandUtils {

    /** a Xiaomi or Redmi phone */
    @JvmStatic
    fun isBrandXiaoMi(): Boolean {
        val brand = Build.BRAND?.lowercase() ?: ""
        return brand.contains("xiaomi") || brand.contains("redmi")
    }
}
