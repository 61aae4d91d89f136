package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

/**
 * One added medicine as the cart search sends it (added_list): product_id and sell_num.
 */
data class SellNumAndProductId(val product_id: String, val sell_num: String)
