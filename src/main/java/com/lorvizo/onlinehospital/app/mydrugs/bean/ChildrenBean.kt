/*
 * Mutable, Java-serializable child item under a parent_id, with selection state held in selectType
 * and isSelected.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import java.io.Serializable

/**
 * Every field is a var with a default, so an instance can be built empty and filled in later.
 */
data class ChildrenBean(
    var id: String? = null,
    var parent_id: String? = null,
    var name: String? = null,
    var selectType: Int? = 0,
    var group: String? = null,
    var time: String? = null,
    var way: String? = null,
    var isSelected: Boolean = false) :  Serializable
