/*
 * Callbacks for conversation items being added, removed or selected, keyed by extFrom;
 * onDetailOpen defaults to doing nothing.
 */
package com.lorvizo.onlinehospital.app.newim.listener

interface ConversationListener {
        fun onItemAdded(id: String,extFrom: String)
        fun onItemRemoved(id: String,extFrom: String)
        fun onItemSelected(extFrom: String)
        @Deprecated("目前处方没有直接跳转处方详情的")
        fun onDetailOpen(extFrom: String?) {

        }
    }
