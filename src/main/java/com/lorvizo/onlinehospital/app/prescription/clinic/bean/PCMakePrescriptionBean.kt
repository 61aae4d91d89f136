package com.lorvizo.onlinehospital.app.prescription.clinic.bean

import com.google.gson.annotations.SerializedName

/**
 * 制作处方
 *
 */
data class PCMakePrescriptionBean(
    //处方ID
    @SerializedName("recipe_id") val recipeId: String? = "",
    //处方编号
    @SerializedName("recipe_sn") val recipeSn: String? = "",
)
