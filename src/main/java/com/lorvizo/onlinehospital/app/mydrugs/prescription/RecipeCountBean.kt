/*
 * Serializable holder for a count and a request_total, both strings defaulting to empty.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import java.io.Serializable

data class RecipeCountBean(val count:String? = "", val request_total:String? = "") :
    Serializable
