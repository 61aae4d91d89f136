/*
 * Turns a list of strings into JSON array text and back, using one Gson held by each converter
 * instance.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PatientUidsBeanConvert {

    private val gson = Gson()

    fun objectToString(list: List<String>):String {
        return gson.toJson(list)
    }

    fun stringToObject(json: String?): List<String> {
        // TypeToken keeps the List<String> type that erasure would otherwise lose.
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson<List<String>>(json, type)
    }
}
