/*
 * Carries an unread-message event: a public type from the nested enum and an UnreadEntity payload.
 * The constructors set at most the type, leaving the entity null until it is assigned.
 */
package com.lorvizo.onlinehospital.app.newim.event;

import com.brivazo.tt.imservice.entity.UnreadEntity;

/**
 * @Description: 未读消息变化
 */
public class UnreadEvent{
    public UnreadEventType type;
    public UnreadEntity unreadEntity;

    public UnreadEvent() {
    }

    public UnreadEvent(UnreadEventType type) {
        this.type = type;
    }

    public enum UnreadEventType {
        UNREAD_MSG_LIST_OK,
        UNREAD_MSG_RECEIVED,
        UNREAD_MSG_RECEIVED_FROM_PUSH,  // 未读消息

        SESSION_READED_UNREAD_MSG
    }
}
