/*
 * Mutable, serializable service entry whose kind is one of seven ServiceType singletons; every
 * property is var, so checked, status or price can change in place.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

import java.io.Serializable

/**
 * Every field has a default, so an empty bean is TypeOne (the image-and-text consultation), unchecked,
 * leaveCount 0.
 */
data class DoctorServiceBean(
    var image: Int = 0,
    var title: String = "",
    var content: String = "",
    var price: String = "",
    var type: ServiceType = ServiceType.TypeOne,
    var checked: Boolean = false,
    var status: Boolean = false,
    var leaveCount: Int? = 0,
    var url: String? = null,
    var explain:String=""
) : Serializable {
    /**
     * Sealed with only object subtypes, so a when over type can be exhaustive without an else
     * branch.
     */
    sealed class ServiceType : Serializable {
        object TypeOne : ServiceType()
        object TypeTwo : ServiceType()
        object TypeThree : ServiceType()
        object TypeFour : ServiceType()
        object TypeFive : ServiceType()
        object TypeSix : ServiceType()
        object TypeSeven : ServiceType()
    }
}
