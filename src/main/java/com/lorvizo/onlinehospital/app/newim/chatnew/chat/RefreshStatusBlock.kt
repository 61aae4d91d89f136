/*
 * Asks ChatViewModel to notify a list change, with the arguments 4 and 0.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

/**
 *  des: 刷新状态
 */
internal fun refreshStatusBlock(model: ChatViewModel) {
    model.notifyListChanged(4, 0)

}
