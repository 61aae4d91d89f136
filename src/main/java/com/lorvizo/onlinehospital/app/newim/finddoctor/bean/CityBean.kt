/*
 * Holds a named group of cities. Every field has a default, so the class can be built without
 * arguments, and each city keeps its provinceId.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class CityBean(
    var id: String = "",
    var name: String = "",
    var city: MutableList<CityName> = ArrayList()
){
    data class CityName (
        var id: String = "",
        var name: String = "",
        var provinceId: String = ""
    )
}
