/*
 * Holds the post_id value, which may be null.
 */
package com.lorvizo.onlinehospital.app.circle.discuss.data

data class AddPostBean(val post_id: String?)
