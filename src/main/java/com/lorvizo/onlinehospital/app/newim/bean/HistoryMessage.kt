package com.lorvizo.onlinehospital.app.newim.bean

/**
 * A chat message as the server's history keeps it: its id, sender, receiver, message type,
 * content (text, or the custom data as JSON) and creation time in seconds.
 */
data class HistoryMessage(
    var msg_id: String = "",
    var from_id: String = "",
    var to_id: String = "",
    var type: String = "0",
    var content: String = "",
    var created: String = ""
)
