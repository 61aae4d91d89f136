package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

import com.google.gson.annotations.SerializedName

/**
 * Holds a created recipe's id and serial, mapped from the recipe_id and recipe_sn keys.
 */
data class AntMakePrescriptionBean(
    @SerializedName("recipe_id")
    var recipeId: String? = "",
    @SerializedName("recipe_sn")
    var recipeSn: String? = ""
)
