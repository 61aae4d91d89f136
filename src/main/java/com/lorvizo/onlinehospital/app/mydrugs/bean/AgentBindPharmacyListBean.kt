/*
 * Wraps a list of bound pharmacies with a total count; either may be null.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

data class AgentBindPharmacyListBean(
    val list:List<AgentBindPharmacyBean>?,
    val total:Int?
)
