/*
 * Models one service pack as parsed by Gson, nesting a DoctorInfo and a list of MedicinesBean
 * items. Java serialization of the whole object needs those nested types to be serializable too.
 * Only url is nullable with an empty default, and price and serve_user_number arrive as strings.
 */
package com.lorvizo.onlinehospital.app.servicepack.entity

import com.google.gson.annotations.SerializedName
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import java.io.Serializable

data class ServicePackDetail(

    @SerializedName("color")
    var color: String, @SerializedName("doctor_info")
    var doctorInfo: DoctorInfo, @SerializedName("id")
    var id: String, @SerializedName("medicines")
    var medicines: List<MedicinesBean>, @SerializedName("name")
    var name: String, @SerializedName("price")
    var price: String, @SerializedName("serve_user_number")
    var serveUserNumber: String, @SerializedName("url")
    var url: String? = ""
) : Serializable
