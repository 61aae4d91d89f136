/*
 * Holds one chat room message as a mutable bean. Its fields are an identifier, a sender name, an
 * avatar address, the text, an extra payload string and a role string, plus a flag telling whether
 * the local user sent it. LiveChatAdapter reads the flag to choose the row layout, uses the sender
 * name and avatar address to fill each row, and matches the identifier to remove messages.
 */
package com.lorvizo.onlinehospital.app.live;

/**
 * 聊天室消息结构
 */

public class ChatMessage {
    private String msgId;
    private String senderName;
    private String avatarUrl;
    private String textContent;
    private String extraData;
    private String role;
    /**
     * Defaults to false, so a message built with the no-argument constructor counts as another
     * sender's until setFromSelf is called.
     */
    private boolean fromSelf = false;

    public ChatMessage() {

    }

    /**
     * The text comes before the avatar address in this parameter list, unlike the field order, so
     * arguments must follow this order.
     */
    public ChatMessage(String msgId, String senderName, String textContent, String avatarUrl,
                       String extraData, String role, boolean fromSelf) {
        this.msgId = msgId;
        this.senderName = senderName;
        this.textContent = textContent;
        this.avatarUrl = avatarUrl;
        this.extraData = extraData;
        this.role = role;
        this.fromSelf = fromSelf;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isFromSelf() {
        return fromSelf;
    }

    public void setFromSelf(boolean fromSelf) {
        this.fromSelf = fromSelf;
    }
}
