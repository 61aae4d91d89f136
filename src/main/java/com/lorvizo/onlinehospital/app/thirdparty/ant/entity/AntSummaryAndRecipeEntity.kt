/*
 * Pairs an optional recipe and an optional summary parsed by Gson, each defaulting to an empty
 * instance, and reports whether either one carries an identifier.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

import com.google.gson.annotations.SerializedName

data class AntSummaryAndRecipeEntity(
    @SerializedName("recipe")
    val recipe:AntRecipe? = AntRecipe(),
    @SerializedName("summary")
    val summary:AntSummary? = AntSummary()
) {

    fun hasSummaryOrRecipe():Boolean {
        // A null recipe, a null summary or a null id all count as empty; for example, a null
        // recipe with summary id "7" gives true.
        return !recipe?.dpRecipeId.isNullOrEmpty() || !summary?.id.isNullOrEmpty()
    }

    data class AntRecipe(
        @SerializedName("dp_recipe_id")
        val dpRecipeId:String? = "",
        @SerializedName("idc_code")
        val idcCode:List<IdcCode>? = emptyList(),
        @SerializedName("result")
        val result:String? = ""
    )

    data class IdcCode(
        @SerializedName("disease_name")
        val diseaseName:String? = "",
        @SerializedName("id")
        val id:String? = "",
        @SerializedName("isAdd")
        val isAdd:String? = "",
        @SerializedName("main_code")
        val mainCode:String? = ""
    )

    data class AntSummary(
        @SerializedName("id")
        val id:String? = ""
    )
}
