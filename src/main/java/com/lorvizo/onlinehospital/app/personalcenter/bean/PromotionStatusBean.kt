/*
 * Holds a single integer status field, is_open, which defaults to 0 when absent.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

data class PromotionStatusBean (
    var is_open : Int = 0
)
