/*
 * Carries two lists of advice strings, each defaulting to an empty list, as a Serializable value.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import java.io.Serializable

data class DiseaseAdviseConfigBean(
    val advise_arr: List<String> = ArrayList(),
    val life_advise_arr: List<String> = ArrayList()
) : Serializable
