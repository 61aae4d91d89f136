/*
 * Holds one message center notice; toString is overridden, so its text starts with the
 * ZonNoticeBean label instead of the class name.
 */
package com.lorvizo.onlinehospital.app.msgcenter.bean

/**
 * @function 消息中心公告bean
 */
data class NoticeBean(val id: String, val message_type: String, val title: String, val name: String, val create_time: String,
                      val un_read: String, val img: String) {
    override fun toString(): String {
        return "ZonNoticeBean(id=$id, message_type=$message_type, title=$title, name=$name, create_time=$create_time, un_read=$un_read, img=$img)"
    }
}
