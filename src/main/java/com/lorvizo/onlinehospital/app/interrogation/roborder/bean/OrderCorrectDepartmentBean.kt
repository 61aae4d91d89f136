/*
 * Holds an is_exists value as a string, with data class equality and copy.
 */
package com.lorvizo.onlinehospital.app.interrogation.roborder.bean

data class OrderCorrectDepartmentBean(val is_exists: String)
