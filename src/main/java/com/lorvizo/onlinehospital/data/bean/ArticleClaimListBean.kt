/*
 * Wraps a list of claimable articles with a total count kept as a string.
 */
package com.lorvizo.onlinehospital.data.bean

data class ArticleClaimListBean(val list: List<ArticleClaimBean>,val totalcount:String)
