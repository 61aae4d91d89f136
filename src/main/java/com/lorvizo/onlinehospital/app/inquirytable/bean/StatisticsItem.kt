/*
 * Pairs a required title with an optional count stored as text.
 */
package com.lorvizo.onlinehospital.app.inquirytable.bean

data class StatisticsItem(val title: String, val num: String? = "")
