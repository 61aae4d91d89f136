/*
 * Holds one chat message's sender, time, sequence number and text.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.words

data class AntWordMessage(
    val sender: String,
    val time: Long,
    val sequence: Long,
    val text: String
)
