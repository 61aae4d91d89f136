/*
 * One filter option; select is mutable, so selection can toggle while id and name stay fixed.
 */
package com.lorvizo.onlinehospital.app.study.bean

data class StudyFilterBean(
    val id: String,
    val name: String,
    var select : Boolean
)
