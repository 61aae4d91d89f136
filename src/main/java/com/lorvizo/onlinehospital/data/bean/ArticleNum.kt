/*
 * Holds two counts, publish_num and fail_num, both kept as strings.
 */
package com.lorvizo.onlinehospital.data.bean

data class ArticleNum(val publish_num: String,val fail_num:String)
