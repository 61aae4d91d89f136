package com.selrero.perfectdoc.app.credentials.bean

import java.io.Serializable

/**
 * price and number are strings, so parse them before multiplying or summing amounts.
 */
data class MedicinesListBean (

    /**
     * id	string	是	编号
    recipe_id	string	是	处方编号
    name	string	是	名称
    price	string	是	金额
    number	string	是	数量
    medicine_id	string	是	编号
     */

    val id: String? = "",
    val recipe_id: String? = "",
    val name: String? = "",
    val price: String? = "",
    val number: String? = "",
    val medicine_id: String? = ""
): Serializable
