/*
 * Pairs two nullable strings, is_directional and number, with no defaults.
 */
package com.lorvizo.onlinehospital.app.newim.bean

data class DefaultConsultNumBean(val is_directional: String?, val number: String?)
